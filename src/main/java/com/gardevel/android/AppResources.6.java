package com.gardevel.android;

// String resource identifier constants.
public final class AppResources {

    /**
     * The nested class is lowercase and named string so lookups read as AppResources.string.name.
     * Renaming it or moving fields out changes every call site that uses this path.
     */
    public static final class string {
        /**
         * These fields are not final, so they are not compile-time constants. They cannot serve as
         * switch case labels, and any code can reassign them at runtime. Adding final would allow
         * switch labels, but it would also let the compiler inline the values into the classes
         * that use them.
         */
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
        /**
         * Ids are unique per field. Comparing an id with == is the only reliable test for which
         * string was meant, since two different ids may still resolve to equal text.
         */
        public static int guest = 2131886848;
        public static int guest_points = 2131886849;
        public static int guest_points_format = 2131886850;
        public static int guest_points_format_condensed = 2131886851;
        public static int guest_points_format_condensed_positive = 2131886852;
        public static int guest_points_per_night_negative = 2131886853;
        public static int guest_points_per_night_neutral = 2131886854;
        public static int guest_points_per_night_positive = 2131886855;
        public static int guest_points_purchase = 2131886856;
        /**
         * Nothing here checks that a field still matches a real entry. A stale value would only
         * fail when the string is looked up, not at compile time.
         */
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
        /**
         * There is a gap on each side of images_params: 2131886976 and 2131886978 are not
         * declared. Code that walks ids in sequence would hit values with no field behind them.
         */
        public static int images_params = 2131886977;
        public static int inbox_add_to_favorite = 2131886979;
        public static int inbox_all = 2131886980;
        public static int inbox_assistance_title = 2131886981;
        public static int inbox_assistance_yes = 2131886982;
        public static int inbox_change_preapproved_exchange = 2131886983;
        public static int inbox_conversation_title = 2131886984;
        public static int inbox_conversation_translate_message = 2131886985;
        public static int inbox_conversation_translate_message_copy = 2131886986;
        /**
         * Field names are kept exactly as they stand, including mixed case such as GP. A lookup by
         * name through reflection must match that case exactly.
         */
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
        /**
         * 2131887120 is skipped before insurance_link, and 2131887122 through 2131887128 are
         * skipped after it. The block that follows starts at 2131887129.
         */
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
        /**
         * The sequence jumps here from 2131887158 to 2131887231, so the seventy-two ids between
         * them have no field in this class.
         */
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
        /**
         * There is another jump here: 2131887245 through 2131887266 are not declared, so
         * me_contact_us_email follows map_legend_title at 2131887267.
         */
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
        /**
         * The spelling of these field names is part of the lookup key and must be kept as written.
         * Correcting the spelling in one place without updating every reference breaks compilation
         * or reflection lookups.
         */
        public static int mesage_request_modify_exchange_receiver_cta = 2131887285;
        public static int mesage_request_modify_exchange_sender_cta = 2131887286;
        public static int message_fraud_cta = 2131887287;
        public static int message_fraud_warning = 2131887288;
        public static int message_request_modify_exchange_info = 2131887289;
        public static int message_request_modify_exchange_receiver_content = 2131887290;
        public static int message_request_modify_exchange_sender_content = 2131887291;
        public static int message_request_modify_exchange_title = 2131887292;
        public static int message_sent = 2131887293;
        /**
         * The three numbered popup fields have consecutive ids, 2131887294 to 2131887296. Even so,
         * code should reference each field by name rather than rely on that adjacency, given the
         * gaps seen elsewhere.
         */
        public static int messaging_reciprocal_popup_1 = 2131887294;
        public static int messaging_reciprocal_popup_2 = 2131887295;
        public static int messaging_reciprocal_popup_3 = 2131887296;
    }
}
