package com.gardevel.android;

// Generated resource identifiers. The nested string class holds the string resource ids.
public final class AppResources {
    /**
     * Every field here is public, static and not final, so none is a compile-time constant. They
     * cannot be used as case labels in a switch, and code that reads them gets whatever value the
     * field holds at run time. Reassigning a field changes the id for every caller.
     */
    public static final class string {
        /**
         * Each value follows the Android resource id layout 0xPPTTEEEE. For example, 0x7f1304c1
         * splits into package 0x7f, type 0x13 and entry 0x04c1. Every field in this class shares
         * the 0x7f13 prefix, so they are all the same resource type in the same package.
         */
        public static int messaging_reciprocal_popup_button=0x7f1304c1;
        public static int messaging_reciprocal_popup_title=0x7f1304c2;
        public static int min_number_nights=0x7f1304c3;
        public static int minus=0x7f1304c4;
        /**
         * Ids are not contiguous: the previous entry is 0x7f1304c4 and this one is 0x7f130503.
         * Code must not find a neighbouring string by adding or subtracting from an id, because
         * the gap holds entries not listed here.
         */
        public static int my_plan_expired_title=0x7f130503;
        public static int my_plan_renew_cta=0x7f130504;
        public static int my_plan_resubscribe_description=0x7f130505;
        public static int my_plan_subscriber_title=0x7f130506;
        public static int my_plan_subscriber_until=0x7f130507;
        public static int my_profile_edit_button=0x7f130508;
        /**
         * The field order is alphabetical by name, and the ids rise in that same order. A new or
         * renamed field can shift every later id, so ids must not be stored outside the running
         * app and reused after an update.
         */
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
        /**
         * The ids for the url, mail, link and project_id fields only point at string resources.
         * The text they resolve to is not in this file, so the value must be read through the
         * resource system at run time.
         */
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
        /**
         * 0x7f130575 is skipped between no_message_title and this field. Absent entries like this
         * one must not be assumed to exist by constructing the id from its neighbours.
         */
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
        /**
         * The jump from 0x7f130596 to 0x7f1305c8 leaves about fifty entry indexes unlisted. This
         * ordering is all that keeps the listed ids unique within the class, so two fields must
         * never end up with the same value.
         */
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
         * play_store_link, privacy_policy_url, profile_ambassador_url and
         * profile_loyalty_badge_url resolve to strings like any other field. Any parsing as a URI
         * is up to the caller.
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
        /**
         * progress_percentage and progress_ratio, like several other entries, may resolve to
         * format strings. Whether they take arguments is decided by the resource text, not by
         * anything in this class.
         */
        public static int progress_percentage=0x7f130651;
        public static int progress_ratio=0x7f130652;
        /**
         * project_id is an ordinary string resource id in this class. It has no special type, so
         * it must be looked up like the others.
         */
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
        /**
         * Short generic names such as reset, minus, plus, no and read_all are single entries
         * shared by every screen that references them. Changing their text affects all of those
         * screens at once.
         */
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
        /**
         * This is the last field listed. A new entry placed after it in name order takes a higher
         * entry index in the same 0x7f13 range.
         */
        public static int search_option_filters=0x7f1306b1;
    }
}
