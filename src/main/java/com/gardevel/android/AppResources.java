package com.gardevel.android;

/**
 * Resource IDs grouped by resource type.
 */
public final class AppResources {
    /**
     * The private constructor keeps this holder from being instantiated. Every member is static,
     * so an instance would never be needed.
     */
    private AppResources() {}

    /**
     * Animation resource IDs. Each field is a plain int and not a constant, so Java does not
     * inline it into callers. A caller reads the current value at run time, and changing a value
     * here affects every use without recompiling those callers.
     */
    public static final class anim {
        /**
         * The numbers in this class have meaning only as resource IDs passed to Android resource
         * lookups. Arithmetic on them, or comparisons of their order, has no defined result.
         * Entries in one group are not contiguous, so code must not step from one ID to the next.
         */
        public static int hold=2130772000;
        public static int layout_animation_scale_fade_in=2130772001;
        public static int layout_animation_slide_fade_in_from_bottom=2130772002;
        public static int partial_slide_fade_in_from_bottom=2130772018;
        public static int partial_slide_fade_in_from_right=2130772019;
        public static int partial_slide_fade_out_to_bottom=2130772020;
        public static int partial_slide_fade_out_to_right=2130772021;
        public static int scale_fade_in=2130772022;
        public static int scale_fade_out=2130772023;
        public static int slide_fade_in_from_bottom=2130772026;
        public static int slide_fade_in_from_top=2130772027;
        public static int slide_fade_out_to_bottom=2130772028;
        public static int slide_fade_out_to_top=2130772029;

        /**
         * The private constructor blocks instantiation, like every nested group in this file.
         */
        private anim() {}
    }
    /**
     * Animator resource IDs. These are a separate group from anim, and an ID from one group cannot
     * stand in for the other.
     */
    public static final class animator {
        public static int medium_slide_fade_in_from_bottom=2130837527;
        public static int medium_slide_fade_out_to_bottom=2130837528;

        private animator() {}
    }
    /**
     * Array resource IDs. Code that resolves an entry gets whatever array the packaged resources
     * hold under that ID. Its length and order come from those resources, not from this class.
     */
    public static final class array {
        public static int available_language_arr=2130903041;
        public static int currencies=2130903044;
        public static int home_location_label=2130903047;
        public static int home_type=2130903048;
        public static int language_arr=2130903049;
        public static int languages_arr=2130903050;
        public static int profile_user_report_reasons=2130903051;
        public static int residence_type=2130903052;

        private array() {}
    }
    /**
     * Theme attribute IDs. These name attributes, not values. A value has to be resolved against a
     * theme before use, and the result depends on which theme is active.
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
        public static int availabilityColor=2130968664;
        public static int availabilityDescription=2130968665;
        public static int availabilityLabel=2130968666;
        public static int background_translucent=2130968679;
        public static int barColor=2130968697;
        public static int barWeight=2130968699;
        public static int bottom_bar_activated_color=2130968727;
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
        public static int connectingLineColor=2130969005;
        public static int connectingLineWeight=2130969006;
        public static int contact_enable_black=2130969014;
        public static int contact_enable_red=2130969015;
        public static int darkBackground=2130969068;
        public static int disabledColor=2130969084;
        public static int dismiss=2130969085;
        public static int dismissRipple=2130969086;
        public static int drawableColor=2130969109;
        public static int drawableSize=2130969113;
        public static int endDrawable=2130969135;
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
        public static int heBubbleArrowHeight=2130969265;
        public static int heBubbleArrowPosition=2130969266;
        public static int heBubbleArrowWidth=2130969267;
        public static int heBubbleBorderColor=2130969268;
        public static int heBubbleBorderWidth=2130969269;
        public static int heBubbleCornerRadius=2130969270;
        public static int heBubbleElevation=2130969271;
        public static int home_close_background=2130969289;
        public static int home_favorite_btn=2130969290;
        public static int home_image_pager_indicator_background=2130969291;
        public static int home_online_btn=2130969292;
        public static int image_delete_selection_background=2130969314;
        public static int info=2130969322;
        public static int is_favorite=2130969329;
        public static int loyalty=2130969506;
        public static int map_background_circle=2130969509;
        public static int map_background_search_area=2130969510;
        public static int map_blocker_overlay=2130969511;
        public static int map_marker_default=2130969512;
        public static int map_marker_dual=2130969513;
        public static int map_marker_neutral=2130969514;
        public static int map_marker_selected=2130969515;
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
        public static int min=2130969594;
        public static int minVal=2130969599;
        public static int neutral=2130969663;
        public static int neutralRipple=2130969664;
        public static int onboarding_customization_background=2130969675;
        public static int onboarding_customization_text=2130969676;
        public static int picture_placeholder_background=2130969703;
        /**
         * An attribute ID that refers to a plurals resource. Whatever it resolves to has to be
         * read as plurals, not as a plain string.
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
        public static int textColor=2130969986;
        public static int textFont=2130969991;
        public static int textSize=2130970005;
        public static int thumbColorNormal=2130970014;
        public static int thumbColorPressed=2130970015;
        public static int thumbImageNormal=2130970021;
        public static int thumbImagePressed=2130970022;
        public static int thumbRadius=2130970023;
        public static int tickCount=2130970032;
        public static int tickHeight=2130970033;
        public static int warning=2130970119;

        private attr() {}
    }
    /**
     * Color resource IDs. The names ending in "_selector" are looked up under the same color type
     * as the plain colors, so the name alone shows which entries are meant to vary with state.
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
        public static int black=2131099693;
        /**
         * In these names, an "_aNN" suffix marks a variant of the base color named before it. That
         * base color has its own separate ID.
         */
        public static int black_a12=2131099695;
        public static int black_a20=2131099696;
        public static int black_a40=2131099697;
        public static int black_a50=2131099698;
        public static int black_a60=2131099699;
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
     * Dimension resource IDs. The type of each value depends on the packaged resources. A value
     * can be a size or a plain fraction, for example the "_alpha" and "_percentage" entries.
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
         * This entry and the two shimmer alpha entries below have near-identical names but
         * separate IDs. Changing one does not change the others.
         */
        public static int drawable_shimmer_base_alpha=2131165361;
        public static int drawable_shimmer_highlight_alpha=2131165362;
        public static int home_pic_height=2131165383;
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
}
