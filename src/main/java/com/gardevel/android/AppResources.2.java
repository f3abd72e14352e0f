package com.gardevel.android;

/**
 * Holds integer resource IDs as static fields grouped by resource type, in the layout Android's
 * generated R classes use. Each value must match the ID of the packaged resource it names, so edit
 * names and values only together with the resource table they refer to.
 */
public final class AppResources {
	/**
	 * Every field here is a drawable ID. The fields are static but not final, so they are not
	 * compile-time constants. They cannot be used as switch case labels, and code that reads them
	 * gets the value at run time instead of having it inlined.
	 */
	public static final class drawable {
		/**
		 * In Android's resource ID format 0xPPTTEEEE, the top byte 0x7f marks an application
		 * package, the next byte 0x08 is the type shared by every field in this class, and the low
		 * 16 bits are the entry index. For example, 0x7f08008f has entry index 0x008f, which is
		 * 143. Two fields must never share an ID, or a lookup through either name resolves to the
		 * same resource.
		 */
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
		 * Entries are ordered by name, and each entry index increases with that order. A new field
		 * placed alphabetically needs an entry index that keeps this order and does not collide
		 * with an existing value.
		 */
		public static int ic_account_delete = 0x7f080204;
		public static int ic_add = 0x7f080205;
		public static int ic_add_image = 0x7f080206;
		public static int ic_add_your_home = 0x7f080207;
		public static int ic_aditional_info_gp = 0x7f080208;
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
		 * The flag fields are keyed by short codes as they stand. Code that builds a name from a
		 * code must use these exact suffixes, such as tu and catalan, or the lookup finds no
		 * field.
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
		 * Numbered badge fields run 1 to 9 in both name and value, so a badge can be chosen from
		 * its number by name. The incomplete variants exist only for 1, 2, 3, 6 and 9. Any other
		 * number has no matching incomplete field.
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
		public static int ic_loyalty_badge_incomplete_1 = 0x7f0802e8;
		public static int ic_loyalty_badge_incomplete_2 = 0x7f0802e9;
		public static int ic_loyalty_badge_incomplete_3 = 0x7f0802ea;
		public static int ic_loyalty_badge_incomplete_6 = 0x7f0802eb;
		public static int ic_loyalty_badge_incomplete_9 = 0x7f0802ec;
		public static int ic_loyalty_badge_not_checked = 0x7f0802ed;
		public static int ic_mail = 0x7f0802f1;
		public static int ic_map = 0x7f0802f2;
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
		 * The img_ fields start at 0x7f080344, directly after ic_wide_angle at 0x7f080343. The ic_
		 * and img_ names share one ordered run of IDs in this type.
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
		public static int img_illustration_rating_1 = 0x7f080350;
		public static int img_illustration_rating_2 = 0x7f080351;
		public static int img_illustration_rating_3 = 0x7f080352;
		public static int img_last_searches_1 = 0x7f080353;
		public static int img_logo_white = 0x7f080354;
		public static int img_logo_yellow = 0x7f080355;
		public static int img_membership_square = 0x7f080356;
		public static int img_no_message = 0x7f080357;
		/**
		 * The name is spelled dstinations, and code must refer to it with this exact spelling.
		 */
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
		/**
		 * The name is spelled bade, and code must refer to it with this exact spelling.
		 */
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
		 * The value 0x7f0803ce still uses type byte 0x08, so this is a drawable like the others.
		 * Only its entry index differs from its neighbours.
		 */
		public static int outline_photo_camera_24 = 0x7f0803ce;
		public static int within_country = 0x7f080400;

		/**
		 * The private constructor prevents instances. The class is only a namespace for its static
		 * fields, and nothing needs to construct it.
		 */
		private drawable() {
		}
	}

}
