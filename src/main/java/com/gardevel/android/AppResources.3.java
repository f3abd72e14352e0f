package com.gardevel.android;

/**
 * Holds the integer handles that Android views use for lookups such as findViewById. Each value
 * follows the platform's resource ID layout 0xPPTTEEEE: package byte 0x7f, type byte, then a
 * 16-bit entry index. Code should refer to these fields by name and never copy the raw numbers,
 * because the numbers only mean something together with the resource table they were built with.
 */
public final class AppResources {

    /**
     * Every entry here shares the type byte 0x09, so all of them are view IDs of a single resource
     * type. The fields are public static but not final. Java therefore does not treat them as
     * constant expressions, so they cannot be used as switch case labels; compare them with
     * if/else instead.
     */
    public static final class id {

        /**
         * The entry index is the low 16 bits. Here it is 0x0097, which is 151. The indices rise
         * with the alphabetical order of the names, but they skip numbers, so a missing index
         * tells nothing about a missing view.
         */
        public static int action_archive = 0x7f090097;

        public static int action_delete = 0x7f0900a2;

        public static int action_favorite = 0x7f0900a4;

        public static int action_help = 0x7f0900a5;

        public static int action_report = 0x7f0900ac;

        public static int action_reset = 0x7f0900ad;

        public static int action_view_details = 0x7f0900b0;

        /**
         * This value differs from back further down (0x7f0900b2 versus 0x7f0900ea). Views tagged
         * with one will not match a lookup by the other.
         */
        public static int activity_back = 0x7f0900b2;

        public static int app_rating_description = 0x7f0900d1;

        public static int app_rating_dislike_arrow = 0x7f0900d2;

        public static int app_rating_dislike_close = 0x7f0900d3;

        public static int app_rating_dislike_contact = 0x7f0900d4;

        public static int app_rating_dislike_description = 0x7f0900d5;

        public static int app_rating_dislike_layout = 0x7f0900d6;

        public static int app_rating_dislike_text = 0x7f0900d7;

        public static int app_rating_dislike_title = 0x7f0900d8;

        public static int app_rating_like_arrow = 0x7f0900d9;

        public static int app_rating_like_close = 0x7f0900da;

        public static int app_rating_like_layout = 0x7f0900db;

        public static int app_rating_like_rate = 0x7f0900dc;

        public static int app_rating_like_text = 0x7f0900dd;

        public static int app_rating_like_title = 0x7f0900de;

        /**
         * The names mix camelCase and snake_case. Lookups must use the exact spelling, since each
         * spelling is a separate field with its own value.
         */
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

        public static int calendar = 0x7f090137;

        public static int calendar_container = 0x7f090138;

        public static int cautionLayout = 0x7f090149;

        public static int caution_text_view = 0x7f09014a;

        public static int caution_title_tv = 0x7f09014b;

        /**
         * This field has a bare short name, so only its value can be described here: entry index
         * 0x014c within the same 0x7f09 block.
         */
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

        /**
         * Several generic names such as container, content_frame, rootView and root_layout each
         * hold a distinct value. Finding a view by the wrong one returns whatever carries that ID
         * in the current hierarchy, or null if none does.
         */
        public static int container = 0x7f090196;

        public static int content_frame = 0x7f090199;

        public static int dates_text_view = 0x7f0901bc;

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
         * The day fields run first_day through seventh_day, but their values follow alphabetical
         * order, not day order. For example, fifth_day (0x236) is lower than first_day (0x247).
         * Code that needs a position in the week must map names explicitly rather than sort or
         * subtract these values.
         */
        public static int fifth_day = 0x7f090236;

        public static int finalizedExchangeRedoExchange = 0x7f09023f;

        public static int finalizedExchangeStatus = 0x7f090240;

        public static int finalized_exchange_cover_tv = 0x7f090241;

        public static int firstNameET = 0x7f090246;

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

        /**
         * Numbered names like guideline4, include5 and imageView2 do not map to consecutive or
         * predictable values. imageView4 is 0x2b5, right after imageView2 at 0x2b4, so the number
         * in the name is not an offset.
         */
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

        public static int imageView = 0x7f0902b3;

        public static int imageView2 = 0x7f0902b4;

        public static int imageView4 = 0x7f0902b5;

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

        public static int linearLayout6 = 0x7f0902ed;

        public static int linearLayout7 = 0x7f0902ee;

        public static int linearLayout8 = 0x7f0902ef;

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
         * The bottom-menu entries come in triples: item, _iv and _tv. Each member of a triple has
         * its own value, so the icon or label must be looked up by its own field, not derived from
         * the item ID.
         */
        public static int menu_exchanges = 0x7f09032c;

        public static int menu_exchanges_iv = 0x7f09032d;

        public static int menu_exchanges_tv = 0x7f09032e;

        public static int menu_item_search_content_tv = 0x7f09032f;

        public static int menu_me = 0x7f090330;

        public static int menu_me_iv = 0x7f090331;

        public static int menu_me_tv = 0x7f090332;

        public static int menu_messages = 0x7f090333;

        public static int menu_messages_iv = 0x7f090334;

        public static int menu_messages_tv = 0x7f090335;

        public static int menu_search = 0x7f090336;

        public static int menu_search_iv = 0x7f090337;

        public static int menu_search_tv = 0x7f090338;

        public static int message = 0x7f090339;

        public static int messages_badge = 0x7f09033a;

        public static int minus_btn = 0x7f09033d;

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

        /**
         * Long names are kept whole. Shortening one here breaks every reference to it, because the
         * field name is the only link to the value.
         */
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

        /**
         * This name is used exactly as spelled. Renaming it changes the field that callers compile
         * against.
         */
        public static int onvoarding_third_slide_gradient_iv = 0x7f0903bf;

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

        public static int preferred_destination_add_capacity_title = 0x7f090447;

        public static int preferred_destination_add_children_picker_view = 0x7f090448;

        public static int preferred_destination_add_children_tv = 0x7f090449;

        public static int preferred_destination_add_dates_edit = 0x7f09044a;

        public static int preferred_destination_add_dates_icon = 0x7f09044b;

        public static int preferred_destination_add_dates_nights = 0x7f09044c;

        public static int preferred_destination_add_dates_nights_icon = 0x7f09044d;

        public static int preferred_destination_add_dates_title = 0x7f09044e;

        public static int preferred_destination_add_description_edit = 0x7f09044f;

        public static int preferred_destination_add_description_title = 0x7f090450;

        public static int preferred_destination_add_location_edit = 0x7f090451;

        public static int preferred_destination_add_location_tip = 0x7f090452;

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

        public static int rootView = 0x7f09049a;

        public static int root_layout = 0x7f09049b;

        public static int rotate_close_btn = 0x7f09049c;

        public static int rotate_container = 0x7f09049d;

        /**
         * Within one screen, IDs must be unique for lookups to be predictable. Reusing one of
         * these values in two places of the same layout leaves findViewById returning only the
         * first match it reaches.
         */
        public static int search_dates_validate_btn = 0x7f0904cf;

        public static int second_day = 0x7f0904d8;

        public static int selector_minus = 0x7f0904e2;

        public static int selector_plus = 0x7f0904e3;

        public static int selector_text_view = 0x7f0904e4;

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

        /**
         * This is the highest value listed, at entry index 0x0540 (1344). All values stay inside
         * the 16-bit entry range of type 0x09, so none overlaps IDs of another resource type.
         */
        public static int sponsorship_badges_sponsor_name_tv = 0x7f090540;
    }
}
