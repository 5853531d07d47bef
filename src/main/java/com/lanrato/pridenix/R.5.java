package com.lanrato.pridenix;

public final class R {

	/**
	 * The Class drawable.
	 */
	public static final class drawable {

		public final static int player_inline_fullscreen_btn_selector = 0x7f02019c;
		public final static int player_inline_handle_btn_normal = 0x7f02019d;
		public final static int player_inline_handle_btn_pressed = 0x7f02019e;
		public final static int player_inline_handle_btn_selector = 0x7f02019f;
		public final static int player_inline_pause_btn_selector = 0x7f0201a0;
		public final static int player_inline_play_btn_selector = 0x7f0201a1;
		public final static int player_inline_smallscreen_btn_normal = 0x7f0201a2;
		public final static int player_inline_smallscreen_btn_pressed = 0x7f0201a3;
		public final static int player_inline_smallscreen_btn_selector = 0x7f0201a4;
		public final static int player_play_btn_selector = 0x7f0201a5;
		public final static int player_seekbar_style = 0x7f0201a6;
		public final static int plazavotedialog_btn_close_normal = 0x7f0201a7;
		public final static int plazavotedialog_btn_close_selected = 0x7f0201a8;
		public final static int plazavotedialog_btn_selected_left = 0x7f0201a9;
		public final static int plazavotedialog_btn_selected_right = 0x7f0201aa;
		public final static int point_bg = 0x7f0201ab;
		public final static int pop_login_img_selecter = 0x7f0201ac;

		public final static int pop_menu_bg = 0x7f0201ad;

		public final static int pop_menu_help = 0x7f0201ae;

		public final static int pop_menu_share = 0x7f0201af;

		public final static int pop_moreone_img_selecter = 0x7f0201b0;

		public final static int pop_share_img_selecter = 0x7f0201b1;

		public final static int pop_up_box_bg = 0x7f0201b2;

		public final static int position_btn_right = 0x7f0201b3;

		public final static int press_eye_btn_selector = 0x7f0201b4;

		public final static int press_login_button = 0x7f0201b5;

		public final static int prize_hui = 0x7f0201b6;

		public final static int prize_kuaidi_img = 0x7f0201b7;

		public final static int prize_orange = 0x7f0201b8;

		public final static int prize_red = 0x7f0201b9;

		public final static int prize_write = 0x7f0201ba;

		public final static int prize_xianchang_img = 0x7f0201bb;

		public final static int product_img_selecter = 0x7f0201bc;

		public final static int product_text_selecter = 0x7f0201bd;

		public final static int progress_circular = 0x7f0201be;

		public final static int progress_loading2 = 0x7f0201bf;

		public final static int public_bottom_btn_bottom_normal = 0x7f0201c0;

		public final static int public_bottom_btn_bottom_selected = 0x7f0201c1;

		public final static int public_img_nointranet = 0x7f0201c2;

		public final static int public_middle_bg_img_normal = 0x7f0201c3;

		public final static int public_middle_content_img_normal = 0x7f0201c4;

		public final static int public_middle_content_img_normal1 = 0x7f0201c5;

		public final static int public_middle_content_img_normal_big1 = 0x7f0201c6;

		public final static int public_title_bg_btn_focused = 0x7f0201c7;

		public final static int public_title_bg_btn_pressed = 0x7f0201c8;

		public final static int public_title_btn_back_normal = 0x7f0201c9;

		public final static int public_title_btn_question_mark_normal = 0x7f0201ca;

		public final static int public_top_bg_img_normal = 0x7f0201cb;

		public final static int public_top_bg_img_normal2 = 0x7f0201cc;

		public final static int push_logo = 0x7f0201cd;

		public final static int qr_app_img = 0x7f0201ce;

		public final static int qr_bg = 0x7f0201cf;

		public final static int qr_bg_box = 0x7f0201d0;

		public final static int qr_bg_item_selected = 0x7f0201d1;

		public final static int qr_bg_item_unselected = 0x7f0201d2;

		public final static int qr_bg_pop_item_selected = 0x7f0201d3;

		public final static int qr_bg_pop_item_unselected = 0x7f0201d4;

		public final static int qr_copy_selector = 0x7f0201d5;

		public final static int qr_history = 0x7f0201d6;

		public final static int qr_item_selector = 0x7f0201d7;

		public final static int qr_photos = 0x7f0201d8;

		public final static int qr_pop_bg = 0x7f0201d9;

		public final static int qr_pop_line = 0x7f0201da;

		public final static int qr_pop_selector = 0x7f0201db;

		public final static int qr_right_arrow = 0x7f0201dc;

		public final static int qr_search_selector = 0x7f0201dd;

		public final static int qr_text_color_counter = 0x7f0201de;

		public final static int rectangle_round_bg = 0x7f0201df;

		public final static int red_btn = 0x7f0201e0;

		public final static int red_button_background = 0x7f0201e1;

		public final static int red_ve_line = 0x7f0201e2;

		public final static int red_wire_normal = 0x7f0201e3;

		public final static int red_wire_selected = 0x7f0201e4;

		public final static int register_content_arrow_right = 0x7f0201e5;

		public final static int register_content_ico_guanbi = 0x7f0201e6;

		public final static int richscan_content_btn_gray_default = 0x7f0201e7;

		public final static int richscan_content_btn_gray_selected = 0x7f0201e8;

		public final static int richscan_content_btn_red_default = 0x7f0201e9;

		public final static int richscan_content_btn_red_selected = 0x7f0201ea;

		public final static int richscan_content_ico_biao = 0x7f0201eb;

		public final static int richscan_list_popup_bg_selected = 0x7f0201ec;

		public final static int richscan_title_btn_delete = 0x7f0201ed;

		public final static int richscan_title_btn_more = 0x7f0201ee;

		public final static int right = 0x7f0201ef;

		public final static int right_arrows = 0x7f0201f0;

		public final static int right_cb_selector = 0x7f0201f1;

		public final static int scan_mask = 0x7f0201f2;

		public final static int scratch_off_bg = 0x7f0201f3;

		public final static int seek_thumb_normal = 0x7f0201f4;

		public final static int seek_thumb_pressed = 0x7f0201f5;

		public final static int selector_orderdetail_btn_bg1 = 0x7f0201f6;

		public final static int selector_orderdetail_btn_bg2 = 0x7f0201f7;

		public final static int selector_orderlist_btn_bg1 = 0x7f0201f8;

		public final static int selector_orderlist_btn_bg2 = 0x7f0201f9;

		public final static int selector_title_bg = 0x7f0201fa;

		public final static int selector_title_color = 0x7f0201fb;

		public final static int sex_selector = 0x7f0201fc;

		public final static int shake_umeng_socialize_close = 0x7f0201fd;

		public final static int shake_umeng_socialize_close_button_style = 0x7f0201fe;

		public final static int shake_umeng_socialize_close_pressed = 0x7f0201ff;

		public final static int shake_umeng_socialize_edittext_corner = 0x7f020200;

		public final static int shake_umeng_socialize_imgview_border = 0x7f020201;

		public final static int shake_umeng_socialize_preview_edit_corners_style = 0x7f020202;

		public final static int shake_umeng_socialize_shake_layout_corner = 0x7f020203;

		public final static int shake_umeng_socialize_share_btn_style = 0x7f020204;

		public final static int share = 0x7f020205;

		public final static int share_b = 0x7f020206;

		public final static int share_content_btn_bottom_gray_default = 0x7f020207;

		public final static int share_content_btn_bottom_gray_selected = 0x7f020208;

		public final static int share_content_btn_bottom_red_default = 0x7f020209;

		public final static int share_content_btn_bottom_red_selected = 0x7f02020a;

		public final static int shop_a1share_content_btn_gray_default = 0x7f02020b;

		public final static int shop_a2share_content_btn_gray_selected = 0x7f02020c;

		public final static int shop_b1share_content_btn_red_default = 0x7f02020d;

		public final static int shop_b2share_content_btn_red_selected = 0x7f02020e;

		public final static int shop_banner_img_default = 0x7f02020f;

		public final static int shop_banner_img_selected = 0x7f020210;

		public final static int shop_blue_button_background = 0x7f020211;

		public final static int shop_bottommenu_bg = 0x7f020212;

		public final static int shop_bottommenu_btn_activity_default = 0x7f020213;

		public final static int shop_bottommenu_btn_activity_selected = 0x7f020214;

		public final static int shop_bottommenu_btn_game_default = 0x7f020215;

		public final static int shop_bottommenu_btn_game_selected = 0x7f020216;

		public final static int shop_bottommenu_btn_home_default = 0x7f020217;

		public final static int shop_bottommenu_btn_home_selected = 0x7f020218;

		public final static int shop_bottommenu_btn_my_default = 0x7f020219;

		public final static int shop_bottommenu_btn_my_selected = 0x7f02021a;

		public final static int shop_bottommenu_btn_treasure_default = 0x7f02021b;

		public final static int shop_bottommenu_btn_treasure_selected = 0x7f02021c;

		public final static int shop_c1share_list_btn_default = 0x7f02021d;

		public final static int shop_c2share_list_btn_selected = 0x7f02021e;

		public final static int shop_car_bg = 0x7f02021f;

		public final static int shop_car_select_goods = 0x7f020220;

		public final static int shop_checkbox_pay_for = 0x7f020221;

		public final static int shop_checkbox_sel_style = 0x7f020222;

		public final static int shop_content_line = 0x7f020223;

		public final static int shop_content_tab_gray_downward = 0x7f020224;

		public final static int shop_content_tab_gray_up = 0x7f020225;

		public final static int shop_content_tab_line = 0x7f020226;

		public final static int shop_content_tab_red_downward = 0x7f020227;

		public final static int shop_content_tab_red_up = 0x7f020228;

		public final static int shop_custom_tab_indicator_divider = 0x7f020229;

		public final static int shop_d2share_list_btn_gray_default = 0x7f02022a;

		public final static int shop_d2share_list_btn_gray_selected = 0x7f02022b;

		public final static int shop_defaultimg_list_img1 = 0x7f02022c;

		public final static int shop_defaultimgcollect_list_img = 0x7f02022d;

		public final static int shop_defaultimghome_content_img = 0x7f02022e;

		public final static int shop_defaultimghome_content_img_middle = 0x7f02022f;

		public final static int shop_defaultimgmall_content_img_bottom1 = 0x7f020230;

		public final static int shop_defaultimgmall_content_img_bottom2 = 0x7f020231;

		public final static int shop_dialog_background = 0x7f020232;

		public final static int shop_e1share_content_btn_default = 0x7f020233;

		public final static int shop_e2share_content_btn_selected = 0x7f020234;

		public final static int shop_error_center_x = 0x7f020235;

		public final static int shop_error_circle = 0x7f020236;

		public final static int shop_frame = 0x7f020237;

		public final static int shop_g1bottommenu_btn_purchase_default = 0x7f020238;

		public final static int shop_g1bottommenu_btn_purchase_selected = 0x7f020239;

		public final static int shop_goods_down_btn = 0x7f02023a;

		public final static int shop_gray_bg = 0x7f02023b;

		public final static int shop_gray_button_background = 0x7f02023c;

		public final static int shop_h1bottommenu_btn_save_default = 0x7f02023d;

		public final static int shop_h1bottommenu_btn_save_selected = 0x7f02023e;

		public final static int shop_ic_launcher = 0x7f02023f;

		public final static int shop_img_bg = 0x7f020240;

		public final static int shop_list_btn_arrow_downward = 0x7f020241;

		public final static int shop_list_btn_arrow_right = 0x7f020242;

		public final static int shop_list_btn_arrow_up = 0x7f020243;

		public final static int shop_list_item_bg = 0x7f020244;

		public final static int shop_list_item_line = 0x7f020245;

		public final static int shop_listview_bg = 0x7f020246;

		public final static int shop_mall_buyconsult_ico_answer = 0x7f020247;

		public final static int shop_mall_buyconsult_ico_ask = 0x7f020248;

		public final static int shop_mall_comment_img = 0x7f020249;

		public final static int shop_mall_content_bg = 0x7f02024a;

		public final static int shop_mall_content_btn_bottom_red_selected = 0x7f02024b;

		public final static int shop_mall_content_btn_gray_default = 0x7f02024c;

		public final static int shop_mall_content_btn_normal = 0x7f02024d;

		public final static int shop_mall_content_btn_red_default = 0x7f02024e;

		public final static int shop_mall_content_btn_right = 0x7f02024f;

		public final static int shop_mall_content_btn_selected = 0x7f020250;

		public final static int shop_mall_content_ico = 0x7f020251;

		public final static int shop_mall_content_icon = 0x7f020252;

		public final static int shop_mall_content_img = 0x7f020253;

		public final static int shop_mall_content_img2 = 0x7f020254;

		public final static int shop_mall_gallery_icon = 0x7f020255;

		public final static int shop_mall_gallery_icon_default = 0x7f020256;

		public final static int shop_mall_gallery_icon_selected = 0x7f020257;

		public final static int shop_mall_gallery_img = 0x7f020258;

		public final static int shop_mall_home_bg_clock_default = 0x7f020259;

		public final static int shop_mall_home_btn_default1 = 0x7f02025a;

		public final static int shop_mall_home_icon_clock_default = 0x7f02025b;

		public final static int shop_mall_home_icon_default = 0x7f02025c;

		public final static int shop_mall_ico_pay = 0x7f02025d;

		public final static int shop_mall_ico_score = 0x7f02025e;

		public final static int shop_mall_ico_ufu = 0x7f02025f;

		public final static int shop_mall_icon_default = 0x7f020260;

		public final static int shop_mall_icon_default2 = 0x7f020261;

		public final static int shop_mall_icon_evaluation = 0x7f020262;

		public final static int shop_mall_icon_normal = 0x7f020263;

		public final static int shop_mall_icon_selected = 0x7f020264;

		public final static int shop_mall_list_bg_wenzi = 0x7f020265;

		public final static int shop_mall_list_spanner_btn_default = 0x7f020266;

		public final static int shop_mall_list_spanner_btn_normal = 0x7f020267;

		public final static int shop_mall_list_spanner_icon_selected = 0x7f020268;

		public final static int shop_mall_pay_for_norma = 0x7f020269;

		public final static int shop_mall_pay_for_selected = 0x7f02026a;

		public final static int shop_mall_pay_for_success_ico_ok = 0x7f02026b;

		public final static int shop_mall_tab_bg_normal = 0x7f02026c;

		public final static int shop_mall_tab_bg_selected = 0x7f02026d;

		public final static int shop_mall_tab_line_vertical = 0x7f02026e;

		public final static int shop_mall_tab_selector = 0x7f02026f;

		public final static int shop_mall_tab_text_color = 0x7f020270;

		public final static int shop_mall_title_ico_address = 0x7f020271;

		public final static int shop_mycollect_spanner_selected = 0x7f020272;

		public final static int shop_myindent_content_ico = 0x7f020273;

		public final static int shop_myindent_content_ico_load_bottom = 0x7f020274;

		public final static int shop_mymanage_content_btn_close_bottom = 0x7f020275;

		public final static int shop_mymanage_content_ico = 0x7f020276;

		public final static int shop_pop_collection_item_selector = 0x7f020277;

		public final static int shop_pop_filter_item_bg_selector = 0x7f020278;

		public final static int shop_pop_filter_item_radio_icon_selector = 0x7f020279;

		public final static int shop_radio_banner_selector = 0x7f02027a;

		public final static int shop_radiobtn_sel_style = 0x7f02027b;

		public final static int shop_rectangle_gray_bg = 0x7f02027c;

		public final static int shop_rectangle_half_while_bg = 0x7f02027d;

		public final static int shop_red_button_background = 0x7f02027e;

		public final static int shop_share_content_btn_bottom_gray_default = 0x7f02027f;

		public final static int shop_share_content_btn_bottom_gray_selected = 0x7f020280;

		public final static int shop_share_content_btn_bottom_red_default = 0x7f020281;

		public final static int shop_share_content_btn_bottom_red_selected = 0x7f020282;

		public final static int shop_success_bow = 0x7f020283;

		public final static int shop_success_circle = 0x7f020284;

		public final static int shop_title_bg_search = 0x7f020285;

		public final static int shop_title_btn_add = 0x7f020286;

		public final static int shop_title_btn_back = 0x7f020287;

		public final static int shop_title_btn_share = 0x7f020288;

		public final static int shop_title_icon_search = 0x7f020289;

		public final static int shop_title_red_bg = 0x7f02028a;

		public final static int shop_title_white_bg = 0x7f02028b;

		public final static int shop_vpi__tab_selected_focused_holo = 0x7f02028c;

		public final static int shop_vpi__tab_selected_holo = 0x7f02028d;

		public final static int shop_vpi__tab_selected_pressed_holo = 0x7f02028e;

		public final static int shop_vpi__tab_unselected_focused_holo = 0x7f02028f;

		public final static int shop_vpi__tab_unselected_holo = 0x7f020290;

		public final static int shop_vpi__tab_unselected_pressed_holo = 0x7f020291;

		public final static int shop_warelist_rb = 0x7f020292;

		public final static int shop_warning_circle = 0x7f020293;

		public final static int shop_warning_sigh = 0x7f020294;

		public final static int shop_xlistview_arrow = 0x7f020295;

		public final static int shop_zxy_red_arrow__right = 0x7f020296;

		public final static int shopcar_num = 0x7f020297;

		public final static int shutdown = 0x7f020298;

		public final static int slt_as_ios7_other_bt_bottom = 0x7f020299;

		public final static int slt_as_ios7_other_bt_middle = 0x7f02029a;

		public final static int slt_as_ios7_other_bt_single = 0x7f02029b;

		public final static int slt_as_ios7_other_bt_top = 0x7f02029c;

		public final static int spanner_list_line = 0x7f02029d;

		public final static int success_bow = 0x7f02029e;

		public final static int success_circle = 0x7f02029f;

		public final static int tips_bg = 0x7f0202a0;

		public final static int title_bg = 0x7f0202a1;

		public final static int title_bg_note2 = 0x7f0202a2;

		public final static int title_bg_search = 0x7f0202a3;

		public final static int title_btn_back = 0x7f0202a4;

		public final static int title_btn_search = 0x7f0202a5;

		public final static int title_btn_share = 0x7f0202a6;

		public final static int title_but_left = 0x7f0202a7;

		public final static int title_but_right = 0x7f0202a8;

		public final static int title_icon_search = 0x7f0202a9;

		public final static int toast_bg = 0x7f0202aa;

		public final static int top_title_white_bg = 0x7f0202ab;

		public final static int turnbigimg = 0x7f0202ac;

		public final static int turntable_bg = 0x7f0202ad;

		public final static int turntable_pointer_bg = 0x7f0202ae;

		public final static int umeng_socialize_action_back = 0x7f0202af;

		public final static int umeng_socialize_action_back_normal = 0x7f0202b0;

		public final static int umeng_socialize_action_back_selected = 0x7f0202b1;

		public final static int umeng_socialize_action_comment_normal = 0x7f0202b2;

		public final static int umeng_socialize_action_comment_selected = 0x7f0202b3;

		public final static int umeng_socialize_action_item_bg = 0x7f0202b4;

		public final static int umeng_socialize_action_like = 0x7f0202b5;

		public final static int umeng_socialize_action_personal_icon = 0x7f0202b6;

		public final static int umeng_socialize_action_personal_normal = 0x7f0202b7;

		public final static int umeng_socialize_action_personal_selected = 0x7f0202b8;

		public final static int umeng_socialize_action_share_icon = 0x7f0202b9;

		public final static int umeng_socialize_action_share_normal = 0x7f0202ba;

		public final static int umeng_socialize_action_share_selected = 0x7f0202bb;

		public final static int umeng_socialize_action_unlike = 0x7f0202bc;

		public final static int umeng_socialize_actionbar_bg = 0x7f0202bd;

		public final static int umeng_socialize_at_button = 0x7f0202be;

		public final static int umeng_socialize_at_label_bg = 0x7f0202bf;

		public final static int umeng_socialize_at_normal = 0x7f0202c0;

		public final static int umeng_socialize_at_search_bg = 0x7f0202c1;

		public final static int umeng_socialize_at_selected = 0x7f0202c2;

		public final static int umeng_socialize_bind_bg = 0x7f0202c3;

		public final static int umeng_socialize_bind_bt = 0x7f0202c4;

		public final static int umeng_socialize_bind_select_bg = 0x7f0202c5;

		public final static int umeng_socialize_button_blue = 0x7f0202c6;

		public final static int umeng_socialize_button_grey = 0x7f0202c7;

		public final static int umeng_socialize_button_grey_blue = 0x7f0202c8;
		
		public final static int umeng_socialize_button_login = 0x7f0202c9;
		
		public final static int umeng_socialize_button_login_normal = 0x7f0202ca;
		
		public final static int umeng_socialize_button_login_pressed = 0x7f0202cb;
		
		public final static int umeng_socialize_button_red = 0x7f0202cc;
		
		public final static int umeng_socialize_button_red_blue = 0x7f0202cd;
		
		public final static int umeng_socialize_button_white = 0x7f0202ce;
		
		public final static int umeng_socialize_button_white_blue = 0x7f0202cf;
		
		public final static int umeng_socialize_checked = 0x7f0202d0;
		
		public final static int umeng_socialize_comment_bg = 0x7f0202d1;
		
		public final static int umeng_socialize_comment_icon = 0x7f0202d2;
		
		public final static int umeng_socialize_comment_item_bg_shape = 0x7f0202d3;
		
		public final static int umeng_socialize_comment_normal = 0x7f0202d4;
		
		public final static int umeng_socialize_comment_selected = 0x7f0202d5;
		
		public final static int umeng_socialize_commnet_header_bg = 0x7f0202d6;
		
		public final static int umeng_socialize_default_avatar = 0x7f0202d7;
		
		public final static int umeng_socialize_divider_line = 0x7f0202d8;
		
		public final static int umeng_socialize_douban_off = 0x7f0202d9;
		
		public final static int umeng_socialize_douban_on = 0x7f0202da;
		
		public final static int umeng_socialize_facebook = 0x7f0202db;
		
		public final static int umeng_socialize_facebook_close = 0x7f0202dc;
		
		public final static int umeng_socialize_facebook_off = 0x7f0202dd;
		
		public final static int umeng_socialize_fetch_image = 0x7f0202de;
		
		public final static int umeng_socialize_fetch_image_disabled = 0x7f0202df;
		
		public final static int umeng_socialize_fetch_location = 0x7f0202e0;
		
		public final static int umeng_socialize_fetch_location_disabled = 0x7f0202e1;
		
		public final static int umeng_socialize_follow_check = 0x7f0202e2;
		
		public final static int umeng_socialize_follow_off = 0x7f0202e3;
		
		public final static int umeng_socialize_follow_on = 0x7f0202e4;
		
		public final static int umeng_socialize_gmail = 0x7f0202e5;
		
		public final static int umeng_socialize_gmail_off = 0x7f0202e6;
		
		public final static int umeng_socialize_google = 0x7f0202e7;
		
		public final static int umeng_socialize_google_off = 0x7f0202e8;
		
		public final static int umeng_socialize_input_bar = 0x7f0202e9;
		
		public final static int umeng_socialize_instagram_off = 0x7f0202ea;
		
		public final static int umeng_socialize_instagram_on = 0x7f0202eb;
		
		public final static int umeng_socialize_laiwang = 0x7f0202ec;
		
		public final static int umeng_socialize_laiwang_dynamic = 0x7f0202ed;
		
		public final static int umeng_socialize_laiwang_dynamic_gray = 0x7f0202ee;
		
		public final static int umeng_socialize_laiwang_gray = 0x7f0202ef;
		
		public final static int umeng_socialize_light_bar_bg = 0x7f0202f0;

	}
}
