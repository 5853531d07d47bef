package com.lanrato.pridenix;

public final class R {

	public static final class menu {
		public static final int login = 0x7f0e0000;
		public static final int main = 0x7f0e0001;
	}

	public static final class string {

		public static final int action_settings = 0x7f08003f;
		public static final int app_name = 0x7f0800b4;
		public static final int hello_world = 0x7f080040;
		public static final int loading = 0x7f080235;
		public static final int pull_to_loading = 0x7f0801a9;
		public static final int pull_to_next = 0x7f0801a8;
		public static final int menu_settings = 0x7f0801a6;
		public static final int imageDescription = 0x7f0801b1;
		public static final int description = 0x7f0801b2;
		public static final int btn_regist = 0x7f0801b0;
		public static final int next_description = 0x7f0801b3;
		public static final int btn_next = 0x7f0801b4;
		public static final int btn_finish = 0x7f0801b5;
		public static final int password_error = 0x7f080126;
		public static final int no_exist_user = 0x7f080127;
		public static final int login_failed = 0x7f080129;
		public static final int register_error = 0x7f08012b;
		public static final int no_login_permission = 0x7f080128;
		public static final int quickly_login_title = 0x7f080124;
		public static final int quickly_login_content = 0x7f080125;
		public static final int allow = 0x7f08011f;
		public static final int no_allow = 0x7f080120;
		public static final int no_data = 0x7f080136;
		public static final int cancel_text = 0x7f08013b;
		public static final int dialog_cancel = 0x7f080140;
		public static final int dialog_cancle = 0x7f08021a;
		public static final int dialog_confirm = 0x7f08021b;
		public static final int load = 0x7f0801a7;
		public static final int failure = 0x7f0801aa;
		public static final int no_netdata = 0x7f080065;
		public static final int error = 0x7f080064;
		public static final int no_have_user = 0x7f080105;
		public static final int no_have_user_allow = 0x7f080134;
		public static final int an_account_can_do_more = 0x7f08011b;
		public static final int account_state = 0x7f080122;
		public static final int identifying = 0x7f0800b5;
		public static final int cancel_connection = 0x7f080173;
		public static final int collection_success = 0x7f080172;
		public static final int add_store_car = 0x7f080189;
		
		public static final int buy_now = 0x7f08018a;
		public static final int first_page = 0x7f080186;
		public static final int customer_service = 0x7f080185;
		public static final int collection = 0x7f080184;
		public static final int note = 0x7f080183;
		public static final int select_all = 0x7f08018b;
		public static final int excluding_freight_costs = 0x7f08018c;
		public static final int change_num = 0x7f08018f;
		public static final int service_error = 0x7f080199;
		public static final int car_enough = 0x7f080198;
		public static final int not_enough = 0x7f080196;
		public static final int add_success = 0x7f080191;
		public static final int add_failure = 0x7f080192;
		public static final int btn_default = 0x7f080194;
		public static final int save = 0x7f080246;
		public static final int is_default = 0x7f080170;
		public static final int customerName = 0x7f08016e;
		public static final int phoneNum = 0x7f08016f;
		
		public static final int money_score = 0x7f080181;
		public static final int score_unit = 0x7f08017e;
		public static final int outofcash = 0x7f08017f;
		//积分兑换
		public static final int score_exchange = 0x7f080180;
		public static final int lookalladdress = 0x7f08015b;
		public static final int noaddress = 0x7f080158;
		public static final int lookorder = 0x7f08016b;
		public static final int orderfailed = 0x7f080159;
		public static final int personal = 0x7f08015f;
		public static final int invoicetype = 0x7f08015c;
		public static final int paperinvoice = 0x7f08015d;
		public static final int invoicelookedup = 0x7f08015e;
		public static final int invoiceinformation = 0x7f080152;
		public static final int now_payfor = 0x7f080162;
		public static final int alipay = 0x7f080163;
		public static final int jiejikapay = 0x7f080164;
		public static final int payfor_method = 0x7f080161;
		public static final int payfor_success = 0x7f080166;
		public static final int payfor_success_prompt = 0x7f080167;
		public static final int payfor_success_prompt_xuni = 0x7f080168;
		public static final int payfor_success_prompt_ziqu = 0x7f080169;

		public static final int app_dir = 0x7f080143;
		public static final int db_dir = 0x7f080144;
		public static final int dir = 0x7f080142;
		public static final int cache = 0x7f080145;
		public static final int seconds_kill = 0x7f080146;

		public static final int loadmore = 0x7f080147;
		public static final int account_register = 0x7f08012c;
		public static final int account_password_login = 0x7f08012d;
		public static final int know_login = 0x7f08012e;
		public static final int forget_password = 0x7f0801ae;

		public static final int consult_message = 0x7f08014b;
		public static final int notice = 0x7f080150;
		public static final int password = 0x7f080248;
		public static final int acquisition = 0x7f08020e;

		public static final int email = 0x7f0801f5;
		public static final int birthday = 0x7f0801f6;
		public static final int residence = 0x7f0801f7;
		public static final int changepassword = 0x7f0801f8;

		public static final int collectionall = 0x7f0801f9;
		public static final int collectiongoods = 0x7f0801fa;
		public static final int collectionvideo = 0x7f0801fb;
		public static final int collectionmovement = 0x7f0801fc;
		public static final int emailas = 0x7f0801fd;
		public static final int informationIndividuality = 0x7f08020f;

		public static final int btn_cancle = 0x7f080063;
		public static final int btn_sure_text = 0x7f080062;
		public static final int allow_access_to_mobile_number = 0x7f08011e;
		public static final int complete_register = 0x7f080113;

		// 错误号提示
		public static final int code100 = 0x7f080131;
		public static final int code99 = 0x7f080130;
		public static final int code203 = 0x7f08012f;
		public static final int nohave_pwd_login = 0x7f080108;
		public static final int enter_phonenumber_verify = 0x7f08010a;
		public static final int quite_find_password = 0x7f08010d;
		public static final int entry_old_number = 0x7f08010e;
		public static final int old_number_error = 0x7f080110;
		public static final int entry_new_number = 0x7f08010f;
		public static final int invite_code = 0x7f080112;
		public static final int setting_password_complete_register = 0x7f080111;
		public static final int phonenum_null = 0x7f080132;
		public static final int entry_your_new_number = 0x7f080117;
		public static final int ensure_password = 0x7f080118;
		public static final int find_password = 0x7f080116;
		public static final int setting_upassword = 0x7f0800f1;
		public static final int setting_change_channel = 0x7f0800f2;
		public static final int setting_common_title = 0x7f0800f3;
		public static final int setting_music = 0x7f0800f4;
		public static final int setting_sound = 0x7f0800f5;
		public static final int setting_vibrate = 0x7f0800f6;
		public static final int setting_news_title = 0x7f0800f7;
		public static final int setting_program_prompt = 0x7f0800f8;
		public static final int setting_information = 0x7f0800f9;
		public static final int setting_about_title = 0x7f0800fa;
		public static final int setting_newversion = 0x7f0800fb;
		public static final int setting_feedback = 0x7f0800fc;
		public static final int setting_sweep = 0x7f0800fd;
		public static final int setting_about = 0x7f0800ff;
		public static final int setting_lewan = 0x7f080100;
		public static final int setting_guize = 0x7f080101;
		public static final int changepwd_success = 0x7f080104;
		public static final int old_isame_new = 0x7f080103;
		public static final int new_isnot_confim = 0x7f080102;
		public static final int changepwd_failed = 0x7f080106;
		public static final int kown_sino_passport = 0x7f080107;
		public static final int cancel = 0x7f080135;
		public static final int fanxq_cancel_advertisement = 0x7f080138;
		public static final int fanxq_advertisement = 0x7f080137;
		public static final int setting_password = 0x7f08010c;
		public static final int invite_identifyingcode = 0x7f0800ed;
		public static final int invite_btn = 0x7f0800ee;
		public static final int personal_footprint = 0x7f0800ec;
		public static final int modifying = 0x7f0800eb;
		public static final int setting = 0x7f0800f0;
		public static final int personal_select_bg = 0x7f0800ef;
		public static final int restting = 0x7f0800ea;
		public static final int restting_1 = 0x7f0800e7;
		public static final int restting_2 = 0x7f0800e8;
		public static final int restting_3 = 0x7f0800e9;
		public static final int pserson_info = 0x7f0800cf;
		public static final int psersonal_prize = 0x7f0800ce;
		public static final int later_send_again = 0x7f0800c9;
		public static final int send_again = 0x7f0800c8;
		public static final int find_password_one = 0x7f0800cc;
		public static final int find_password_two = 0x7f0800cd;
		public static final int findpassword_btn = 0x7f0800ca;
		public static final int find_wc = 0x7f0800cb;
		public static final int feedback = 0x7f0800e3;
		public static final int feedback_suggestion = 0x7f0800e4;
		public static final int feedback_phone = 0x7f0800e5;
		public static final int restting_pwd = 0x7f0800e6;
		public static final int input_email = 0x7f0801fe;
		public static final int input_nickname = 0x7f080209;
		public static final int nickname = 0x7f0801f3;
		public static final int information_individuality = 0x7f0801f2;
		public static final int man = 0x7f08020a;
		public static final int percent = 0x7f08020c;
		public static final int improve_info = 0x7f0801c9;
		public static final int reset_pwd = 0x7f0801ca;
		public static final int email_isnot_null = 0x7f0801c4;
		public static final int phone_isnot_null = 0x7f0801c6;
		public static final int please_input_correct_phone = 0x7f0801c8;
		
		public static final int qr_scan_title = 0x7f0801cb;
		public static final int qr_no_light = 0x7f0801cc;
		public static final int qr_photos_no_open = 0x7f0801cd;
		public static final int qr_no_code = 0x7f0801ce;

		public static final int qr_init_camera_fail = 0x7f0801d0;
		public static final int qr_history_title = 0x7f0801d1;
		public static final int qr_history_dialog_message = 0x7f0801d2;
		public static final int qr_history_btn_clean = 0x7f0801d3;
		public static final int qr_history_url = 0x7f0801d4;
		public static final int qr_history_text = 0x7f0801d5;
		public static final int qr_history_year = 0x7f0801d6;
		public static final int qr_history_month = 0x7f0801d7;
		public static final int qr_history_day = 0x7f0801d8;
		public static final int qr_history_today = 0x7f0801d9;
		public static final int qr_history_yesterday = 0x7f0801da;
		public static final int qr_history_before_yesterday = 0x7f0801db;

		public static final int qr_url_right_btn = 0x7f0801dc;
		public static final int qr_url_loading = 0x7f0801dd;
		public static final int qr_url_copy_success = 0x7f0801de;
		public static final int qr_text_copy_success = 0x7f0801df;

		public static final int qr_share_title = 0x7f0801e0;
		public static final int dialog_confirm_ok = 0x7f08013a;
		public static final int recommended = 0x7f08016c;

		public static final int buymost = 0x7f0801ec;
		public static final int cashleast = 0x7f0801ef;
		public static final int integralleast = 0x7f0801ee;
		public static final int evaluationmost = 0x7f0801ed;
		public static final int newarrival = 0x7f0801f0;
		public static final int compilehead = 0x7f0801f1;
		public static final int message = 0x7f080201;
		public static final int prize = 0x7f080200;
		public static final int chilitreasure = 0x7f0801be;
		public static final int movement = 0x7f0801bf;
		public static final int luckyeden = 0x7f0801bd;
		public static final int home = 0x7f0801bc;
		public static final int mine = 0x7f0801c0;
		public static final int agreement = 0x7f0801bb;
		public static final int bindinghint = 0x7f0801b9;
		public static final int consent = 0x7f0801b8;

		public static final int dumpling_app_name = 0x7f08006b;
		public static final int dumpling_hello_world = 0x7f08006c;
		public static final int dumpling_action_settings = 0x7f08006d;
		public static final int dumpling_error = 0x7f08006e;
		public static final int dumpling_please_wait = 0x7f08006f;
		public static final int dumpling_daohang_1 = 0x7f080070;
		public static final int dumpling_daohang_2 = 0x7f080071;
		public static final int dumpling_daohang_3 = 0x7f080072;
		public static final int dumpling_daohang_4 = 0x7f080073;
		public static final int dumpling_home_message = 0x7f080074;

		public static final int dumpling_actionrules_title = 0x7f080075;
		public static final int dumpling_actionrules_one = 0x7f080076;
		public static final int dumpling_actionrules_one_1 = 0x7f080077;
		public static final int dumpling_actionrules_one_2 = 0x7f080078;
		public static final int dumpling_actionrules_one_3 = 0x7f080079;
		public static final int dumpling_actionrules_one_4 = 0x7f08007a;
		public static final int dumpling_actionrules_one_5 = 0x7f08007b;
		public static final int dumpling_actionrules_one_6 = 0x7f08007c;
		public static final int dumpling_actionrules_one_7 = 0x7f08007d;
		public static final int dumpling_actionrules_two = 0x7f08007e;
		public static final int dumpling_actionrules_two_1 = 0x7f08007f;
		public static final int dumpling_actionrules_two_2 = 0x7f080080;
		public static final int dumpling_actionrules_two_3 = 0x7f080081;
		public static final int dumpling_actionrules_two_4 = 0x7f080082;
		public static final int dumpling_actionrules_two_5 = 0x7f080083;
		public static final int dumpling_actionrules_three = 0x7f080084;
		public static final int dumpling_actionrules_three_1 = 0x7f080085;
		public static final int dumpling_actionrules_three_2 = 0x7f080086;
		public static final int dumpling_actionrules_four = 0x7f080087;
		public static final int dumpling_actionrules_four_1 = 0x7f080088;
		public static final int dumpling_actionrules_four_2 = 0x7f080089;
		public static final int dumpling_actionrules_four_3 = 0x7f08008a;
		public static final int dumpling_actionrules_four_4 = 0x7f08008b;
		public static final int dumpling_actionrules_four_5 = 0x7f08008c;

		public static final int dumpling_prompt_main_content_number = 0x7f08008d;
		public static final int dumpling_prompt_main_content_text = 0x7f08008e;
		public static final int dumpling_prompt_main_content_bottomtext = 0x7f08008f;
		public static final int dumpling_getdumpling_success = 0x7f080090;
		public static final int dumpling_getdumpling_failure = 0x7f080091;
		public static final int dumpling_getdumpling_erro = 0x7f080092;
		public static final int dumpling_getdumpling_know = 0x7f080093;
		public static final int dumpling_getdumpling_share = 0x7f080094;
		public static final int dumpling_go_monery = 0x7f080095;

		public static final int dumpling_goon = 0x7f080096;
		public static final int dumpling_yuan = 0x7f080097;
		public static final int dumpling_zhang = 0x7f080098;
		public static final int dumpling_look_over_dumpling = 0x7f080099;
		public static final int dumpling_no_dumpling = 0x7f08009a;
		public static final int dumpling_no_internet = 0x7f08009b;
		public static final int dumpling_fish_up = 0x7f08009c;
		public static final int dumpling_make = 0x7f08009d;
		public static final int dumpling_my_fixup = 0x7f08009f;
		public static final int dumpling_nums = 0x7f08009e;
		public static final int dumpling_my_make = 0x7f0800a0;
		public static final int dumpling_cash = 0x7f0800a1;
		public static final int dumpling_coupon = 0x7f0800a2;
		public static final int dumpling_ticket = 0x7f0800a3;
		public static final int dumpling_card = 0x7f0800a4;
		public static final int dumpling_show_off = 0x7f0800a5;
		public static final int dumpling_prompt = 0x7f0800a6;
		public static final int dumpling_num = 0x7f0800a7;

		public static final int dumpling_cash_state_description_none = 0x7f0800b0;
		public static final int dumpling_cash_state_description_success = 0x7f0800b1;

		public static final int dumpling_ge = 0x7f0800a8;
		public static final int dumpling_geNum = 0x7f0800a9;
		public static final int dumpling_Sum = 0x7f0800aa;
		public static final int dumpling_yuanSum = 0x7f0800ab;

		public static final int dumpling_describe = 0x7f0800ac;
		public static final int dumpling_message = 0x7f0800ad;

		public static final int dumpling_message_editText = 0x7f0800ae;
		public static final int dumpling_cash_state_description_go_on = 0x7f0800af;
		public static final int dumpling_cash_state_description_back = 0x7f0800b2;
		public static final int dumpling_cash_state_description_not_send = 0x7f0800b3;

		public static final int pull_to_refresh_pull_label = 0x7f080003;
		public static final int pull_to_refresh_release_label = 0x7f080004;
		public static final int pull_to_refresh_refreshing_label = 0x7f080005;
		public static final int pull_to_refresh_tap_label = 0x7f080006;

		public static final int dialog_title_1 = 0x7f080218;
		public static final int dialog_message_1 = 0x7f080219;

		public static final int pay_result_tip = 0x7f080069;
		public static final int pay_result_callback_msg = 0x7f08006a;

		public static final int install_alipay = 0x7f080245;
		public static final int install_msp = 0x7f080244;
		public static final int cancel_install_msp = 0x7f080242;
		public static final int refresh = 0x7f080241;
		public static final int content_description_icon = 0x7f080240;
		public static final int ensure = 0x7f08023f;
		public static final int exit = 0x7f080205;
		public static final int input_about = 0x7f0801ff;

		public static final int event_share = 0x7f080259;
		public static final int event_list = 0x7f080255;

		public static final int my_collect = 0x7f080257;
		public static final int my_event = 0x7f080256;
		public static final int my_apply = 0x7f080258;

		public static final int offline_event = 0x7f080263;
		public static final int no_apply = 0x7f080262;
		public static final int no_collect = 0x7f080264;

		public static final int register_next_text = 0x7f080250;
		
		public static final int no_connections_for_hotel = 0x7f08025e;
		public static final int no_connections_for_car = 0x7f08025f;
		public static final int no_connections_for_flight = 0x7f08025d;

		public static final int collect_success = 0x7f08021d;
		public static final int collect_cancel = 0x7f08021f;

		public static final int apply_name = 0x7f08025a;
		public static final int apply_status = 0x7f08025b;
		public static final int apply_wait = 0x7f08025c;

		public static final int loading_fail = 0x7f080217;
		public static final int remark_empty = 0x7f080216;
		public static final int inputoldpsw = 0x7f080213;
		public static final int inputnewpsw = 0x7f080214;
		public static final int inputverifypsw = 0x7f080215;
		public static final int oldpsw = 0x7f080210;
		public static final int newpsw = 0x7f080211;

		public static final int congratulate = 0x7f08020d;
		public static final int open_treasure_chest = 0x7f080208;

		public static final int my_mall = 0x7f080202;
		public static final int chili_score = 0x7f080203;

		public static final int redo = 0x7f080243;
		public static final int scorepay = 0x7f080253;
		public static final int about_copyright = 0x7f080222;
		public static final int product_sort = 0x7f0801e9;
		public static final int product_catalogue = 0x7f0801e8;
		public static final int product_filtrate = 0x7f0801ea;
		public static final int defaultsort = 0x7f0801eb;
		public static final int productlist_search = 0x7f0801e7;
		public static final int score_rule = 0x7f0801e5;
		
		public static final int copy_right = 0x7f08022d;
		
		public static final int first_video = 0x7f080223;
		public static final int get_jifen = 0x7f080225;
		public static final int no_wifi_info = 0x7f080226;
		public static final int cj_times = 0x7f080228;
		public static final int help = 0x7f080229;
		
		public static final int help_ggl = 0x7f08022a;
		public static final int help_yyy = 0x7f08022b;
		public static final int help_xyzp = 0x7f08022c;
		public static final int ggl_share_content = 0x7f08022e;
		public static final int qr_share_content = 0x7f080234;
		public static final int qqAppID = 0x7f080178;
		public static final int qqAppSecret = 0x7f080179;

		public static final int STOREFLAG = 0x7f080182;
		public static final int action = 0x7f080115;
		public static final int action_change_shopcar_num = 0x7f08019a;
		public static final int action_gohome = 0x7f080177;
		public static final int action_login = 0x7f080176;
		public static final int alert_dialog_cancel = 0x7f08023b;
		public static final int alert_dialog_ok = 0x7f08023a;
		public static final int btn_login = 0x7f0801af;
		public static final int btn_logon = 0x7f08023c;
		public static final int btn_save = 0x7f080193;
		public static final int cancel_collection = 0x7f080187;
		public static final int confirm_title = 0x7f08023e;
		public static final int cube_ptr_hours_ago = 0x7f080059;
		public static final int cube_ptr_last_update = 0x7f080056;
		public static final int cube_ptr_minutes_ago = 0x7f080058;
		public static final int cube_ptr_pull_down = 0x7f080051;
		public static final int cube_ptr_pull_down_to_refresh = 0x7f080052;
		public static final int cube_ptr_refresh_complete = 0x7f080055;
		public static final int cube_ptr_refreshing = 0x7f080054;
		public static final int cube_ptr_release_to_refresh = 0x7f080053;
		public static final int cube_ptr_seconds_ago = 0x7f080057;
		public static final int cube_views_load_more_click_to_load_more = 0x7f08004d;
		public static final int cube_views_load_more_error = 0x7f080050;
		public static final int cube_views_load_more_loaded_empty = 0x7f08004f;
		public static final int cube_views_load_more_loaded_no_more = 0x7f08004e;
		public static final int cube_views_load_more_loading = 0x7f08004c;
		public static final int delete_collection = 0x7f080236;
		public static final int dialog_default_title = 0x7f08013e;
		public static final int dialog_ok = 0x7f08013f;
		public static final int find_pwd = 0x7f0801c2;
		public static final int get_verification_code = 0x7f0801b6;
		public static final int iscollection = 0x7f080174;
		public static final int learn_about = 0x7f08011d;
		public static final int login = 0x7f0800bb;
		public static final int login_font_password = 0x7f0800b8;
		public static final int login_password_hint = 0x7f0800b7;
		public static final int login_phone_hint = 0x7f0800b6;
		public static final int login_regist = 0x7f0800b9;
		public static final int logining = 0x7f0800ba;
		public static final int no_btn_apply = 0x7f080261;
		public static final int no_connections = 0x7f0801ab;
		public static final int pay_cancel = 0x7f08005d;
		public static final int pay_confirming = 0x7f08005b;
		public static final int pay_fail = 0x7f08005c;
		public static final int pay_success = 0x7f08005a;
		public static final int please_wait = 0x7f08004b;
		public static final int psersonal_friend = 0x7f0800d1;
		public static final int psersonal_invite = 0x7f0800d2;
		public static final int psersonal_news = 0x7f0800d0;
		public static final int pull_to_refresh_footer_pull_label = 0x7f080067;
		public static final int pull_to_refresh_footer_refreshing_label = 0x7f080068;
		public static final int pull_to_refresh_footer_release_label = 0x7f080066;
		public static final int qr_cannt_identify = 0x7f0801cf;
		public static final int reight = 0x7f0800bc;
		public static final int reight_aggreement = 0x7f0800be;
		public static final int reight_binding = 0x7f0800c4;
		public static final int reight_complete = 0x7f0800bd;
		public static final int reight_first_binding = 0x7f0800c5;
		public static final int reight_first_nickname = 0x7f0800c7;
		public static final int reight_first_nickname_notnull = 0x7f0800c6;
		public static final int reight_get_often = 0x7f0800c0;
		public static final int reight_iagree = 0x7f0800c3;
		public static final int reight_identifying_code = 0x7f0800bf;
		public static final int reight_identifyingcode_hint = 0x7f0800c2;
		public static final int reight_look_rule = 0x7f0800c1;

	}

	public static final class raw {
		public static final int baidu_beep = 0x7f050000;
		public static final int beep = 0x7f050001;
		public static final int dice = 0x7f050002;
		public static final int dice_false = 0x7f050003;
		public static final int dice_success = 0x7f050004;
		public static final int shake_sound = 0x7f050005;
		public static final int weixin_beep = 0x7f050006;
	}
}
