package com.gardevel.android;

/**
 * Resource index holding the nested index classes for strings, styles, styleable attributes,
 * transitions and XML resources.
 */
public final class AppResources {
    /**
     * String resource ids. Each value has to match the id the packaged resource table assigns to
     * that name, otherwise getString returns different text or throws Resources.NotFoundException.
     * The gaps in the numbering, such as 2131887803 jumping to 2131887810, belong to names not
     * listed here. Code must look values up by field name and never hard-code the numbers.
     */
    public static final class string {
		/**
		 * The fields are public static and non-final, so they are not compile-time constants. A
		 * switch cannot use them as case labels; compare with if/else instead.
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
		 * The numbered benefit strings have consecutive ids, 2131887956 to 2131887962 for
		 * collection 1 to 7. They are still separate fields, and nothing here guarantees the
		 * numbering stays contiguous.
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
		 * The _bis entry has an id between regular_4 and regular_5. Any code that walks these
		 * benefits by adding to an id, instead of naming each field, would pick it up as a
		 * separate item.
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
		/**
		 * A URL stored as a string resource, read like any other string id.
		 */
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
		/**
		 * A URL stored as a string resource, read like any other string id.
		 */
		public static int terms_of_use_url = 2131888016;
		public static int transport_bike = 2131888024;
		public static int transport_motor_boat = 2131888025;
		public static int transport_motorcycle = 2131888026;
		public static int transport_sail_boat = 2131888027;
		public static int transport_scooter = 2131888028;
		public static int type_other = 2131888029;
		public static int update_app_mandatory_msg = 2131888030;
		public static int update_app_mandatory_title = 2131888031;
		/**
		 * The base and page URLs are kept as string resources, so the address comes from the
		 * packaged resources at runtime, not from a constant in code.
		 */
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
		
		/**
		 * A private constructor, so the class only groups static fields and is never instantiated.
		 * The same applies to the other nested classes.
		 */
		private string() {}
	}

    /**
     * Style and theme ids, applied through setTheme, style attributes or constructors. Underscores
     * in the names stand where the resource names have dots, so AppTheme_Button_Circle is the
     * resource AppTheme.Button.Circle, which inherits from AppTheme.Button by name.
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
		 * Listed after AppTheme_AlertDialogShapeAppearance although its id, 2131951635, is
		 * smaller. Lookups use the field, so the order of declarations here has no effect.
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
		/**
		 * Only a resource id. Whichever code applies it as the launch theme decides when the
		 * normal theme replaces it.
		 */
		public static int AppTheme_Standard_SplashScreen = 2131951676;
		public static int AppTheme_TabLayout_Secondary = 2131951677;
		public static int AppTheme_TextAppearance_Hint = 2131951678;
		public static int AppTheme_TextInputEditText = 2131951679;
		public static int AppTheme_TextInputLayout = 2131951680;
		public static int AppTheme_TextInputLayoutTheme = 2131951681;
		public static int CheckBox = 2131951964;
		public static int CheckBoxTheme = 2131951965;
		public static int LoginFormBase = 2131951969;
		/**
		 * The name joins two resource names with an underscore; it is one style id, not a
		 * combination of two styles.
		 */
		public static int LoginFormField_LoginFormBase = 2131951970;
		public static int MenuItemStyle = 2131951991;
		public static int PlusMinusBtn = 2131952008;
		public static int RatingBar = 2131952009;
		public static int RatingBarMedium = 2131952010;
		public static int RatingBarThemeOverlay = 2131952011;
		public static int RoundedBottomSheetPrimary = 2131952012;
		public static int RoundedBottomSheetPrimaryTheme = 2131952013;
		/**
		 * A shape overlay used together with AppTheme_Button_Circle; the two are separate
		 * resources with separate ids.
		 */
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

	public static final class styleable {
		/**
		 * These are array indices, not resource ids, so equal values such as 0 recur across views.
		 * An index is only meaningful with its own view's array; GenericPickerView_max = 4 means
		 * position 4 of GenericPickerView.
		 */
		public static int FavoriteButton_is_favorite = 0;
		public static int GenericPickerView_disabledColor = 0;
		public static int GenericPickerView_drawableColor = 1;
		public static int GenericPickerView_drawableSize = 2;
		public static int GenericPickerView_endDrawable = 3;
		public static int GenericPickerView_max = 4;
		public static int GenericPickerView_min = 5;
		public static int GenericPickerView_startDrawable = 6;
		public static int GenericPickerView_textColor = 7;
		public static int GenericPickerView_textFont = 8;
		public static int GenericPickerView_textSize = 9;
		public static int HEBubbleView_android_elevation = 0;
		public static int HEBubbleView_heBubbleArrowHeight = 1;
		public static int HEBubbleView_heBubbleArrowPosition = 2;
		public static int HEBubbleView_heBubbleArrowWidth = 3;
		public static int HEBubbleView_heBubbleBorderColor = 4;
		public static int HEBubbleView_heBubbleBorderWidth = 5;
		public static int HEBubbleView_heBubbleCornerRadius = 6;
		public static int HEBubbleView_heBubbleElevation = 7;
		public static int HomeAvailabilityOptionView_availabilityColor = 0;
		public static int HomeAvailabilityOptionView_availabilityDescription = 1;
		public static int HomeAvailabilityOptionView_availabilityLabel = 2;
		public static int LoadingButton_buttonLoaderTint = 0;
		public static int PickerView_minVal = 0;
		public static int PickerView_pluralsRes = 1;
		public static int RangeBar_barColor = 0;
		public static int RangeBar_barWeight = 1;
		public static int RangeBar_connectingLineColor = 2;
		public static int RangeBar_connectingLineWeight = 3;
		public static int RangeBar_thumbColorNormal = 4;
		public static int RangeBar_thumbColorPressed = 5;
		public static int RangeBar_thumbImageNormal = 6;
		public static int RangeBar_thumbImagePressed = 7;
		public static int RangeBar_thumbRadius = 8;
		public static int RangeBar_tickCount = 9;
		public static int RangeBar_tickHeight = 10;
		/**
		 * Each styleable array lists the attribute ids a view reads through
		 * obtainStyledAttributes, and each int above is an index into its array.
		 * FavoriteButton_is_favorite = 0 therefore reads slot 0 of this single-entry array. Adding
		 * or removing an attribute means renumbering every index of that view.
		 */
		public static int[] FavoriteButton = {
			2130969329
		};
		/**
		 * The entries are in ascending numeric order, and the indices above follow that order
		 * rather than the order attributes appear in layouts. For example, disabledColor is index
		 * 0 because its id is the smallest of the ten. Reordering the array without renumbering
		 * the indices makes views read the wrong attribute.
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
		 * The framework elevation attribute comes first because its id is smaller than every app
		 * attribute id here, which makes HEBubbleView_android_elevation index 0. The custom
		 * heBubbleElevation at index 7 is a separate attribute, so both slots can be set
		 * independently.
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
		 * Three entries, matching the three HomeAvailabilityOptionView indices 0 to 2.
		 */
		public static int[] HomeAvailabilityOptionView = {
			2130968664,
			2130968665,
			2130968666
		};
		/**
		 * One entry, so buttonLoaderTint is the only valid index, 0.
		 */
		public static int[] LoadingButton = {
			2130968751
		};
		/**
		 * Two entries: minVal at index 0 and pluralsRes at index 1.
		 */
		public static int[] PickerView = {
			2130969599,
			2130969709
		};
		/**
		 * There are eleven ids for indices 0 to 10. The largest valid index must stay one less
		 * than the array length, or reading tickHeight goes out of bounds.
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
	 * Transition ids inflated through TransitionInflater. Shared-element transitions only animate
	 * between views that share a transition name.
	 */
	public static final class transition {
		public static int home_shared_element_change_bounds = 2132082688;
		public static int home_slide_fade = 2132082689;
		private transition() {}
	}
    
    /**
     * Ids of XML resources under res/xml, referenced from code or from the manifest by name.
     */
    public static final class xml {
        /**
         * Like every field here, this is only an id; what the resource contains lives in the XML
         * file itself.
         */
        public static int keep = 2132148227;
		/**
		 * The manifest refers to this file by resource name, so renaming the file also changes
		 * this field.
		 */
		public static int network_security_config = 2132148228;
		/**
		 * Paths file for a FileProvider. The manifest and this field must name the same resource,
		 * or building content URIs fails.
		 */
		public static int providers_paths = 2132148229;
        /**
         * A scene definition; loading it creates the layout it describes inside a given scene
         * root.
         */
        public static int scene_onboarding = 2132148230;
		private xml() {}
	}
}
