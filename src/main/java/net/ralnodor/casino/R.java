package net.ralnodor.casino;

/** Simple wrapper class for references to the resources. */
public final class R {

	/** Declaration of all resources. */
	public static final class array {
		public static final int bands = 0x7f050002;
		public static final int colors = 0x7f050000;
		public static final int fileEndingAudio = 0x7f050004;
		public static final int fileEndingImage = 0x7f050003;
		public static final int skips = 0x7f050001;
        public static final int sl_game_modes=0x7f050005;
	}

	/** Declaration of all xml attributes. */
	public static final class attr {

		/**
		 * Set to <code>true</code> during development. Set to
		 * <code>false</code> for release.
		 */
		public static final int testing = 0x7f010000;

		/** The background color, before loading an image. */
		public static final int backgroundColor = 0x7f010001;

		/** The text color. */
		public static final int textColor = 0x7f010002;

		/** The keywords. */
		public static final int keywords = 0x7f010003;

		/** The refresh interval in seconds. */
		public static final int refreshInterval = 0x7f010004;

		/** If the view should be gone if no ad was found. */
		public static final int isGoneWithoutAd = 0x7f010005;
	}

	/** Declaration of all color resource identifiers. */
	public static final class color {
        public static final int sl_selector_color = 0x7f080000;
    }

	/** Declaration of all drawable resource identifiers. */
	public static final class drawable {
		public static final int a4star = 0x7f020000;
		public static final int about = 0x7f020001;
		public static final int alert_dialog_icon = 0x7f020002;
		public static final int arrow_l = 0x7f020003;
		public static final int arrow_r = 0x7f020004;
		public static final int awinnumber = 0x7f020005;
		public static final int awinnumber_a = 0x7f020006;
		public static final int back = 0x7f020007;
		public static final int back1 = 0x7f020008;
		public static final int backicon = 0x7f020009;
		public static final int bg0 = 0x7f02000a;
		public static final int bg1 = 0x7f02000b;
		public static final int bg2 = 0x7f02000c;
		public static final int bg4 = 0x7f02000d;
		public static final int bg5 = 0x7f02000e;
		public static final int bg6 = 0x7f02000f;
		public static final int bg_0 = 0x7f020010;
		public static final int bg_1 = 0x7f020011;
		public static final int bg_10 = 0x7f020012;
		public static final int bg_11 = 0x7f020013;
		public static final int bg_12 = 0x7f020014;
		public static final int bg_2 = 0x7f020015;
		public static final int bg_3 = 0x7f020016;
		public static final int bg_4 = 0x7f020017;
		public static final int bg_5 = 0x7f020018;
		public static final int bg_6 = 0x7f020019;
		public static final int bg_7 = 0x7f02001a;
		public static final int bg_8 = 0x7f02001b;
		public static final int bg_9 = 0x7f02001c;
		public static final int bg_img = 0x7f02001d;
		public static final int button_deal = 0x7f02001e;
		public static final int button_max = 0x7f02001f;
		public static final int button_one = 0x7f020020;
		public static final int c51_logo = 0x7f020021;
		public static final int c51_logo_1 = 0x7f020022;
		public static final int casino5game1 = 0x7f020023;
		public static final int chip0 = 0x7f020024;
		public static final int chip1 = 0x7f020025;
		public static final int chip2 = 0x7f020026;
		public static final int chip3 = 0x7f020027;
		public static final int chip4 = 0x7f020028;
		public static final int chip5 = 0x7f020029;
		public static final int chip6 = 0x7f02002a;
		public static final int chipin = 0x7f02002b;
		public static final int dialog_divider_horizontal_light = 0x7f02002c;
		public static final int exit = 0x7f02002d;
		public static final int highscore = 0x7f02002e;
		public static final int icon = 0x7f02002f;
		public static final int icon_big = 0x7f020030;
		public static final int logo_large = 0x7f020031;
		public static final int manager = 0x7f020032;
		public static final int market = 0x7f020033;
		public static final int next = 0x7f020034;
		public static final int pokerback = 0x7f020035;
		public static final int register = 0x7f020036;
		public static final int setup = 0x7f020037;
        public static final int sl_bg_btn=0x7f020038;
        public static final int sl_bg_btn_pre=0x7f020039;
        public static final int sl_bg_h1=0x7f02003a;
        public static final int sl_bg_list=0x7f02003b;
        public static final int sl_bg_list_pre=0x7f02003c;
        public static final int sl_divider_list=0x7f02003d;
        public static final int sl_logo=0x7f02003e;
        public static final int sl_menu_profile=0x7f02003f;
        public static final int sl_selector_btn=0x7f020040;
        public static final int sl_selector_list=0x7f020041;
		public static final int speak_0 = 0x7f020042;
		public static final int speak_1 = 0x7f020043;
		public static final int speak_off = 0x7f020044;
		public static final int speak_off_2 = 0x7f020045;
		public static final int speak_on = 0x7f020046;
		public static final int word_1 = 0x7f020047;
		public static final int word_2 = 0x7f020048;
		public static final int word_3 = 0x7f020049;
		public static final int word_4 = 0x7f02004a;
		public static final int word_5 = 0x7f02004b;
		public static final int zoom_in = 0x7f02004c;
		public static final int zoom_in_1 = 0x7f02004d;
		public static final int zoom_out = 0x7f02004e;
		public static final int zoom_out_1 = 0x7f02004f;
	}

	/**
	 * Declaration of all id resource identifiers.
	 */
	public static final class id {
		public static final int Baccarat_id = 0x7f090018;
		public static final int Blackjack_id = 0x7f090019;
		public static final int IMEI_0 = 0x7f090028;
		public static final int Roulette_id = 0x7f090015;
		public static final int Slots_id = 0x7f090017;
		public static final int TextView02 = 0x7f09003d;
		public static final int Vp_id = 0x7f090016;
		public static final int about_imgview = 0x7f090000;
		public static final int about_text_ln1 = 0x7f090001;
		public static final int about_text_ln2 = 0x7f090002;
		public static final int about_text_ln3 = 0x7f090003;
		public static final int about_text_ln4 = 0x7f090004;
		public static final int back_bt1 = 0x7f090005;
		public static final int bcrtView = 0x7f090007;
		public static final int blackjView = 0x7f09000c;
		public static final int borad_word = 0x7f090031;
		public static final int btn_1 = 0x7f090009;
		public static final int btn_2 = 0x7f09002f;
		public static final int btn_load_next = 0x7f090036;
		public static final int btn_load_prev = 0x7f090034;
		public static final int btn_show_me = 0x7f090035;
		public static final int cancel_new = 0x7f090022;
		public static final int canvasView = 0x7f09000f;
		public static final int check_license_button = 0x7f09000e;
		public static final int del_button = 0x7f09001d;
		public static final int dia_imgview1 = 0x7f090011;
		public static final int dia_imgview2 = 0x7f090012;
		public static final int email = 0x7f09003c;
		public static final int highscores_list_item = 0x7f090037;
		public static final int layout_ad = 0x7f090008;
		public static final int layout_ad2 = 0x7f09000b;
		public static final int list_view = 0x7f090032;
		public static final int lobby_xml = 0x7f09001b;
		public static final int login = 0x7f090039;
		public static final int lunch = 0x7f090013;
		public static final int manage_button = 0x7f09001c;
		public static final int menu = 0x7f090014;
		public static final int new_bankroll = 0x7f090021;
		public static final int new_button = 0x7f09001f;
		public static final int new_user_edit = 0x7f090020;
		public static final int ok_new = 0x7f090023;
		public static final int opt_chk_box1 = 0x7f090024;
		public static final int progress_indicator = 0x7f09003b;
		public static final int rView = 0x7f09002e;
		public static final int rank = 0x7f090038;
		public static final int register_1 = 0x7f090025;
		public static final int register_2 = 0x7f090027;
		public static final int register_3 = 0x7f090029;
		public static final int register_4 = 0x7f09002b;
		public static final int register_ok = 0x7f09002d;
		public static final int register_state = 0x7f090026;
		public static final int reset_button = 0x7f09001e;
		public static final int score = 0x7f09003a;
		public static final int sign_button = 0x7f09001a;
		public static final int slotsView = 0x7f09003f;
		public static final int status_text = 0x7f09000d;
		public static final int text = 0x7f090010;
		public static final int title_login = 0x7f090030;
		public static final int top_bt1 = 0x7f090033;
		public static final int update_button = 0x7f09003e;
		public static final int user_edit1 = 0x7f09002a;
		public static final int user_edit2 = 0x7f09002c;
		public static final int vPokeView = 0x7f090040;
		public static final int word_f1 = 0x7f09000a;
		public static final int wv1 = 0x7f090006;
	}

	/**
	 * Declaration of all layout xml files.
	 *  
	 */
	public static final class layout {
		public static final int about_layout = 0x7f030000;
		public static final int bc_view_layout = 0x7f030001;
		public static final int bc_view_layout_2 = 0x7f030002;
		public static final int bc_view_layout_3 = 0x7f030003;
		public static final int bc_view_layout_4 = 0x7f030004;
		public static final int bc_view_layout_5 = 0x7f030005;
		public static final int bj_view_layout = 0x7f030006;
		public static final int bj_view_layout_2 = 0x7f030007;
		public static final int bj_view_layout_3 = 0x7f030008;
		public static final int bj_view_layout_4 = 0x7f030009;
		public static final int bj_view_layout_5 = 0x7f03000a;
		public static final int buy_layout = 0x7f03000b;
		public static final int canvasview_layout = 0x7f03000c;
		public static final int dialog_layout = 0x7f03000d;
		public static final int lobby_layout = 0x7f03000e;
		public static final int main = 0x7f03000f;
		public static final int manager_layout = 0x7f030010;
		public static final int new_user = 0x7f030011;
		public static final int options_layout = 0x7f030012;
		public static final int register_layout = 0x7f030013;
		public static final int roulette_view_layout = 0x7f030014;
		public static final int roulette_view_layout_2 = 0x7f030015;
		public static final int roulette_view_layout_3 = 0x7f030016;
		public static final int roulette_view_layout_4 = 0x7f030017;
		public static final int roulette_view_layout_5 = 0x7f030018;
		public static final int scoreboard = 0x7f030019;
        public static final int slots_layout=0x7f03001c;
		public static final int sl_highscores_list_item=0x7f03001a;
        public static final int sl_profile=0x7f03001b;
		public static final int slots_layout_2 = 0x7f03001d;
		public static final int slots_layout_3 = 0x7f03001e;
		public static final int slots_layout_4 = 0x7f03001f;
		public static final int slots_layout_5 = 0x7f030020;
		public static final int vp_layout = 0x7f030021;
		public static final int vp_layout_2 = 0x7f030022;
		public static final int vp_layout_3 = 0x7f030023;
		public static final int vp_layout_4 = 0x7f030024;
		public static final int vp_layout_5 = 0x7f030025;
	}

	/**
	 * Declaration of all raw resource identifiers.
	 *  
	 */
	public static final class raw {
		public static final int bc2 = 0x7f040000;
		public static final int bj2 = 0x7f040001;
		public static final int carddeal = 0x7f040002;
		public static final int chip = 0x7f040003;
		public static final int cv2 = 0x7f040004;
		public static final int deal_0 = 0x7f040005;
		public static final int deal_1 = 0x7f040006;
		public static final int machinewin = 0x7f040007;
		public static final int mn2 = 0x7f040008;
		public static final int pk2 = 0x7f040009;
		public static final int pullcash = 0x7f04000a;
		public static final int pullcash_w = 0x7f04000b;
		public static final int r2 = 0x7f04000c;
		public static final int rouletteballspin = 0x7f04000d;
		public static final int sl3 = 0x7f04000e;
		public static final int slotstop = 0x7f04000f;
		public static final int undo = 0x7f040010;
		public static final int undo1 = 0x7f040011;
		public static final int vp2 = 0x7f040012;
	}

	/** Declaration of all string resource identifiers. */
	public static final class string {
		public static final int a_licensed_dialog_body = 0x7f06003e;
		public static final int about_text_line1 = 0x7f060060;
		public static final int about_text_line2 = 0x7f060061;
		public static final int about_text_line3 = 0x7f060062;
		public static final int about_text_line4 = 0x7f060063;
		public static final int add_name = 0x7f060015;
		public static final int alert_dialog_cancel = 0x7f06006c;
		public static final int alert_dialog_ok = 0x7f06006b;
		public static final int alert_dialog_password = 0x7f06006a;
		public static final int alert_dialog_text_entry = 0x7f060068;
		public static final int alert_dialog_username = 0x7f060069;
		public static final int allow = 0x7f060083;
		public static final int app_name = 0x7f06000d;
		public static final int application_error = 0x7f060084;
		public static final int bacc_clear = 0x7f06001e;
		public static final int bacc_deal = 0x7f06001d;
		public static final int bacc_new = 0x7f06001f;
		public static final int bacc_rebet = 0x7f060020;
		public static final int bacc_repeat = 0x7f060021;
		public static final int bc_name = 0x7f060012;
		public static final int bj_clear = 0x7f060023;
		public static final int bj_deal = 0x7f060022;
		public static final int bj_double = 0x7f060026;
		public static final int bj_hit = 0x7f060025;
		public static final int bj_m_inf1 = 0x7f06002b;
		public static final int bj_m_inf2 = 0x7f06002c;
		public static final int bj_name = 0x7f060013;
		public static final int bj_new = 0x7f060028;
		public static final int bj_rebet = 0x7f060029;
		public static final int bj_repeat = 0x7f06002a;
		public static final int bj_split = 0x7f060027;
		public static final int bj_stand = 0x7f060024;
		public static final int btn_load_next = 0x7f060044;
		public static final int btn_load_prev = 0x7f060043;
		public static final int btn_show_me = 0x7f060045;
		public static final int buy_button = 0x7f06003f;
		public static final int cancel_button = 0x7f060052;
		public static final int check_license = 0x7f060080;
		public static final int checking_license = 0x7f060081;
		public static final int chips_change = 0x7f060055;
		public static final int com_name = 0x7f06005f;
		public static final int del_button = 0x7f06004f;
		public static final int dialog_0 = 0x7f060077;
		public static final int dialog_1 = 0x7f060078;
		public static final int dialog_2 = 0x7f060079;
		public static final int dialog_3 = 0x7f06007a;
		public static final int dont_allow = 0x7f060082;
		public static final int error_balance_to_low = 0x7f060093;
		public static final int error_message_cannot_accept_challenge = 0x7f060087;
		public static final int error_message_cannot_reject_challenge = 0x7f060088;
		public static final int error_message_challenge_upload = 0x7f06008a;
		public static final int error_message_email_already_taken = 0x7f060091;
		public static final int error_message_html = 0x7f06008e;
		public static final int error_message_insufficient_balance = 0x7f060089;
		public static final int error_message_invalid_email_format = 0x7f060092;
		public static final int error_message_name_already_taken = 0x7f060090;
		public static final int error_message_network = 0x7f06008f;
		public static final int error_message_not_on_highscore_list = 0x7f06008d;
		public static final int error_message_request_cancelled = 0x7f06008b;
		public static final int error_message_self_challenge = 0x7f060086;
		public static final int error_message_user_info_update_failed = 0x7f06008c;
		public static final int go_market = 0x7f06007f;
		public static final int help_0 = 0x7f060095;
		public static final int help_1 = 0x7f060096;
		public static final int help_2 = 0x7f060097;
		public static final int help_3 = 0x7f060098;
		public static final int help_4 = 0x7f060099;
		public static final int help_lobby = 0x7f060094;
		public static final int manage_button = 0x7f06004e;
		public static final int manager_name = 0x7f060014;
		public static final int menu_0 = 0x7f060064;
		public static final int menu_about = 0x7f060034;
		public static final int menu_back = 0x7f060037;
		public static final int menu_buy = 0x7f06003a;
		public static final int menu_exit = 0x7f060036;
		public static final int menu_help = 0x7f060032;
		public static final int menu_highscore = 0x7f060039;
		public static final int menu_hiscore = 0x7f060038;
		public static final int menu_manager = 0x7f060033;
		public static final int menu_option = 0x7f060030;
		public static final int menu_register = 0x7f060035;
		public static final int menu_reset = 0x7f06002f;
		public static final int menu_setup = 0x7f060031;
        public static final int msg_1=0x7f06007d;
        public static final int msg_2=0x7f06007e;
        public static final int msg_bt1=0x7f06007b;
        public static final int msg_bt2=0x7f06007c;
        public static final int new_bankroll=0x7f060017;
        public static final int new_button=0x7f060051;
        public static final int new_name=0x7f060016;
        public static final int ok_button=0x7f060053;
        public static final int option_1=0x7f060065;
        public static final int option_2=0x7f060066;
        public static final int option_3=0x7f060067;
        public static final int options_center_text=0x7f060049;
        public static final int options_down4=0x7f06004a;
        public static final int options_down5=0x7f06004b;
        public static final int options_down6=0x7f06004c;
        public static final int options_text=0x7f06002d;
        public static final int options_up1=0x7f060046;
        public static final int options_up2=0x7f060047;
        public static final int options_up3=0x7f060048;
        public static final int progress_message_default=0x7f060085;
        public static final int quit_button=0x7f060041;
        public static final int r1_name=0x7f06000e;
        public static final int rView_name=0x7f06000f;
        public static final int radio_group_1=0x7f060056;
        public static final int radio_group_1_selection=0x7f06005e;
        public static final int radio_group_2=0x7f060057;
        public static final int radio_group_3=0x7f060058;
        public static final int radio_group_4=0x7f060059;
        public static final int radio_group_5=0x7f06005a;
        public static final int radio_group_none=0x7f06005d;
        public static final int radio_group_selection=0x7f06005c;
        public static final int radio_group_snack=0x7f06005b;
        public static final int reset_button=0x7f060050;
        public static final int reg_0=0x7f06006d;
        public static final int reg_1=0x7f06006e;
        public static final int reg_2=0x7f06006f;
        public static final int reg_3=0x7f060070;
        public static final int reg_4=0x7f060071;
        public static final int reg_5=0x7f060072;
        public static final int reg_ms1=0x7f060074;
        public static final int reg_ms2=0x7f060075;
        public static final int reg_ms3=0x7f060076;
        public static final int reg_ok=0x7f060073;
        public static final int roulette_clear=0x7f060019;
        public static final int roulette_new=0x7f06001a;
        public static final int roulette_rebet=0x7f06001b;
        public static final int roulette_repeat=0x7f06001c;
        public static final int roulette_spin=0x7f060018;
        public static final int sign_button=0x7f06004d;
        public static final int sl_email=0x7f060004;
        public static final int sl_error_message_email_already_taken=0x7f06000b;
        public static final int sl_error_message_invalid_email_format=0x7f06000c;
        public static final int sl_error_message_name_already_taken=0x7f06000a;
        public static final int sl_error_message_network=0x7f060009;
        public static final int sl_error_message_not_on_highscore_list=0x7f060008;
        public static final int sl_highscores=0x7f060001;
        public static final int sl_login=0x7f060003;
        public static final int sl_next=0x7f060006;
        public static final int sl_prev=0x7f060005;
        public static final int sl_profile=0x7f060000;
        public static final int sl_top=0x7f060007;
        public static final int sl_update_profile=0x7f060002;
        public static final int slots_name=0x7f060011;
        public static final int sound_option=0x7f060054;
        public static final int spinner_1_color=0x7f06002e;
        public static final int unlicensed_dialog_body=0x7f06003d;
        public static final int unlicensed_dialog_title=0x7f06003c;
        public static final int upgrade_f_v=0x7f06003b;
        public static final int upgrade_full_version=0x7f060042;
        public static final int vp_name=0x7f060010;
        public static final int yes_button=0x7f060040;
	}

	/**
	 * Declaration of all styles.
	 *  
	 */
	public static final class style {
        public static final int sl_heading=0x7f070000;
        public static final int sl_title_bar=0x7f070001;
        public static final int sl_normal=0x7f070002;
        public static final int sl_craps_bar=0x7f070003;
	}

	/**
	 * Declaration of all stylable elements/attributes.
	 *  
	 */
	public static final class styleable {

		/**
		 * Declaration of all attributes for the AdView.
		 * 
		 * @see #com_admob_android_ads_AdView_backgroundColor
		 * @see #com_admob_android_ads_AdView_isGoneWithoutAd
		 * @see #com_admob_android_ads_AdView_keywords
		 * @see #com_admob_android_ads_AdView_refreshInterval
		 * @see #com_admob_android_ads_AdView_testing
		 * @see #com_admob_android_ads_AdView_textColor
		 *  
		 */
		public static final int[] com_admob_android_ads_AdView = { 0x7f010000,
				0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005 };

		/**
		 * If the view should be gone if no ad was found.
		 *  
		 */
		public static final int com_admob_android_ads_AdView_isGoneWithoutAd = 5;

		/**
		 * The refresh interval in seconds.
		 *  
		 */
		public static final int com_admob_android_ads_AdView_refreshInterval = 4;

		/**
		 * The background color, before loading an image.
		 *  
		 */
		public static final int com_admob_android_ads_AdView_backgroundColor = 1;

		/**
		 * Set to <code>true</code> during development. Set to <code>false</code>
		 * for release.
		 *  
		 */
		public static final int com_admob_android_ads_AdView_testing = 0;

		/**
		 * The keywords.
		 *  
		 */
		public static final int com_admob_android_ads_AdView_keywords = 3;

		/**
		 * The text color.
		 *  
		 */
		public static final int com_admob_android_ads_AdView_textColor = 2;
	}
}
