/*
 * Maps resource names to int identifiers, with one nested holder class for each kind of resource:
 * animations, attributes, colors, dimensions, drawables, view IDs, layouts, menus, strings, styles
 * and a few more. Code names a resource by holder and field, such as
 * AppResources.layout.activity_dashboard, rather than by a bare number. Nothing is computed here:
 * every value is a literal, and no method reads or writes any field. The styleable holder links
 * the parts: its int arrays repeat values from the attr holder, and its index fields give each
 * attribute's position in those arrays. The same simple name can appear in several holders with
 * different values, so the holder is part of every reference.
 */
package com.gardevel.android;

/**
 * Resource IDs grouped by resource type.
 */
public final class AppResources {
    /**
     * The private constructor stops code outside this class from creating an instance. Every
     * member is a static nested class, so an instance would hold nothing.
     */
    private AppResources() {}

    /**
     * Animation IDs. The values are not contiguous. After
     * layout_animation_slide_fade_in_from_bottom (2130772002), the next listed value is
     * partial_slide_fade_in_from_bottom (2130772018), a jump of 16. Code must not walk a numeric
     * range and assume that each number in it is listed here.
     */
    public static final class anim {
        /**
         * Like the other fields in these holders, this is public static int without final, so it
         * is not a constant expression. It cannot serve as a switch case label or as an int
         * annotation element value. The compiler also does not copy it into callers; each read
         * fetches the current value at run time.
         */
        public static int hold=2130772000;
        /**
         * Names are the only link between entries. layout_animation_scale_fade_in (2130772001) and
         * scale_fade_in (2130772022) are unrelated values despite the shared words, so swapping
         * one for the other changes which animation is loaded.
         */
        public static int layout_animation_scale_fade_in=2130772001;
        public static int layout_animation_slide_fade_in_from_bottom=2130772002;
        /**
         * The four partial_ entries take four consecutive values, 2130772018 to 2130772021. Values
         * elsewhere in this holder skip numbers, so contiguity here is not a rule to build on.
         */
        public static int partial_slide_fade_in_from_bottom=2130772018;
        public static int partial_slide_fade_in_from_right=2130772019;
        public static int partial_slide_fade_out_to_bottom=2130772020;
        public static int partial_slide_fade_out_to_right=2130772021;
        /**
         * scale_fade_in and scale_fade_out are adjacent values, 2130772022 and 2130772023. Nothing
         * in this class pairs an enter animation with its exit, so a caller picks both by name.
         */
        public static int scale_fade_in=2130772022;
        public static int scale_fade_out=2130772023;
        /**
         * The slide_fade group runs from 2130772026 to 2130772029, after a gap following
         * scale_fade_out (2130772023). The group shares no base value with the entries above it.
         */
        public static int slide_fade_in_from_bottom=2130772026;
        public static int slide_fade_in_from_top=2130772027;
        public static int slide_fade_out_to_bottom=2130772028;
        public static int slide_fade_out_to_top=2130772029;

        private anim() {}
    }

    /**
     * Animator IDs are a separate holder from anim. medium_slide_fade_in_from_bottom here is
     * 2130837527, while anim.slide_fade_in_from_bottom is 2130772026. The holder a caller names
     * decides which resource it gets.
     */
    public static final class animator {
        /**
         * The in and out pair sit on adjacent values, 2130837527 and 2130837528. They are tied
         * together only by name.
         */
        public static int medium_slide_fade_in_from_bottom=2130837527;
        public static int medium_slide_fade_out_to_bottom=2130837528;

        private animator() {}
    }

    /**
     * Array resource IDs. available_language_arr (2130903041), language_arr (2130903049) and
     * languages_arr (2130903050) are three distinct IDs with near-identical names. A slip between
     * them still compiles, because each is a valid field.
     */
    public static final class array {
        /**
         * Holds the ID of the array, not its contents. The items come from resolving 2130903041
         * through a resource lookup.
         */
        public static int available_language_arr=2130903041;
        public static int currencies=2130903044;
        public static int home_location_label=2130903047;
        public static int home_type=2130903048;
        public static int language_arr=2130903049;
        public static int languages_arr=2130903050;
        /**
         * A single ID stands for the whole array of entries. Counting or indexing the entries
         * needs the resolved array, not this int.
         */
        public static int profile_user_report_reasons=2130903051;
        public static int residence_type=2130903052;

        private array() {}
    }

    /**
     * Attribute IDs. Some of these values reappear as elements of the int arrays in the styleable
     * holder below. Each such field and its array element must keep the same number, and the
     * comments on those fields name the array and index that depend on them.
     */
    public static final class attr {
        public static int accentBackground=2130968578;
        public static int accentDarkText=2130968579;
        public static int accentText=2130968580;
        public static int account_background_overlay=2130968581;
        public static int account_log_out=2130968582;
        public static int alerts_btn_disabled_background_color=2130968626;
        public static int alerts_btn_disabled_stroke_color=2130968627;
        public static int alerts_btn_enabled_background_color=2130968628;
        public static int alerts_btn_enabled_bell_color=2130968629;
        public static int alerts_btn_enabled_stroke_color=2130968630;
        public static int already_contacted_background=2130968636;
        public static int application_pending_cta_color=2130968645;
        public static int application_pending_dialog_background=2130968646;
        public static int application_pending_drag_indicator=2130968647;
        public static int application_pending_logo=2130968648;
        /**
         * 2130968664 is element 0 of styleable.HomeAvailabilityOptionView, read through index
         * HomeAvailabilityOptionView_availabilityColor = 0. Changing one value without the other
         * breaks the match.
         */
        public static int availabilityColor=2130968664;
        /**
         * 2130968665 is element 1 of styleable.HomeAvailabilityOptionView, reached through
         * HomeAvailabilityOptionView_availabilityDescription = 1.
         */
        public static int availabilityDescription=2130968665;
        /**
         * 2130968666 is element 2 of styleable.HomeAvailabilityOptionView, the last of its three
         * entries, reached through HomeAvailabilityOptionView_availabilityLabel = 2.
         */
        public static int availabilityLabel=2130968666;
        public static int background_translucent=2130968679;
        /**
         * 2130968697 is element 0 of styleable.RangeBar, reached through RangeBar_barColor = 0. It
         * is the smallest of that array's eleven values, which is why it sits first.
         */
        public static int barColor=2130968697;
        /**
         * 2130968699 is element 1 of styleable.RangeBar, reached through RangeBar_barWeight = 1.
         * The number 2130968698 between barColor and this field is not listed in this holder.
         */
        public static int barWeight=2130968699;
        public static int bottom_bar_activated_color=2130968727;
        /**
         * 2130968751 is the only element of styleable.LoadingButton, reached through
         * LoadingButton_buttonLoaderTint = 0.
         */
        public static int buttonLoaderTint=2130968751;
        public static int button_primary_text=2130968758;
        public static int button_secondary_background=2130968759;
        public static int button_secondary_text=2130968760;
        public static int calendar_available_all_types=2130968761;
        public static int calendar_available_all_types_help_background=2130968762;
        public static int calendar_available_guestpoints=2130968763;
        public static int calendar_available_guestpoints_help_background=2130968764;
        public static int calendar_available_reciprocal=2130968765;
        public static int calendar_available_reciprocal_help_background=2130968766;
        public static int calendar_booked=2130968767;
        public static int calendar_booked_help_background=2130968768;
        public static int calendar_inactive=2130968769;
        public static int calendar_selected=2130968770;
        public static int calendar_selected_loading=2130968771;
        public static int calendar_stroke_color=2130968772;
        public static int collectionAccentBackground=2130968923;
        public static int collectionBackground=2130968924;
        public static int collectionText=2130968925;
        /**
         * 2130969005 is element 2 of styleable.RangeBar, reached through
         * RangeBar_connectingLineColor = 2.
         */
        public static int connectingLineColor=2130969005;
        /**
         * 2130969006 is element 3 of styleable.RangeBar, reached through
         * RangeBar_connectingLineWeight = 3.
         */
        public static int connectingLineWeight=2130969006;
        public static int contact_enable_black=2130969014;
        public static int contact_enable_red=2130969015;
        public static int darkBackground=2130969068;
        /**
         * 2130969084 is element 0 of styleable.GenericPickerView, reached through
         * GenericPickerView_disabledColor = 0. It is the smallest of that array's ten values.
         */
        public static int disabledColor=2130969084;
        public static int dismiss=2130969085;
        public static int dismissRipple=2130969086;
        /**
         * 2130969109 is element 1 of styleable.GenericPickerView, reached through
         * GenericPickerView_drawableColor = 1.
         */
        public static int drawableColor=2130969109;
        /**
         * 2130969113 is element 2 of styleable.GenericPickerView, reached through
         * GenericPickerView_drawableSize = 2.
         */
        public static int drawableSize=2130969113;
        /**
         * 2130969135 is element 3 of styleable.GenericPickerView, reached through
         * GenericPickerView_endDrawable = 3.
         */
        public static int endDrawable=2130969135;
        /**
         * Shares its simple name with string.error, but the values differ: 2130969147 here and
         * 2131886575 there. The holder class decides whether a caller gets an attribute or a
         * string.
         */
        public static int error=2130969147;
        public static int exchange_date_color=2130969158;
        public static int exchanges_action_background=2130969159;
        public static int exchanges_action_btn_background=2130969160;
        public static int exchanges_action_modal_background=2130969161;
        public static int exchanges_covid_card_background=2130969162;
        public static int exchanges_more_action_background=2130969163;
        public static int exchanges_more_action_tint=2130969164;
        public static int exchanges_sos_background=2130969165;
        public static int exchanges_sos_card_background=2130969166;
        public static int facebook_btn_tint=2130969195;
        /**
         * heBubbleArrowHeight through heBubbleElevation take seven consecutive values, 2130969265
         * to 2130969271. They fill elements 1 to 7 of styleable.HEBubbleView, in this same order.
         * Element 0 of that array is a value that has no field in this holder.
         */
        public static int heBubbleArrowHeight=2130969265;
        /**
         * 2130969266 is element 2 of styleable.HEBubbleView, reached through
         * HEBubbleView_heBubbleArrowPosition = 2.
         */
        public static int heBubbleArrowPosition=2130969266;
        public static int heBubbleArrowWidth=2130969267;
        /**
         * 2130969268 is element 4 of styleable.HEBubbleView, reached through
         * HEBubbleView_heBubbleBorderColor = 4.
         */
        public static int heBubbleBorderColor=2130969268;
        public static int heBubbleBorderWidth=2130969269;
        public static int heBubbleCornerRadius=2130969270;
        /**
         * 2130969271 is element 7 of styleable.HEBubbleView, the last one, reached through
         * HEBubbleView_heBubbleElevation = 7. It is a separate entry from the android_elevation
         * attribute at index 0.
         */
        public static int heBubbleElevation=2130969271;
        public static int home_close_background=2130969289;
        public static int home_favorite_btn=2130969290;
        public static int home_image_pager_indicator_background=2130969291;
        public static int home_online_btn=2130969292;
        public static int image_delete_selection_background=2130969314;
        public static int info=2130969322;
        /**
         * 2130969329 is the only element of styleable.FavoriteButton, reached through
         * FavoriteButton_is_favorite = 0.
         */
        public static int is_favorite=2130969329;
        public static int loyalty=2130969506;
        public static int map_background_circle=2130969509;
        public static int map_background_search_area=2130969510;
        public static int map_blocker_overlay=2130969511;
        public static int map_marker_default=2130969512;
        public static int map_marker_dual=2130969513;
        public static int map_marker_neutral=2130969514;
        public static int map_marker_selected=2130969515;
        /**
         * 2130969567 is element 4 of styleable.GenericPickerView, reached through
         * GenericPickerView_max = 4. Its value is lower than min's (2130969594), so in that array
         * max sits one place before min.
         */
        public static int max=2130969567;
        public static int message_auto=2130969583;
        public static int message_background_archive=2130969584;
        public static int message_background_bubble_me=2130969585;
        public static int message_background_bubble_other=2130969586;
        public static int message_empty_background=2130969587;
        public static int message_finalized=2130969588;
        public static int message_folder_selected_background=2130969589;
        public static int message_notifications=2130969590;
        public static int message_preapprouved=2130969591;
        public static int message_red=2130969592;
        /**
         * 2130969594 is element 5 of styleable.GenericPickerView, reached through
         * GenericPickerView_min = 5. It is a different attribute from minVal just below.
         */
        public static int min=2130969594;
        /**
         * 2130969599 is element 0 of styleable.PickerView, reached through PickerView_minVal = 0.
         * It is not interchangeable with min (2130969594), which belongs to GenericPickerView.
         */
        public static int minVal=2130969599;
        public static int neutral=2130969663;
        public static int neutralRipple=2130969664;
        public static int onboarding_customization_background=2130969675;
        public static int onboarding_customization_text=2130969676;
        public static int picture_placeholder_background=2130969703;
        /**
         * 2130969709 is element 1 of styleable.PickerView, reached through PickerView_pluralsRes =
         * 1.
         */
        public static int pluralsRes=2130969709;
        public static int primary=2130969720;
        public static int primaryBackground=2130969721;
        public static int primaryBackground_translucent=2130969722;
        public static int primaryRipple=2130969723;
        public static int primaryText=2130969724;
        public static int profile_image_placeholder_begin=2130969725;
        public static int profile_image_placeholder_end=2130969726;
        public static int ratings=2130969740;
        public static int recommended=2130969745;
        public static int referral_background_image=2130969747;
        public static int secondary=2130969769;
        public static int secondaryBackground=2130969770;
        public static int secondaryRipple=2130969771;
        public static int secondaryText=2130969772;
        public static int snackbar_default=2130969844;
        public static int snackbar_error=2130969845;
        /**
         * 2130969859 is element 6 of styleable.GenericPickerView, reached through
         * GenericPickerView_startDrawable = 6.
         */
        public static int startDrawable=2130969859;
        public static int status_bar_translucent_color=2130969879;
        public static int subscription_expired=2130969888;
        public static int success=2130969894;
        public static int tertiary=2130969937;
        public static int tertiaryBackground=2130969938;
        public static int tertiaryLightBackground=2130969939;
        public static int tertiaryLightText=2130969940;
        public static int tertiaryRipple=2130969941;
        public static int tertiaryText=2130969942;
        /**
         * 2130969986 is element 7 of styleable.GenericPickerView, reached through
         * GenericPickerView_textColor = 7.
         */
        public static int textColor=2130969986;
        /**
         * 2130969991 is element 8 of styleable.GenericPickerView, reached through
         * GenericPickerView_textFont = 8.
         */
        public static int textFont=2130969991;
        /**
         * 2130970005 is element 9 of styleable.GenericPickerView, the last of ten, reached through
         * GenericPickerView_textSize = 9.
         */
        public static int textSize=2130970005;
        /**
         * 2130970014 is element 4 of styleable.RangeBar, reached through RangeBar_thumbColorNormal
         * = 4.
         */
        public static int thumbColorNormal=2130970014;
        /**
         * 2130970015 is element 5 of styleable.RangeBar, reached through
         * RangeBar_thumbColorPressed = 5.
         */
        public static int thumbColorPressed=2130970015;
        /**
         * 2130970021 is element 6 of styleable.RangeBar, reached through RangeBar_thumbImageNormal
         * = 6.
         */
        public static int thumbImageNormal=2130970021;
        /**
         * 2130970022 is element 7 of styleable.RangeBar, reached through
         * RangeBar_thumbImagePressed = 7.
         */
        public static int thumbImagePressed=2130970022;
        /**
         * 2130970023 is element 8 of styleable.RangeBar, reached through RangeBar_thumbRadius = 8.
         */
        public static int thumbRadius=2130970023;
        /**
         * 2130970032 is element 9 of styleable.RangeBar, reached through RangeBar_tickCount = 9.
         */
        public static int tickCount=2130970032;
        /**
         * 2130970033 is element 10 of styleable.RangeBar, the last of its eleven entries, reached
         * through RangeBar_tickHeight = 10.
         */
        public static int tickHeight=2130970033;
        public static int warning=2130970119;

        private attr() {}
    }

    /**
     * Color IDs. Each field identifies a color resource; it is not an ARGB value. Passing
     * 2131099693 straight to a method that takes a color int would not give the color named black.
     * Resolve the ID through the platform's resource lookup first.
     */
    public static final class color {
        public static int bg_btn_accent_text_selector=2131099683;
        public static int bg_btn_fb_selector=2131099684;
        public static int bg_btn_primary_selector=2131099685;
        public static int bg_btn_ripple=2131099686;
        public static int bg_btn_secondary_selector=2131099687;
        public static int bg_checkbox_secondary_selector=2131099688;
        public static int bg_primary_or_primary_text_selector=2131099689;
        public static int bg_primary_or_tertiary_text_selector=2131099690;
        public static int bg_secondary_or_primary_text_selector=2131099691;
        /**
         * Values skip numbers even between neighbours. black is 2131099693 and the next listed,
         * black_a12, is 2131099695. One color's ID cannot be derived from another's.
         */
        public static int black=2131099693;
        public static int black_a12=2131099695;
        public static int black_a20=2131099696;
        public static int black_a40=2131099697;
        public static int black_a50=2131099698;
        public static int black_a60=2131099699;
        /**
         * blue500 and blue800 are adjacent values (2131099700 and 2131099701), although their
         * names differ by 300. Name suffixes do not predict value offsets.
         */
        public static int blue500=2131099700;
        public static int blue800=2131099701;
        public static int blueGrey50=2131099702;
        public static int blueGrey900=2131099703;
        public static int brown300=2131099711;
        public static int brown300_a20=2131099712;
        public static int brown300_a26=2131099713;
        public static int brown300_a50=2131099714;
        public static int cyan100=2131099756;
        public static int cyan50=2131099757;
        public static int cyan600=2131099758;
        public static int cyan800=2131099759;
        public static int cyan800_a10=2131099760;
        public static int cyan800_a20=2131099761;
        public static int cyan800_a26=2131099762;
        public static int darkGrey=2131099763;
        public static int darkGrey600=2131099764;
        public static int darkGrey800=2131099765;
        public static int darkGrey900=2131099766;
        public static int darkOrange900=2131099768;
        public static int darkRed600=2131099769;
        public static int darkRed600_a20=2131099770;
        public static int darkRed600_a26=2131099771;
        public static int darkYellow600=2131099772;
        public static int darkYellow800=2131099773;
        public static int darkYellow800_a20=2131099774;
        public static int deepOrange100=2131099775;
        public static int deepOrange700=2131099776;
        /**
         * green400 is 2131099827, far above the darkOrange-to-deepOrange entries that end at
         * 2131099776. Large gaps like this one occur between name families in this holder.
         */
        public static int green400=2131099827;
        public static int green400_a20=2131099828;
        public static int green500=2131099829;
        public static int green700=2131099830;
        public static int green700_a20=2131099831;
        public static int grey200=2131099833;
        public static int grey300=2131099834;
        public static int grey400=2131099835;
        public static int grey400_a26=2131099836;
        public static int grey500=2131099837;
        public static int grey600=2131099838;
        public static int grey600_a60=2131099839;
        public static int grey700=2131099840;
        public static int grey700_a60=2131099841;
        public static int grey800=2131099842;
        public static int grey800_a26=2131099843;
        public static int grey900=2131099844;
        public static int grey900_a26=2131099845;
        public static int grey900_a60=2131099846;
        public static int grey900_a85=2131099847;
        public static int indigo500=2131099853;
        public static int indigo700=2131099854;
        public static int lightYellow100=2131099858;
        public static int lightYellow50=2131099859;
        /**
         * orange300 (2131100515) follows lightYellow50 (2131099859), a jump of 656, so the color
         * values do not form one dense block.
         */
        public static int orange300=2131100515;
        public static int orange800=2131100516;
        public static int orange900=2131100517;
        public static int orange900_a26=2131100518;
        public static int orangeA100=2131100519;
        public static int red500=2131100531;
        public static int red600=2131100532;
        public static int red700=2131100533;
        public static int red700_a20=2131100534;
        public static int red700_a26=2131100535;
        public static int red900=2131100536;
        public static int red900_a20=2131100537;
        public static int red900_a26=2131100538;
        public static int teal300=2131100579;
        public static int teal300_a20=2131100580;
        public static int teal500=2131100581;
        /**
         * transparent is an ID like every other field here. 2131100587 read as a color int would
         * not be a transparent color.
         */
        public static int transparent=2131100587;
        public static int white=2131100591;
        public static int white_a26=2131100593;
        public static int white_a50=2131100594;
        public static int white_a80=2131100595;
        public static int white_a85=2131100596;
        public static int yellow500=2131100597;
        public static int yellow700=2131100598;
        public static int yellow800_a20=2131100599;
        public static int yellow800_a26=2131100600;
        public static int yellow800_a50=2131100601;

        private color() {}
    }

    /**
     * Dimension IDs. Each value names a dimension resource, not a size in pixels or dp. The size
     * comes from resolving the ID against the current configuration.
     */
    public static final class dimen {
        public static int app_bar_height=2131165266;
        public static int app_bar_height_percentage=2131165267;
        public static int badge_size=2131165269;
        public static int badge_text_size=2131165270;
        public static int dashboard_item_margin=2131165309;
        public static int design_snackbar_padding_vertical=2131165351;
        public static int design_snackbar_padding_vertical_2lines=2131165352;
        /**
         * drawable_shimmer_base_alpha (2131165361) and shimmer_base_alpha (2131166139) are
         * separate resources. Swapping one for the other reads a different value even though the
         * names nearly match.
         */
        public static int drawable_shimmer_base_alpha=2131165361;
        public static int drawable_shimmer_highlight_alpha=2131165362;
        public static int home_pic_height=2131165383;
        /**
         * The three onboarding_ dimensions take consecutive values, 2131166018 to 2131166020. The
         * next entry, search_item_margin, jumps to 2131166138.
         */
        public static int onboarding_body=2131166018;
        public static int onboarding_bottom_margin=2131166019;
        public static int onboarding_title=2131166020;
        public static int search_item_margin=2131166138;
        public static int shimmer_base_alpha=2131166139;
        public static int shimmer_highlight_alpha=2131166140;
        public static int slide_activity_app_bar_elevation=2131166141;
        public static int snackbar_action_inline_max_width=2131166142;
        public static int usr_notification_thumbnail_size=2131166199;

        private dimen() {}
    }

    /**
     * Drawable IDs, written as hexadecimal literals where the holders above use decimal. The
     * notation does not change the int stored. For example, avd_circle_tick 0x7f08008f is
     * 2131230863 in decimal, which is the form a decimal dump of the value shows.
     */
    public static final class drawable {
		public static int avd_circle_tick = 0x7f08008f;
		public static int avd_loading_dots = 0x7f080091;
		public static int avd_onboarding_loader = 0x7f080092;
		public static int bg_bottom_dialog_rounded_filled_primary_background = 0x7f080094;
		public static int bg_calendar_available_first = 0x7f080095;
		public static int bg_calendar_available_last = 0x7f080096;
		public static int bg_calendar_booked_first = 0x7f080097;
		public static int bg_calendar_booked_last = 0x7f080098;
		public static int bg_calendar_guest_points_first = 0x7f080099;
		public static int bg_calendar_guest_points_last = 0x7f08009a;
		public static int bg_calendar_help_any = 0x7f08009b;
		public static int bg_calendar_help_booked = 0x7f08009c;
		public static int bg_calendar_help_guestpoints = 0x7f08009d;
		public static int bg_calendar_help_reciprocal = 0x7f08009e;
		public static int bg_calendar_reciprocal_first = 0x7f08009f;
		public static int bg_calendar_reciprocal_last = 0x7f0800a0;
		public static int bg_calendar_round_selected = 0x7f0800a1;
		public static int bg_calendar_selected = 0x7f0800a2;
		public static int bg_calendar_selected_first = 0x7f0800a3;
		public static int bg_calendar_selected_last = 0x7f0800a4;
		public static int bg_circle_filled_primary = 0x7f0800a5;
		public static int bg_circle_filled_tertiary_text = 0x7f0800a6;
		public static int bg_circle_stroke_primary = 0x7f0800a7;
		public static int bg_circle_stroke_secondary_background = 0x7f0800a8;
		public static int bg_contact_message_edit_text = 0x7f0800a9;
		public static int bg_dialog_rounded_filled_primary_background = 0x7f0800aa;
		public static int bg_divider_long_secondary_background = 0x7f0800ab;
		public static int bg_divider_secondary_background = 0x7f0800ac;
		public static int bg_drag_indicator = 0x7f0800ad;
		public static int bg_drag_indicator_application_pending = 0x7f0800ae;
		public static int bg_home_images_pager_indicator = 0x7f0800af;
		public static int bg_loader = 0x7f0800b0;
		public static int bg_logo_white = 0x7f0800b1;
		public static int bg_menu_profile_completion_progress_bar = 0x7f0800b2;
		public static int bg_message_me = 0x7f0800b3;
		public static int bg_message_other = 0x7f0800b4;
		public static int bg_message_send = 0x7f0800b5;
		public static int bg_message_send_secondary = 0x7f0800b6;
		public static int bg_messages_filter_selection = 0x7f0800b7;
		public static int bg_messages_unread_dot = 0x7f0800b8;
		public static int bg_month_overlay = 0x7f0800b9;
		public static int bg_onboarding_gradient = 0x7f0800ba;
		public static int bg_onboarding_reverse_search_corners = 0x7f0800bb;
		public static int bg_onboarding_tab_circle_filled_accent_text_selectable = 0x7f0800bc;
		public static int bg_placeholder_circle = 0x7f0800bd;
		public static int bg_placeholder_rounded_corners = 0x7f0800be;
		public static int bg_progress_animation = 0x7f0800bf;
		public static int bg_progress_completion_bar = 0x7f0800c0;
		public static int bg_rounded_dashed_stroke_dashed_primary_text = 0x7f0800c1;
		public static int bg_rounded_end_filled_stroke_tertiary = 0x7f0800c2;
		public static int bg_rounded_filled_accent_background = 0x7f0800c3;
		public static int bg_rounded_filled_secondary_background = 0x7f0800c4;
		public static int bg_rounded_filled_stroke_dark_selectable = 0x7f0800c5;
		public static int bg_rounded_filled_stroke_tertiary_selectable = 0x7f0800c6;
		public static int bg_rounded_filled_tertiary_background = 0x7f0800c7;
		public static int bg_rounded_start_filled_stroke_tertiary = 0x7f0800c8;
		public static int bg_rounded_stroke_primary_selectable = 0x7f0800c9;
		public static int bg_rounded_stroke_secondary = 0x7f0800ca;
		public static int bg_rounded_stroke_secondary_background = 0x7f0800cb;
		public static int bg_rounded_stroke_secondary_background_selectable = 0x7f0800cc;
		public static int bg_rounded_stroke_secondary_selectable = 0x7f0800cd;
		public static int bg_rounded_stroke_tertiary_selectable = 0x7f0800ce;
		public static int bg_snackbar = 0x7f0800cf;
		public static int bg_spinner_red = 0x7f0800d0;
		public static int bg_splashscreen = 0x7f0800d1;
		public static int bg_triangle = 0x7f0800d2;
		/**
		 * The ic_ block starts at 0x7f080204, well after the last bg_ entry at 0x7f0800d2. The two
		 * families do not share one run of values.
		 */
		public static int ic_account_delete = 0x7f080204;
		public static int ic_add = 0x7f080205;
		public static int ic_add_image = 0x7f080206;
		public static int ic_add_your_home = 0x7f080207;
		public static int ic_aditional_info_gp = 0x7f080208;
		/**
		 * ic_alert is 0x7f08020a while the entry before it, ic_aditional_info_gp, is 0x7f080208.
		 * 0x7f080209 is not listed here, so adjacent fields are not guaranteed adjacent values.
		 */
		public static int ic_alert = 0x7f08020a;
		public static int ic_alert_stroke = 0x7f08020b;
		public static int ic_ambassador = 0x7f08020c;
		public static int ic_ambassador_accent = 0x7f08020d;
		public static int ic_archive = 0x7f08020f;
		public static int ic_archive_filled = 0x7f080210;
		public static int ic_arrow_back = 0x7f080212;
		public static int ic_arrow_right = 0x7f080214;
		public static int ic_arrow_spinner = 0x7f080215;
		public static int ic_arrow_up = 0x7f080216;
		public static int ic_calendar = 0x7f080218;
		public static int ic_calendar_help = 0x7f080219;
		public static int ic_calendar_settings = 0x7f08021a;
		public static int ic_cancel = 0x7f080221;
		public static int ic_cancellation_reason = 0x7f080222;
		/**
		 * The four ic_card_ entries are consecutive, 0x7f080223 to 0x7f080226. Code that picks one
		 * from a card type has to name each field; there is no lookup from a key in this class.
		 */
		public static int ic_card_american_express = 0x7f080223;
		public static int ic_card_mastercard = 0x7f080224;
		public static int ic_card_unknown = 0x7f080225;
		public static int ic_card_visa = 0x7f080226;
		public static int ic_celebration = 0x7f080227;
		public static int ic_check = 0x7f080228;
		public static int ic_check_empty = 0x7f080229;
		public static int ic_checked_filled = 0x7f08022a;
		public static int ic_chevron_down = 0x7f08022b;
		public static int ic_chevron_end = 0x7f08022c;
		public static int ic_chevron_right = 0x7f08022d;
		public static int ic_cities = 0x7f08022e;
		public static int ic_clear = 0x7f08022f;
		/**
		 * ic_close, ic_close_bold, ic_close_circle and ic_close_round are four distinct values,
		 * 0x7f080233 to 0x7f080236. Each must be chosen by its exact name.
		 */
		public static int ic_close = 0x7f080233;
		public static int ic_close_bold = 0x7f080234;
		public static int ic_close_circle = 0x7f080235;
		public static int ic_close_round = 0x7f080236;
		public static int ic_collection_logo = 0x7f080237;
		public static int ic_collection_logo_light = 0x7f080238;
		public static int ic_collection_logo_one_line = 0x7f080239;
		public static int ic_comments_locked = 0x7f08023a;
		public static int ic_confirm = 0x7f08023b;
		public static int ic_confirm_success = 0x7f08023c;
		public static int ic_contact_dates = 0x7f08023d;
		public static int ic_contact_guests = 0x7f08023e;
		public static int ic_contact_message = 0x7f08023f;
		public static int ic_contact_message_light_off = 0x7f080240;
		public static int ic_contact_message_light_on = 0x7f080241;
		public static int ic_cookies = 0x7f080242;
		public static int ic_copy = 0x7f080243;
		public static int ic_copy_paste = 0x7f080244;
		public static int ic_countryside = 0x7f080245;
		public static int ic_delete = 0x7f080246;
		public static int ic_delete_home_picture = 0x7f080247;
		public static int ic_delete_sweep = 0x7f080248;
		public static int ic_diamond = 0x7f080249;
		public static int ic_did_you_know = 0x7f08024a;
		public static int ic_earth = 0x7f08024c;
		public static int ic_eco_friendly = 0x7f08024d;
		public static int ic_edit_pencil = 0x7f08024e;
		public static int ic_email = 0x7f08024f;
		public static int ic_error_app = 0x7f080250;
		public static int ic_exchange_reciprocal = 0x7f080251;
		public static int ic_exchange_selected_home = 0x7f080252;
		public static int ic_exchange_type_gp = 0x7f080253;
		public static int ic_exchange_type_with_gp = 0x7f080254;
		public static int ic_exchanges = 0x7f080255;
		public static int ic_facebook = 0x7f080256;
		public static int ic_favorite = 0x7f080257;
		public static int ic_favorite_filled = 0x7f080258;
		public static int ic_filter_air_conditioner = 0x7f080259;
		public static int ic_filters = 0x7f08025a;
		public static int ic_filters_bold = 0x7f08025b;
		public static int ic_fingerprint = 0x7f08025c;
		/**
		 * The ic_flag_ entries run without a gap from 0x7f08025d to 0x7f08026f: nineteen values
		 * for nineteen names. Code still reaches each flag by its field, since nothing here maps a
		 * code to a value.
		 */
		public static int ic_flag_ar = 0x7f08025d;
		public static int ic_flag_catalan = 0x7f08025e;
		public static int ic_flag_ch = 0x7f08025f;
		public static int ic_flag_co = 0x7f080260;
		public static int ic_flag_da = 0x7f080261;
		public static int ic_flag_de = 0x7f080262;
		public static int ic_flag_en = 0x7f080263;
		public static int ic_flag_es = 0x7f080264;
		public static int ic_flag_fr = 0x7f080265;
		public static int ic_flag_gr = 0x7f080266;
		public static int ic_flag_hr = 0x7f080267;
		public static int ic_flag_it = 0x7f080268;
		public static int ic_flag_jp = 0x7f080269;
		public static int ic_flag_nl = 0x7f08026a;
		public static int ic_flag_no = 0x7f08026b;
		public static int ic_flag_pt = 0x7f08026c;
		public static int ic_flag_ru = 0x7f08026d;
		public static int ic_flag_sv = 0x7f08026e;
		public static int ic_flag_tu = 0x7f08026f;
		public static int ic_forum = 0x7f080270;
		public static int ic_fraud_warning = 0x7f080271;
		public static int ic_get_profile_verified = 0x7f080272;
		public static int ic_gift = 0x7f080273;
		public static int ic_gp_handle = 0x7f080274;
		public static int ic_guest_person = 0x7f080275;
		public static int ic_help = 0x7f080276;
		public static int ic_home = 0x7f080277;
		public static int ic_home_ac = 0x7f080278;
		public static int ic_home_availability = 0x7f080279;
		public static int ic_home_availability_no = 0x7f08027a;
		public static int ic_home_availability_yes = 0x7f08027b;
		public static int ic_home_baby_bed = 0x7f08027c;
		public static int ic_home_baby_gear = 0x7f08027d;
		public static int ic_home_babysitter = 0x7f08027e;
		public static int ic_home_balcony_terrace = 0x7f08027f;
		public static int ic_home_bathroom = 0x7f080280;
		public static int ic_home_bathtub = 0x7f080281;
		public static int ic_home_bbq = 0x7f080282;
		public static int ic_home_bedroom = 0x7f080283;
		public static int ic_home_bicycle = 0x7f080284;
		public static int ic_home_car = 0x7f080285;
		public static int ic_home_car_park = 0x7f080286;
		public static int ic_home_cat = 0x7f080287;
		public static int ic_home_children_welcome = 0x7f080288;
		public static int ic_home_cleaning_person = 0x7f080289;
		public static int ic_home_close = 0x7f08028a;
		public static int ic_home_close_black = 0x7f08028b;
		public static int ic_home_disabled_access = 0x7f08028c;
		public static int ic_home_dishwasher = 0x7f08028d;
		public static int ic_home_dog = 0x7f08028e;
		public static int ic_home_doorman = 0x7f08028f;
		public static int ic_home_double_bed = 0x7f080290;
		public static int ic_home_double_bed_up = 0x7f080291;
		public static int ic_home_dryer = 0x7f080292;
		public static int ic_home_electric_car = 0x7f080293;
		public static int ic_home_electric_plug = 0x7f080294;
		public static int ic_home_elevator = 0x7f080295;
		public static int ic_home_fireplace = 0x7f080296;
		public static int ic_home_flat = 0x7f080297;
		public static int ic_home_freezer = 0x7f080298;
		public static int ic_home_fridge = 0x7f080299;
		public static int ic_home_garden = 0x7f08029a;
		public static int ic_home_gym = 0x7f08029b;
		public static int ic_home_heating_system = 0x7f08029c;
		public static int ic_home_high_speed_internet = 0x7f08029d;
		public static int ic_home_home_cinema = 0x7f08029e;
		public static int ic_home_house = 0x7f08029f;
		public static int ic_home_internet = 0x7f0802a0;
		public static int ic_home_jacuzzi = 0x7f0802a1;
		public static int ic_home_kids_playground = 0x7f0802a2;
		public static int ic_home_kids_toys = 0x7f0802a3;
		public static int ic_home_low_consumption_machines = 0x7f0802a4;
		public static int ic_home_microwave = 0x7f0802a5;
		public static int ic_home_motor_scooter = 0x7f0802a6;
		public static int ic_home_motorboat = 0x7f0802a7;
		public static int ic_home_motorcycle = 0x7f0802a8;
		public static int ic_home_offline = 0x7f0802a9;
		public static int ic_home_other_animals = 0x7f0802aa;
		public static int ic_home_oven = 0x7f0802ab;
		public static int ic_home_pets_welcome = 0x7f0802ac;
		public static int ic_home_phone = 0x7f0802ad;
		public static int ic_home_piano = 0x7f0802ae;
		public static int ic_home_ping_pong_table = 0x7f0802af;
		public static int ic_home_placeholder = 0x7f0802b0;
		public static int ic_home_plant = 0x7f0802b1;
		public static int ic_home_pool_table = 0x7f0802b2;
		public static int ic_home_preview = 0x7f0802b3;
		public static int ic_home_primary_home = 0x7f0802b4;
		public static int ic_home_public_transport_access = 0x7f0802b5;
		public static int ic_home_renewable_energy_provider = 0x7f0802b6;
		public static int ic_home_sailboat = 0x7f0802b7;
		public static int ic_home_satellite_cable = 0x7f0802b8;
		public static int ic_home_sauna = 0x7f0802b9;
		public static int ic_home_secondary_home = 0x7f0802ba;
		public static int ic_home_secured_pool = 0x7f0802bb;
		public static int ic_home_selective_waste_sorting = 0x7f0802bc;
		public static int ic_home_share = 0x7f0802bd;
		public static int ic_home_simple_bed = 0x7f0802be;
		public static int ic_home_simple_bed_up = 0x7f0802bf;
		public static int ic_home_size = 0x7f0802c0;
		public static int ic_home_smart_tv = 0x7f0802c1;
		public static int ic_home_smokers_welcome = 0x7f0802c2;
		public static int ic_home_solar_panels = 0x7f0802c3;
		public static int ic_home_status_offline = 0x7f0802c4;
		public static int ic_home_swimming_pool = 0x7f0802c5;
		public static int ic_home_tennis_court = 0x7f0802c6;
		public static int ic_home_tv = 0x7f0802c7;
		public static int ic_home_vegetable_garden = 0x7f0802c8;
		public static int ic_home_video_game_console = 0x7f0802c9;
		public static int ic_home_washing_machine = 0x7f0802ca;
		public static int ic_home_wifi = 0x7f0802cb;
		public static int ic_home_workspace = 0x7f0802cc;
		public static int ic_iconic_site = 0x7f0802cd;
		public static int ic_info = 0x7f0802cf;
		public static int ic_input_password = 0x7f0802d0;
		public static int ic_invisible = 0x7f0802d1;
		public static int ic_island = 0x7f0802d2;
		public static int ic_isolated = 0x7f0802d3;
		public static int ic_lakes = 0x7f0802d5;
		public static int ic_landscape_mode = 0x7f0802d6;
		public static int ic_launcher_background = 0x7f0802d7;
		public static int ic_light_bulb = 0x7f0802d8;
		public static int ic_lighting = 0x7f0802d9;
		public static int ic_location = 0x7f0802da;
		public static int ic_location_outline = 0x7f0802db;
		public static int ic_location_pin = 0x7f0802dc;
		public static int ic_log_out = 0x7f0802dd;
		/**
		 * ic_loyalty_badge_1 to _9 take consecutive values 0x7f0802de to 0x7f0802e6. Within this
		 * run, badge_n equals 0x7f0802dd plus n; for example, badge_5 is 0x7f0802e2.
		 */
		public static int ic_loyalty_badge_1 = 0x7f0802de;
		public static int ic_loyalty_badge_2 = 0x7f0802df;
		public static int ic_loyalty_badge_3 = 0x7f0802e0;
		public static int ic_loyalty_badge_4 = 0x7f0802e1;
		public static int ic_loyalty_badge_5 = 0x7f0802e2;
		public static int ic_loyalty_badge_6 = 0x7f0802e3;
		public static int ic_loyalty_badge_7 = 0x7f0802e4;
		public static int ic_loyalty_badge_8 = 0x7f0802e5;
		public static int ic_loyalty_badge_9 = 0x7f0802e6;
		public static int ic_loyalty_badge_checked = 0x7f0802e7;
		/**
		 * Only five incomplete badges exist, numbered 1, 2, 3, 6 and 9, on consecutive values
		 * 0x7f0802e8 to 0x7f0802ec. There is no incomplete_4, so the number in the name is not an
		 * offset: incomplete_6 is 0x7f0802eb, not incomplete_1 plus 5.
		 */
		public static int ic_loyalty_badge_incomplete_1 = 0x7f0802e8;
		public static int ic_loyalty_badge_incomplete_2 = 0x7f0802e9;
		public static int ic_loyalty_badge_incomplete_3 = 0x7f0802ea;
		public static int ic_loyalty_badge_incomplete_6 = 0x7f0802eb;
		public static int ic_loyalty_badge_incomplete_9 = 0x7f0802ec;
		public static int ic_loyalty_badge_not_checked = 0x7f0802ed;
		public static int ic_mail = 0x7f0802f1;
		public static int ic_map = 0x7f0802f2;
		/**
		 * ic_marker and the seven ic_marker_ variants are eight separate values, 0x7f0802f3 to
		 * 0x7f0802fa. Choosing between them is up to the caller; nothing here links a variant to a
		 * state.
		 */
		public static int ic_marker = 0x7f0802f3;
		public static int ic_marker_default = 0x7f0802f4;
		public static int ic_marker_dual = 0x7f0802f5;
		public static int ic_marker_favorite = 0x7f0802f6;
		public static int ic_marker_favorite_dual = 0x7f0802f7;
		public static int ic_marker_favorite_selected = 0x7f0802f8;
		public static int ic_marker_selected = 0x7f0802f9;
		public static int ic_marker_verified = 0x7f0802fa;
		public static int ic_me_add_home = 0x7f0802fc;
		public static int ic_me_contact = 0x7f0802fd;
		public static int ic_me_currency = 0x7f0802fe;
		public static int ic_me_help = 0x7f0802ff;
		public static int ic_me_settings = 0x7f080300;
		public static int ic_me_sponsorship = 0x7f080301;
		public static int ic_me_subscription = 0x7f080302;
		public static int ic_microphone_success = 0x7f080303;
		public static int ic_minus = 0x7f080304;
		public static int ic_moon = 0x7f080305;
		public static int ic_more_settings = 0x7f080306;
		public static int ic_mountains = 0x7f080307;
		public static int ic_natural_light = 0x7f08030c;
		public static int ic_nav_messages = 0x7f08030d;
		public static int ic_nav_search = 0x7f08030e;
		public static int ic_night = 0x7f08030f;
		public static int ic_notif = 0x7f080310;
		public static int ic_notification = 0x7f080311;
		public static int ic_notification_check = 0x7f080312;
		public static int ic_notification_remove = 0x7f080313;
		public static int ic_olympic_games = 0x7f080314;
		public static int ic_one_way = 0x7f080315;
		public static int ic_paste = 0x7f080317;
		public static int ic_paypal = 0x7f080318;
		public static int ic_person = 0x7f080319;
		public static int ic_person_group = 0x7f08031a;
		public static int ic_person_placeholder = 0x7f08031b;
		public static int ic_person_profile = 0x7f08031c;
		public static int ic_person_round_placeholder = 0x7f08031d;
		public static int ic_phone = 0x7f08031e;
		public static int ic_phone_outlined = 0x7f08031f;
		public static int ic_plus = 0x7f080320;
		public static int ic_pre_approved = 0x7f080321;
		public static int ic_preferred_destination = 0x7f080322;
		public static int ic_report = 0x7f080323;
		public static int ic_river = 0x7f080324;
		public static int ic_rooms = 0x7f080325;
		public static int ic_seaside = 0x7f080327;
		public static int ic_share = 0x7f080328;
		public static int ic_sort = 0x7f080329;
		public static int ic_sponsored = 0x7f08032a;
		public static int ic_star = 0x7f08032b;
		public static int ic_star_full = 0x7f08032c;
		public static int ic_star_large_stroke = 0x7f08032d;
		public static int ic_stay_mail = 0x7f08032e;
		public static int ic_stay_phone = 0x7f08032f;
		public static int ic_stay_plan = 0x7f080330;
		public static int ic_stay_sms = 0x7f080331;
		public static int ic_surroundings = 0x7f080332;
		public static int ic_swap = 0x7f080333;
		public static int ic_swap_circle = 0x7f080334;
		public static int ic_switch = 0x7f080335;
		public static int ic_terms_of_use = 0x7f080336;
		public static int ic_text = 0x7f080337;
		public static int ic_theme = 0x7f080338;
		public static int ic_tooltip = 0x7f080339;
		public static int ic_trash = 0x7f08033a;
		public static int ic_verified_filled = 0x7f08033b;
		public static int ic_verified_filled_collection = 0x7f08033c;
		public static int ic_verified_outline = 0x7f08033d;
		public static int ic_visibility = 0x7f08033f;
		public static int ic_visibility_off = 0x7f080340;
		public static int ic_warning = 0x7f080341;
		public static int ic_warning_bold = 0x7f080342;
		public static int ic_wide_angle = 0x7f080343;
		/**
		 * The img_ family begins at 0x7f080344, directly after ic_wide_angle at 0x7f080343. Here
		 * the two families happen to be contiguous, unlike the bg_ to ic_ boundary above.
		 */
		public static int img_active_autorenew_required = 0x7f080344;
		public static int img_active_membership_required = 0x7f080345;
		public static int img_badge_locked = 0x7f080346;
		public static int img_celebrate = 0x7f080347;
		public static int img_empty_main_search = 0x7f080348;
		public static int img_filling_panel_activate_membership = 0x7f080349;
		public static int img_filling_panel_complete_home = 0x7f08034a;
		public static int img_filling_panel_create_your_home = 0x7f08034b;
		public static int img_filling_panel_legal_registration_number = 0x7f08034c;
		public static int img_filling_panel_profile = 0x7f08034d;
		public static int img_filling_panel_renew_membership = 0x7f08034e;
		public static int img_home_photos_empty_placeholder = 0x7f08034f;
		/**
		 * The three rating illustrations are consecutive (0x7f080350 to 0x7f080352), so in this
		 * run img_illustration_rating_n equals 0x7f08034f plus n.
		 */
		public static int img_illustration_rating_1 = 0x7f080350;
		public static int img_illustration_rating_2 = 0x7f080351;
		public static int img_illustration_rating_3 = 0x7f080352;
		public static int img_last_searches_1 = 0x7f080353;
		public static int img_logo_white = 0x7f080354;
		public static int img_logo_yellow = 0x7f080355;
		public static int img_membership_square = 0x7f080356;
		public static int img_no_message = 0x7f080357;
		public static int img_no_preferred_dstinations = 0x7f080358;
		public static int img_no_search_results = 0x7f080359;
		public static int img_notification_permission = 0x7f08035a;
		public static int img_onboarding_loader = 0x7f08035b;
		public static int img_onboarding_placeholder = 0x7f08035c;
		public static int img_onboarding_slide_1 = 0x7f08035d;
		public static int img_onboarding_slide_2 = 0x7f08035e;
		public static int img_onboarding_slide_3 = 0x7f08035f;
		public static int img_placeholder_ongoing_exchange = 0x7f080360;
		public static int img_placeholder_past_exchange = 0x7f080361;
		public static int img_referral_ambassador = 0x7f080362;
		public static int img_sign_up_email_alert = 0x7f080363;
		public static int img_sponsorship_bade_unlocked = 0x7f080364;
		public static int img_subscription_plan = 0x7f080365;
		public static int img_subscription_plan_collection_push = 0x7f080366;
		public static int img_subscription_update_classic = 0x7f080367;
		public static int img_verification = 0x7f080368;
		public static int img_verification_email = 0x7f080369;
		public static int img_verification_phone = 0x7f08036a;
		public static int info_tooltip = 0x7f08036b;
		public static int last_minute_illustrations = 0x7f08036c;
		/**
		 * The last two entries jump well past img_ and info_: outline_photo_camera_24 is
		 * 0x7f0803ce and within_country is 0x7f080400.
		 */
		public static int outline_photo_camera_24 = 0x7f0803ce;
		public static int within_country = 0x7f080400;

		private drawable() {
		}
    }

    /**
     * View IDs. These identify views inside layouts and are a different kind of value from layout
     * IDs. Several names here also appear in other holders with different numbers, so a reference
     * must keep its holder.
     */
    public static final class id {

        public static int action_archive = 0x7f090097;

        public static int action_delete = 0x7f0900a2;

        public static int action_favorite = 0x7f0900a4;

        public static int action_help = 0x7f0900a5;

        public static int action_report = 0x7f0900ac;

        public static int action_reset = 0x7f0900ad;

        public static int action_view_details = 0x7f0900b0;

        /**
         * Shares its simple name with layout.activity_back, but the values differ: 0x7f0900b2 here
         * and 2131492892 there. Using this one where a layout ID is expected names a different
         * resource.
         */
        public static int activity_back = 0x7f0900b2;

        /**
         * Shares its name with string.app_rating_description (2131886256), but this field is a
         * view ID (0x7f0900d1). Setting a view's text needs the string holder's field, and finding
         * the view needs this one.
         */
        public static int app_rating_description = 0x7f0900d1;

        public static int app_rating_dislike_arrow = 0x7f0900d2;

        /**
         * Same name as string.app_rating_dislike_close, with different values: 0x7f0900d3 here and
         * 2131886258 there.
         */
        public static int app_rating_dislike_close = 0x7f0900d3;

        public static int app_rating_dislike_contact = 0x7f0900d4;

        /**
         * Same name as string.app_rating_dislike_description. The view ID is 0x7f0900d5 and the
         * string ID is 2131886260.
         */
        public static int app_rating_dislike_description = 0x7f0900d5;

        public static int app_rating_dislike_layout = 0x7f0900d6;

        public static int app_rating_dislike_text = 0x7f0900d7;

        /**
         * Same name as string.app_rating_dislike_title (2131886261). This view ID is 0x7f0900d8.
         */
        public static int app_rating_dislike_title = 0x7f0900d8;

        public static int app_rating_like_arrow = 0x7f0900d9;

        public static int app_rating_like_close = 0x7f0900da;

        public static int app_rating_like_layout = 0x7f0900db;

        /**
         * Same name as string.app_rating_like_rate (2131886265). This view ID is 0x7f0900dc.
         */
        public static int app_rating_like_rate = 0x7f0900dc;

        public static int app_rating_like_text = 0x7f0900dd;

        /**
         * Same name as string.app_rating_like_title (2131886266). This view ID is 0x7f0900de.
         */
        public static int app_rating_like_title = 0x7f0900de;

        public static int assistanceLayout = 0x7f0900e1;

        public static int assistance_separator = 0x7f0900e2;

        public static int assistance_text_view = 0x7f0900e3;

        public static int back = 0x7f0900ea;

        public static int birth_date_et = 0x7f090108;

        public static int birth_year_cancel_btn = 0x7f090109;

        public static int birth_year_picker = 0x7f09010a;

        public static int birth_year_title_tv = 0x7f09010b;

        public static int birth_year_validate_btn = 0x7f09010c;

        public static int bottom_navigation = 0x7f09010f;

        /**
         * calendar (0x7f090137), gtg_calendar (0x7f090283) and header_calendar (0x7f090289) are
         * three separate view IDs. The layout item_header_calendar is yet another value,
         * 2131492993.
         */
        public static int calendar = 0x7f090137;

        public static int calendar_container = 0x7f090138;

        public static int cautionLayout = 0x7f090149;

        public static int caution_text_view = 0x7f09014a;

        public static int caution_title_tv = 0x7f09014b;

        public static int ccp = 0x7f09014c;

        public static int collection_dialog_blocker_cta_btn = 0x7f090168;

        public static int collection_dialog_blocker_description_tv = 0x7f090169;

        public static int collection_dialog_blocker_drag_indicator = 0x7f09016a;

        public static int collection_dialog_blocker_exit_btn = 0x7f09016b;

        public static int collection_dialog_blocker_logo_iv = 0x7f09016c;

        public static int collection_dialog_blocker_title_tv = 0x7f09016d;

        public static int collection_dialog_btn = 0x7f09016e;

        public static int collection_dialog_description_tv = 0x7f09016f;

        public static int collection_dialog_drag_indicator = 0x7f090170;

        public static int collection_dialog_logo_iv = 0x7f090171;

        public static int collection_dialog_title_tv = 0x7f090172;

        public static int common_details_recycler_view = 0x7f09017f;

        public static int common_details_save = 0x7f090180;

        public static int confidentialInfoSave = 0x7f090183;

        public static int confidentialInfoTitle = 0x7f090184;

        public static int confidential_info_sv = 0x7f090185;

        public static int container = 0x7f090196;

        public static int content_frame = 0x7f090199;

        public static int dates_text_view = 0x7f0901bc;

        /**
         * Differs from layout.view_days (2131493146). This is the view ID 0x7f0901bd, and
         * days_layout right after it is a separate view.
         */
        public static int days = 0x7f0901bd;

        public static int days_layout = 0x7f0901be;

        public static int description = 0x7f0901c5;

        public static int earn_gp_desc = 0x7f0901f4;

        public static int earn_gp_title = 0x7f0901f5;

        public static int emailET = 0x7f0901ff;

        public static int emailValidateIcon = 0x7f090200;

        public static int end = 0x7f090204;

        public static int error_content = 0x7f090209;

        public static int error_icon = 0x7f09020a;

        /**
         * Same name as string.error_retry. The view ID is 0x7f09020b and the string ID is
         * 2131886606.
         */
        public static int error_retry = 0x7f09020b;

        public static int exchange_blocker_additional_info_tv = 0x7f090217;

        public static int exchange_blocker_btn = 0x7f090218;

        public static int exchange_blocker_close_btn = 0x7f090219;

        public static int exchange_blocker_content_tv = 0x7f09021a;

        public static int exchange_blocker_iv = 0x7f09021b;

        public static int exchange_blocker_title_tv = 0x7f09021c;

        public static int exchange_profile_content = 0x7f09021d;

        public static int exchange_profile_exchanges_tv = 0x7f09021e;

        public static int exchange_profile_guideline = 0x7f09021f;

        public static int exchange_profile_iv = 0x7f090220;

        public static int exchange_profile_language_tv = 0x7f090221;

        public static int exchange_profile_loader = 0x7f090222;

        public static int exchange_profile_more_btn = 0x7f090223;

        public static int exchange_profile_name_tv = 0x7f090224;

        public static int exchange_profile_ratings_rb = 0x7f090225;

        public static int exchange_profile_response_last_connection_title_tv = 0x7f090226;

        public static int exchange_profile_response_last_connection_tv = 0x7f090227;

        public static int exchange_profile_response_rate_title_tv = 0x7f090228;

        public static int exchange_profile_response_rate_tv = 0x7f090229;

        public static int exchange_profile_separator_view = 0x7f09022a;

        /**
         * fifth_day (0x7f090236) is lower than first_day (0x7f090247), which in turn is lower than
         * fourth_day (0x7f090255). The day fields follow the alphabetical order of their names,
         * not the order of the days.
         */
        public static int fifth_day = 0x7f090236;

        public static int finalizedExchangeRedoExchange = 0x7f09023f;

        public static int finalizedExchangeStatus = 0x7f090240;

        public static int finalized_exchange_cover_tv = 0x7f090241;

        public static int firstNameET = 0x7f090246;

        /**
         * To map a day index to its view, list the seven day fields explicitly. Adding an offset
         * to first_day fails, because second_day is 0x7f0904d8 and third_day is the decimal
         * 2131297710, far from 0x7f090247.
         */
        public static int first_day = 0x7f090247;

        public static int fourth_day = 0x7f090255;

        public static int fullscreen_content = 0x7f090259;

        public static int gp_text_view = 0x7f09026a;

        public static int gp_transaction_amount = 0x7f09026b;

        public static int gp_transaction_date = 0x7f09026c;

        public static int gp_transaction_reason = 0x7f09026d;

        public static int group_check = 0x7f090270;

        public static int group_icon = 0x7f090273;

        public static int group_name = 0x7f090276;

        public static int group_root_layout = 0x7f090278;

        public static int gtg_calendar = 0x7f090283;

        public static int guideline4 = 0x7f090284;

        public static int header_calendar = 0x7f090289;

        public static int home_beds_separator = 0x7f090292;

        public static int home_contact_blocker_barrier = 0x7f090293;

        public static int home_contact_blocker_btn = 0x7f090294;

        public static int home_contact_blocker_desc_tv = 0x7f090295;

        public static int home_contact_blocker_iv = 0x7f090296;

        public static int home_contact_blocker_progress_view = 0x7f090297;

        public static int home_contact_blocker_title_tv = 0x7f090298;

        public static int home_contact_drag_indicator = 0x7f090299;

        public static int home_images_action_delete = 0x7f09029a;

        public static int home_language = 0x7f09029b;

        public static int home_language_check = 0x7f09029c;

        public static int home_language_selected = 0x7f09029d;

        public static int ic_earn_gp_done = 0x7f0902ab;

        /**
         * imageView, imageView2 and imageView4 take consecutive values 0x7f0902b3 to 0x7f0902b5,
         * with no imageView3. The digit in a name does not give a position or an offset.
         */
        public static int imageView = 0x7f0902b3;

        public static int imageView2 = 0x7f0902b4;

        public static int imageView4 = 0x7f0902b5;

        /**
         * include, include5, include7 and include8 are consecutive values 0x7f0902bb to
         * 0x7f0902be. As with the imageView entries, the suffix digits are part of the name only.
         */
        public static int include = 0x7f0902bb;

        public static int include5 = 0x7f0902bc;

        public static int include7 = 0x7f0902bd;

        public static int include8 = 0x7f0902be;

        public static int insuranceLayout = 0x7f0902c4;

        public static int insurance_separator = 0x7f0902c5;

        public static int insurance_text_view = 0x7f0902c6;

        public static int intermediate = 0x7f0902c7;

        public static int item_cell = 0x7f0902cd;

        public static int item_gp_transaction_divider_view = 0x7f0902cf;

        public static int item_nb = 0x7f0902d1;

        public static int lastNameET = 0x7f0902dc;

        /**
         * linearLayout6, 7 and 8 take consecutive values 0x7f0902ed to 0x7f0902ef. Only in this
         * run does each suffix step match a value step of one.
         */
        public static int linearLayout6 = 0x7f0902ed;

        public static int linearLayout7 = 0x7f0902ee;

        public static int linearLayout8 = 0x7f0902ef;

        /**
         * The loading_button view ID (0x7f0902fd) is separate from layout.view_loading_button
         * (2131493157) and from style.AppTheme_LoadingButtonPrimary. Each is looked up through its
         * own holder.
         */
        public static int loading_button = 0x7f0902fd;

        public static int loading_button_content_tv = 0x7f0902fe;

        public static int loading_button_progress_iv = 0x7f0902ff;

        public static int location_autocomplete_tv = 0x7f090300;

        public static int maintenance_close_btn = 0x7f090307;

        public static int maintenance_contact_btn = 0x7f090308;

        public static int maintenance_description_tv = 0x7f090309;

        public static int maintenance_iv = 0x7f09030a;

        public static int maintenance_layout = 0x7f09030b;

        public static int maintenance_subtitle_tv = 0x7f09030c;

        public static int maintenance_title_tv = 0x7f09030d;

        public static int map_fullscreen_fragment = 0x7f09030f;

        /**
         * Each bottom-menu entry has three IDs on consecutive values: the entry, its _iv and its
         * _tv. For example, menu_exchanges is 0x7f09032c, menu_exchanges_iv 0x7f09032d and
         * menu_exchanges_tv 0x7f09032e.
         */
        public static int menu_exchanges = 0x7f09032c;

        public static int menu_exchanges_iv = 0x7f09032d;

        public static int menu_exchanges_tv = 0x7f09032e;

        public static int menu_item_search_content_tv = 0x7f09032f;

        /**
         * Same name as string.menu_me (2131887283). This is the view ID 0x7f090330.
         */
        public static int menu_me = 0x7f090330;

        public static int menu_me_iv = 0x7f090331;

        public static int menu_me_tv = 0x7f090332;

        /**
         * Same name as string.menu_messages (2131887284). This is the view ID 0x7f090333.
         */
        public static int menu_messages = 0x7f090333;

        public static int menu_messages_iv = 0x7f090334;

        public static int menu_messages_tv = 0x7f090335;

        /**
         * menu_search (0x7f090336) is a view ID, not a menu resource. The menu holder's
         * menu_search_reset is 2131623941, a different kind of value.
         */
        public static int menu_search = 0x7f090336;

        public static int menu_search_iv = 0x7f090337;

        public static int menu_search_tv = 0x7f090338;

        public static int message = 0x7f090339;

        public static int messages_badge = 0x7f09033a;

        public static int minus_btn = 0x7f09033d;

        /**
         * month_days, month_overlay, month_overlay_tv, month_title and month_year_title are five
         * separate views. drawable.bg_month_overlay (0x7f0800b9) shares a word with month_overlay
         * but is a drawable ID.
         */
        public static int month_days = 0x7f09033e;

        public static int month_overlay = 0x7f090344;

        public static int month_overlay_tv = 0x7f090345;

        public static int month_title = 0x7f090346;

        public static int month_year_title = 0x7f090347;

        public static int nbGuestSeparator = 0x7f09036d;

        public static int nbGuestTitle = 0x7f09036e;

        public static int nbGuests = 0x7f09036f;

        public static int notification_permission_cancel_btn = 0x7f09037c;

        public static int notification_permission_content_tv = 0x7f09037d;

        public static int notification_permission_cta_btn = 0x7f09037e;

        public static int notification_permission_title_tv = 0x7f09037f;

        public static int notification_permission_top_iv = 0x7f090380;

        public static int oldDetailsLayout = 0x7f090383;

        public static int onboarding_bottom_guideline = 0x7f090386;

        public static int onboarding_customization_btn = 0x7f090387;

        public static int onboarding_customization_complete_reverse_search_results_background = 0x7f090388;

        public static int onboarding_customization_complete_reverse_search_results_group = 0x7f090389;

        public static int onboarding_customization_complete_reverse_search_results_iv = 0x7f09038a;

        public static int onboarding_customization_complete_reverse_search_results_tv = 0x7f09038b;

        public static int onboarding_customization_destination_subtitle_tv = 0x7f09038c;

        public static int onboarding_customization_destination_title_tv = 0x7f09038d;

        public static int onboarding_customization_dream_destination_et = 0x7f09038e;

        public static int onboarding_customization_dream_destination_results_group = 0x7f09038f;

        public static int onboarding_customization_dream_destination_results_iv = 0x7f090390;

        public static int onboarding_customization_dream_destination_results_tv = 0x7f090391;

        public static int onboarding_customization_dream_destination_til = 0x7f090392;

        public static int onboarding_customization_from_location_et = 0x7f090393;

        public static int onboarding_customization_from_location_results_group = 0x7f090394;

        public static int onboarding_customization_from_location_results_iv = 0x7f090395;

        public static int onboarding_customization_from_location_results_tv = 0x7f090396;

        public static int onboarding_customization_from_location_subtitle_tv = 0x7f090397;

        public static int onboarding_customization_from_location_til = 0x7f090398;

        public static int onboarding_customization_from_location_title_tv = 0x7f090399;

        public static int onboarding_customization_info_tv = 0x7f09039a;

        public static int onboarding_customization_layout = 0x7f09039b;

        public static int onboarding_customization_title_tv = 0x7f09039c;

        public static int onboarding_first_slide_background_gradient_iv = 0x7f09039d;

        public static int onboarding_first_slide_background_iv = 0x7f09039e;

        public static int onboarding_first_slide_content_bottom_guideline = 0x7f09039f;

        public static int onboarding_first_slide_layout = 0x7f0903a0;

        public static int onboarding_first_slide_subtitle_tv = 0x7f0903a1;

        public static int onboarding_first_slide_title_tv = 0x7f0903a2;

        public static int onboarding_loader_background_iv = 0x7f0903a3;

        public static int onboarding_loader_iv = 0x7f0903a4;

        public static int onboarding_loader_subtitle_tv = 0x7f0903a5;

        public static int onboarding_loader_title_tv = 0x7f0903a6;

        public static int onboarding_logo_iv = 0x7f0903a7;

        public static int onboarding_root_layout = 0x7f0903a8;

        public static int onboarding_scene_transition = 0x7f0903a9;

        public static int onboarding_second_slide_background_iv = 0x7f0903aa;

        public static int onboarding_second_slide_content_bottom_guideline = 0x7f0903ab;

        public static int onboarding_second_slide_gp_iv = 0x7f0903ac;

        public static int onboarding_second_slide_gp_top_barrier = 0x7f0903ad;

        public static int onboarding_second_slide_gp_tv = 0x7f0903ae;

        public static int onboarding_second_slide_gradient_iv = 0x7f0903af;

        public static int onboarding_second_slide_layout = 0x7f0903b0;

        public static int onboarding_second_slide_reciprocal_iv = 0x7f0903b1;

        public static int onboarding_second_slide_reciprocal_tv = 0x7f0903b2;

        public static int onboarding_second_slide_title_bottom_barrier = 0x7f0903b3;

        public static int onboarding_second_slide_title_tv = 0x7f0903b4;

        public static int onboarding_sign_in_btn = 0x7f0903b5;

        public static int onboarding_sign_up_btn = 0x7f0903b6;

        public static int onboarding_status_bar_overlay = 0x7f0903b7;

        public static int onboarding_tab_indicator = 0x7f0903b8;

        public static int onboarding_third_slide_background_iv = 0x7f0903b9;

        public static int onboarding_third_slide_content_bottom_guideline = 0x7f0903ba;

        public static int onboarding_third_slide_layout = 0x7f0903bb;

        public static int onboarding_third_slide_subtitle_tv = 0x7f0903bc;

        public static int onboarding_third_slide_title_tv = 0x7f0903bd;

        public static int onboarding_vp = 0x7f0903be;

        public static int onvoarding_third_slide_gradient_iv = 0x7f0903bf;

        /**
         * partnerEmailET, emailET (0x7f0901ff), sign_in_dialog_email_et and
         * sign_up_dialog_email_et are four distinct view IDs. Reading the wrong one finds a
         * different field, or none, in a given layout.
         */
        public static int partnerEmailET = 0x7f090425;

        public static int password_et = 0x7f090426;

        public static int password_til = 0x7f090427;

        public static int phoneNumberET = 0x7f090433;

        public static int phoneValidateIcon = 0x7f090434;

        public static int plus_btn = 0x7f090436;

        public static int preferredDestinationsCellDates = 0x7f09043f;

        public static int preferredDestinationsCellDescription = 0x7f090440;

        public static int preferredDestinationsCellTitle = 0x7f090441;

        public static int preferredDestinationsTitle = 0x7f090442;

        public static int preferred_destination_add_adults_picker_view = 0x7f090443;

        public static int preferred_destination_add_adults_tv = 0x7f090444;

        public static int preferred_destination_add_babies_picker_view = 0x7f090445;

        public static int preferred_destination_add_babies_tv = 0x7f090446;

        /**
         * Same name as string.preferred_destination_add_capacity_title (0x7f1305f2). This view ID
         * is 0x7f090447.
         */
        public static int preferred_destination_add_capacity_title = 0x7f090447;

        public static int preferred_destination_add_children_picker_view = 0x7f090448;

        public static int preferred_destination_add_children_tv = 0x7f090449;

        public static int preferred_destination_add_dates_edit = 0x7f09044a;

        public static int preferred_destination_add_dates_icon = 0x7f09044b;

        public static int preferred_destination_add_dates_nights = 0x7f09044c;

        public static int preferred_destination_add_dates_nights_icon = 0x7f09044d;

        /**
         * Same name as string.preferred_destination_add_dates_title (0x7f1305f4). This view ID is
         * 0x7f09044e.
         */
        public static int preferred_destination_add_dates_title = 0x7f09044e;

        public static int preferred_destination_add_description_edit = 0x7f09044f;

        /**
         * Same name as string.preferred_destination_add_description_title (0x7f1305f6). This view
         * ID is 0x7f090450.
         */
        public static int preferred_destination_add_description_title = 0x7f090450;

        public static int preferred_destination_add_location_edit = 0x7f090451;

        /**
         * Same name as string.preferred_destination_add_location_tip (0x7f1305f9). This view ID is
         * 0x7f090452.
         */
        public static int preferred_destination_add_location_tip = 0x7f090452;

        /**
         * Same name as string.preferred_destination_add_location_title (0x7f1305fa). This view ID
         * is 0x7f090453.
         */
        public static int preferred_destination_add_location_title = 0x7f090453;

        public static int preferred_destinations_add_btn = 0x7f090454;

        public static int preferred_destinations_add_close = 0x7f090455;

        public static int preferred_destinations_add_next = 0x7f090456;

        public static int preferred_destinations_add_previous = 0x7f090457;

        public static int preferred_destinations_add_send = 0x7f090458;

        public static int preferred_destinations_add_title = 0x7f090459;

        public static int preferred_destinations_add_viewpager = 0x7f09045a;

        public static int preferred_destinations_content_rv = 0x7f09045b;

        public static int preferred_destinations_empty_content = 0x7f09045c;

        public static int preferred_destinations_empty_image = 0x7f09045d;

        public static int preferred_destinations_loader = 0x7f09045e;

        public static int preferred_destinations_plus_btn = 0x7f09045f;

        public static int profileValidateIcon = 0x7f090462;

        public static int profile_description_min_characters_tv = 0x7f090463;

        public static int profile_edit_description_edit_text = 0x7f090464;

        public static int profile_edit_description_language_picker = 0x7f090465;

        public static int profile_edit_description_save = 0x7f090466;

        public static int profile_edit_description_title = 0x7f090467;

        public static int profile_edit_text = 0x7f090468;

        public static int profile_language_check = 0x7f090469;

        public static int profile_language_icon = 0x7f09046a;

        public static int profile_language_icon_layout = 0x7f09046b;

        public static int profile_language_text_view = 0x7f09046c;

        public static int profile_sponsorship_code_confirm_btn = 0x7f09046d;

        public static int profile_sponsorship_code_copy_tv = 0x7f09046e;

        public static int profile_sponsorship_code_description_tv = 0x7f09046f;

        public static int profile_sponsorship_code_et = 0x7f090470;

        public static int profile_sponsorship_code_share_click_view = 0x7f090471;

        public static int profile_sponsorship_code_share_loader_iv = 0x7f090472;

        public static int profile_sponsorship_code_share_tv = 0x7f090473;

        public static int profile_sponsorship_friends_description_tv = 0x7f090474;

        public static int profile_sponsorship_friends_share_tv = 0x7f090475;

        public static int profile_sponsorship_friends_title_tv = 0x7f090476;

        public static int profile_sponsorship_title_tv = 0x7f090477;

        public static int profile_verification_title = 0x7f090478;

        public static int progress_bar = 0x7f090479;

        public static int relativeLayout11 = 0x7f09048c;

        /**
         * rootView (0x7f09049a) and root_layout (0x7f09049b) are adjacent values with different
         * names. The spelling alone tells them apart.
         */
        public static int rootView = 0x7f09049a;

        public static int root_layout = 0x7f09049b;

        public static int rotate_close_btn = 0x7f09049c;

        public static int rotate_container = 0x7f09049d;

        public static int search_dates_validate_btn = 0x7f0904cf;

        public static int second_day = 0x7f0904d8;

        public static int selector_minus = 0x7f0904e2;

        public static int selector_plus = 0x7f0904e3;

        public static int selector_text_view = 0x7f0904e4;

        /**
         * separator, separator2 and separator3 take consecutive values 0x7f0904e5 to 0x7f0904e7.
         * separator has no digit, so it is not separator1.
         */
        public static int separator = 0x7f0904e5;

        public static int separator2 = 0x7f0904e6;

        public static int separator3 = 0x7f0904e7;

        public static int seventh_day = 0x7f0904e8;

        public static int sign_in_dialog_background_iv = 0x7f0904f4;

        public static int sign_in_dialog_bottom_anchor = 0x7f0904f5;

        public static int sign_in_dialog_btn = 0x7f0904f6;

        public static int sign_in_dialog_drag_indicator = 0x7f0904f7;

        public static int sign_in_dialog_email_et = 0x7f0904f8;

        public static int sign_in_dialog_email_til = 0x7f0904f9;

        public static int sign_in_dialog_email_verified_tv = 0x7f0904fa;

        public static int sign_in_dialog_fb_btn = 0x7f0904fb;

        public static int sign_in_dialog_forgot_password_tv = 0x7f0904fc;

        public static int sign_in_dialog_or_tv = 0x7f0904fd;

        public static int sign_in_dialog_password_et = 0x7f0904fe;

        public static int sign_in_dialog_password_til = 0x7f0904ff;

        public static int sign_in_dialog_title_tv = 0x7f090500;

        public static int sign_up_dialog_already_signed_up_tv = 0x7f090501;

        public static int sign_up_dialog_background_iv = 0x7f090502;

        public static int sign_up_dialog_btn = 0x7f090503;

        public static int sign_up_dialog_cgu_cb = 0x7f090504;

        public static int sign_up_dialog_cgu_error_tv = 0x7f090505;

        public static int sign_up_dialog_cgu_tv = 0x7f090506;

        public static int sign_up_dialog_choices_group = 0x7f090507;

        public static int sign_up_dialog_content_layout = 0x7f090508;

        public static int sign_up_dialog_drag_indicator = 0x7f090509;

        public static int sign_up_dialog_email_btn = 0x7f09050a;

        public static int sign_up_dialog_email_et = 0x7f09050b;

        public static int sign_up_dialog_email_til = 0x7f09050c;

        public static int sign_up_dialog_fb_btn = 0x7f09050d;

        public static int sign_up_dialog_firstname_et = 0x7f09050e;

        public static int sign_up_dialog_firstname_til = 0x7f09050f;

        public static int sign_up_dialog_lastname_et = 0x7f090510;

        public static int sign_up_dialog_lastname_til = 0x7f090511;

        public static int sign_up_dialog_password_et = 0x7f090512;

        public static int sign_up_dialog_password_til = 0x7f090513;

        public static int sign_up_dialog_sv = 0x7f090514;

        public static int sign_up_dialog_title_tv = 0x7f090515;

        public static int sign_up_root_layout = 0x7f090516;

        public static int sign_up_verification_close_btn = 0x7f090517;

        public static int sign_up_verification_description_1_tv = 0x7f090518;

        public static int sign_up_verification_description_2_tv = 0x7f090519;

        public static int sign_up_verification_iv = 0x7f09051a;

        public static int sign_up_verification_resend_btn = 0x7f09051b;

        public static int sign_up_verification_resend_success_tv = 0x7f09051c;

        public static int sign_up_verification_title_tv = 0x7f09051d;

        public static int sixth_day = 0x7f090520;

        public static int slider_toolbar = 0x7f090524;

        public static int splash_screen_container = 0x7f090534;

        public static int splash_screen_image = 0x7f090535;

        public static int splash_screen_layout = 0x7f090536;

        public static int splashscreen_background = 0x7f090537;

        public static int sponsorship_badges_friends_group = 0x7f09053a;

        public static int sponsorship_badges_godfather_group = 0x7f09053b;

        public static int sponsorship_badges_learn_more_tv = 0x7f09053c;

        public static int sponsorship_badges_loader = 0x7f09053d;

        public static int sponsorship_badges_sponsor_background_view = 0x7f09053e;

        public static int sponsorship_badges_sponsor_iv = 0x7f09053f;

        public static int sponsorship_badges_sponsor_name_tv = 0x7f090540;
    /**
     * From here the view IDs are written in decimal. 2131297601 equals 0x7f090541, exactly one
     * above sponsorship_badges_sponsor_name_tv (0x7f090540), so the sequence continues without a
     * break across the change of notation.
     */
    public static int sponsorship_badges_sponsor_picture_iv = 2131297601;

    public static int sponsorship_badges_sponsor_title_tv = 2131297602;

    public static int sponsorship_badges_sponsored_friends_background_view = 2131297603;

    public static int sponsorship_badges_sponsored_friends_iv = 2131297604;

    public static int sponsorship_badges_sponsored_friends_tv = 2131297605;

    public static int sponsorship_success_benefits_btn = 2131297606;

    public static int sponsorship_success_cancel_btn = 2131297607;

    public static int sponsorship_success_iv = 2131297608;

    public static int sponsorship_success_subtitle_tv = 2131297609;

    public static int sponsorship_success_title_tv = 2131297610;

    public static int sponsorship_success_user_barrier = 2131297611;

    public static int sponsorship_success_user_picture_iv = 2131297612;

    public static int sponsorship_success_username_tv = 2131297613;

    /**
     * start is 2131297622, a view ID. It is unrelated to attr.startDrawable, just as end
     * (0x7f090204) is unrelated to attr.endDrawable.
     */
    public static int start = 2131297622;

    public static int stayAddCalendar = 2131297629;

    public static int stay_contact = 2131297630;

    public static int stay_contact_address = 2131297631;

    public static int stay_contact_image = 2131297632;

    public static int stay_contact_mail = 2131297633;

    public static int stay_contact_map = 2131297634;

    public static int stay_contact_name = 2131297635;

    public static int stay_contact_phone = 2131297636;

    public static int stay_contact_sms = 2131297637;

    public static int termsOfUseAcceptBtn = 2131297671;

    public static int termsOfUseDescription = 2131297672;

    public static int termsOfUseRefuseBtn = 2131297673;

    public static int termsOfUseTitle = 2131297674;

    public static int termsOfUseView = 2131297675;

    public static int text1 = 2131297678;

    /**
     * textView23, 25, 26 and 27 take 2131297686 to 2131297689, then textView7 takes 2131297690.
     * Ordered as text, "textView7" sorts after "textView27", which is why the single-digit name
     * comes last.
     */
    public static int textView23 = 2131297686;

    public static int textView25 = 2131297687;

    public static int textView26 = 2131297688;

    public static int textView27 = 2131297689;

    public static int textView7 = 2131297690;

    /**
     * third_day (2131297710) equals 0x7f0904ae. Like the other day IDs, it follows the
     * alphabetical order of the names rather than the weekday order.
     */
    public static int third_day = 2131297710;

    public static int title = 2131297714;

    public static int toolbar = 2131297731;

    public static int toolbar_app_bar_layout = 2131297732;

    public static int toolbar_title = 2131297733;

    public static int verificationPhoneValidateBtn = 2131297863;

    public static int verification_description = 2131297864;

    /**
     * Same name as string.verification_home_profile_cta (2131888045). This view ID is 2131297865.
     */
    public static int verification_home_profile_cta = 2131297865;

    public static int verification_home_profile_description = 2131297866;

    public static int verification_home_profile_group = 2131297867;

    public static int verification_home_profile_image = 2131297868;

    public static int verification_home_profile_loader = 2131297869;

    /**
     * Same name as string.verification_home_profile_title (2131888051). This view ID is
     * 2131297870.
     */
    public static int verification_home_profile_title = 2131297870;

    public static int verification_mail = 2131297871;

    public static int verification_mail_layout = 2131297872;

    public static int verification_mail_title = 2131297873;

    public static int verification_phone = 2131297874;

    public static int verification_phone_layout = 2131297875;

    /**
     * Same name as string.verification_phone_title (2131888058). This view ID is 2131297876.
     */
    public static int verification_phone_title = 2131297876;

    public static int verification_profile_home_layout = 2131297877;

    public static int verification_title = 2131297878;

    public static int view_generic_picker_view_content = 2131297885;

    public static int view_generic_picker_view_left_picture = 2131297886;

    public static int view_generic_picker_view_right_picture = 2131297887;

    public static int view_home_incomplete_icon_iv = 2131297888;

    public static int view_home_incomplete_progress = 2131297889;

    public static int view_home_incomplete_value_tv = 2131297890;

    private id() {
    }
    }

    /**
     * Holds the ID of an integer resource, not the integer itself. Using 2131361802 directly as a
     * span count would give a grid of that many columns; resolve the ID to get the configured
     * count.
     */
    public static final class integer {

    public static int home_edit_amenities_span_count = 2131361802;

    private integer() {
    }
    }

    /**
     * Layout IDs. fragment_onboarding_third_slide is 2131492965 and the next listed,
     * fragment_preferred_destination, is 2131492975, a gap of 10. Layout IDs are therefore not a
     * dense range either.
     */
    public static final class layout {

    /**
     * Same name as id.activity_back, with a different value: 2131492892 here and 0x7f0900b2 there.
     * Inflating a screen takes this field; finding the view takes the id holder's field.
     */
    public static int activity_back = 2131492892;

    public static int activity_dashboard = 2131492893;

    public static int activity_map_fullscreen = 2131492894;

    public static int activity_rotate = 2131492895;

    public static int activity_slider = 2131492896;

    public static int activity_splash_screen = 2131492897;

    public static int dialog_home_blocker = 2131492938;

    public static int dialog_preferred_destination_add = 2131492939;

    public static int fragment_app_rating_choice = 2131492944;

    public static int fragment_app_rating_dislike = 2131492945;

    public static int fragment_app_rating_like = 2131492946;

    public static int fragment_common_details = 2131492947;

    /**
     * The fragment_dialog_ layouts take nine consecutive values, 2131492948 to 2131492956, ordered
     * by name.
     */
    public static int fragment_dialog_birth_year = 2131492948;

    public static int fragment_dialog_collection_blocker = 2131492949;

    public static int fragment_dialog_collection_experience = 2131492950;

    public static int fragment_dialog_exchange_blocker = 2131492951;

    public static int fragment_dialog_maintenance = 2131492952;

    public static int fragment_dialog_sign_in = 2131492953;

    public static int fragment_dialog_sign_up = 2131492954;

    public static int fragment_dialog_sign_up_email_verification = 2131492955;

    public static int fragment_dialog_sponsorship_success = 2131492956;

    public static int fragment_error = 2131492957;

    public static int fragment_exchange_profile = 2131492958;

    public static int fragment_notification_permission = 2131492959;

    public static int fragment_onboarding = 2131492960;

    public static int fragment_onboarding_customization = 2131492961;

    public static int fragment_onboarding_first_slide = 2131492962;

    public static int fragment_onboarding_loader = 2131492963;

    public static int fragment_onboarding_second_slide = 2131492964;

    public static int fragment_onboarding_third_slide = 2131492965;

    public static int fragment_preferred_destination = 2131492975;

    public static int fragment_preferred_destination_add_capacity = 2131492976;

    public static int fragment_preferred_destination_add_dates = 2131492977;

    public static int fragment_preferred_destination_add_description = 2131492978;

    public static int fragment_preferred_destination_add_location = 2131492979;

    public static int fragment_profile_confidential_info = 2131492980;

    public static int fragment_profile_edit_description = 2131492981;

    public static int fragment_profile_sponsorship = 2131492982;

    public static int fragment_profile_sponsorship_badges = 2131492983;

    public static int fragment_search_dates = 2131492984;

    public static int fragment_verification_home_profile = 2131492985;

    public static int fragment_verification_options = 2131492986;

    public static int fragment_verification_phone = 2131492987;

    public static int item_default_separator = 2131492991;

    public static int item_gp_transaction = 2131492992;

    public static int item_header_calendar = 2131492993;

    public static int item_location_autocomplete = 2131492994;

    public static int item_month_view = 2131492995;

    public static int item_preferred_destination = 2131492996;

    public static int item_profile_group_cell = 2131492997;

    public static int item_profile_language = 2131492998;

    public static int item_spinner = 2131492999;

    /**
     * A layout, despite the menu_ prefix. menu.menu_search_reset (2131623941) is the menu resource
     * with a similar name, and the two are not interchangeable.
     */
    public static int menu_item_search_reset = 2131493025;

    public static int partial_gtg_progress = 2131493120;

    public static int partial_toolbar = 2131493121;

    public static int view_bottom_nav = 2131493144;

    public static int view_cell = 2131493145;

    public static int view_days = 2131493146;

    public static int view_earn_gp = 2131493147;

    public static int view_finalized_exchange_contact = 2131493148;

    public static int view_finalized_exchange_details = 2131493149;

    public static int view_finalized_exchange_status = 2131493150;

    public static int view_generic_picker_view = 2131493151;

    public static int view_gtg_calendar = 2131493152;

    public static int view_home_incomplete = 2131493153;

    public static int view_home_language_spinner = 2131493154;

    public static int view_home_language_spinner_dropdown = 2131493155;

    public static int view_loader = 2131493156;

    public static int view_loading_button = 2131493157;

    public static int view_picker = 2131493158;

    public static int view_profile_separator = 2131493159;

    public static int view_selector = 2131493160;

    public static int view_spinner_bday = 2131493161;

    public static int view_terms_of_use = 2131493162;

    private layout() {
    }
    }

    /**
     * Menu IDs. These identify whole menu resources. Entries inside a menu, such as action_delete,
     * are view IDs in the id holder.
     */
    public static final class menu {

    public static int menu_calendar = 2131623937;

    public static int menu_delete_home_images = 2131623938;

    public static int menu_exchange = 2131623939;

    public static int menu_guest_points = 2131623940;

    public static int menu_search_reset = 2131623941;

    private menu() {
    }
    }

    /**
     * ic_launcher and ic_launcher_foreground live here, while ic_launcher_background is in the
     * drawable holder (0x7f0802d7). The three launcher parts are therefore reached through two
     * holders.
     */
    public static final class mipmap {

    public static int ic_launcher = 2131689472;

    public static int ic_launcher_foreground = 2131689473;

    private mipmap() {
    }
    }

    /**
     * IDs of plural-form strings. Each needs a quantity to pick its form, so it goes to a
     * quantity-aware lookup rather than a plain string lookup.
     */
    public static final class plurals {

    public static int account_home_fans_nb = 2131755009;

    public static int calendar_nights_title = 2131755010;

    public static int common_guests_plurals = 2131755011;

    public static int common_night_plurals = 2131755012;

    /**
     * A plurals entry named exchange exists here (2131755013), but the string holder has no plain
     * exchange field, only longer names such as exchange_dates.
     */
    public static int exchange = 2131755013;

    public static int exchange_confirmation_subtitle = 2131755014;

    public static int exchange_number_night = 2131755015;

    public static int exchange_ongoing_days_left = 2131755016;

    public static int guest_nb = 2131755017;

    /**
     * home_availability_yes_1 is a plurals ID (2131755018), while home_availability_yes_2 is a
     * string ID (2131886872). The two halves of the pair sit in different holders and need
     * different lookups.
     */
    public static int home_availability_yes_1 = 2131755018;

    public static int home_baby_beds = 2131755019;

    public static int home_big_double_beds = 2131755020;

    public static int home_card_sleeps = 2131755021;

    public static int home_child_beds = 2131755022;

    public static int home_double_beds = 2131755023;

    public static int home_nb_bathrooms = 2131755024;

    public static int home_nb_bedrooms = 2131755025;

    public static int home_nb_sleeps = 2131755026;

    public static int home_photos_edit_title = 2131755027;

    public static int home_put_up_baby_beds = 2131755028;

    public static int home_put_up_child_beds = 2131755029;

    public static int home_put_up_double_beds = 2131755030;

    public static int home_put_up_single_beds = 2131755031;

    public static int home_single_beds = 2131755032;

    public static int new_home_amenities_selected_count = 2131755034;

    public static int number_filter_applied = 2131755035;

    public static int onboarding_customization_destination_info = 2131755036;

    public static int onboarding_customization_location_info = 2131755037;

    public static int onboarding_customization_reverse_search_info = 2131755038;

    public static int preferred_destination_number_saved = 2131755039;

    public static int profile_nb_homes = 2131755040;

    public static int profile_preferred_destination_number_saved = 2131755041;

    public static int profile_sponsorship_badges_friends = 2131755042;

    public static int rating_comments = 2131755043;

    public static int search_destination_adult = 2131755044;

    public static int search_destination_baby = 2131755045;

    public static int search_destination_child = 2131755046;

    public static int search_filter_bathrooms = 2131755047;

    public static int search_filter_bedrooms = 2131755048;

    public static int search_options_filters = 2131755049;

    public static int user_nb_exchanges = 2131755050;

    private plurals() {
    }
    }

    /**
     * The only raw resource listed. 2131820592 identifies the raw file; its contents come from
     * opening that resource, not from this int.
     */
    public static final class raw {

    public static int map_style = 2131820592;

    private raw() {
    }
    }

    /**
     * String IDs. Each field identifies a string resource; the text depends on the active locale
     * and is resolved through the resource lookup.
     */
    public static final class string {

    /**
     * Case matters in these names. The Inbox_ family (starting at 2131886080, the lowest string
     * value) is separate from the lowercase inbox_ family further down, which starts at 2131886979
     * with inbox_add_to_favorite.
     */
    public static int Inbox_quick_reply_no_text = 2131886080;

    public static int Inbox_quick_reply_no_title = 2131886081;

    public static int Inbox_quick_reply_yes_gp_text = 2131886082;

    public static int Inbox_quick_reply_yes_gp_title = 2131886083;

    public static int Inbox_quick_reply_yes_text = 2131886084;

    public static int Inbox_quick_reply_yes_title = 2131886085;

    public static int accept_cgu = 2131886120;

    public static int accessibility_types_title = 2131886121;

    public static int account_deletion_cancel = 2131886122;

    public static int account_deletion_confirm = 2131886123;

    public static int account_deletion_content = 2131886124;

    public static int account_deletion_title = 2131886125;

    public static int account_home_add_new = 2131886126;

    public static int account_home_calendar_manage = 2131886127;

    public static int account_home_create_content = 2131886128;

    public static int account_home_create_title = 2131886129;

    public static int account_home_incomplete_cta = 2131886130;

    public static int account_home_is_offline = 2131886131;

    public static int account_home_turn_online = 2131886132;

    public static int account_preferred_destinations = 2131886133;

    public static int account_title = 2131886134;

    public static int action_share = 2131886135;

    public static int action_share_subject = 2131886136;

    public static int add_pictures = 2131886138;

    public static int amenity_ac = 2131886185;

    public static int amenity_allergy_cat = 2131886186;

    public static int amenity_allergy_dog = 2131886187;

    public static int amenity_allergy_other_animals = 2131886188;

    public static int amenity_baby_gear = 2131886189;

    public static int amenity_baby_sitter = 2131886190;

    public static int amenity_balcony_terrace = 2131886191;

    public static int amenity_bathtub = 2131886192;

    public static int amenity_bbq = 2131886193;

    public static int amenity_cable = 2131886194;

    public static int amenity_car = 2131886195;

    public static int amenity_children = 2131886196;

    public static int amenity_cities = 2131886197;

    public static int amenity_cleaning = 2131886198;

    public static int amenity_computer = 2131886199;

    public static int amenity_country_side = 2131886200;

    public static int amenity_dedicated_work_space = 2131886201;

    public static int amenity_disabled_access = 2131886202;

    public static int amenity_dishwasher = 2131886203;

    public static int amenity_doorman = 2131886204;

    public static int amenity_dryer = 2131886205;

    public static int amenity_electric_car = 2131886206;

    public static int amenity_electric_car_plug = 2131886207;

    public static int amenity_elevator = 2131886208;

    public static int amenity_fireplace = 2131886209;

    public static int amenity_freezer = 2131886210;

    public static int amenity_fridge = 2131886211;

    public static int amenity_game_console = 2131886212;

    public static int amenity_garden = 2131886213;

    public static int amenity_gym = 2131886214;

    public static int amenity_heating = 2131886215;

    public static int amenity_high_speed_connection = 2131886216;

    public static int amenity_home_cinema = 2131886217;

    public static int amenity_iconic_site = 2131886218;

    public static int amenity_internet = 2131886219;

    public static int amenity_island = 2131886220;

    public static int amenity_isolated = 2131886221;

    public static int amenity_jacuzzi = 2131886222;

    public static int amenity_kids_playground = 2131886223;

    public static int amenity_lakes = 2131886224;

    public static int amenity_low_consumption_machines = 2131886225;

    public static int amenity_microwave = 2131886226;

    public static int amenity_mountains = 2131886227;

    public static int amenity_oven = 2131886228;

    public static int amenity_parking = 2131886229;

    public static int amenity_pets = 2131886230;

    public static int amenity_phone = 2131886231;

    public static int amenity_piano = 2131886232;

    public static int amenity_ping_pong = 2131886233;

    public static int amenity_playground = 2131886234;

    public static int amenity_pool = 2131886235;

    public static int amenity_pool_table = 2131886236;

    public static int amenity_public_transit_access = 2131886237;

    public static int amenity_renewable_energy_provider = 2131886238;

    public static int amenity_river = 2131886239;

    public static int amenity_sauna = 2131886240;

    public static int amenity_seaside = 2131886241;

    public static int amenity_secured_pool = 2131886242;

    public static int amenity_selective_waste_sorting = 2131886243;

    public static int amenity_smart_tv = 2131886244;

    public static int amenity_smokers = 2131886245;

    public static int amenity_solar_panels = 2131886246;

    public static int amenity_tennis = 2131886247;

    public static int amenity_toys = 2131886248;

    public static int amenity_tv = 2131886249;

    public static int amenity_vegetable_garden = 2131886250;

    public static int amenity_washing_machine = 2131886251;

    public static int amenity_wifi = 2131886252;

    /**
     * app_bar_where_to_go (2131886254) and app_name (2131886255) are adjacent values. The number
     * 2131886253 between this field and the preceding amenity_wifi (2131886252) is not listed
     * here.
     */
    public static int app_bar_where_to_go = 2131886254;

    public static int app_name = 2131886255;

    public static int app_rating_description = 2131886256;

    public static int app_rating_dislike_button = 2131886257;

    public static int app_rating_dislike_close = 2131886258;

    public static int app_rating_dislike_contact_support = 2131886259;

    public static int app_rating_dislike_description = 2131886260;

    public static int app_rating_dislike_title = 2131886261;

    public static int app_rating_like_button = 2131886262;

    public static int app_rating_like_contact_support = 2131886263;

    public static int app_rating_like_description = 2131886264;

    public static int app_rating_like_rate = 2131886265;

    public static int app_rating_like_title = 2131886266;

    public static int app_rating_title = 2131886267;

    public static int assistance_link = 2131886269;

    public static int auto_message_change_service_plus = 2131886270;

    public static int back_to_main_search = 2131886271;

    public static int biometric_enable_description = 2131886284;

    public static int biometric_enable_enable = 2131886285;

    public static int biometric_enable_not_now = 2131886286;

    public static int biometric_enable_title = 2131886287;

    public static int biometric_prompt_info_description = 2131886288;

    public static int biometric_prompt_info_subtitle = 2131886289;

    public static int biometric_prompt_info_title = 2131886290;

    public static int biometric_prompt_info_use_app_password = 2131886291;

    public static int birth_year_title = 2131886292;

    /**
     * The calendar_action_ strings take five consecutive values, 2131886299 to 2131886303. The
     * calendar_help_ strings continue the run without a gap up to 2131886312.
     */
    public static int calendar_action_available = 2131886299;

    public static int calendar_action_delete = 2131886300;

    public static int calendar_action_description = 2131886301;

    public static int calendar_action_gp = 2131886302;

    public static int calendar_action_reciprocal = 2131886303;

    public static int calendar_contact_not_allowed = 2131886304;

    public static int calendar_help_available_description = 2131886305;

    public static int calendar_help_available_title = 2131886306;

    public static int calendar_help_booked_description = 2131886307;

    public static int calendar_help_booked_title = 2131886308;

    public static int calendar_help_gp_description = 2131886309;

    public static int calendar_help_gp_title = 2131886310;

    public static int calendar_help_reciprocal_description = 2131886311;

    public static int calendar_help_reciprocal_title = 2131886312;

    public static int calendar_lengend_popup_title = 2131886313;

    public static int calendar_min_number_night_indication_title = 2131886314;

    public static int calendar_no_minimum_number_of_nights = 2131886315;

    public static int calendar_setting_blocker_title = 2131886316;

    public static int calendar_setting_min_number_nights_title = 2131886317;

    public static int calendar_settings_title = 2131886318;

    public static int cancel_exchange_by_guest_subject = 2131886326;

    public static int cancel_exchange_by_host_subject = 2131886327;

    public static int cancellation_continue = 2131886328;

    public static int cancellation_double_booking_via_another_platform = 2131886329;

    public static int cancellation_excessive = 2131886330;

    public static int cancellation_family_issues = 2131886331;

    public static int cancellation_health_issues = 2131886332;

    public static int cancellation_home_damages = 2131886333;

    public static int cancellation_impact_reminder = 2131886334;

    public static int cancellation_keep_the_exchange = 2131886335;

    public static int cancellation_moving_home = 2131886336;

    public static int cancellation_other = 2131886337;

    public static int cancellation_reason_for_cancel = 2131886338;

    public static int cancellation_transportation_issues = 2131886339;

    public static int cancellation_trust_issues = 2131886340;

    public static int cancellation_work_related = 2131886341;

    public static int cancellation_write_comment = 2131886342;

    public static int choose_picture = 2131886347;

    public static int collection_access_benefits = 2131886353;

    public static int collection_applicant_exit = 2131886354;

    public static int collection_applicant_incomplete_content = 2131886355;

    public static int collection_applicant_incomplete_cta = 2131886356;

    public static int collection_applicant_incomplete_title = 2131886357;

    public static int collection_applicant_review_content = 2131886358;

    public static int collection_applicant_review_title = 2131886359;

    public static int collection_blocker_home_verification_button = 2131886360;

    public static int collection_blocker_home_verification_proof_of_address = 2131886361;

    public static int collection_blocker_homes_verification_contact_support = 2131886362;

    public static int collection_blocker_homes_verification_description = 2131886363;

    public static int collection_blocker_homes_verification_info = 2131886364;

    public static int collection_blocker_homes_verification_listing_title = 2131886365;

    public static int collection_blocker_homes_verification_title = 2131886366;

    public static int collection_contact_form_url = 2131886367;

    public static int collection_faq_url = 2131886368;

    public static int collection_luxury_discover = 2131886369;

    public static int collection_popup_content = 2131886370;

    public static int collection_popup_title = 2131886371;

    public static int collection_support_email = 2131886372;

    public static int collection_support_verification_blocker_email_subject = 2131886373;

    public static int collection_unlock_filter = 2131886374;

    public static int collection_url = 2131886375;

    /**
     * Like every entry here, this is an ID, not the text. Reading the value needs a resource
     * lookup; 2131886376 is not the text itself.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131886376;

    public static int comments_title = 2131886400;

    public static int common_accept = 2131886401;

    public static int common_apply = 2131886402;

    public static int common_cancel = 2131886403;

    public static int common_close = 2131886404;

    public static int common_comment = 2131886405;

    public static int common_confirm = 2131886406;

    public static int common_continue = 2131886407;

    public static int common_copied = 2131886408;

    public static int common_copied_link = 2131886409;

    public static int common_copy = 2131886410;

    public static int common_double_back = 2131886411;

    public static int common_guest_points = 2131886427;

    public static int common_later = 2131886428;

    public static int common_learn_more = 2131886429;

    public static int common_lets_go = 2131886430;

    public static int common_log_out = 2131886431;

    public static int common_missing_information = 2131886432;

    public static int common_ok = 2131886433;

    public static int common_or = 2131886435;

    public static int common_paste = 2131886436;

    public static int common_save = 2131886437;
        public static int common_skip=2131886440;
        public static int common_submit=2131886441;
        public static int common_today=2131886442;
        public static int common_undo=2131886443;
        public static int common_validate=2131886444;
        public static int common_verification=2131886445;
        public static int complete_home_to_reveive_gp=2131886446;
        public static int complete_profile_to_receive_gp=2131886447;
        public static int completion_bar_covid_19_url=2131886448;
        public static int completion_success_close=2131886449;
        public static int completion_success_home=2131886450;
        public static int completion_success_title=2131886451;
        public static int contact_breadcrumb_dates=2131886453;
        public static int contact_breadcrumb_exchange_type=2131886454;
        public static int contact_breadcrumb_guests=2131886455;
        public static int contact_breadcrumb_message=2131886456;
        public static int contact_dates_title=2131886457;
        public static int contact_exchange_type_any=2131886458;
        public static int contact_exchange_type_gp=2131886459;
        public static int contact_exchange_type_reciprocal=2131886460;
        public static int contact_exchange_type_title=2131886461;
        public static int contact_form_url=2131886462;
        public static int contact_guests_title=2131886463;
        public static int contact_message_auto=2131886464;
        /**
         * The contact_message_auto_ language variants take six consecutive values, 2131886465 to
         * 2131886470. Choosing one for a language needs explicit code, because nothing in this
         * class maps a language to a field.
         */
        public static int contact_message_auto_english=2131886465;
        public static int contact_message_auto_french=2131886466;
        public static int contact_message_auto_german=2131886467;
        public static int contact_message_auto_italian=2131886468;
        public static int contact_message_auto_portugues=2131886469;
        public static int contact_message_auto_spanish=2131886470;
        public static int contact_message_last_sent=2131886471;
        public static int contact_message_last_sent_button=2131886472;
        public static int contact_message_lastsent=2131886473;
        public static int contact_message_placeholder=2131886474;
        public static int contact_message_pre_written_button=2131886475;
        public static int contact_message_subtitle=2131886476;
        public static int contact_message_template=2131886477;
        public static int contact_message_title=2131886478;
        public static int contact_preferences_collection_members_only_subtitle=2131886479;
        public static int contact_preferences_collection_members_only_title=2131886480;
        public static int contact_preferences_description=2131886481;
        public static int contact_preferences_verified_members_subtitle=2131886482;
        public static int contact_preferences_verified_members_title=2131886483;
        public static int contact_title=2131886484;
        public static int contact_travelers_adults=2131886485;
        public static int contact_travelers_babies=2131886486;
        public static int contact_travelers_children=2131886487;
        public static int conversation_added_to_favorites=2131886488;
        public static int conversation_archived=2131886489;
        public static int conversation_auto_message_approuved=2131886490;
        public static int conversation_auto_message_cancel=2131886491;
        public static int conversation_auto_message_cancel_approval=2131886492;
        public static int conversation_auto_message_change_deposit=2131886493;
        public static int conversation_auto_message_change_end_on=2131886494;
        public static int conversation_auto_message_change_exchange_dates=2131886495;
        public static int conversation_auto_message_change_gp=2131886496;
        public static int conversation_auto_message_change_insurance=2131886497;
        public static int conversation_auto_message_change_number_guests=2131886498;
        public static int conversation_auto_message_change_start_on=2131886499;
        public static int conversation_auto_message_change_to_reciprocal=2131886500;
        public static int conversation_auto_message_change_to_simple=2131886501;
        public static int conversation_auto_message_changed=2131886502;
        public static int conversation_auto_message_finalized=2131886503;
        public static int conversation_auto_message_keep_deposit=2131886504;
        public static int conversation_auto_message_keep_gp=2131886505;
        public static int conversation_auto_message_release_deposit=2131886506;
        public static int conversation_auto_message_release_gp=2131886507;
        public static int conversation_cancelled=2131886508;
        public static int conversation_deleted=2131886509;
        public static int conversation_does_not_exist=2131886510;
        public static int conversation_finalized=2131886511;
        public static int conversation_info_url=2131886512;
        public static int conversation_link=2131886513;
        public static int conversation_list_important_label=2131886514;
        public static int conversation_removed_from_favorites=2131886515;
        public static int conversation_report_subject=2131886516;
        public static int conversation_unarchived=2131886517;
        public static int conversation_url=2131886518;
        public static int conversations_list_title=2131886519;
        public static int credit_card_address=2131886521;
        public static int credit_card_city=2131886522;
        public static int credit_card_name=2131886523;
        public static int credit_card_zipcode=2131886524;
        public static int dasboard_title_they_love_my_home=2131886529;
        public static int dashboard_alerts=2131886530;
        public static int dashboard_filling_panel_membership_expired_title=2131886531;
        public static int dashboard_filling_panel_verif_phone_add_phone=2131886532;
        public static int dashboard_filling_panel_verif_phone_phone_format_invalid=2131886533;
        public static int dashboard_title=2131886534;
        public static int dashboard_title_dream_homes=2131886535;
        public static int dashboard_title_favorites=2131886536;
        public static int dashboard_title_last_searches=2131886537;
        public static int dashboard_title_new_homes=2131886538;
        public static int dashboard_title_reverse_search=2131886539;
        public static int default_web_client_id=2131886543;
        public static int delete_home_confirm_title=2131886544;
        public static int delete_picture_pop_up_title=2131886547;
        public static int delete_pictures_pop_up_text=2131886548;
        public static int delete_pictures_pop_up_title=2131886549;
        public static int dual_search_hide=2131886552;
        public static int dual_search_no_match_subtitle=2131886553;
        public static int dual_search_no_match_title=2131886554;
        public static int dual_search_see_more=2131886555;
        public static int dual_search_subtitle=2131886556;
        public static int dual_search_title=2131886557;
        public static int earn_gp_complete_home_title=2131886558;
        public static int earn_gp_complete_profile_title=2131886559;
        public static int earn_gp_refer_desc=2131886560;
        public static int earn_gp_refer_title=2131886561;
        public static int earn_gp_toolbar_item=2131886562;
        public static int earn_gp_toolbar_title=2131886563;
        public static int earn_gp_verify_desc=2131886564;
        public static int earn_gp_verify_title=2131886565;
        public static int edit_btn_text=2131886566;
        public static int equipment_types_title=2131886568;
        public static int err_email_already_used=2131886569;
        public static int error=2131886575;
        /**
         * The error_ strings skip some numbers. error is 2131886575, error_alerts_bounds_not_valid
         * is 2131886577, and 2131886576 is not listed.
         */
        public static int error_alerts_bounds_not_valid=2131886577;
        public static int error_alerts_no_country=2131886578;
        public static int error_conversations_impossible_to_delete_if_not_over=2131886580;
        public static int error_exchanges_deposit_decision_already_taken=2131886582;
        public static int error_exchanges_gp_refund_decision_already_taken=2131886583;
        public static int error_exchanges_host_already_have_preapproved_exchange=2131886584;
        public static int error_exchanges_host_already_have_preapproved_exchange_go_to=2131886585;
        public static int error_exchanges_host_already_have_preapproved_exchange_title=2131886586;
        public static int error_exchanges_not_possible_to_modify=2131886587;
        public static int error_exchanges_not_possible_to_modify_after_finalisation=2131886588;
        public static int error_home_edit_address_not_recognized=2131886589;
        public static int error_home_offline_conflict=2131886590;
        public static int error_msg_cant_trade_with_yourself=2131886592;
        public static int error_msg_contact_by_verified_only=2131886593;
        public static int error_msg_contact_on_available_dates_only=2131886594;
        public static int error_msg_exchange_type_not_available=2131886595;
        public static int error_msg_no_reciprocal_if_home_offline=2131886596;
        public static int error_msg_no_reciprocal_if_home_offline_btn=2131886597;
        public static int error_msg_not_available=2131886598;
        public static int error_msg_offline_home=2131886599;
        public static int error_msg_return_before_departure_impossible=2131886600;
        public static int error_msg_uncomplete_home=2131886601;
        public static int error_msg_uncomplete_home_btn=2131886602;
        public static int error_partner_email_conflict=2131886603;
        public static int error_password_policy=2131886604;
        public static int error_retry=2131886606;
        public static int error_search_landmark_text=2131886608;
        public static int error_search_landmark_title=2131886609;
        public static int error_standard_message=2131886610;
        public static int error_verification_email_rate_limit_reached_content=2131886611;
        public static int error_verification_email_rate_limit_reached_title=2131886612;
        public static int error_verification_email_resend_rate_limit_reached_content=2131886613;
        public static int error_verification_email_resend_rate_limit_reached_title=2131886614;
        public static int exchange_address_host=2131886615;
        public static int exchange_blocker_membership_renewed=2131886616;
        public static int exchange_cancel=2131886617;
        public static int exchange_cancel_deposit_confirm_text=2131886618;
        public static int exchange_cancel_pre_approval=2131886619;
        public static int exchange_confirmation_new_subscriber=2131886620;
        public static int exchange_confirmation_sponsorship_cta=2131886621;
        public static int exchange_confirmation_sponsorship_subtitle=2131886622;
        public static int exchange_confirmation_sponsorship_title=2131886623;
        public static int exchange_confirmation_title=2131886624;
        public static int exchange_contact=2131886625;
        public static int exchange_covered_by_guarantees=2131886626;
        public static int exchange_dates=2131886627;
        public static int exchange_details_cancel_btn=2131886628;
        public static int exchange_details_cancel_confirm_text=2131886629;
        public static int exchange_details_confirmation_finalize_exchange=2131886630;
        public static int exchange_details_congratulations=2131886631;
        public static int exchange_details_finalize_btn=2131886632;
        public static int exchange_details_modify_btn=2131886633;
        public static int exchange_details_nb_guests_require_for_host_to_pre_approve=2131886634;
        public static int exchange_details_nb_guests_required_to_finalize=2131886635;
        public static int exchange_details_nb_guests_required_to_pre_approve=2131886636;
        public static int exchange_details_own_stay=2131886637;
        public static int exchange_details_pre_approve_btn=2131886638;
        public static int exchange_details_select_home=2131886639;
        public static int exchange_details_start_search=2131886640;
        public static int exchange_details_switch_home=2131886641;
        public static int exchange_directions=2131886642;
        public static int exchange_finalize_auto_renew_blocker_content=2131886643;
        public static int exchange_finalize_auto_renew_blocker_cta=2131886644;
        public static int exchange_finalize_auto_renew_blocker_title=2131886645;
        public static int exchange_generic_confirm_title=2131886646;
        public static int exchange_give_back_guestpoints_confirm_text=2131886647;
        public static int exchange_gp_amount_paid=2131886648;
        public static int exchange_gp_amount_received=2131886649;
        public static int exchange_help_faq=2131886650;
        public static int exchange_hold_deposit_confirm_text=2131886651;
        public static int exchange_home_host_title=2131886652;
        public static int exchange_home_rules=2131886653;
        public static int exchange_keep_guestpoints_confirm_text=2131886654;
        public static int exchange_last_connected=2131886655;
        public static int exchange_modification_explanation=2131886656;
        public static int exchange_modification_title=2131886657;
        public static int exchange_more_go_to_conversation=2131886658;
        public static int exchange_need_help=2131886659;
        public static int exchange_not_covered_by_guarantees=2131886660;
        public static int exchange_not_rated_yet=2131886661;
        public static int exchange_pre_approval_auto_renew_blocker_content=2131886662;
        public static int exchange_pre_approval_auto_renew_blocker_cta=2131886663;
        public static int exchange_pre_approval_auto_renew_blocker_title=2131886664;
        public static int exchange_pre_approval_subscription_blocker_content=2131886665;
        public static int exchange_pre_approval_subscription_blocker_cta=2131886666;
        public static int exchange_pre_approval_subscription_blocker_title=2131886667;
        public static int exchange_pre_approve_popup_content=2131886668;
        public static int exchange_request_button_send_request=2131886669;
        public static int exchange_request_dates_contact_blocked=2131886670;
        public static int exchange_request_guestPoint=2131886671;
        public static int exchange_request_message_to_title=2131886672;
        public static int exchange_request_min_number_night=2131886673;
        public static int exchange_request_number_guest_title=2131886674;
        public static int exchange_request_reciprocal=2131886675;
        public static int exchange_request_success_title=2131886676;
        public static int exchange_request_summary_review_title=2131886677;
        public static int exchange_request_type_exchange_title=2131886678;
        public static int exchange_request_wait_response_text=2131886679;
        public static int exchange_request_when_title=2131886680;
        public static int exchange_show_listing=2131886681;
        public static int exchange_sos_cta=2131886682;
        public static int exchange_sos_subtitle=2131886683;
        public static int exchange_sos_title=2131886684;
        public static int exchange_stay_title_host=2131886685;
        public static int exchange_summary_destination=2131886686;
        public static int exchange_summary_gp_label=2131886687;
        public static int exchange_summary_gp_left=2131886688;
        public static int exchange_summary_host=2131886689;
        public static int exchange_summary_subscription_bonus_subtitle=2131886690;
        public static int exchange_summary_subscription_bonus_title=2131886691;
        public static int exchange_travelers=2131886692;
        public static int exchange_type=2131886693;
        public static int exchange_type_choose=2131886694;
        public static int exchange_type_guestpoints_guest_description=2131886695;
        public static int exchange_type_guestpoints_host_description=2131886696;
        public static int exchange_type_guestpoints_reciprocal_description=2131886697;
        public static int exchange_type_guestpoints_reciprocal_explanation=2131886698;
        public static int exchange_type_reciprocal=2131886699;
        public static int exchange_type_with_guestpoints=2131886700;
        public static int exchanges_destination_guest=2131886701;
        public static int exchanges_destination_host=2131886702;
        public static int exchanges_destination_past_guest=2131886703;
        public static int exchanges_destination_past_host=2131886704;
        public static int exchanges_find_next=2131886705;
        public static int exchanges_ongoing=2131886706;
        public static int exchanges_ongoing_empty_title=2131886707;
        public static int exchanges_past=2131886708;
        public static int exchanges_past_empty_description=2131886709;
        public static int exchanges_past_empty_title=2131886710;
        public static int exchanges_past_write_review=2131886711;
        public static int exchanges_upcoming=2131886712;
        public static int exchanges_upcoming_empty_description=2131886713;
        public static int exchanges_upcoming_empty_title=2131886714;
        public static int exchanges_your_guest=2131886715;
        public static int exchanges_your_host=2131886716;
        public static int fail_flash_message=2131886722;
        public static int faq=2131886726;
        public static int faq_question_home_doesnt_meet_expectations=2131886727;
        public static int faq_question_home_doesnt_meet_expectations_link=2131886728;
        public static int faq_question_how_deposit_works=2131886729;
        public static int faq_question_how_deposit_works_link=2131886730;
        public static int faq_question_how_modify_exchange_details=2131886731;
        public static int faq_question_how_modify_exchange_details_link=2131886732;
        public static int faq_question_how_rate_exchange_as_guest=2131886733;
        public static int faq_question_how_rate_exchange_as_guest_link=2131886734;
        public static int faq_question_how_rate_exchange_as_host=2131886735;
        public static int faq_question_how_rate_exchange_as_host_link=2131886736;
        public static int faq_question_how_recover_deposit=2131886737;
        public static int faq_question_how_recover_deposit_link=2131886738;
        public static int faq_question_how_to_be_great_guest=2131886739;
        public static int faq_question_how_to_be_great_guest_link=2131886740;
        public static int faq_question_how_to_cancel_exchange_as_guest=2131886741;
        public static int faq_question_how_to_cancel_exchange_as_guest_link=2131886742;
        public static int faq_question_how_to_cancel_exchange_as_host=2131886743;
        public static int faq_question_how_to_cancel_exchange_as_host_link=2131886744;
        public static int faq_question_how_to_prepare_home_as_host=2131886745;
        public static int faq_question_how_to_prepare_home_as_host_link=2131886746;
        public static int faq_question_what_to_do_if_damage_as_guest=2131886747;
        public static int faq_question_what_to_do_if_damage_as_guest_link=2131886748;
        public static int faq_question_what_to_do_if_damage_as_host=2131886749;
        public static int faq_question_what_to_do_if_damage_as_host_link=2131886750;
        public static int faq_question_where_to_see_reviews_as_guest=2131886751;
        public static int faq_question_where_to_see_reviews_as_guest_link=2131886752;
        public static int faq_question_where_to_see_reviews_as_host=2131886753;
        public static int faq_question_where_to_see_reviews_as_host_link=2131886754;
        public static int faq_question_who_responsible_cleaning_after_exchange=2131886755;
        public static int faq_question_who_responsible_cleaning_after_exchange_link=2131886756;
        public static int faq_url=2131886757;
        public static int favor_cat=2131886758;
        public static int favor_dog=2131886759;
        public static int favor_plants=2131886760;
        public static int favorites_see_more=2131886761;
        public static int fb_app_id=2131886762;
        public static int fb_client_token=2131886763;
        public static int filling_panel_activate_membership_content=2131886765;
        public static int filling_panel_activate_membership_cta=2131886766;
        public static int filling_panel_activate_membership_title=2131886767;
        public static int filling_panel_complete_other_home_content=2131886768;
        public static int filling_panel_complete_other_home_cta=2131886769;
        public static int filling_panel_complete_other_home_title=2131886770;
        public static int filling_panel_complete_profile_content=2131886771;
        public static int filling_panel_complete_profile_cta=2131886772;
        public static int filling_panel_complete_profile_title=2131886773;
        public static int filling_panel_complete_your_home_content=2131886774;
        public static int filling_panel_complete_your_home_title=2131886775;
        public static int filling_panel_complete_your_home_title_cta=2131886776;
        public static int filling_panel_create_your_home_content=2131886777;
        public static int filling_panel_create_your_home_title=2131886778;
        public static int filling_panel_create_your_home_title_cta=2131886779;
        public static int filling_panel_membership_expired_content=2131886780;
        public static int filling_panel_membership_expired_cta=2131886781;
        public static int filling_panel_membership_expired_title=2131886782;
        public static int filling_panel_verify_profile_cta=2131886783;
        public static int filling_panel_verify_profile_step_1=2131886784;
        public static int filling_panel_verify_profile_step_2=2131886785;
        public static int filling_panel_verify_profile_step_3=2131886786;
        public static int filling_panel_verify_profile_title=2131886787;
        public static int filter_apartment=2131886788;
        public static int filter_collection_only=2131886789;
        public static int filter_home_status=2131886790;
        public static int filter_home_type=2131886791;
        public static int filter_house=2131886792;
        public static int filter_response_rate=2131886793;
        public static int filter_reverse_search=2131886794;
        public static int filter_verified_only=2131886795;
        public static int firebase_database_url=2131886803;
        public static int forum_url=2131886804;
        public static int gcm_defaultSenderId=2131886806;
        public static int generic_error=2131886807;
        public static int google_api_key=2131886812;
        public static int google_app_id=2131886813;
        public static int google_crash_reporting_api_key=2131886814;
        public static int google_storage_bucket=2131886816;
        public static int gp_per_night=2131886817;
        /**
         * The gp_reason_ family spans 2131886818 to 2131886847 with no gaps. Each reason is
         * reached by its own field name, as this class offers no lookup by key.
         */
        public static int gp_reason_bought=2131886818;
        public static int gp_reason_cancel=2131886819;
        public static int gp_reason_conv_contacted=2131886820;
        public static int gp_reason_first_subscription=2131886821;
        public static int gp_reason_first_subscription_sponsorship=2131886822;
        public static int gp_reason_godson=2131886823;
        public static int gp_reason_godson_home_qualify=2131886824;
        public static int gp_reason_godson_message=2131886825;
        public static int gp_reason_godson_subscription=2131886826;
        public static int gp_reason_group=2131886827;
        public static int gp_reason_guest=2131886828;
        public static int gp_reason_help=2131886829;
        public static int gp_reason_home=2131886830;
        public static int gp_reason_home_id_updated = 2131886831;
        public static int gp_reason_home_qualify = 2131886832;
        public static int gp_reason_home_verified = 2131886833;
        public static int gp_reason_host = 2131886834;
        public static int gp_reason_old = 2131886835;
        public static int gp_reason_performed_by_he_team = 2131886836;
        public static int gp_reason_profile = 2131886837;
        public static int gp_reason_promo_gp = 2131886838;
        public static int gp_reason_referral = 2131886839;
        public static int gp_reason_referral_home = 2131886840;
        public static int gp_reason_referral_profile = 2131886841;
        public static int gp_reason_refund = 2131886842;
        public static int gp_reason_signup = 2131886843;
        public static int gp_reason_sponsor = 2131886844;
        public static int gp_reason_staff = 2131886845;
        public static int gp_reason_transfer = 2131886846;
        public static int gp_reason_usr_verified = 2131886847;
        public static int guest = 2131886848;
        public static int guest_points = 2131886849;
        public static int guest_points_format = 2131886850;
        public static int guest_points_format_condensed = 2131886851;
        public static int guest_points_format_condensed_positive = 2131886852;
        public static int guest_points_per_night_negative = 2131886853;
        public static int guest_points_per_night_neutral = 2131886854;
        public static int guest_points_per_night_positive = 2131886855;
        public static int guest_points_purchase = 2131886856;
        public static int home_address_edit_subtitle = 2131886858;
        public static int home_address_missing = 2131886859;
        public static int home_address_title = 2131886860;
        public static int home_allergies_title = 2131886861;
        public static int home_already_contacted = 2131886862;
        public static int home_amenities_missing = 2131886863;
        public static int home_amenities_title = 2131886864;
        public static int home_availabilities_edit_subtitle_1 = 2131886865;
        public static int home_availabilities_missing = 2131886866;
        public static int home_availabilities_updated_at = 2131886867;
        public static int home_availability_maybe = 2131886868;
        public static int home_availability_no = 2131886869;
        public static int home_availability_search_with_dates = 2131886870;
        public static int home_availability_type_booked = 2131886871;
        public static int home_availability_yes_2 = 2131886872;
        public static int home_bedrooms_bathrooms_title = 2131886873;
        public static int home_beds_edit_subtitle = 2131886874;
        public static int home_beds_title = 2131886875;
        public static int home_blocker_create_cta = 2131886876;
        public static int home_blocker_create_title = 2131886877;
        public static int home_blocker_incomplete_cta = 2131886878;
        public static int home_blocker_incomplete_put_online_content = 2131886879;
        public static int home_blocker_incomplete_put_online_title = 2131886880;
        public static int home_blocker_incomplete_title = 2131886881;
        public static int home_change_title_max = 2131886882;
        public static int home_complete_surroundings_cta = 2131886883;
        public static int home_complete_surroundings_description = 2131886884;
        public static int home_complete_surroundings_not_now = 2131886885;
        public static int home_complete_surroundings_title = 2131886886;
        public static int home_contact_blocker_create_content = 2131886887;
        public static int home_contact_blocker_incomplete_content = 2131886888;
        public static int home_contact_blocker_title = 2131886889;
        public static int home_contact_continue_conversation = 2131886890;
        public static int home_contact_new_conversation = 2131886891;
        public static int home_contact_pop_up_collection_only = 2131886892;
        public static int home_contact_pop_up_cta_home_offline = 2131886893;
        public static int home_contact_pop_up_cta_no_availability = 2131886894;
        public static int home_contact_pop_up_cta_verified_member = 2131886895;
        public static int home_contact_pop_up_description_home_offline = 2131886896;
        public static int home_contact_pop_up_description_no_availability = 2131886897;
        public static int home_contact_pop_up_description_verified_member = 2131886898;
        public static int home_contact_preferences_subtitle = 2131886899;
        public static int home_contact_preferences_title = 2131886900;
        public static int home_creation_connexion_push_content = 2131886901;
        public static int home_creation_connexion_push_title = 2131886902;
        public static int home_description1_edit_subtitle = 2131886903;
        public static int home_description1_edit_title = 2131886904;
        public static int home_description1_title = 2131886905;
        public static int home_description2_edit_subtitle = 2131886906;
        public static int home_description2_edit_title = 2131886907;
        public static int home_description2_title = 2131886908;
        public static int home_description3_edit_subtitle = 2131886909;
        public static int home_description3_edit_title = 2131886910;
        public static int home_description3_title = 2131886911;
        public static int home_description_empty = 2131886912;
        public static int home_description_title = 2131886913;
        public static int home_details_availability = 2131886914;
        public static int home_details_beds_title = 2131886915;
        public static int home_details_edit_title = 2131886916;
        public static int home_edit_allergies_subtitle = 2131886917;
        public static int home_edit_home_rules_subtitle = 2131886918;
        public static int home_edit_images_delete = 2131886919;
        public static int home_edit_reciprocity_optin = 2131886920;
        public static int home_edit_surroundings_popup_subtitle = 2131886921;
        public static int home_edit_surroundings_popup_title = 2131886922;
        public static int home_edit_title_characters_count = 2131886923;
        public static int home_edit_type_private_room = 2131886924;
        public static int home_edit_type_whole_unit = 2131886925;
        public static int home_edit_update_photo = 2131886926;
        public static int home_get_in_touch_button = 2131886927;
        public static int home_guespoints_edit_info = 2131886928;
        public static int home_guestpoints_edit_subtitle = 2131886929;
        public static int home_home_rules_title = 2131886930;
        public static int home_id = 2131886931;
        public static int home_info_complete = 2131886932;
        public static int home_location_edit_subtitle = 2131886933;
        public static int home_location_title = 2131886934;
        /**
         * home_location_type_1 to _5 take consecutive values, so home_location_type_n equals
         * 2131886934 plus n. home_location_type_missing (2131886940) follows right after type_5.
         */
        public static int home_location_type_1 = 2131886935;
        public static int home_location_type_2 = 2131886936;
        public static int home_location_type_3 = 2131886937;
        public static int home_location_type_4 = 2131886938;
        public static int home_location_type_5 = 2131886939;
        public static int home_location_type_missing = 2131886940;
        public static int home_map_blocker_create_content = 2131886941;
        public static int home_map_blocker_create_title = 2131886942;
        public static int home_map_blocker_incomplete_content = 2131886943;
        public static int home_nb_bedrooms_none = 2131886944;
        public static int home_photo_blocker_create_content = 2131886945;
        public static int home_photo_blocker_incomplete_content = 2131886946;
        public static int home_pictures_add = 2131886947;
        public static int home_pictures_missing = 2131886948;
        public static int home_publication_title_edit = 2131886949;
        public static int home_put_up_beds_title = 2131886950;
        public static int home_residence_edit_subtitle = 2131886951;
        public static int home_standards_beds_edit_title = 2131886952;
        public static int home_surface_area_title = 2131886953;
        public static int home_surroundings_title = 2131886954;
        public static int home_title_missing = 2131886955;
        public static int home_type_apartment = 2131886956;
        public static int home_type_house = 2131886957;
        public static int home_type_title = 2131886958;
        public static int home_verification_url = 2131886959;
        public static int home_view_action_delete_home = 2131886960;
        public static int home_view_action_put_home_offline = 2131886961;
        public static int home_view_action_put_home_online = 2131886962;
        public static int home_view_action_view_listing = 2131886963;
        public static int home_view_allergies_subtitle = 2131886964;
        public static int home_view_availability_min_night_apply = 2131886965;
        public static int home_view_full_amenities_description = 2131886966;
        public static int home_view_id = 2131886967;
        public static int home_view_partial_amenities_description = 2131886968;
        public static int home_view_private_room = 2131886969;
        public static int home_view_reciprocity_optin = 2131886970;
        public static int home_view_surroundings = 2131886971;
        public static int home_view_surroundings_description = 2131886972;
        public static int homebox_gp_night = 2131886973;
        public static int homebox_response_rate = 2131886974;
        public static int host = 2131886975;
        public static int images_params = 2131886977;
        public static int inbox_add_to_favorite = 2131886979;
        public static int inbox_all = 2131886980;
        public static int inbox_assistance_title = 2131886981;
        public static int inbox_assistance_yes = 2131886982;
        public static int inbox_change_preapproved_exchange = 2131886983;
        public static int inbox_conversation_title = 2131886984;
        public static int inbox_conversation_translate_message = 2131886985;
        public static int inbox_conversation_translate_message_copy = 2131886986;
        public static int inbox_details_GP_cancellation_title = 2131886987;
        public static int inbox_details_GP_giveback = 2131886988;
        public static int inbox_details_GP_keep = 2131886989;
        public static int inbox_details_add_to_calendar = 2131886990;
        public static int inbox_details_advice = 2131886991;
        public static int inbox_details_cancel_exchange_confirm_title = 2131886992;
        public static int inbox_details_cancel_exchange_reason_emergency = 2131886993;
        public static int inbox_details_cancel_exchange_reason_other = 2131886994;
        public static int inbox_details_cancel_exchange_reason_title = 2131886995;
        public static int inbox_details_cancel_exchange_reason_unavailable = 2131886996;
        public static int inbox_details_cancel_exchange_reason_unconfortable = 2131886997;
        public static int inbox_details_cancel_exchange_title = 2131886998;
        public static int inbox_details_contact = 2131886999;
        public static int inbox_details_contact_problem = 2131887000;
        public static int inbox_details_dates = 2131887001;
        public static int inbox_details_deposit_ended_title = 2131887002;
        public static int inbox_details_deposit_giveback = 2131887003;
        public static int inbox_details_deposit_keep = 2131887004;
        public static int inbox_details_email = 2131887005;
        public static int inbox_details_ended_exchange = 2131887006;
        public static int inbox_details_exchange_type_title = 2131887007;
        public static int inbox_details_gp = 2131887008;
        public static int inbox_details_gp_description = 2131887009;
        public static int inbox_details_gp_night = 2131887010;
        public static int inbox_details_has_to_finalise = 2131887011;
        public static int inbox_details_has_to_preaprove = 2131887012;
        public static int inbox_details_map = 2131887013;
        public static int inbox_details_number_of_guests = 2131887014;
        public static int inbox_details_ones_exchange = 2131887015;
        public static int inbox_details_phone = 2131887016;
        public static int inbox_details_rate = 2131887017;
        public static int inbox_details_rate_comment = 2131887018;
        public static int inbox_details_rate_comment_title = 2131887019;
        public static int inbox_details_rate_exchange = 2131887020;
        public static int inbox_details_rate_guest_cleanliness = 2131887021;
        public static int inbox_details_rate_guest_politeness = 2131887022;
        public static int inbox_details_rate_guest_title = 2131887023;
        public static int inbox_details_rate_guest_trustworthiness = 2131887024;
        public static int inbox_details_rate_host_cleanliness = 2131887025;
        public static int inbox_details_rate_host_communication = 2131887026;
        public static int inbox_details_rate_host_home_matches_description = 2131887027;
        public static int inbox_details_rate_host_title = 2131887028;
        public static int inbox_details_rate_testimonial = 2131887029;
        public static int inbox_details_redo_exchange_with = 2131887030;
        public static int inbox_details_snackbar_cancelled = 2131887031;
        public static int inbox_details_snackbar_gaveback_deposit = 2131887032;
        public static int inbox_details_snackbar_gaveback_gp = 2131887033;
        public static int inbox_details_snackbar_kept_deposit = 2131887034;
        public static int inbox_details_snackbar_kept_gp = 2131887035;
        public static int inbox_details_snackbar_non_reciprocal = 2131887036;
        public static int inbox_details_snackbar_reciprocal = 2131887037;
        public static int inbox_details_text = 2131887038;
        public static int inbox_details_title = 2131887039;
        public static int inbox_details_your_exchange = 2131887040;
        public static int inbox_filter_all = 2131887041;
        public static int inbox_filter_archived = 2131887042;
        public static int inbox_filter_archived_messages_empty = 2131887043;
        /**
         * Each inbox_filter_ category has its own _quantity and _empty strings on separate values.
         * For example, inbox_filter_archived_quantity is 2131887044, next to
         * inbox_filter_archived_messages_empty at 2131887043.
         */
        public static int inbox_filter_archived_quantity = 2131887044;
        public static int inbox_filter_canceled = 2131887045;
        public static int inbox_filter_canceled_messages_empty = 2131887046;
        public static int inbox_filter_canceled_quantity = 2131887047;
        public static int inbox_filter_deleted_messages_empty = 2131887048;
        public static int inbox_filter_deleted_quantity = 2131887049;
        public static int inbox_filter_favorite_messages_empty = 2131887050;
        public static int inbox_filter_favorites = 2131887051;
        public static int inbox_filter_favorites_quantity = 2131887052;
        public static int inbox_filter_finalised = 2131887053;
        public static int inbox_filter_finalised_quantity = 2131887054;
        public static int inbox_filter_finalized_exchanges_empty = 2131887055;
        public static int inbox_filter_no_messages = 2131887056;
        public static int inbox_filter_preapproved = 2131887057;
        public static int inbox_filter_preapproved_exchanges_empty = 2131887058;
        public static int inbox_filter_preapproved_quantity = 2131887059;
        public static int inbox_filter_sent_messages_empty = 2131887060;
        public static int inbox_filter_sent_quantity = 2131887061;
        public static int inbox_filter_unanswered_messages_empty = 2131887062;
        public static int inbox_filter_unread_messages_empty = 2131887063;
        public static int inbox_filter_unread_quantity = 2131887064;
        public static int inbox_filter_unreplied_quantity = 2131887065;
        public static int inbox_home_my_home = 2131887066;
        public static int inbox_home_my_homes = 2131887067;
        public static int inbox_home_other_home = 2131887068;
        public static int inbox_home_other_homes = 2131887069;
        public static int inbox_home_select = 2131887070;
        public static int inbox_home_selected = 2131887071;
        public static int inbox_home_title = 2131887072;
        public static int inbox_home_to_reciprocal_popup_description = 2131887073;
        public static int inbox_insurance_confort_title = 2131887074;
        public static int inbox_insurance_minimum_title = 2131887075;
        public static int inbox_insurance_title = 2131887076;
        public static int inbox_insurance_zen_title = 2131887077;
        public static int inbox_message_add_favorites = 2131887078;
        public static int inbox_message_archive = 2131887079;
        public static int inbox_message_delete = 2131887080;
        public static int inbox_message_delete_error = 2131887081;
        public static int inbox_message_delete_favorites = 2131887082;
        public static int inbox_message_options = 2131887083;
        public static int inbox_message_report_abuse = 2131887084;
        public static int inbox_message_report_abuse_ask_deposit = 2131887085;
        public static int inbox_message_report_abuse_ask_id = 2131887086;
        public static int inbox_message_report_abuse_comment = 2131887087;
        public static int inbox_message_report_abuse_other = 2131887088;
        public static int inbox_message_report_abuse_rent = 2131887089;
        public static int inbox_message_report_abuse_snackbar = 2131887090;
        public static int inbox_message_report_abuse_spam = 2131887091;
        public static int inbox_message_report_abuse_title = 2131887092;
        public static int inbox_message_status_cancelled = 2131887093;
        public static int inbox_message_status_finalised = 2131887094;
        public static int inbox_message_status_home_deleted = 2131887095;
        public static int inbox_message_status_home_offline = 2131887096;
        public static int inbox_message_status_modification_in_progress = 2131887097;
        public static int inbox_message_status_ongoing = 2131887098;
        public static int inbox_message_status_preapproved = 2131887099;
        public static int inbox_message_status_request_received = 2131887100;
        public static int inbox_message_status_request_sent = 2131887101;
        public static int inbox_message_status_under_discussion = 2131887102;
        public static int inbox_message_unarchive = 2131887103;
        public static int inbox_profile_last_connection = 2131887104;
        public static int inbox_profile_learn_more = 2131887105;
        public static int inbox_profile_response_rate = 2131887106;
        public static int inbox_profile_speaks = 2131887107;
        public static int inbox_profile_title = 2131887108;
        public static int inbox_remove_favorite = 2131887109;
        public static int inbox_search_hint = 2131887110;
        public static int inbox_search_no_result = 2131887111;
        public static int inbox_sent = 2131887112;
        public static int inbox_summary_purchase_gp = 2131887113;
        public static int inbox_summary_title = 2131887114;
        public static int inbox_summary_total = 2131887115;
        public static int inbox_summary_total_gp = 2131887116;
        public static int inbox_title = 2131887117;
        public static int inbox_unread = 2131887118;
        public static int inbox_unreplied = 2131887119;
        public static int insurance_link = 2131887121;
        public static int legal_registration_description = 2131887129;
        public static int legal_registration_faq_description = 2131887130;
        public static int legal_registration_faq_title = 2131887131;
        public static int legal_registration_faq_url_amsterdam = 2131887132;
        public static int legal_registration_faq_url_scotland = 2131887133;
        public static int legal_registration_help = 2131887134;
        public static int legal_registration_input_helper = 2131887135;
        public static int legal_registration_input_helper_amsterdam = 2131887136;
        public static int legal_registration_input_helper_scotland = 2131887137;
        public static int legal_registration_input_incorrect = 2131887138;
        public static int legal_registration_input_title = 2131887139;
        public static int legal_registration_title = 2131887140;
        public static int lhs_faq_url = 2131887141;
        public static int lhs_home_duplicate_popup_checkbox = 2131887142;
        public static int lhs_home_duplicate_popup_content = 2131887143;
        public static int lhs_home_duplicate_popup_cta = 2131887144;
        public static int lhs_home_duplicate_popup_merge = 2131887145;
        public static int lhs_home_duplicate_popup_merge_url = 2131887146;
        public static int lhs_home_duplicate_popup_title = 2131887147;
        public static int lhs_home_migrated_content = 2131887148;
        public static int lhs_home_migrated_cta = 2131887149;
        public static int lhs_home_migrated_link = 2131887150;
        public static int lhs_welcome_banner_content = 2131887151;
        public static int lhs_welcome_banner_title = 2131887152;
        public static int listing_default_name = 2131887153;
        public static int listing_default_name_private_room = 2131887154;
        public static int loading_msg = 2131887155;
        public static int login_error_enter_email = 2131887156;
        public static int login_error_enter_password = 2131887157;
        public static int login_wrong_credentials = 2131887158;
        public static int mail_gardevel_contact = 2131887231;
        public static int mail_sos = 2131887232;
        public static int main_search_result_number = 2131887233;
        public static int maintenance_CTA = 2131887234;
        public static int maintenance_intro = 2131887235;
        public static int maintenance_text = 2131887236;
        public static int maintenance_title = 2131887237;
        public static int map_legend_home_available = 2131887238;
        public static int map_legend_home_favorite_available = 2131887239;
        public static int map_legend_home_favorite_unavailable = 2131887240;
        public static int map_legend_home_unavailable = 2131887241;
        public static int map_legend_learn_more = 2131887242;
        public static int map_legend_learn_more_url = 2131887243;
        public static int map_legend_title = 2131887244;
        public static int me_contact_us_email = 2131887267;
        public static int me_sponsorship = 2131887268;
        public static int membership_gp_reward_content = 2131887269;
        public static int membership_gp_reward_title = 2131887270;
        public static int menu_home_delete_action = 2131887271;
        public static int menu_home_unlist_action = 2131887272;
        public static int menu_item_contact = 2131887273;
        public static int menu_item_currency = 2131887274;
        public static int menu_item_exchanges = 2131887275;
        public static int menu_item_faq = 2131887276;
        public static int menu_item_fav = 2131887277;
        public static int menu_item_forum = 2131887278;
        public static int menu_item_help = 2131887279;
        public static int menu_item_lhs_faq = 2131887280;
        public static int menu_item_settings = 2131887281;
        public static int menu_item_subscription = 2131887282;
        public static int menu_me = 2131887283;
        public static int menu_messages = 2131887284;
        public static int mesage_request_modify_exchange_receiver_cta = 2131887285;
        public static int mesage_request_modify_exchange_sender_cta = 2131887286;
        public static int message_fraud_cta = 2131887287;
        public static int message_fraud_warning = 2131887288;
        public static int message_request_modify_exchange_info = 2131887289;
        public static int message_request_modify_exchange_receiver_content = 2131887290;
        public static int message_request_modify_exchange_sender_content = 2131887291;
        public static int message_request_modify_exchange_title = 2131887292;
        public static int message_sent = 2131887293;
        public static int messaging_reciprocal_popup_1 = 2131887294;
        public static int messaging_reciprocal_popup_2 = 2131887295;
        public static int messaging_reciprocal_popup_3 = 2131887296;
        /**
         * From here the string literals are hexadecimal. Each is still an ordinary int field read
         * like the decimal ones above.
         */
        public static int messaging_reciprocal_popup_button=0x7f1304c1;
        public static int messaging_reciprocal_popup_title=0x7f1304c2;
        public static int min_number_nights=0x7f1304c3;
        public static int minus=0x7f1304c4;
        public static int my_plan_expired_title=0x7f130503;
        public static int my_plan_renew_cta=0x7f130504;
        public static int my_plan_resubscribe_description=0x7f130505;
        public static int my_plan_subscriber_title=0x7f130506;
        public static int my_plan_subscriber_until=0x7f130507;
        public static int my_profile_edit_button=0x7f130508;
        public static int new_home_allergies_switch_subtitle=0x7f13050a;
        public static int new_home_allergies_switch_title=0x7f13050b;
        public static int new_home_amenities_section_eco_friendly=0x7f13050c;
        public static int new_home_amenities_section_favorites=0x7f13050d;
        public static int new_home_amenities_section_kids_friendly=0x7f13050e;
        public static int new_home_amenities_section_remote_friendly=0x7f13050f;
        public static int new_home_amenities_section_unique=0x7f130510;
        public static int new_home_amenities_see_more=0x7f130511;
        public static int new_home_amenities_title=0x7f130512;
        public static int new_home_amenities_title_private_room=0x7f130513;
        public static int new_home_availabilities_description=0x7f130514;
        public static int new_home_availabilities_title=0x7f130515;
        public static int new_home_availability_type_any=0x7f130516;
        public static int new_home_availability_type_any_description=0x7f130517;
        public static int new_home_availability_type_gp=0x7f130518;
        public static int new_home_availability_type_gp_description=0x7f130519;
        public static int new_home_availability_type_reciprocal=0x7f13051a;
        public static int new_home_availability_type_reciprocal_description=0x7f13051b;
        public static int new_home_availability_type_remove=0x7f13051c;
        public static int new_home_availability_type_title=0x7f13051d;
        public static int new_home_back=0x7f13051e;
        public static int new_home_continue=0x7f13051f;
        public static int new_home_description_section_home=0x7f130520;
        public static int new_home_description_section_home_hint=0x7f130521;
        public static int new_home_description_section_name=0x7f130522;
        public static int new_home_description_section_name_hint=0x7f130523;
        public static int new_home_description_section_name_hint_private_room=0x7f130524;
        public static int new_home_description_section_name_private_room=0x7f130525;
        public static int new_home_description_section_neighborhood=0x7f130526;
        public static int new_home_description_section_neighborhood_hint=0x7f130527;
        public static int new_home_description_title=0x7f130528;
        public static int new_home_description_title_private_room=0x7f130529;
        public static int new_home_help_url=0x7f13052a;
        public static int new_home_images_add=0x7f13052b;
        public static int new_home_images_cover_photo=0x7f13052c;
        public static int new_home_images_description=0x7f13052d;
        public static int new_home_images_drag_info=0x7f13052e;
        public static int new_home_images_tip_all_rooms=0x7f13052f;
        public static int new_home_images_tip_natural_light=0x7f130530;
        public static int new_home_images_tip_wide_angle=0x7f130531;
        public static int new_home_images_tips=0x7f130532;
        public static int new_home_images_tips_title=0x7f130533;
        public static int new_home_images_title=0x7f130534;
        public static int new_home_images_upload=0x7f130535;
        public static int new_home_location_address_hint=0x7f130536;
        public static int new_home_location_center=0x7f130537;
        public static int new_home_location_close_suburbs=0x7f130538;
        public static int new_home_location_far_from_city=0x7f130539;
        public static int new_home_location_hyper_center=0x7f13053a;
        public static int new_home_location_privacy=0x7f13053b;
        public static int new_home_location_section_address=0x7f13053c;
        public static int new_home_location_section_localisation=0x7f13053d;
        public static int new_home_location_suburbs=0x7f13053e;
        public static int new_home_location_title=0x7f13053f;
        public static int new_home_section_allergies=0x7f130540;
        public static int new_home_section_allergies_mandatory=0x7f130541;
        public static int new_home_space_baby_put_up_beds=0x7f130542;
        public static int new_home_space_bathrooms=0x7f130543;
        public static int new_home_space_bedrooms=0x7f130544;
        public static int new_home_space_beds_title=0x7f130545;
        public static int new_home_space_big_double_beds=0x7f130546;
        public static int new_home_space_big_double_beds_size=0x7f130547;
        public static int new_home_space_big_double_beds_usa=0x7f130548;
        public static int new_home_space_children_beds=0x7f130549;
        public static int new_home_space_children_put_up_beds=0x7f13054a;
        public static int new_home_space_cribs=0x7f13054b;
        public static int new_home_space_double_beds=0x7f13054c;
        public static int new_home_space_double_beds_size=0x7f13054d;
        public static int new_home_space_double_beds_usa=0x7f13054e;
        public static int new_home_space_double_put_up_beds=0x7f13054f;
        public static int new_home_space_put_up_beds_title=0x7f130550;
        public static int new_home_space_rooms_title=0x7f130551;
        public static int new_home_space_single_beds=0x7f130552;
        public static int new_home_space_single_put_up_beds=0x7f130553;
        public static int new_home_space_surface_private_room_title=0x7f130554;
        public static int new_home_space_surface_title=0x7f130555;
        public static int new_home_space_title=0x7f130556;
        public static int new_home_space_title_private_room=0x7f130557;
        public static int new_home_space_usa_size=0x7f130558;
        public static int new_home_summary_gp_description=0x7f130559;
        public static int new_home_summary_gp_reward_title=0x7f13055a;
        public static int new_home_summary_incomplete_cta=0x7f13055b;
        public static int new_home_summary_incomplete_description=0x7f13055c;
        public static int new_home_summary_incomplete_description_private_room=0x7f13055d;
        public static int new_home_summary_online_status_description=0x7f13055e;
        public static int new_home_summary_online_status_private_room_description=0x7f13055f;
        public static int new_home_summary_online_status_private_room_title=0x7f130560;
        public static int new_home_summary_online_status_title=0x7f130561;
        public static int new_home_summary_private_room_title=0x7f130562;
        public static int new_home_summary_surrounding_description=0x7f130563;
        public static int new_home_summary_surrounding_max_selection=0x7f130564;
        public static int new_home_summary_surrounding_title=0x7f130565;
        public static int new_home_summary_title=0x7f130566;
        public static int new_home_tip_landscape_mode=0x7f130567;
        public static int new_home_type_apartment=0x7f130568;
        public static int new_home_type_choice_title=0x7f130569;
        public static int new_home_type_description=0x7f13056a;
        public static int new_home_type_house=0x7f13056b;
        public static int new_home_type_main_home=0x7f13056c;
        public static int new_home_type_private_room=0x7f13056d;
        public static int new_home_type_title=0x7f13056e;
        public static int new_home_type_whole_unit=0x7f13056f;
        public static int next_step=0x7f130570;
        public static int no=0x7f130571;
        public static int no_email_app_installed=0x7f130572;
        public static int no_message_description=0x7f130573;
        public static int no_message_title=0x7f130574;
        public static int no_phone_number=0x7f130576;
        public static int notification_channel_messaging=0x7f130579;
        public static int notification_channel_others=0x7f13057a;
        public static int notification_reply=0x7f13057b;
        public static int notification_reply_hint=0x7f13057c;
        public static int notifications_permission_content=0x7f13057d;
        public static int notifications_permission_title=0x7f13057e;
        public static int olympic_games_subtitle=0x7f130580;
        public static int olympic_games_title=0x7f130581;
        public static int onboarding_customization_destination_subtitle=0x7f130583;
        public static int onboarding_customization_destination_title=0x7f130584;
        public static int onboarding_customization_finish=0x7f130585;
        public static int onboarding_customization_finish_info=0x7f130586;
        public static int onboarding_customization_location_hint=0x7f130587;
        public static int onboarding_customization_location_subtitle=0x7f130588;
        public static int onboarding_customization_location_title=0x7f130589;
        public static int onboarding_customization_title=0x7f13058a;
        public static int onboarding_first_slide_subtitle=0x7f13058b;
        public static int onboarding_first_slide_title=0x7f13058c;
        public static int onboarding_loading_content=0x7f13058d;
        public static int onboarding_loading_title=0x7f13058e;
        public static int onboarding_second_slide_gp=0x7f13058f;
        public static int onboarding_second_slide_reciprocal=0x7f130590;
        public static int onboarding_second_slide_title=0x7f130591;
        public static int onboarding_sign_in=0x7f130592;
        public static int onboarding_sign_up=0x7f130593;
        public static int onboarding_sign_up_with_email=0x7f130594;
        public static int onboarding_third_slide_subtitle=0x7f130595;
        public static int onboarding_third_slide_title=0x7f130596;
        public static int payment_action_pay=0x7f1305c8;
        public static int payment_add_card_expired=0x7f1305c9;
        public static int payment_add_card_invalid_number=0x7f1305ca;
        public static int payment_add_method_success=0x7f1305cb;
        public static int payment_add_this_card=0x7f1305cc;
        public static int payment_error_pop_up_mail_subject=0x7f1305cd;
        public static int payment_error_pop_up_subtitle=0x7f1305ce;
        public static int payment_error_pop_up_support_mail=0x7f1305cf;
        public static int payment_error_pop_up_title=0x7f1305d0;
        public static int payment_error_subtitle=0x7f1305d1;
        public static int payment_error_title=0x7f1305d2;
        public static int payment_hint_card_number=0x7f1305d3;
        public static int payment_hint_cvv_code=0x7f1305d4;
        public static int payment_hint_expiration_month=0x7f1305d5;
        public static int payment_hint_expiration_year=0x7f1305d6;
        public static int payment_listing_add=0x7f1305d7;
        public static int payment_listing_add_card=0x7f1305d8;
        public static int payment_listing_method_expired=0x7f1305d9;
        public static int payment_listing_removed_successfully=0x7f1305da;
        public static int payment_listing_saved=0x7f1305db;
        public static int payment_listing_use_other_method=0x7f1305dc;
        public static int payment_method_default=0x7f1305df;
        public static int payment_method_default_dialog_content=0x7f1305e0;
        public static int payment_method_default_dialog_title=0x7f1305e1;
        public static int payment_method_set_default=0x7f1305e2;
        public static int payment_promo_code_discount=0x7f1305e3;
        public static int payment_promo_code_error=0x7f1305e4;
        public static int payment_promo_code_hint=0x7f1305e5;
        public static int payment_promo_code_title=0x7f1305e6;
        public static int payment_selection=0x7f1305e7;
        public static int payment_selection_by_card=0x7f1305e8;
        public static int payment_selection_by_paypal=0x7f1305e9;
        public static int payment_selection_card=0x7f1305ea;
        public static int payment_selection_paypal=0x7f1305eb;
        public static int phone_verified_pop_up_email_title=0x7f1305ec;
        public static int phone_verified_pop_up_phone_description=0x7f1305ed;
        public static int phone_verified_pop_up_phone_title=0x7f1305ee;
        /**
         * play_store_link holds an ID. The link text comes from resolving 0x7f1305ef, not from
         * this number.
         */
        public static int play_store_link=0x7f1305ef;
        public static int plus=0x7f1305f0;
        public static int preferred_destination_add_action=0x7f1305f1;
        public static int preferred_destination_add_capacity_title=0x7f1305f2;
        public static int preferred_destination_add_dates_from_to=0x7f1305f3;
        public static int preferred_destination_add_dates_title=0x7f1305f4;
        public static int preferred_destination_add_description_hint=0x7f1305f5;
        public static int preferred_destination_add_description_title=0x7f1305f6;
        public static int preferred_destination_add_limit=0x7f1305f7;
        public static int preferred_destination_add_location_hint=0x7f1305f8;
        public static int preferred_destination_add_location_tip=0x7f1305f9;
        public static int preferred_destination_add_location_title=0x7f1305fa;
        public static int preferred_destination_add_next=0x7f1305fb;
        public static int preferred_destination_add_previous=0x7f1305fc;
        public static int preferred_destination_add_skip=0x7f1305fd;
        public static int preferred_destination_add_title=0x7f1305fe;
        public static int preferred_destination_any_dates=0x7f1305ff;
        public static int preferred_destination_dates=0x7f130600;
        public static int preferred_destination_delete=0x7f130601;
        public static int preferred_destination_deleted=0x7f130602;
        public static int preferred_destination_none=0x7f130603;
        public static int preferred_destination_none_other=0x7f130604;
        public static int privacy_policy=0x7f130606;
        public static int privacy_policy_url=0x7f130607;
        public static int profile_add_picture=0x7f130608;
        public static int profile_ambassador_content=0x7f130609;
        public static int profile_ambassador_title=0x7f13060a;
        public static int profile_ambassador_url=0x7f13060b;
        public static int profile_clubs=0x7f13060c;
        public static int profile_confidential_info=0x7f13060d;
        public static int profile_confidential_info_email=0x7f13060e;
        public static int profile_confidential_info_email_partner=0x7f13060f;
        public static int profile_confidential_info_email_partner_explanation=0x7f130610;
        public static int profile_confidential_info_explanation=0x7f130611;
        public static int profile_confidential_info_last_name=0x7f130612;
        public static int profile_confidential_info_password=0x7f130613;
        public static int profile_confidential_info_phone_number=0x7f130614;
        public static int profile_connexion_days=0x7f130615;
        public static int profile_connexion_one_hour=0x7f130616;
        public static int profile_connexion_one_month=0x7f130617;
        public static int profile_connexion_one_week=0x7f130618;
        public static int profile_connexion_other=0x7f130619;
        public static int profile_connexion_three_week=0x7f13061a;
        public static int profile_connexion_two_week=0x7f13061b;
        public static int profile_delay_few_hours=0x7f13061c;
        public static int profile_description_edit_title=0x7f13061d;
        public static int profile_description_help=0x7f13061e;
        public static int profile_description_missing=0x7f13061f;
        public static int profile_description_title=0x7f130620;
        public static int profile_groups=0x7f130621;
        public static int profile_home_status_offline=0x7f130622;
        public static int profile_home_status_online=0x7f130623;
        public static int profile_languages=0x7f130624;
        public static int profile_last_visit=0x7f130625;
        public static int profile_loyalty_badge_multiple_years_subtitle=0x7f130626;
        public static int profile_loyalty_badge_one_year_subtitle=0x7f130627;
        public static int profile_loyalty_badge_title=0x7f130628;
        public static int profile_loyalty_badge_url=0x7f130629;
        public static int profile_membership_duration=0x7f13062a;
        public static int profile_menu_account_title=0x7f13062b;
        public static int profile_menu_legal_title=0x7f13062c;
        public static int profile_menu_preference_title=0x7f13062d;
        public static int profile_menu_spread_word_title=0x7f13062e;
        public static int profile_menu_support_title=0x7f13062f;
        public static int profile_menu_title=0x7f130630;
        public static int profile_nb_clubs=0x7f130631;
        public static int profile_nb_clubs_me=0x7f130632;
        public static int profile_nb_groups=0x7f130633;
        public static int profile_nb_groups_me=0x7f130634;
        public static int profile_no_description=0x7f130635;
        public static int profile_preferred_destinations_title=0x7f130636;
        public static int profile_response_time=0x7f130637;
        public static int profile_response_time_less_than_one_day=0x7f130638;
        public static int profile_response_time_less_than_one_hour=0x7f130639;
        public static int profile_response_time_less_than_one_week=0x7f13063a;
        public static int profile_response_time_less_than_two_days=0x7f13063b;
        public static int profile_response_time_within_a_week_or_more=0x7f13063c;
        public static int profile_sponsorship_badges_godfather=0x7f13063d;
        public static int profile_sponsorship_badges_learn_more=0x7f13063e;
        public static int profile_sponsorship_badges_title=0x7f13063f;
        public static int profile_sponsorship_code_confirm=0x7f130640;
        public static int profile_sponsorship_code_description=0x7f130641;
        public static int profile_sponsorship_code_hint=0x7f130642;
        public static int profile_sponsorship_code_tap_copy=0x7f130643;
        public static int profile_sponsorship_friends_description=0x7f130644;
        public static int profile_sponsorship_friends_share_code=0x7f130645;
        public static int profile_sponsorship_friends_title=0x7f130646;
        public static int profile_sponsorship_section=0x7f130647;
        public static int profile_sponsorship_title=0x7f130648;
        public static int profile_update_photo=0x7f130649;
        public static int profile_user_report_hint=0x7f13064a;
        public static int profile_user_report_reason=0x7f13064b;
        public static int profile_verification_home_verified=0x7f13064c;
        public static int profile_verification_mail_title=0x7f13064d;
        public static int profile_verification_mail_verified=0x7f13064e;
        public static int profile_verification_phone_title=0x7f13064f;
        public static int profile_verification_phone_verified=0x7f130650;
        public static int progress_percentage=0x7f130651;
        public static int progress_ratio=0x7f130652;
        public static int project_id=0x7f130653;
        public static int rating_exchange_detail=0x7f130656;
        public static int rating_from_guests_title=0x7f130657;
        public static int rating_from_hosts_title=0x7f130658;
        public static int ratings_comments_blocked_content=0x7f130659;
        public static int ratings_comments_blocked_cta=0x7f13065a;
        public static int ratings_overall_title=0x7f13065b;
        public static int read_all=0x7f13065c;
        public static int referral_share_message=0x7f13065d;
        public static int report_abuse_mail=0x7f13065f;
        public static int report_home_mislocated=0x7f130660;
        public static int report_picture=0x7f130661;
        public static int report_text=0x7f130662;
        public static int reset=0x7f130663;
        public static int residence_type_primary=0x7f130664;
        public static int residence_type_secondary=0x7f130665;
        public static int residence_type_title=0x7f130666;
        public static int reverse_search=0x7f130667;
        public static int save_changes=0x7f130668;
        public static int search_apply=0x7f130669;
        public static int search_default_where=0x7f13066a;
        public static int search_destination_alert_created=0x7f13066b;
        public static int search_destination_alert_removed=0x7f13066c;
        public static int search_destination_browse_home=0x7f13066d;
        public static int search_destination_create_alert=0x7f13066e;
        public static int search_destination_creating_alert=0x7f13066f;
        public static int search_destination_exact_dates=0x7f130670;
        public static int search_destination_fixed_dates=0x7f130671;
        public static int search_destination_flexible_dates=0x7f130672;
        public static int search_destination_how_long_travel=0x7f130673;
        public static int search_destination_how_many_guest=0x7f130674;
        public static int search_destination_last_minute=0x7f130675;
        public static int search_destination_next_two_weeks=0x7f130676;
        public static int search_destination_one_months=0x7f130677;
        public static int search_destination_one_week=0x7f130678;
        public static int search_destination_plus_one_day=0x7f130679;
        public static int search_destination_plus_seven_day=0x7f13067a;
        public static int search_destination_plus_three_day=0x7f13067b;
        public static int search_destination_remove_alert=0x7f13067c;
        public static int search_destination_removing_alert=0x7f13067d;
        public static int search_destination_two_weeks=0x7f13067e;
        public static int search_destination_type_in=0x7f13067f;
        public static int search_destination_type_month=0x7f130680;
        public static int search_destination_type_two_weeks=0x7f130681;
        public static int search_destination_type_week=0x7f130682;
        public static int search_destination_type_weekend=0x7f130683;
        public static int search_destination_week_end=0x7f130684;
        public static int search_destination_when_to_leave=0x7f130685;
        public static int search_destination_where=0x7f130686;
        public static int search_details_gp_night=0x7f130687;
        public static int search_filter_any_type_message=0x7f130688;
        public static int search_filter_apartment_message=0x7f130689;
        public static int search_filter_eco_friendly=0x7f13068a;
        public static int search_filter_eco_friendly_message=0x7f13068b;
        public static int search_filter_eco_friendly_sub_message=0x7f13068c;
        public static int search_filter_exchange_type=0x7f13068d;
        public static int search_filter_guestpoint_message=0x7f13068e;
        public static int search_filter_home_message=0x7f13068f;
        public static int search_filter_kids_friendly=0x7f130690;
        public static int search_filter_non_reciprocal=0x7f130691;
        public static int search_filter_our_basics=0x7f130692;
        public static int search_filter_pet_allergic=0x7f130693;
        public static int search_filter_pet_allergic_message=0x7f130694;
        public static int search_filter_place_type=0x7f130695;
        public static int search_filter_practical_amenities=0x7f130696;
        public static int search_filter_private_room_place_message=0x7f130697;
        public static int search_filter_reciprocal=0x7f130698;
        public static int search_filter_reciprocal_message=0x7f130699;
        public static int search_filter_remote_friendly=0x7f13069a;
        public static int search_filter_show_all=0x7f13069b;
        public static int search_filter_show_less=0x7f13069c;
        public static int search_filter_travelers_adults=0x7f13069d;
        public static int search_filter_travelers_babies=0x7f13069e;
        public static int search_filter_travelers_children=0x7f13069f;
        public static int search_filter_travelers_explanation=0x7f1306a0;
        public static int search_filter_whole_unit_place_message=0x7f1306a1;
        public static int search_filters_btn=0x7f1306a2;
        public static int search_guest_title=0x7f1306a3;
        public static int search_home_card_collection=0x7f1306a5;
        public static int search_map_custom_zone=0x7f1306a6;
        public static int search_no_bed_up=0x7f1306a8;
        public static int search_no_results=0x7f1306a9;
        public static int search_no_results_collection_content=0x7f1306aa;
        public static int search_no_results_collection_title=0x7f1306ab;
        public static int search_no_results_content=0x7f1306ac;
        public static int search_no_results_filter_gp_max=0x7f1306ad;
        public static int search_no_results_filter_gp_min=0x7f1306ae;
        public static int search_no_results_title=0x7f1306af;
        public static int search_option_date=0x7f1306b0;
        public static int search_option_filters=0x7f1306b1;
		/**
		 * The literals return to decimal from here. search_option_sort (2131887794) follows
		 * search_option_filters, which is written in hex as 0x7f1306b1.
		 */
		public static int search_option_sort = 2131887794;
		public static int search_option_travellers = 2131887795;
		public static int search_place_placeholder = 2131887796;
		public static int search_prediction_see_home = 2131887797;
		public static int search_quality = 2131887798;
		public static int search_size = 2131887799;
		public static int search_suggestion_anywhere = 2131887800;
		public static int search_suggestion_local = 2131887801;
		public static int search_suggestion_local_subtitle = 2131887802;
		public static int search_suggestion_title = 2131887803;
		public static int send_btn_txt = 2131887810;
		public static int send_email = 2131887811;
		public static int session_expired = 2131887812;
		public static int setting_cookies_preferences = 2131887813;
		public static int settings_about = 2131887814;
		public static int settings_biometric = 2131887815;
		public static int settings_delete_account = 2131887816;
		public static int settings_like_app = 2131887817;
		public static int settings_manage_account = 2131887818;
		public static int settings_review_app = 2131887819;
		public static int settings_security = 2131887820;
		public static int settings_terms_of_service = 2131887821;
		public static int settings_theme = 2131887822;
		public static int settings_theme_cancel = 2131887823;
		public static int settings_theme_dark = 2131887824;
		public static int settings_theme_light = 2131887825;
		public static int settings_theme_system = 2131887826;
		public static int settings_version = 2131887827;
		public static int share_home_link = 2131887828;
		public static int show_less = 2131887829;
		public static int show_more = 2131887830;
		public static int sign_in = 2131887833;
		public static int sign_in_email_verified = 2131887834;
		public static int sign_in_failed = 2131887835;
		public static int sign_in_fb = 2131887836;
		public static int sign_in_forgot_password = 2131887837;
		public static int sign_in_hint_password = 2131887838;
		public static int sign_in_hint_user = 2131887839;
		public static int sign_out_confirm_message = 2131887840;
		public static int sign_out_confirm_title = 2131887841;
		public static int sign_up = 2131887842;
		public static int sign_up_email_verification_description_1 = 2131887843;
		public static int sign_up_email_verification_description_2 = 2131887844;
		public static int sign_up_email_verification_resend = 2131887845;
		public static int sign_up_email_verification_title = 2131887846;
		public static int sign_up_err_email = 2131887847;
		public static int sign_up_err_email_not_unique = 2131887848;
		public static int sign_up_err_email_not_valid = 2131887849;
		public static int sign_up_err_too_short = 2131887850;
		public static int sign_up_fb = 2131887851;
		public static int sign_up_hint_first_name = 2131887852;
		public static int sign_up_hint_last_name = 2131887853;
		public static int sign_up_tou_error = 2131887854;
		public static int sign_up_verification_email_sent = 2131887855;
		public static int signup_enter_first_name = 2131887856;
		public static int signup_enter_last_name = 2131887857;
		public static int signup_password = 2131887858;
		public static int sort_by = 2131887859;
		public static int sort_new_homes = 2131887860;
		public static int sort_recently_updated_availability = 2131887861;
		public static int sort_recommended = 2131887862;
		public static int sponsorship_ambassador_description = 2131887863;
		public static int sponsorship_ambassador_title = 2131887864;
		public static int sponsorship_benefits = 2131887865;
		public static int sponsorship_code = 2131887866;
		public static int sponsorship_code_copied = 2131887867;
		public static int sponsorship_description = 2131887868;
		public static int sponsorship_friend_account_created = 2131887869;
		public static int sponsorship_friend_home_completed = 2131887870;
		public static int sponsorship_friend_membership_paid = 2131887871;
		public static int sponsorship_friends = 2131887872;
		public static int sponsorship_friends_last_updates = 2131887873;
		public static int sponsorship_invite = 2131887874;
		public static int sponsorship_link = 2131887875;
		public static int sponsorship_success_benefits = 2131887876;
		public static int sponsorship_success_close = 2131887877;
		public static int sponsorship_success_subtitle = 2131887878;
		public static int sponsorship_success_title = 2131887879;
		public static int sponsorship_title = 2131887880;
		public static int sponsorship_users_accepted = 2131887881;
		public static int sponsorship_users_accepted_description = 2131887882;
		public static int sponsorship_users_accepted_details = 2131887883;
		public static int subscription_auto_renew_activate = 2131887915;
		public static int subscription_auto_renew_benefits_list_collection = 2131887916;
		public static int subscription_auto_renew_benefits_list_regular = 2131887917;
		public static int subscription_auto_renew_benefits_subtitle = 2131887918;
		public static int subscription_auto_renew_blocked_content = 2131887919;
		public static int subscription_auto_renew_blocker_content = 2131887920;
		public static int subscription_auto_renew_blocker_title = 2131887921;
		public static int subscription_auto_renew_description = 2131887922;
		public static int subscription_auto_renew_description_collection = 2131887923;
		public static int subscription_auto_renew_expiration = 2131887924;
		public static int subscription_auto_renew_loyalty_description = 2131887925;
		public static int subscription_auto_renew_title = 2131887926;
		public static int subscription_benefits_list = 2131887927;
		public static int subscription_cancel_auto_renew = 2131887928;
		public static int subscription_cancel_auto_renew_confirm = 2131887929;
		public static int subscription_cancel_auto_renew_content = 2131887930;
		public static int subscription_cancel_auto_renew_loyalty = 2131887931;
		public static int subscription_cancel_auto_renew_title = 2131887932;
		public static int subscription_classic_description = 2131887933;
		public static int subscription_collection_active_title = 2131887934;
		public static int subscription_collection_benefits_list = 2131887935;
		public static int subscription_collection_description = 2131887936;
		public static int subscription_confirmation = 2131887937;
		public static int subscription_confirmation_cta = 2131887938;
		public static int subscription_confirmation_cta_back_to_exchange = 2131887939;
		public static int subscription_confirmation_cta_not_now = 2131887940;
		public static int subscription_confirmation_description = 2131887941;
		public static int subscription_confirmation_subtitle = 2131887942;
		public static int subscription_confirmation_title = 2131887943;
		public static int subscription_exchange_subtitle = 2131887944;
		public static int subscription_exchange_title = 2131887945;
		public static int subscription_expired_content = 2131887946;
		public static int subscription_keep_auto_renew = 2131887947;
		public static int subscription_loyalty_price = 2131887948;
		public static int subscription_loyalty_price_comparative = 2131887949;
		public static int subscription_main_title = 2131887950;
		public static int subscription_payment_method_add = 2131887951;
		public static int subscription_payment_methods_title = 2131887952;
		public static int subscription_payment_promo_code_cta = 2131887953;
		public static int subscription_payment_title = 2131887954;
		public static int subscription_plan_active = 2131887955;
		/**
		 * subscription_plan_benefits_collection_1 to _7 are consecutive, so collection_n equals
		 * 2131887955 plus n; for example, collection_4 is 2131887959.
		 */
		public static int subscription_plan_benefits_collection_1 = 2131887956;
		public static int subscription_plan_benefits_collection_2 = 2131887957;
		public static int subscription_plan_benefits_collection_3 = 2131887958;
		public static int subscription_plan_benefits_collection_4 = 2131887959;
		public static int subscription_plan_benefits_collection_5 = 2131887960;
		public static int subscription_plan_benefits_collection_6 = 2131887961;
		public static int subscription_plan_benefits_collection_7 = 2131887962;
		public static int subscription_plan_benefits_regular_1 = 2131887963;
		public static int subscription_plan_benefits_regular_2 = 2131887964;
		public static int subscription_plan_benefits_regular_3 = 2131887965;
		public static int subscription_plan_benefits_regular_4 = 2131887966;
		/**
		 * The extra _4_bis entry shifts the regular series. regular_1 is 2131887963, but regular_5
		 * is 2131887968, which is regular_1 plus 5, not plus 4. A loop over the numbers 1 to 9 by
		 * name also never reaches _4_bis.
		 */
		public static int subscription_plan_benefits_regular_4_bis = 2131887967;
		public static int subscription_plan_benefits_regular_5 = 2131887968;
		public static int subscription_plan_benefits_regular_6 = 2131887969;
		public static int subscription_plan_benefits_regular_7 = 2131887970;
		public static int subscription_plan_benefits_regular_8 = 2131887971;
		public static int subscription_plan_benefits_regular_9 = 2131887972;
		public static int subscription_plan_benefits_title = 2131887973;
		public static int subscription_plan_classic = 2131887974;
		public static int subscription_plan_collection = 2131887975;
		public static int subscription_plan_collection_benefits_header = 2131887976;
		public static int subscription_plan_collection_eligible_title = 2131887977;
		public static int subscription_plan_collection_guarantees = 2131887978;
		public static int subscription_plan_collection_home_preapproved = 2131887979;
		public static int subscription_plan_collection_push_content = 2131887980;
		public static int subscription_plan_collection_recommended = 2131887981;
		public static int subscription_plan_collection_url = 2131887982;
		public static int subscription_plan_cta = 2131887983;
		public static int subscription_plan_expired = 2131887984;
		public static int subscription_plan_guaranties = 2131887985;
		public static int subscription_plan_header = 2131887986;
		public static int subscription_plan_regular_title = 2131887987;
		public static int subscription_plan_renew = 2131887988;
		public static int subscription_plan_see_benefits = 2131887989;
		public static int subscription_plan_selection_cta = 2131887990;
		public static int subscription_plan_subscribe = 2131887991;
		public static int subscription_plan_subtitle = 2131887992;
		public static int subscription_plan_title = 2131887993;
		public static int subscription_renew_loyalty_price = 2131887994;
		public static int subscription_renew_next_price_title = 2131887995;
		public static int subscription_summary_cta_text = 2131887996;
		public static int subscription_summary_product_description = 2131887997;
		public static int subscription_summary_product_title = 2131887998;
		public static int subscription_summary_title = 2131887999;
		public static int subscription_summary_total_title = 2131888000;
		public static int subscription_title = 2131888001;
		public static int subscription_update_to_classic_content = 2131888002;
		public static int subscription_update_to_classic_title = 2131888003;
		public static int subscription_view_deposit = 2131888004;
		public static int subscription_view_price = 2131888005;
		public static int subscription_view_title = 2131888006;
		public static int success_flash_message = 2131888007;
		public static int take_picture = 2131888010;
		public static int terms_of_use = 2131888012;
		public static int terms_of_use_description = 2131888013;
		public static int terms_of_use_finalize_exchange = 2131888014;
		public static int terms_of_use_title = 2131888015;
		public static int terms_of_use_url = 2131888016;
		public static int transport_bike = 2131888024;
		public static int transport_motor_boat = 2131888025;
		public static int transport_motorcycle = 2131888026;
		public static int transport_sail_boat = 2131888027;
		public static int transport_scooter = 2131888028;
		public static int type_other = 2131888029;
		public static int update_app_mandatory_msg = 2131888030;
		public static int update_app_mandatory_title = 2131888031;
		public static int url_base = 2131888032;
		public static int url_forgot_password = 2131888033;
		public static int url_help = 2131888034;
		public static int verification_email_description = 2131888037;
		public static int verification_email_not_received = 2131888038;
		public static int verification_email_page_title = 2131888039;
		public static int verification_email_send_email_button = 2131888040;
		public static int verification_email_sent_description = 2131888041;
		public static int verification_email_sent_title = 2131888042;
		public static int verification_email_success = 2131888043;
		public static int verification_email_title = 2131888044;
		public static int verification_home_profile_cta = 2131888045;
		public static int verification_home_profile_email_subject = 2131888046;
		public static int verification_home_profile_gp_reward_description = 2131888047;
		public static int verification_home_profile_id_doc = 2131888048;
		public static int verification_home_profile_proof_of_address = 2131888049;
		public static int verification_home_profile_support_email = 2131888050;
		public static int verification_home_profile_title = 2131888051;
		public static int verification_phone_button = 2131888052;
		public static int verification_phone_code_resend_code = 2131888053;
		public static int verification_phone_code_sent_to = 2131888054;
		public static int verification_phone_code_title = 2131888055;
		public static int verification_phone_description = 2131888056;
		public static int verification_phone_indications = 2131888057;
		public static int verification_phone_title = 2131888058;
		public static int verification_phone_verified = 2131888059;
		public static int verified_member_gp_reward = 2131888060;
		public static int yes = 2131888063;
		public static int zenpack_learn_more_link = 2131888064;
		
    }

    /**
     * Style IDs. Declaration order does not follow value order here.
     * AppTheme_AlertDialog_NoBackgroundDim (2131951635) is listed after
     * AppTheme_AlertDialogShapeAppearance (2131951637), yet its value lies between
     * AppTheme_AlertDialog (2131951634) and AppTheme_AlertDialogButton (2131951636).
     */
    public static final class style {
		public static int ActivityFadeAnimation = 2131951616;
		public static int ActivityPopUpAnimation = 2131951617;
		public static int ActivitySlideAnimation = 2131951618;
		public static int AppTheme = 2131951631;
		public static int AppTheme_ActionButton = 2131951632;
		public static int AppTheme_ActionMode_CloseStyle = 2131951633;
		public static int AppTheme_AlertDialog = 2131951634;
		public static int AppTheme_AlertDialogButton = 2131951636;
		public static int AppTheme_AlertDialogShapeAppearance = 2131951637;
		/**
		 * 2131951635 sits one above AppTheme_AlertDialog and one below AppTheme_AlertDialogButton,
		 * although this line comes after both. Neither position nor neighbours in this list give
		 * the number.
		 */
		public static int AppTheme_AlertDialog_NoBackgroundDim = 2131951635;
		public static int AppTheme_AppBarOverlay = 2131951638;
		public static int AppTheme_BottomSheetTheme = 2131951639;
		public static int AppTheme_BottomSheetTheme_NoStyle = 2131951640;
		public static int AppTheme_Button = 2131951641;
		public static int AppTheme_Button_ApplicationPending = 2131951642;
		public static int AppTheme_Button_Circle = 2131951643;
		public static int AppTheme_Button_Facebook = 2131951644;
		public static int AppTheme_Button_HomeOnline = 2131951645;
		public static int AppTheme_Button_Outlined_Accent = 2131951646;
		public static int AppTheme_Button_Outlined_Dismiss = 2131951647;
		public static int AppTheme_Button_Outlined_PrimaryText = 2131951648;
		public static int AppTheme_Button_Outlined_Secondary = 2131951649;
		public static int AppTheme_Button_RoundSecondary = 2131951650;
		public static int AppTheme_Button_Secondary = 2131951651;
		public static int AppTheme_Button_TextButton = 2131951652;
		public static int AppTheme_Button_TextButton_Accent = 2131951653;
		public static int AppTheme_Button_TextButton_Secondary = 2131951654;
		public static int AppTheme_Collection = 2131951655;
		public static int AppTheme_Collection_Home = 2131951656;
		public static int AppTheme_Collection_Main = 2131951657;
		public static int AppTheme_Collection_Slide = 2131951658;
		public static int AppTheme_ControlSecondary = 2131951659;
		public static int AppTheme_ControlTertiary = 2131951660;
		public static int AppTheme_CopyPasteTV = 2131951661;
		public static int AppTheme_DialogAnimation = 2131951662;
		public static int AppTheme_FullScreenDialog = 2131951663;
		public static int AppTheme_GreenSwitch = 2131951664;
		public static int AppTheme_LoadingButtonOutlinedPrimaryText = 2131951665;
		public static int AppTheme_LoadingButtonPrimary = 2131951666;
		public static int AppTheme_NumberPicker = 2131951667;
		public static int AppTheme_ProgressBar = 2131951668;
		public static int AppTheme_Snackbar = 2131951669;
		public static int AppTheme_Snackbar_Button = 2131951670;
		public static int AppTheme_Snackbar_TextAppearance = 2131951671;
		public static int AppTheme_Standard = 2131951672;
		public static int AppTheme_Standard_Home = 2131951673;
		public static int AppTheme_Standard_Main = 2131951674;
		public static int AppTheme_Standard_Slide = 2131951675;
		public static int AppTheme_Standard_SplashScreen = 2131951676;
		public static int AppTheme_TabLayout_Secondary = 2131951677;
		public static int AppTheme_TextAppearance_Hint = 2131951678;
		public static int AppTheme_TextInputEditText = 2131951679;
		public static int AppTheme_TextInputLayout = 2131951680;
		public static int AppTheme_TextInputLayoutTheme = 2131951681;
		/**
		 * CheckBox (2131951964) and CheckBoxTheme (2131951965) are adjacent values, but each is a
		 * separate style. A theme and a widget style are applied in different places.
		 */
		public static int CheckBox = 2131951964;
		public static int CheckBoxTheme = 2131951965;
		public static int LoginFormBase = 2131951969;
		/**
		 * LoginFormBase (2131951969) and LoginFormField_LoginFormBase (2131951970) are two
		 * distinct IDs. The shared words in the names create no link that the code can follow.
		 */
		public static int LoginFormField_LoginFormBase = 2131951970;
		public static int MenuItemStyle = 2131951991;
		public static int PlusMinusBtn = 2131952008;
		public static int RatingBar = 2131952009;
		public static int RatingBarMedium = 2131952010;
		public static int RatingBarThemeOverlay = 2131952011;
		public static int RoundedBottomSheetPrimary = 2131952012;
		public static int RoundedBottomSheetPrimaryTheme = 2131952013;
		public static int ShapeAppearanceOverlay_AppTheme_Button_Circle = 2131952074;
		public static int SmallBorderView = 2131952094;
		public static int SpinnerViewBday = 2131952095;
		public static int TabLayoutTextAppearance = 2131952127;
		public static int TabLayoutTextAppearanceSecondary = 2131952128;
		public static int TextAppearance_Button = 2131952177;
		public static int TextAppearance_Button_PrimaryContrastText = 2131952178;
		public static int TextAppearance_Button_PrimaryText = 2131952179;
		public static int TextAppearance_Dialog_Body = 2131952201;
		public static int TextAppearance_Dialog_Button = 2131952202;
		public static int TextAppearance_Dialog_Content = 2131952203;
		public static int TextAppearance_Dialog_Title = 2131952204;
		public static int TextAppearance_Dialog_Title_Medium = 2131952205;
		public static int TextInputLayoutOutlined = 2131952262;
		public static int TextInputLayoutOutlinedBox = 2131952263;
		public static int ToolbarStyle = 2131952480;
		public static int ToolbarTheme = 2131952481;
		public static int Widget_App_Spinner = 2131952483;
		private style() {}
    }

    /**
     * Attribute tables for custom views. Each int[] lists attribute IDs, and each int field is a
     * position in one of those arrays. The indices restart at 0 for every array, so
     * FavoriteButton_is_favorite, GenericPickerView_disabledColor and others all equal 0; an index
     * means something only with its own array.
     */
    public static final class styleable {
		/**
		 * Index 0 into FavoriteButton, whose single element 2130969329 equals attr.is_favorite.
		 */
		public static int FavoriteButton_is_favorite = 0;
		/**
		 * GenericPickerView indices run 0 to 9, in step with the array's ascending values. For
		 * example, GenericPickerView_max = 4 selects GenericPickerView[4] = 2130969567, which is
		 * attr.max.
		 */
		public static int GenericPickerView_disabledColor = 0;
		public static int GenericPickerView_drawableColor = 1;
		public static int GenericPickerView_drawableSize = 2;
		public static int GenericPickerView_endDrawable = 3;
		public static int GenericPickerView_max = 4;
		/**
		 * Index 5 selects GenericPickerView[5] = 2130969594, which is attr.min. min comes after
		 * max because its value is higher.
		 */
		public static int GenericPickerView_min = 5;
		public static int GenericPickerView_startDrawable = 6;
		public static int GenericPickerView_textColor = 7;
		public static int GenericPickerView_textFont = 8;
		/**
		 * Index 9 is the last valid one for GenericPickerView, which has ten elements.
		 * GenericPickerView[9] = 2130970005 is attr.textSize.
		 */
		public static int GenericPickerView_textSize = 9;
		/**
		 * Index 0 selects 16843840, the first and smallest element of HEBubbleView. That value has
		 * no field in the attr holder; this index is how code refers to it.
		 */
		public static int HEBubbleView_android_elevation = 0;
		/**
		 * Indices 1 to 7 select the seven heBubble attributes. For example,
		 * HEBubbleView_heBubbleCornerRadius = 6 selects HEBubbleView[6] = 2130969270, which is
		 * attr.heBubbleCornerRadius.
		 */
		public static int HEBubbleView_heBubbleArrowHeight = 1;
		public static int HEBubbleView_heBubbleArrowPosition = 2;
		public static int HEBubbleView_heBubbleArrowWidth = 3;
		public static int HEBubbleView_heBubbleBorderColor = 4;
		public static int HEBubbleView_heBubbleBorderWidth = 5;
		public static int HEBubbleView_heBubbleCornerRadius = 6;
		public static int HEBubbleView_heBubbleElevation = 7;
		/**
		 * Indices 0 to 2 into the three-element HomeAvailabilityOptionView. For example, index 1
		 * selects 2130968665, which is attr.availabilityDescription.
		 */
		public static int HomeAvailabilityOptionView_availabilityColor = 0;
		public static int HomeAvailabilityOptionView_availabilityDescription = 1;
		public static int HomeAvailabilityOptionView_availabilityLabel = 2;
		/**
		 * Index 0 into LoadingButton, whose only element 2130968751 is attr.buttonLoaderTint.
		 */
		public static int LoadingButton_buttonLoaderTint = 0;
		/**
		 * PickerView has two elements. Index 0 selects 2130969599 (attr.minVal) and index 1
		 * selects 2130969709 (attr.pluralsRes).
		 */
		public static int PickerView_minVal = 0;
		public static int PickerView_pluralsRes = 1;
		/**
		 * RangeBar indices run 0 to 10 over an eleven-element array. For example,
		 * RangeBar_tickHeight = 10 selects RangeBar[10] = 2130970033, which is attr.tickHeight.
		 */
		public static int RangeBar_barColor = 0;
		public static int RangeBar_barWeight = 1;
		public static int RangeBar_connectingLineColor = 2;
		public static int RangeBar_connectingLineWeight = 3;
		/**
		 * Index 4 selects RangeBar[4] = 2130970014, which is attr.thumbColorNormal. The four thumb
		 * color and image attributes fill indices 4 to 7.
		 */
		public static int RangeBar_thumbColorNormal = 4;
		public static int RangeBar_thumbColorPressed = 5;
		public static int RangeBar_thumbImageNormal = 6;
		public static int RangeBar_thumbImagePressed = 7;
		public static int RangeBar_thumbRadius = 8;
		public static int RangeBar_tickCount = 9;
		public static int RangeBar_tickHeight = 10;
		/**
		 * These arrays are public, static and not final, like the int fields. Any code can replace
		 * an array or overwrite an element, and every later reader sees the change. An element
		 * must keep equal to its attr field for the index names to read the intended attribute.
		 */
		public static int[] FavoriteButton = {
			2130969329
		};
		/**
		 * Ten attribute IDs in ascending order, from attr.disabledColor (2130969084) to
		 * attr.textSize (2130970005). Reordering them without renumbering the GenericPickerView_
		 * indices would make a view read the wrong attribute.
		 */
		public static int[] GenericPickerView = {
			2130969084,
			2130969109,
			2130969113,
			2130969135,
			2130969567,
			2130969594,
			2130969859,
			2130969986,
			2130969991,
			2130970005
		};
		/**
		 * The first element, 16843840, is smaller than the seven heBubble values after it, so the
		 * array still ascends. The seven values 2130969265 to 2130969271 match the attr fields one
		 * for one.
		 */
		public static int[] HEBubbleView = {
			16843840,
			2130969265,
			2130969266,
			2130969267,
			2130969268,
			2130969269,
			2130969270,
			2130969271
		};
		/**
		 * Three consecutive attribute values, 2130968664 to 2130968666, matching
		 * attr.availabilityColor, availabilityDescription and availabilityLabel in that order.
		 */
		public static int[] HomeAvailabilityOptionView = {
			2130968664,
			2130968665,
			2130968666
		};
		/**
		 * One element, 2130968751, matching attr.buttonLoaderTint. LoadingButton_buttonLoaderTint
		 * = 0 is the only valid index.
		 */
		public static int[] LoadingButton = {
			2130968751
		};
		/**
		 * Two elements, 2130969599 and 2130969709, matching attr.minVal and attr.pluralsRes.
		 * PickerView_minVal and PickerView_pluralsRes point at them.
		 */
		public static int[] PickerView = {
			2130969599,
			2130969709
		};
		/**
		 * Eleven attribute values, ascending from attr.barColor (2130968697) to attr.tickHeight
		 * (2130970033). Each position matches the RangeBar_ index of the same attribute.
		 */
		public static int[] RangeBar = {
			2130968697,
			2130968699,
			2130969005,
			2130969006,
			2130970014,
			2130970015,
			2130970021,
			2130970022,
			2130970023,
			2130970032,
			2130970033
		};
		private styleable() {}
    }

    /**
     * Two transition IDs on consecutive values, 2132082688 and 2132082689. Each is reached by
     * name; neither holds the transition itself.
     */
    public static final class transition {
		public static int home_shared_element_change_bounds = 2132082688;
		public static int home_slide_fade = 2132082689;
		private transition() {}
    }

    /**
     * Four XML resource IDs on consecutive values, 2132148227 to 2132148230. Each identifies a
     * file whose contents come from resolving the ID.
     */
    public static final class xml {
        public static int keep = 2132148227;
		public static int network_security_config = 2132148228;
		public static int providers_paths = 2132148229;
        public static int scene_onboarding = 2132148230;
		private xml() {}
    }
}
