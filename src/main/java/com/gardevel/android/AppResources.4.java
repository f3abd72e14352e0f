package com.gardevel.android;

/**
 * Resource identifier constants, grouped into nested holder classes by resource type.
 */
public final class AppResources {

  public static final class id {

    /**
     * These fields are static but not final, so they are not compile-time constants. They cannot
     * be used as switch case labels, and any code can reassign them. Look them up at runtime and
     * compare them with if/else rather than copying them into other constants.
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
     * The short name is kept as generated. Use it as it stands, and don't rename it here without
     * renaming the resource it points to.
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

    /**
     * This name is the generated one. Lookups use the integer value, so a rename here alone would
     * leave callers pointing at an identifier that no longer matches.
     */
    public static int text1 = 2131297678;

    public static int textView23 = 2131297686;

    public static int textView25 = 2131297687;

    public static int textView26 = 2131297688;

    public static int textView27 = 2131297689;

    public static int textView7 = 2131297690;

    public static int third_day = 2131297710;

    public static int title = 2131297714;

    public static int toolbar = 2131297731;

    public static int toolbar_app_bar_layout = 2131297732;

    public static int toolbar_title = 2131297733;

    public static int verificationPhoneValidateBtn = 2131297863;

    public static int verification_description = 2131297864;

    public static int verification_home_profile_cta = 2131297865;

    public static int verification_home_profile_description = 2131297866;

    public static int verification_home_profile_group = 2131297867;

    public static int verification_home_profile_image = 2131297868;

    public static int verification_home_profile_loader = 2131297869;

    public static int verification_home_profile_title = 2131297870;

    public static int verification_mail = 2131297871;

    public static int verification_mail_layout = 2131297872;

    public static int verification_mail_title = 2131297873;

    public static int verification_phone = 2131297874;

    public static int verification_phone_layout = 2131297875;

    public static int verification_phone_title = 2131297876;

    public static int verification_profile_home_layout = 2131297877;

    public static int verification_title = 2131297878;

    public static int view_generic_picker_view_content = 2131297885;

    public static int view_generic_picker_view_left_picture = 2131297886;

    public static int view_generic_picker_view_right_picture = 2131297887;

    public static int view_home_incomplete_icon_iv = 2131297888;

    public static int view_home_incomplete_progress = 2131297889;

    public static int view_home_incomplete_value_tv = 2131297890;

    /**
     * The private constructor keeps this holder from being instantiated. It is only a namespace
     * for the static fields.
     */
    private id() {
    }
  }

  /**
   * Integer resources. 2131361802 is 0x7F0A000A, so this group uses type byte 0x0A.
   */
  public static final class integer {

    /**
     * Read this through Resources.getInteger with the identifier. The field holds the identifier,
     * not the span count itself.
     */
    public static int home_edit_amenities_span_count = 2131361802;

    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private integer() {
    }
  }

  /**
   * Layout resources, passed to inflaters or setContentView. 2131492892 is 0x7F0C001C, so the type
   * byte for this group is 0x0C.
   */
  public static final class layout {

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

    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private layout() {
    }
  }

  /**
   * Menu resources, inflated into menus or toolbars. 2131623937 is 0x7F0E0001, so the type byte is
   * 0x0E and the first entry is 1.
   */
  public static final class menu {

    public static int menu_calendar = 2131623937;

    public static int menu_delete_home_images = 2131623938;

    public static int menu_exchange = 2131623939;

    public static int menu_guest_points = 2131623940;

    public static int menu_search_reset = 2131623941;

    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private menu() {
    }
  }

  /**
   * Launcher icon resources. 2131689472 is 0x7F0F0000, so the type byte is 0x0F and this entry
   * index is 0.
   */
  public static final class mipmap {

    public static int ic_launcher = 2131689472;

    public static int ic_launcher_foreground = 2131689473;

    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private mipmap() {
    }
  }

  /**
   * Quantity strings. Resolve these with getQuantityString and pass the count so the right plural
   * form is chosen. Passing them to getString does not apply the count. 2131755009 is 0x7F100001,
   * so the type byte is 0x10.
   */
  public static final class plurals {

    public static int account_home_fans_nb = 2131755009;

    public static int calendar_nights_title = 2131755010;

    public static int common_guests_plurals = 2131755011;

    public static int common_night_plurals = 2131755012;

    public static int exchange = 2131755013;

    public static int exchange_confirmation_subtitle = 2131755014;

    public static int exchange_number_night = 2131755015;

    public static int exchange_ongoing_days_left = 2131755016;

    public static int guest_nb = 2131755017;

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

    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private plurals() {
    }
  }

  /**
   * Raw resources, read as streams rather than parsed as values. 2131820592 is 0x7F110030, so the
   * type byte is 0x11.
   */
  public static final class raw {

    /**
     * This identifier names the raw file. Its content is read at runtime through openRawResource.
     */
    public static int map_style = 2131820592;

    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private raw() {
    }
  }

  /**
   * String resources. 2131886080 is 0x7F120000, so the type byte is 0x12 and the first entry shown
   * has index 0. Names keep their resource casing, including the leading capital on the Inbox
   * entries, because the field name must match the resource name.
   */
  public static final class string {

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

    /**
     * The field holds only the string identifier. The URL text itself lives in the string resource
     * and is resolved at runtime.
     */
    public static int collection_contact_form_url = 2131886367;

    public static int collection_faq_url = 2131886368;

    public static int collection_luxury_discover = 2131886369;

    public static int collection_popup_content = 2131886370;

    public static int collection_popup_title = 2131886371;

    /**
     * As with the other entries, this field is the identifier of the string. The address is read
     * through getString.
     */
    public static int collection_support_email = 2131886372;

    public static int collection_support_verification_blocker_email_subject = 2131886373;

    public static int collection_unlock_filter = 2131886374;

    public static int collection_url = 2131886375;

    /**
     * This string resource identifier is looked up by name through the Crashlytics library at
     * runtime. Renaming the field alone does not change the resource name it reads.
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
  }
}
