package com.gardevel.android;

/**
 * Holds integer handles for string resources, grouped by type in nested classes, in the layout
 * Android uses for its generated resource class. Code reads these numbers and passes them to a
 * resource lookup to get the text. The text itself lives outside this class.
 */
public final class AppResources {

    /**
     * Each field maps one string resource name to its integer identifier. Field names follow the
     * resource names exactly, including their spellings, so renaming a field breaks any lookup
     * that uses the old name. Values rise in step with the alphabetical order of the names, and
     * that ordering is kept here.
     */
    public static final class string {
        /**
         * These fields are static but not final. The compiler therefore cannot inline their values
         * into callers, and each use reads the field when it runs. Code that assigns to one of
         * them changes every later lookup that uses it across the process. The value itself is
         * only a lookup key and means nothing when used as text.
         */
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
        /**
         * The numbering skips one value between completion_success_title and this field. Some
         * identifiers in the range have no field here. Values are not always contiguous, so no
         * code should work out one identifier by adding an offset to another.
         */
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
        /**
         * The generic auto message and its per-language versions sit side by side under matching
         * name prefixes. Only the shown names are defined. Code that builds a field or resource
         * name from a language label must stay within these exact spellings, portugues included,
         * or the lookup will find nothing.
         */
        public static int contact_message_auto=2131886464;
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
        /**
         * Another gap comes before this field. Here the values jump past conversations_list_title
         * by two rather than one, which again shows that neighbouring fields need not hold
         * consecutive numbers.
         */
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
        /**
         * This field is only the identifier of a string resource. Resolving it at runtime gives
         * the configured client id text. The integer itself carries no credential.
         */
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
        /**
         * fb_app_id and fb_client_token are the same kind of handle. They point at string
         * resources holding configuration values, and the integers here do not contain those
         * values.
         */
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
        /**
         * The firebase, gcm and google entries around here follow the resource names that Google
         * service configuration usually produces. Code that reads them by name relies on those
         * exact spellings.
         */
        public static int firebase_database_url=2131886803;
        public static int forum_url=2131886804;
        public static int gcm_defaultSenderId=2131886806;
        public static int generic_error=2131886807;
        /**
         * google_api_key and the keys next to it are resource identifiers and not key material.
         * Whatever text they resolve to is supplied separately at build time.
         */
        public static int google_api_key=2131886812;
        public static int google_app_id=2131886813;
        public static int google_crash_reporting_api_key=2131886814;
        public static int google_storage_bucket=2131886816;
        /**
         * Names beginning with gp_reason_ form one family of labels. Code that picks a label from
         * a reason code and a naming pattern needs a field for every reason it can meet. A reason
         * without a matching field here has no identifier to resolve.
         */
        public static int gp_per_night=2131886817;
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

    }
}
