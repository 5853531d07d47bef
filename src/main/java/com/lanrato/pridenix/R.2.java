package com.lanrato.pridenix;

public final class R {
    public static final class color {

        public static final int address_item_bg = 0x7f0700e1;

        public static final int apply_manage = 0x7f0700e5;

        public static final int apply_manage_head_bg = 0x7f0700e9;

        public static final int background_color = 0x7f07005a;

        public static final int black = 0x7f070069;

        public static final int black1 = 0x7f0700b8;

        public static final int black2 = 0x7f0700b9;

        public static final int black3 = 0x7f0700ba;

        public static final int black4 = 0x7f0700bb;

        public static final int black5 = 0x7f0700bc;

        public static final int blue = 0x7f07006a;

        public static final int blue_btn_bg_color = 0x7f070076;

        public static final int blue_btn_bg_pressed_color = 0x7f070077;

        public static final int bottom_gray_bg = 0x7f0700de;

        public static final int button_text_color = 0x7f070073;

        public static final int c1 = 0x7f0700c5;

        public static final int c1_bold_gray = 0x7f07005c;

        public static final int c2 = 0x7f0700c6;

        public static final int c2_black = 0x7f07005d;

        public static final int c3 = 0x7f0700c7;

        public static final int c3_light_gray = 0x7f07005e;

        public static final int c4 = 0x7f0700c8;

        public static final int c4_light_blue = 0x7f07005f;

        public static final int c5 = 0x7f0700c9;

        public static final int c5_light_red = 0x7f070060;

        public static final int c6 = 0x7f0700ca;

        public static final int c6_light_gray1 = 0x7f070061;

        public static final int c7_bold_blue = 0x7f070062;

        public static final int changepsw = 0x7f0700d1;

        public static final int colorAccent = 0x7f070067;

        public static final int colorPrimary = 0x7f070065;

        public static final int colorPrimaryDark = 0x7f070066;

        public static final int color_a = 0x7f070094;

        public static final int color_b = 0x7f070095;

        public static final int color_background = 0x7f070099;

        public static final int color_c = 0x7f070096;

        public static final int color_c1 = 0x7f07009b;

        public static final int color_c10 = 0x7f0700a4;

        public static final int color_c2 = 0x7f07009c;

        public static final int color_c3 = 0x7f07009d;

        public static final int color_c4 = 0x7f07009e;

        public static final int color_c5 = 0x7f07009f;

        public static final int color_c6 = 0x7f0700a0;

        public static final int color_c7 = 0x7f0700a1;

        public static final int color_c8 = 0x7f0700a2;

        public static final int color_c9 = 0x7f0700a3;

        public static final int color_cc = 0x7f0700a5;

        public static final int color_d = 0x7f070097;

        public static final int color_e = 0x7f070098;

        public static final int color_gray = 0x7f07009a;

        public static final int color_movement = 0x7f0700f1;

        public static final int common_line_bg = 0x7f07006f;

        public static final int deep_gray_line = 0x7f0700d7;

        public static final int default_circle_indicator_fill_color = 0x7f0700a6;

        public static final int default_circle_indicator_page_color = 0x7f0700a7;

        public static final int default_circle_indicator_stroke_color = 0x7f0700a8;

        public static final int default_line_indicator_selected_color = 0x7f0700a9;

        public static final int default_line_indicator_unselected_color = 0x7f0700aa;

        public static final int default_title_indicator_footer_color = 0x7f0700ab;

        public static final int default_title_indicator_selected_color = 0x7f0700ac;

        public static final int default_title_indicator_text_color = 0x7f0700ad;

        public static final int default_underline_indicator_selected_color = 0x7f0700ae;

        public static final int dialog_btn_bg = 0x7f07006b;

        public static final int dialog_cal_color_selector = 0x7f0700f2;

        public static final int dialog_cfir_color_selector = 0x7f0700f3;

        public static final int dialog_cfir_color_selector2 = 0x7f0700f4;

        public static final int dialog_text_color = 0x7f070063;

        public static final int dimgray = 0x7f0700ea;

        public static final int dimgrey = 0x7f0700eb;

        public static final int dumpling_black = 0x7f07003f;

        public static final int dumpling_black1 = 0x7f070040;

        public static final int dumpling_black2 = 0x7f070041;

        public static final int dumpling_black3 = 0x7f070042;

        public static final int dumpling_black4 = 0x7f070043;

        public static final int dumpling_darker_red = 0x7f070049;

        public static final int dumpling_dialog_transparent = 0x7f07003e;

        public static final int dumpling_gray1 = 0x7f07004d;

        public static final int dumpling_gray3 = 0x7f07004e;

        public static final int dumpling_gray4 = 0x7f07004f;

        public static final int dumpling_gray5 = 0x7f070050;

        public static final int dumpling_gray6_e3e3e3 = 0x7f070051;

        public static final int dumpling_line1 = 0x7f07004a;

        public static final int dumpling_line3 = 0x7f07004b;

        public static final int dumpling_line4 = 0x7f07004c;

        public static final int dumpling_my_cash_dumpling_bg = 0x7f070055;

        public static final int dumpling_my_cash_dumpling_detail_bg = 0x7f070056;

        public static final int dumpling_my_cash_dumpling_detail_good_bg = 0x7f070057;

        public static final int dumpling_my_dumpling_bg = 0x7f070054;

        public static final int dumpling_orange_light = 0x7f070053;

        public static final int dumpling_red = 0x7f070044;

        public static final int dumpling_red2 = 0x7f070047;

        public static final int dumpling_red3 = 0x7f070048;

        public static final int dumpling_text_color_yellow_red = 0x7f0700f5;

        public static final int dumpling_text_color_yellow_white = 0x7f0700f6;

        public static final int dumpling_transparent = 0x7f07003d;

        public static final int dumpling_white = 0x7f070045;

        public static final int dumpling_white1 = 0x7f070046;

        public static final int dumpling_yellow1 = 0x7f070052;

        public static final int error_stroke_color = 0x7f07007a;

        public static final int fanxq_common_line = 0x7f07006e;

        public static final int fanxq_content_bg = 0x7f070070;

        public static final int fanxq_text_33_33_33 = 0x7f07006c;

        public static final int fanxq_text_98_98_100 = 0x7f07006d;

        public static final int float_transparent = 0x7f070071;

        public static final int floralwhite = 0x7f0700ec;

        public static final int gray_bg = 0x7f0700dd;

        public static final int gray_btn_bg_color = 0x7f070074;

        public static final int gray_btn_bg_pressed_color = 0x7f070075;

        public static final int gray_line = 0x7f0700b3;

        public static final int gray_normal = 0x7f0700b5;

        public static final int gray_pressed = 0x7f0700b4;

        public static final int green = 0x7f0700b0;

        public static final int green1 = 0x7f0700be;

        public static final int green_corner = 0x7f0700c4;

        public static final int grey = 0x7f0700ed;

        public static final int grid_state_focused = 0x7f0700b7;

        public static final int grid_state_pressed = 0x7f0700b6;

        public static final int half_transparent = 0x7f07007e;

        public static final int header_bar_text_color_selector = 0x7f0700f7;

        public static final int hint_color = 0x7f0700e6;

        public static final int home_bg = 0x7f0700d6;

        public static final int home_top_text_selector = 0x7f0700f8;

        public static final int lightgreen = 0x7f0700af;

        public static final int main_date_distance = 0x7f0700c3;

        public static final int main_style_color = 0x7f0700e4;

        public static final int mark_bg = 0x7f0700f0;

        public static final int orange = 0x7f0700c2;

        public static final int popuwindow_text_bg = 0x7f0700e3;

        public static final int progress_bg = 0x7f0700c1;

        public static final int qr_text1_selecter = 0x7f0700f9;

        public static final int qr_text2_selecter = 0x7f0700fa;

        public static final int qrcontent = 0x7f0700d0;

        public static final int radio_selector = 0x7f0700fb;

        public static final int red = 0x7f070064;

        public static final int red_btn_bg_color = 0x7f070078;

        public static final int red_btn_bg_pressed_color = 0x7f070079;

        public static final int red_pink = 0x7f0700bd;

        public static final int result_view = 0x7f0700b1;

        public static final int scratch_prize_name = 0x7f0700d8;

        public static final int search_result_press = 0x7f070068;

        public static final int select_type_textcolor = 0x7f0700ef;

        public static final int shihuang = 0x7f0700da;

        public static final int store_blue = 0x7f0700dc;

        public static final int success_stroke_color = 0x7f07007b;

        public static final int sweet_dialog_bg_color = 0x7f070072;

        public static final int textBlack = 0x7f070083;

        public static final int textBlackLight = 0x7f070085;

        public static final int textGrey = 0x7f070086;

        public static final int textGreyLight = 0x7f070087;

        public static final int textLeftRed = 0x7f070084;

        public static final int textOrange = 0x7f07008a;

        public static final int textRed = 0x7f070089;

        public static final int textWhite = 0x7f070088;

        public static final int textYellow = 0x7f07008b;

        public static final int text_bg = 0x7f0700d5;

        public static final int text_deep_gray = 0x7f070080;

        public static final int text_gray = 0x7f0700ee;

        public static final int text_hint = 0x7f070082;

        public static final int text_light_gray = 0x7f070081;

        public static final int text_oranger = 0x7f0700db;

        public static final int text_red = 0x7f0700d4;

        public static final int text_shop_detail_darkgray = 0x7f0700d2;

        public static final int title_bg_red = 0x7f07007f;

        public static final int title_bg_white = 0x7f0700d3;

        public static final int trans_success_stroke_color = 0x7f07007c;

        public static final int translucency_black = 0x7f0700cb;

        public static final int translucency_gray = 0x7f0700cc;

        public static final int translucency_gray1 = 0x7f0700cd;

        public static final int translucency_red = 0x7f0700cf;

        public static final int translucency_white = 0x7f0700ce;

        public static final int transparent = 0x7f07005b;

        public static final int tv_city_bg = 0x7f0700e0;

        public static final int tv_privince_bg = 0x7f0700df;

        public static final int umeng_socialize_color_group = 0x7f070001;

        public static final int umeng_socialize_comments_bg = 0x7f070000;

        public static final int umeng_socialize_divider = 0x7f070004;

        public static final int umeng_socialize_edit_bg = 0x7f07000b;

        public static final int umeng_socialize_grid_divider_line = 0x7f07000c;

        public static final int umeng_socialize_list_item_bgcolor = 0x7f070003;

        public static final int umeng_socialize_list_item_textcolor = 0x7f070002;

        public static final int umeng_socialize_text_friends_list = 0x7f070007;

        public static final int umeng_socialize_text_share_content = 0x7f070008;

        public static final int umeng_socialize_text_time = 0x7f070005;

        public static final int umeng_socialize_text_title = 0x7f070006;

        public static final int umeng_socialize_text_ucenter = 0x7f07000a;

        public static final int umeng_socialize_ucenter_bg = 0x7f070009;

        public static final int ump_translucent_background = 0x7f07003c;

        public static final int video_detail_textcolor_selector = 0x7f0700fc;

        public static final int viewfinder_mask = 0x7f0700b2;

        public static final int vpi__background_holo_dark = 0x7f07008c;

        public static final int vpi__background_holo_light = 0x7f07008d;

        public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f070090;

        public static final int vpi__bright_foreground_disabled_holo_light = 0x7f070091;

        public static final int vpi__bright_foreground_holo_dark = 0x7f07008e;

        public static final int vpi__bright_foreground_holo_light = 0x7f07008f;

        public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f070092;

        public static final int vpi__bright_foreground_inverse_holo_light = 0x7f070093;

        public static final int vpi__dark_theme = 0x7f0700fd;

        public static final int vpi__light_theme = 0x7f0700fe;

        public static final int w_60transparent = 0x7f07000e;

        public static final int w_background_color = 0x7f070011;

        public static final int w_background_two_color = 0x7f070013;

        public static final int w_black = 0x7f070018;

        public static final int w_c1 = 0x7f070022;

        public static final int w_c10 = 0x7f07002b;

        public static final int w_c11 = 0x7f07002c;

        public static final int w_c12 = 0x7f07002d;

        public static final int w_c13 = 0x7f07002e;

        public static final int w_c14 = 0x7f07002f;

        public static final int w_c15 = 0x7f070030;

        public static final int w_c16 = 0x7f070031;

        public static final int w_c17 = 0x7f070032;

        public static final int w_c18 = 0x7f070033;

        public static final int w_c2 = 0x7f070023;

        public static final int w_c20 = 0x7f070034;

        public static final int w_c3 = 0x7f070024;

        public static final int w_c4 = 0x7f070025;

        public static final int w_c5 = 0x7f070026;

        public static final int w_c6 = 0x7f070027;

        public static final int w_c7 = 0x7f070028;

        public static final int w_c8 = 0x7f070029;

        public static final int w_c9 = 0x7f07002a;

        public static final int w_coupon_top_txtcolor = 0x7f07003b;

        public static final int w_dialog_red = 0x7f07003a;

        public static final int w_food_list_menu_gray = 0x7f07001a;

        public static final int w_gray = 0x7f07001f;

        public static final int w_gray_three = 0x7f070021;

        public static final int w_gray_two = 0x7f070020;

        public static final int w_green1 = 0x7f07001b;

        public static final int w_juhuangse = 0x7f070010;

        public static final int w_line_color = 0x7f070014;

        public static final int w_new_gray = 0x7f070012;

        public static final int w_orderPay_black = 0x7f07000f;

        public static final int w_payPass_gray = 0x7f070035;

        public static final int w_payPass_graytwo = 0x7f070036;

        public static final int w_payPass_red = 0x7f070037;

        public static final int w_primary = 0x7f070038;

        public static final int w_primary_dark = 0x7f070039;

        public static final int w_recharge_green = 0x7f07001c;

        public static final int w_recharge_red = 0x7f07001d;

        public static final int w_recharge_yellow = 0x7f07001e;

        public static final int w_red = 0x7f070019;

        public static final int w_red_color = 0x7f070015;

        public static final int w_red_color2 = 0x7f070016;

        public static final int w_transparent = 0x7f07000d;

        public static final int w_yellow_color = 0x7f070017;

        public static final int warning_stroke_color = 0x7f07007d;

        public static final int white = 0x7f070059;

        public static final int white_transparent = 0x7f0700e2;

        public static final int whole_line = 0x7f0700d9;

        public static final int whole_text_black = 0x7f070058;

        public static final int whole_text_danhui = 0x7f0700e8;

        public static final int whole_text_hui = 0x7f0700e7;

        public static final int yellow = 0x7f0700c0;

        public static final int yellow_fe = 0x7f0700bf;
    }
}
