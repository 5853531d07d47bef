package com.lanrato.pridenix;

public final class R {

    public static final class anim {
        public static final int anim_activity_close_in = 0x7f040000;
        public static final int anim_activity_close_out = 0x7f040001;
        public static final int anim_activity_open_in = 0x7f040002;
        public static final int anim_activity_open_out = 0x7f040003;
        public static final int dialog_enter_anim = 0x7f040004;
        public static final int dialog_exit_anim = 0x7f040005;
        public static final int dumpling_activity_off = 0x7f040006;
        public static final int dumpling_activity_on = 0x7f040007;
        public static final int dumpling_make_dumpling_friend1 = 0x7f040008;
        public static final int dumpling_make_dumpling_friend2 = 0x7f040009;
        public static final int dumpling_make_dumpling_friend3 = 0x7f04000a;
        public static final int dumpling_push_left_in = 0x7f04000b;
        public static final int dumpling_push_left_out = 0x7f04000c;
        public static final int error_frame_in = 0x7f04000d;
        public static final int error_x_in = 0x7f04000e;
        public static final int fade_in = 0x7f04000f;
        public static final int fade_out = 0x7f040010;
        public static final int in_translate_top = 0x7f040011;
        public static final int item_left_getinto = 0x7f040012;
        public static final int item_right_getout = 0x7f040013;
        public static final int modal_in = 0x7f040014;
        public static final int modal_out = 0x7f040015;
        public static final int push_bottom_in = 0x7f040016;
        public static final int push_bottom_out = 0x7f040017;
        public static final int push_left_in = 0x7f040018;
        public static final int push_left_out = 0x7f040019;
        public static final int push_right_in = 0x7f04001a;
        public static final int push_right_out = 0x7f04001b;
        public static final int push_up_out = 0x7f04001c;
        public static final int scale_in_right = 0x7f04001d;
        public static final int shake = 0x7f04001e;
        public static final int shake_umeng_socialize_cycle_5 = 0x7f04001f;
        public static final int shake_umeng_socialize_dlg_alpha = 0x7f040020;
        public static final int shake_umeng_socialize_dlg_scale = 0x7f040021;
        public static final int shake_umeng_socialize_edit_anim = 0x7f040022;
        public static final int shake_umeng_socialize_imageview_rotate = 0x7f040023;
        public static final int shake_umeng_socialize_scrshot_dlg = 0x7f040024;
        public static final int show_waiting_dialog_tween = 0x7f040025;
        public static final int slide_in_right = 0x7f040026;
        public static final int slide_in_top = 0x7f040027;
        public static final int slide_out_left = 0x7f040028;
        public static final int slide_out_top = 0x7f040029;
        public static final int success_bow_roate = 0x7f04002a;
        public static final int success_mask_layout = 0x7f04002b;
        public static final int umeng_socialize_fade_in = 0x7f04002c;
        public static final int umeng_socialize_fade_out = 0x7f04002d;
        public static final int umeng_socialize_shareboard_animation_in = 0x7f04002e;
        public static final int umeng_socialize_shareboard_animation_out = 0x7f04002f;
        public static final int umeng_socialize_slide_in_from_bottom = 0x7f040030;
        public static final int umeng_socialize_slide_out_from_bottom = 0x7f040031;
        public static final int view_slide_in_top = 0x7f040032;
        public static final int view_slide_out_top = 0x7f040033;
        public static final int w_activity_off = 0x7f040034;
        public static final int w_activity_on = 0x7f040035;
        public static final int w_fade_in = 0x7f040036;
        public static final int w_mplayer_bottom_in = 0x7f040037;
        public static final int w_mplayer_bottom_out = 0x7f040038;
        public static final int w_mplayer_top_in = 0x7f040039;
        public static final int w_mplayer_top_out = 0x7f04003a;
        public static final int w_push_bottom_in = 0x7f04003b;
        public static final int w_push_bottom_out = 0x7f04003c;
        public static final int w_push_left_in = 0x7f04003d;
        public static final int w_push_left_out = 0x7f04003e;
        public static final int w_push_top_in = 0x7f04003f;
        public static final int w_push_top_out = 0x7f040040;
        public static final int w_release_bottom_in = 0x7f040041;
        public static final int w_release_bottom_out = 0x7f040042;
        public static final int w_rotata_show = 0x7f040043;
        public static final int xyzp_imageanim = 0x7f040044;
        public static final int xyzp_imagerotate = 0x7f040045;
    }

    public static final class array {
        public static final int shopware = 0x7f0d0000;
        public static final int shopware1 = 0x7f0d0001;
        public static final int shopware2 = 0x7f0d0002;
        public static final int bottom_bar_labels = 0x7f0d0003;
        public static final int sort = 0x7f0d0004;
        public static final int collection = 0x7f0d0005;
        public static final int game_name = 0x7f0d0006;
        public static final int game_intro = 0x7f0d0007;
        public static final int game_id = 0x7f0d0008;
        public static final int game_icon = 0x7f0d0009;
        public static final int address = 0x7f0d000a;
        public static final int home_tabs=0x7f0d0f00;
    }

    public static final class attr {
        public static final int absListViewStyle = 0x7f01006c;
        public static final int absoluteMaxValue = 0x7f01003c;
        public static final int absoluteMinValue = 0x7f01003b;
        public static final int accessibilityFocusable = 0x7f0100b2;
        public static final int actionSheetBackground = 0x7f01005d;
        public static final int actionSheetPadding = 0x7f010065;
        public static final int actionSheetStyle = 0x7f01005c;
        public static final int actionSheetTextSize = 0x7f010068;
        public static final int addStatesFromChildren = 0x7f0100ba;
        public static final int alpha = 0x7f0100a2;
        public static final int alwaysDrawnWithCache = 0x7f0100b9;
        public static final int animateLayoutChanges = 0x7f0100b3;
        public static final int animationCache = 0x7f0100b7;
        public static final int animationDuration = 0x7f01000c;
        public static final int autoScaleTextViewStyle = 0x7f010010;
        public static final int barColor = 0x7f0100d0;
        public static final int barWeight = 0x7f0100cf;
        public static final int behindOffset = 0x7f010046;
        public static final int behindScrollScale = 0x7f010048;
        public static final int behindWidth = 0x7f010047;
        public static final int borderRadius = 0x7f010069;
        public static final int bottom_labels = 0x7f010051;
        public static final int cacheColorHint = 0x7f0100c3;
        public static final int cancelButtonBackground = 0x7f01005e;
        public static final int cancelButtonMarginTop = 0x7f010067;
        public static final int cancelButtonTextColor = 0x7f010063;
        public static final int centered = 0x7f01001d;
        public static final int choiceMode = 0x7f0100c6;
        public static final int clickable = 0x7f010094;
        public static final int clipChildren = 0x7f0100b4;
        public static final int clipPadding = 0x7f010028;
        public static final int clipToPadding = 0x7f0100b5;
        public static final int connectingLineColor = 0x7f0100d2;
        public static final int connectingLineWeight = 0x7f0100d1;
        public static final int contentDescription = 0x7f01009f;
        public static final int degree = 0x7f01000f;
        public static final int descendantFocusability = 0x7f0100bb;
        public static final int dividerHeight = 0x7f0100c8;
        public static final int drawSelectorOnTop = 0x7f0100be;
        public static final int drawingCacheQuality = 0x7f010098;
        public static final int duplicateParentState = 0x7f01009a;
        public static final int effect = 0x7f010036;
        public static final int entries = 0x7f010009;
        public static final int fadeDegree = 0x7f01004e;
        public static final int fadeDelay = 0x7f010034;
        public static final int fadeEnabled = 0x7f01004d;
        public static final int fadeLength = 0x7f010035;
        public static final int fadeScrollbars = 0x7f010082;
        public static final int fades = 0x7f010033;
        public static final int fadingEdge = 0x7f01008c;
        public static final int fadingEdgeLength = 0x7f01008e;
        public static final int fastScrollAlwaysVisible = 0x7f0100c7;
        public static final int fastScrollEnabled = 0x7f0100c4;
        public static final int fillColor = 0x7f010021;
        public static final int filterTouchesWhenObscured = 0x7f010097;
        public static final int fitsSystemWindows = 0x7f01007e;
        public static final int focusable = 0x7f01007b;
        public static final int focusableInTouchMode = 0x7f01007c;
        public static final int footerColor = 0x7f010029;
        public static final int footerDividersEnabled = 0x7f0100ca;
        public static final int footerIndicatorHeight = 0x7f01002c;
        public static final int footerIndicatorStyle = 0x7f01002b;
        public static final int footerIndicatorUnderlinePadding = 0x7f01002d;
        public static final int footerLineHeight = 0x7f01002a;
        public static final int footerPadding = 0x7f01002e;
        public static final int fromDeg = 0x7f010013;
        public static final int galleryStyle = 0x7f01000b;
        public static final int gapWidth = 0x7f010027;
        public static final int gravity = 0x7f01000a;
        public static final int hapticFeedbackEnabled = 0x7f01009e;
        public static final int headerDividersEnabled = 0x7f0100c9;
        public static final int id = 0x7f010072;
        public static final int importantForAccessibility = 0x7f0100b1;
        public static final int isEnable = 0x7f01005b;
        public static final int isScrollContainer = 0x7f010081;
        public static final int itemNumber = 0x7f010057;
        public static final int keepScreenOn = 0x7f010099;
        public static final int layerType = 0x7f0100ad;
        public static final int layoutAnimation = 0x7f0100b6;
        public static final int layoutDirection = 0x7f0100ae;
        public static final int linePosition = 0x7f01002f;
        public static final int lineSpacingExtra = 0x7f010042;
        public static final int lineWidth = 0x7f010026;
        public static final int listSelector = 0x7f0100bd;
        public static final int listViewStyle = 0x7f01006d;
        public static final int longClickable = 0x7f010095;
        public static final int maskHight = 0x7f010059;
        public static final int max_velocity = 0x7f01003a;
        public static final int minHeight = 0x7f01009b;
        public static final int minTextSize = 0x7f010011;
        public static final int minWidth = 0x7f01009c;
        public static final int mode = 0x7f010043;
        public static final int nextFocusDown = 0x7f010092;
        public static final int nextFocusForward = 0x7f010093;
        public static final int nextFocusLeft = 0x7f01008f;
        public static final int nextFocusRight = 0x7f010090;
        public static final int nextFocusUp = 0x7f010091;
        public static final int noEmpty = 0x7f01005a;
        public static final int normalTextColor = 0x7f010052;
        public static final int normalTextSize = 0x7f010053;
        public static final int onClick = 0x7f0100a0;
        public static final int only_animate_fling = 0x7f010038;
        public static final int only_animate_new_items = 0x7f010037;
        public static final int otherButtonBottomBackground = 0x7f010061;
        public static final int otherButtonMiddleBackground = 0x7f010060;
        public static final int otherButtonSingleBackground = 0x7f010062;
        public static final int otherButtonSpacing = 0x7f010066;
        public static final int otherButtonTextColor = 0x7f010064;
        public static final int otherButtonTopBackground = 0x7f01005f;
        public static final int overScrollFooter = 0x7f0100cc;
        public static final int overScrollHeader = 0x7f0100cb;
        public static final int overScrollMode = 0x7f0100a1;
        public static final int padding = 0x7f010076;
        public static final int paddingBottom = 0x7f01007a;
        public static final int paddingLeft = 0x7f010077;
        public static final int paddingRight = 0x7f010079;
        public static final int paddingTop = 0x7f010078;
        public static final int pageColor = 0x7f010022;
        public static final int persistentDrawingCache = 0x7f0100b8;
        public static final int pivotX = 0x7f010015;
        public static final int pivotY = 0x7f010016;
        public static final int plaColumnNumber = 0x7f01006e;
        public static final int plaColumnPaddingLeft = 0x7f010070;
        public static final int plaColumnPaddingRight = 0x7f010071;
        public static final int plaLandscapeColumnNumber = 0x7f01006f;
        public static final int ptr_content = 0x7f010001;
        public static final int ptr_duration_to_close = 0x7f010004;
        public static final int ptr_duration_to_close_header = 0x7f010005;
        public static final int ptr_header = 0x7f010000;
        public static final int ptr_keep_header_when_refresh = 0x7f010007;
        public static final int ptr_pull_to_fresh = 0x7f010006;
        public static final int ptr_ratio_of_header_height_to_refresh = 0x7f010003;
        public static final int ptr_resistance = 0x7f010002;
        public static final int ptr_rotate_ani_time = 0x7f010008;
        public static final int radius = 0x7f010023;
        public static final int requiresFadingEdge = 0x7f01008d;
        public static final int rollType = 0x7f010012;
        public static final int rotation = 0x7f0100a7;
        public static final int rotationX = 0x7f0100a8;
        public static final int rotationY = 0x7f0100a9;
        public static final int saveEnabled = 0x7f010096;
        public static final int scaleX = 0x7f0100aa;
        public static final int scaleY = 0x7f0100ab;
        public static final int scrollLineColor = 0x7f010058;
        public static final int scrollX = 0x7f010074;
        public static final int scrollY = 0x7f010075;
        public static final int scrollbarAlwaysDrawHorizontalTrack = 0x7f01008a;
        public static final int scrollbarAlwaysDrawVerticalTrack = 0x7f01008b;
        public static final int scrollbarDefaultDelayBeforeFade = 0x7f010084;
        public static final int scrollbarFadeDuration = 0x7f010083;
        public static final int scrollbarSize = 0x7f010085;
        public static final int scrollbarStyle = 0x7f010080;
        public static final int scrollbarThumbHorizontal = 0x7f010086;
        public static final int scrollbarThumbVertical = 0x7f010087;
        public static final int scrollbarTrackHorizontal = 0x7f010088;
        public static final int scrollbarTrackVertical = 0x7f010089;
        public static final int scrollbars = 0x7f01007f;
        public static final int scrollingCache = 0x7f0100c0;
        public static final int selecredTextColor = 0x7f010054;
        public static final int selecredTextSize = 0x7f010055;
        public static final int selectedBold = 0x7f010030;
        public static final int selectedColor = 0x7f01001e;
        public static final int selectorDrawable = 0x7f010050;
        public static final int selectorEnabled = 0x7f01004f;
        public static final int shadowDrawable = 0x7f01004b;
        public static final int shadowWidth = 0x7f01004c;
        public static final int simulate_grid_with_list = 0x7f010039;
        public static final int singleThumb = 0x7f01003d;
        public static final int smoothScrollbar = 0x7f0100c5;
        public static final int snap = 0x7f010024;
        public static final int soundEffectsEnabled = 0x7f01009d;
        public static final int spacing = 0x7f01000d;
        public static final int splitMotionEvents = 0x7f0100bc;
        public static final int src = 0x7f01006b;
        public static final int stackFromBottom = 0x7f0100bf;
        public static final int strokeColor = 0x7f010025;
        public static final int strokeWidth = 0x7f01001f;
        public static final int tag = 0x7f010073;
        public static final int textAlignment = 0x7f0100b0;
        public static final int textColor = 0x7f010041;
        public static final int textDirection = 0x7f0100af;
        public static final int textFilterEnabled = 0x7f0100c1;
        public static final int textSize = 0x7f010040;
        public static final int textwidth = 0x7f01003e;
        public static final int thumbColorNormal = 0x7f0100d6;
        public static final int thumbColorPressed = 0x7f0100d7;
        public static final int thumbImageNormal = 0x7f0100d4;
        public static final int thumbImagePressed = 0x7f0100d5;
        public static final int thumbRadius = 0x7f0100d3;
        public static final int tickCount = 0x7f0100cd;
        public static final int tickHeight = 0x7f0100ce;
        public static final int titlePadding = 0x7f010031;
        public static final int toDeg = 0x7f010014;
        public static final int topPadding = 0x7f010032;
        public static final int touchModeAbove = 0x7f010049;
        public static final int touchModeBehind = 0x7f01004a;
        public static final int transcriptMode = 0x7f0100c2;
        public static final int transformPivotX = 0x7f0100a5;
        public static final int transformPivotY = 0x7f0100a6;
        public static final int translationX = 0x7f0100a3;
        public static final int translationY = 0x7f0100a4;
        public static final int type = 0x7f01006a;
        public static final int typeface = 0x7f01003f;
        public static final int unitHight = 0x7f010056;
        public static final int unselectedAlpha = 0x7f01000e;
        public static final int unselectedColor = 0x7f010020;
        public static final int verticalScrollbarPosition = 0x7f0100ac;
        public static final int viewAbove = 0x7f010044;
        public static final int viewBehind = 0x7f010045;
        public static final int visibility = 0x7f01007d;
        public static final int vpiCirclePageIndicatorStyle = 0x7f010017;
        public static final int vpiIconPageIndicatorStyle = 0x7f010018;
        public static final int vpiLinePageIndicatorStyle = 0x7f010019;
        public static final int vpiTabPageIndicatorStyle = 0x7f01001b;
        public static final int vpiTitlePageIndicatorStyle = 0x7f01001a;
        public static final int vpiUnderlinePageIndicatorStyle = 0x7f01001c;
    }

    public static final class bool {
        public static final int default_circle_indicator_centered = 0x7f0b0000;
        public static final int default_circle_indicator_snap = 0x7f0b0001;
        public static final int default_line_indicator_centered = 0x7f0b0002;
        public static final int default_title_indicator_selected_bold = 0x7f0b0003;
        public static final int default_underline_indicator_fades = 0x7f0b0004;
    }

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

	// The public final class R holds all the resource IDs grouped by resource type.
	// Each resource is assigned a unique integer ID that is used to reference it
	// from application code.
    public static final class dimen {
		public static final int default_title_indicator_clip_padding=0x7f09019b;
		public static final int default_title_indicator_footer_line_height=0x7f09019c;

		public static final int default_title_indicator_footer_indicator_height=0x7f09019d;

		public static final int default_title_indicator_footer_indicator_underline_padding=0x7f09019e;

		public static final int default_title_indicator_footer_padding=0x7f09019f;
		public static final int default_title_indicator_text_size=0x7f0901a0;

		public static final int default_title_indicator_title_padding=0x7f0901a1;
		public static final int default_title_indicator_top_padding=0x7f0901a2;

		public static final int seekbarMaxHeight=0x7f090194;
		

		public static final int marin205=0x7f090193;
		public static final int marin134=0x7f090191;
		public static final int marin165=0x7f090192;
		public static final int marin88=0x7f09018f;
		
		public static final int text_size_18=0x7f0901a5;
		public static final int text_size_20=0x7f0901a6;
        public static final int text_size_22=0x7f0901a7;
        public static final int text_size_24=0x7f0901a8;
        public static final int text_size_26=0x7f0901a9;
        public static final int text_size_28=0x7f0901aa;
        public static final int text_size_30=0x7f0901ab;
        public static final int text_size_32=0x7f0901ac;
		public static final int text_size18=0x7f0901ae;
		public static final int text_size20=0x7f0901b0;
		public static final int text_size24=0x7f0901b1;
		public static final int text_size26=0x7f0901b2;
		public static final int text_size28=0x7f0901af;
		public static final int text_size32=0x7f0901b3;
		public static final int marin99=0x7f090190;
		public static final int marin84=0x7f09018d;
		public static final int marin59=0x7f0901a3;
		
		public static final int negative_marin11=0x7f0901ad;
		public static final int marin118=0x7f0901a4;

		public static final int marin127=0x7f090181;
		public static final int marin14=0x7f090182;
		public static final int marin15=0x7f090183;
		public static final int marin18=0x7f090184;
		
		public static final int marin23=0x7f090185;
		public static final int marin25=0x7f090186;
		public static final int marin39=0x7f090187;
		public static final int marin44=0x7f090188;
		public static final int marin47=0x7f090189;
		public static final int marin50=0x7f09018a;
		public static final int marin68=0x7f09018b;
		public static final int marin79=0x7f09018c;
		public static final int marin86=0x7f09018e;
		public static final int marin10=0x7f090180;
		public static final int marin8=0x7f09017f;
		public static final int marin5=0x7f09017e;
		public static final int marin3=0x7f09017d;
		public static final int textSize12=0x7f09017c;
		public static final int textSize14=0x7f09017b;
		public static final int textSize16=0x7f09017a;
		public static final int textSize18=0x7f090179;
		public static final int textSize20=0x7f090178;
		public static final int alphabet_size = 0x7f090000;
		public static final int umeng_socialize_pad_window_height = 0x7f090001;
		public static final int umeng_socialize_pad_window_width = 0x7f090002;
		public static final int view_height = 0x7f090003;
		public static final int activity_vertical_margin = 0x7f090005;
		public static final int activity_horizontal_margin = 0x7f090004;
		public static final int px2 = 0x7f090006;
		public static final int px4 = 0x7f090007;
		public static final int px6 = 0x7f090008;
		public static final int px8 = 0x7f090009;
		public static final int px10 = 0x7f09000a;
		public static final int px12 = 0x7f09000b;
		public static final int px14 = 0x7f09000c;
		public static final int px16 = 0x7f09000d;
		public static final int px18 = 0x7f09000e;
		public static final int px20 = 0x7f09000f;
		public static final int px22 = 0x7f090010;
		public static final int px24 = 0x7f090011;
		public static final int px26 = 0x7f090012;
		public static final int px28 = 0x7f090013;
		public static final int px30 = 0x7f090014;
		public static final int px32 = 0x7f090015;
		public static final int px34 = 0x7f090016;
		public static final int px36 = 0x7f090017;
		public static final int px38 = 0x7f090018;
		public static final int px40 = 0x7f090019;
		public static final int px42 = 0x7f09001a;
		public static final int px44 = 0x7f09001b;
		public static final int px46 = 0x7f09001c;
		public static final int px48 = 0x7f09001d;
		public static final int px50 = 0x7f09001e;
		public static final int px52 = 0x7f09001f;
		public static final int px54 = 0x7f090020;
		public static final int px56 = 0x7f090021;
		public static final int px58 = 0x7f090022;
		public static final int px60 = 0x7f090023;
		public static final int px62 = 0x7f090024;
		public static final int px64 = 0x7f090025;
		public static final int px66 = 0x7f090026;
		public static final int px68 = 0x7f090027;
		public static final int px70 = 0x7f090028;
		public static final int px72 = 0x7f090029;
		public static final int px74 = 0x7f09002a;
		public static final int px76 = 0x7f09002b;
		public static final int px78 = 0x7f09002c;
		public static final int px80 = 0x7f09002d;
		public static final int px82 = 0x7f09002e;
		public static final int px84 = 0x7f09002f;
		public static final int px86 = 0x7f090030;
		public static final int px88 = 0x7f090031;
		public static final int px90 = 0x7f090032;
		public static final int px92 = 0x7f090033;
		public static final int px94 = 0x7f090034;
		public static final int px96 = 0x7f090035;
		public static final int px98 = 0x7f090036;
		public static final int px100 = 0x7f090037;
		public static final int px102 = 0x7f090038;
		public static final int px104 = 0x7f090039;
		public static final int px106 = 0x7f09003a;
		public static final int px108 = 0x7f09003b;
		public static final int px110 = 0x7f09003c;
		public static final int px112 = 0x7f09003d;
		public static final int px114 = 0x7f09003e;
		public static final int px116 = 0x7f09003f;
		public static final int px118 = 0x7f090040;
		public static final int px120 = 0x7f090041;
		public static final int px122 = 0x7f090042;
		public static final int px124 = 0x7f090043;
		public static final int px126 = 0x7f090044;
		public static final int px128 = 0x7f090045;
		public static final int px130 = 0x7f090046;
		public static final int px132 = 0x7f090047;
		public static final int px134 = 0x7f090048;
		public static final int px136 = 0x7f090049;
		public static final int px138 = 0x7f09004a;
		public static final int px140 = 0x7f09004b;
		public static final int px142 = 0x7f09004c;
		public static final int px144 = 0x7f09004d;
		public static final int px146 = 0x7f09004e;
		public static final int px148 = 0x7f09004f;
		public static final int px150 = 0x7f090050;
		public static final int px152 = 0x7f090051;
		public static final int px154 = 0x7f090052;
		public static final int px156 = 0x7f090053;
		public static final int px158 = 0x7f090054;
		public static final int px160 = 0x7f090055;
		public static final int px162 = 0x7f090056;
		public static final int px164 = 0x7f090057;
		public static final int px166 = 0x7f090058;
		public static final int px168 = 0x7f090059;
		public static final int px170 = 0x7f09005a;
		public static final int px172 = 0x7f09005b;
		public static final int px174 = 0x7f09005c;
		public static final int px176 = 0x7f09005d;
		public static final int px178 = 0x7f09005e;
		public static final int px180 = 0x7f09005f;
		public static final int px182 = 0x7f090060;
		public static final int px184 = 0x7f090061;
		public static final int px186 = 0x7f090062;
		public static final int px188 = 0x7f090063;
		public static final int px190 = 0x7f090064;
		public static final int px192 = 0x7f090065;
		public static final int px194 = 0x7f090066;
		public static final int px196 = 0x7f090067;
		public static final int px198 = 0x7f090068;
		public static final int px200 = 0x7f090069;
		public static final int px202 = 0x7f09006a;
		public static final int px204 = 0x7f09006b;
		public static final int px206 = 0x7f09006c;
		public static final int px208 = 0x7f09006d;
		public static final int px210 = 0x7f09006e;
		public static final int px212 = 0x7f09006f;
		public static final int px214 = 0x7f090070;
		public static final int px216 = 0x7f090071;
		public static final int px218 = 0x7f090072;
		public static final int px220 = 0x7f090073;
		public static final int px222 = 0x7f090074;
		public static final int px224 = 0x7f090075;
		public static final int px226 = 0x7f090076;
		public static final int px228 = 0x7f090077;
		public static final int px230 = 0x7f090078;
		public static final int px232 = 0x7f090079;
		public static final int px234 = 0x7f09007a;
		public static final int px236 = 0x7f09007b;
		public static final int px238 = 0x7f09007c;
		public static final int px240 = 0x7f09007d;
		public static final int px242 = 0x7f09007e;
		public static final int px244 = 0x7f09007f;
		public static final int px246 = 0x7f090080;
		public static final int px248 = 0x7f090081;
		public static final int px250 = 0x7f090082;
		public static final int px252 = 0x7f090083;
		public static final int px254 = 0x7f090084;
		public static final int px256 = 0x7f090085;
		public static final int px258 = 0x7f090086;
		public static final int px260 = 0x7f090087;
		public static final int px262 = 0x7f090088;
		public static final int px264 = 0x7f090089;
		public static final int px266 = 0x7f09008a;
		public static final int px268 = 0x7f09008b;
		public static final int px270 = 0x7f09008c;
		public static final int px272 = 0x7f09008d;
		public static final int px274 = 0x7f09008e;
		public static final int px276 = 0x7f09008f;
		public static final int px278 = 0x7f090090;
		public static final int px280 = 0x7f090091;
		public static final int px282 = 0x7f090092;
		public static final int px284 = 0x7f090093;
		public static final int px286 = 0x7f090094;
		public static final int px288 = 0x7f090095;
		public static final int px290 = 0x7f090096;
		public static final int px292 = 0x7f090097;
		public static final int px294 = 0x7f090098;
		public static final int px296 = 0x7f090099;
		public static final int px298 = 0x7f09009a;
		public static final int px300 = 0x7f09009b;
		public static final int px302 = 0x7f09009c;
		public static final int px304 = 0x7f09009d;
		public static final int px306 = 0x7f09009e;
		public static final int px308 = 0x7f09009f;
		public static final int px310 = 0x7f0900a0;
		public static final int px312 = 0x7f0900a1;
		public static final int px314 = 0x7f0900a2;
		public static final int px316 = 0x7f0900a3;
		public static final int px318 = 0x7f0900a4;
		public static final int px320 = 0x7f0900a5;
		public static final int px322 = 0x7f0900a6;
		public static final int px324 = 0x7f0900a7;
		public static final int px326 = 0x7f0900a8;
		public static final int px328 = 0x7f0900a9;
		public static final int px330 = 0x7f0900aa;
		public static final int px332 = 0x7f0900ab;
		public static final int px334 = 0x7f0900ac;
		public static final int px336 = 0x7f0900ad;
		public static final int px338 = 0x7f0900ae;
		public static final int px340 = 0x7f0900af;
		public static final int px342 = 0x7f0900b0;
		public static final int px344 = 0x7f0900b1;
		public static final int px346 = 0x7f0900b2;
		public static final int px348 = 0x7f0900b3;
		public static final int px350 = 0x7f0900b4;
		public static final int px352 = 0x7f0900b5;
		public static final int px354 = 0x7f0900b6;
		public static final int px356 = 0x7f0900b7;
		public static final int px358 = 0x7f0900b8;
		public static final int px360 = 0x7f0900b9;
		public static final int px362 = 0x7f0900ba;
		public static final int px364 = 0x7f0900bb;
		public static final int px366 = 0x7f0900bc;
		public static final int px368 = 0x7f0900bd;
		public static final int px370 = 0x7f0900be;
		public static final int px372 = 0x7f0900bf;
		public static final int px374 = 0x7f0900c0;
		public static final int px376 = 0x7f0900c1;
		public static final int px378 = 0x7f0900c2;
		public static final int px380 = 0x7f0900c3;
		public static final int px382 = 0x7f0900c4;
		public static final int px384 = 0x7f0900c5;
		public static final int px386 = 0x7f0900c6;
		public static final int px388 = 0x7f0900c7;
		public static final int px390 = 0x7f0900c8;
		public static final int px392 = 0x7f0900c9;
		public static final int px394 = 0x7f0900ca;
		public static final int px396 = 0x7f0900cb;
		public static final int px398 = 0x7f0900cc;
		public static final int px400 = 0x7f0900cd;
		public static final int px402 = 0x7f0900ce;
		public static final int px404 = 0x7f0900cf;
		public static final int px406 = 0x7f0900d0;
		public static final int px408 = 0x7f0900d1;
		public static final int px410 = 0x7f0900d2;
		public static final int px412 = 0x7f0900d3;
		public static final int px414 = 0x7f0900d4;
		public static final int px416 = 0x7f0900d5;
		public static final int px418 = 0x7f0900d6;
		public static final int px420 = 0x7f0900d7;
		public static final int px422 = 0x7f0900d8;
		public static final int px424 = 0x7f0900d9;
		public static final int px426 = 0x7f0900da;
		public static final int px428 = 0x7f0900db;
		public static final int px430 = 0x7f0900dc;
		public static final int px432 = 0x7f0900dd;
		public static final int px434 = 0x7f0900de;
		public static final int px436 = 0x7f0900df;
		public static final int px438 = 0x7f0900e0;
		public static final int px440 = 0x7f0900e1;
		public static final int px442 = 0x7f0900e2;
		public static final int px444 = 0x7f0900e3;
		public static final int px446 = 0x7f0900e4;
		public static final int px448 = 0x7f0900e5;
		public static final int px450 = 0x7f0900e6;
		public static final int px452 = 0x7f0900e7;
		public static final int px454 = 0x7f0900e8;
		public static final int px456 = 0x7f0900e9;
		public static final int px458 = 0x7f0900ea;
		public static final int px460 = 0x7f0900eb;
		public static final int px462 = 0x7f0900ec;
		public static final int px464 = 0x7f0900ed;
		public static final int px466 = 0x7f0900ee;
		public static final int px468 = 0x7f0900ef;
		public static final int px470 = 0x7f0900f0;
		public static final int px472 = 0x7f0900f1;
		public static final int px474 = 0x7f0900f2;
		public static final int px476 = 0x7f0900f3;
		public static final int px478 = 0x7f0900f4;
		public static final int px480 = 0x7f0900f5;
		public static final int px482 = 0x7f0900f6;
		public static final int px484 = 0x7f0900f7;
		public static final int px486 = 0x7f0900f8;
		public static final int px488 = 0x7f0900f9;
		public static final int px490 = 0x7f0900fa;
		public static final int px492 = 0x7f0900fb;
		public static final int px494 = 0x7f0900fc;
		public static final int px496 = 0x7f0900fd;
		public static final int px498 = 0x7f0900fe;
		public static final int px500 = 0x7f0900ff;
		public static final int px502 = 0x7f090100;
		public static final int px504 = 0x7f090101;
		public static final int px506 = 0x7f090102;
		public static final int px508 = 0x7f090103;
		public static final int px510 = 0x7f090104;
		public static final int px512 = 0x7f090105;
		public static final int px514 = 0x7f090106;
		public static final int px516 = 0x7f090107;
		public static final int px518 = 0x7f090108;
		public static final int px520 = 0x7f090109;
		public static final int px522 = 0x7f09010a;
		public static final int px524 = 0x7f09010b;
		public static final int px526 = 0x7f09010c;
		public static final int px528 = 0x7f09010d;
		public static final int px530 = 0x7f09010e;
		public static final int px532 = 0x7f09010f;
		public static final int px534 = 0x7f090110;
		public static final int px536 = 0x7f090111;
		public static final int px538 = 0x7f090112;
		public static final int px540 = 0x7f090113;
		public static final int px542 = 0x7f090114;
		public static final int px544 = 0x7f090115;
		public static final int px546 = 0x7f090116;
		public static final int px548 = 0x7f090117;
		public static final int px550 = 0x7f090118;
		public static final int px552 = 0x7f090119;
		public static final int px554 = 0x7f09011a;
		public static final int px556 = 0x7f09011b;
		public static final int px558 = 0x7f09011c;
		public static final int px560 = 0x7f09011d;
		public static final int px562 = 0x7f09011e;
		public static final int px564 = 0x7f09011f;
		public static final int px566 = 0x7f090120;
		public static final int px568 = 0x7f090121;
		public static final int px570 = 0x7f090122;
		public static final int px572 = 0x7f090123;
		public static final int px574 = 0x7f090124;
		public static final int px576 = 0x7f090125;
		public static final int px578 = 0x7f090126;
		public static final int px580 = 0x7f090127;
		public static final int px582 = 0x7f090128;
		public static final int px584 = 0x7f090129;
		public static final int px586 = 0x7f09012a;
		public static final int px588 = 0x7f09012b;
		public static final int px590 = 0x7f09012c;
		public static final int px592 = 0x7f09012d;
		public static final int px594 = 0x7f09012e;
		public static final int px596 = 0x7f09012f;
		public static final int px598 = 0x7f090130;
		public static final int px600 = 0x7f090131;
		public static final int px602 = 0x7f090132;
		public static final int px604 = 0x7f090133;
		public static final int px606 = 0x7f090134;
		public static final int px608 = 0x7f090135;
		public static final int px610 = 0x7f090136;
		public static final int px612 = 0x7f090137;
		public static final int px614 = 0x7f090138;
		public static final int px616 = 0x7f090139;
		public static final int px618 = 0x7f09013a;
		public static final int px620 = 0x7f09013b;
		public static final int px622 = 0x7f09013c;
		public static final int px624 = 0x7f09013d;
		public static final int px626 = 0x7f09013e;
		public static final int px628 = 0x7f09013f;
		public static final int px630 = 0x7f090140;
		public static final int px632 = 0x7f090141;
		public static final int px634 = 0x7f090142;
		public static final int px636 = 0x7f090143;
		public static final int px638 = 0x7f090144;
		public static final int px640 = 0x7f090145;
		public static final int px28_sp = 0x7f09016a;
		public static final int px24_sp = 0x7f09016b;
		public static final int px876 = 0x7f090171;
		public static final int px20_sp = 0x7f090172;
		public static final int px37 = 0x7f090170;
		public static final int px22_sp = 0x7f090173;
		public static final int px26_sp = 0x7f090174;
		public static final int px30_sp = 0x7f090175;
		public static final int px32_sp = 0x7f090176;
		public static final int px34_sp = 0x7f090177;
		public static final int video_play_controll_bar_height = 0x7f09016c;
		public static final int hot_point_float_panel_offset = 0x7f09016f;
		public static final int coursemain_videoplay_height = 0x7f09016e;
		public static final int common_text_size = 0x7f09016d;
		public static final int h1 = 0x7f090169;
		public static final int h3 = 0x7f090146;
		public static final int h2 = 0x7f090150;
		public static final int h4 = 0x7f090147;
		public static final int h5 = 0x7f090148;
		public static final int h6 = 0x7f090149;
		public static final int h7 = 0x7f09014a;
		public static final int h8 = 0x7f09014b;
		public static final int h9 = 0x7f09014c;
		public static final int h10 = 0x7f09014d;
		public static final int h11 = 0x7f09014e;
		public static final int h12 = 0x7f09014f;
		public static final int h13 = 0x7f090151;
		public static final int h14 = 0x7f090152;
		public static final int h15 = 0x7f090153;
		public static final int h17 = 0x7f090154;
		public static final int h19 = 0x7f090155;
		public static final int h23 = 0x7f090156;
		public static final int h24 = 0x7f090157;
		public static final int h25 = 0x7f090158;
		public static final int h26 = 0x7f090159;
		public static final int h27 = 0x7f09015a;
		public static final int margin = 0x7f09015b;
		public static final int text10sp = 0x7f09015c;
		public static final int text12sp = 0x7f09015d;
		public static final int text13sp = 0x7f09015e;
		public static final int text14sp = 0x7f09015f;
		public static final int text15sp = 0x7f090160;
		public static final int text16sp = 0x7f090161;
		public static final int text17sp = 0x7f090162;
		public static final int text18sp = 0x7f090163;
		public static final int text19sp = 0x7f090164;
		public static final int text20sp = 0x7f090165;
		public static final int text24sp = 0x7f090166;
		public static final int text28sp = 0x7f090167;
		public static final int text35sp = 0x7f090168;
		public static final int goods_name_height = 0x7f090195;
		public static final int default_circle_indicator_radius = 0x7f090196;
		public static final int default_circle_indicator_stroke_width = 0x7f090197;
		public static final int default_line_indicator_line_width = 0x7f090198;
		public static final int default_line_indicator_gap_width = 0x7f090199;
		public static final int default_line_indicator_stroke_width = 0x7f09019a;

    }

	/**
	 * The Class drawable.
	 */
    public static final class drawable {
		public static final int a1share_content_btn_gray_default = 0x7f020000;
		public static final int a2share_content_btn_gray_selected = 0x7f020001;
		public static final int about_btn_selector = 0x7f020002;
		public static final int actionsheet_bottom_normal = 0x7f020003;
		public static final int actionsheet_bottom_pressed = 0x7f020004;
		public static final int actionsheet_middle_normal = 0x7f020005;
		public static final int actionsheet_middle_pressed = 0x7f020006;
		public static final int actionsheet_single_normal = 0x7f020007;
		public static final int actionsheet_single_pressed = 0x7f020008;
		public static final int actionsheet_top_normal = 0x7f020009;
		public static final int actionsheet_top_pressed = 0x7f02000a;
		public static final int activity_icon_default_middle = 0x7f02000b;
		public static final int activity_img_normal = 0x7f02000c;
		public static final int activity_img_selected = 0x7f02000d;
		public static final int activity_over = 0x7f02000e;
		public static final int activity_pop_bg = 0x7f02000f;
		public static final int activity_tip = 0x7f020010;
		public static final int ad_hline = 0x7f020011;
		public static final int ad_vline = 0x7f020012;
		public static final int address_manage_selector = 0x7f020013;
		public static final int apply_btn_selector_moring = 0x7f020014;
		public static final int apply_g = 0x7f020015;
		public static final int apply_y = 0x7f020016;
		public static final int b1share_content_btn_red_default = 0x7f020017;
		public static final int b2share_content_btn_red_selected = 0x7f020018;
		public static final int back_bg = 0x7f020019;
		public static final int back_g = 0x7f02001a;
		public static final int back_w = 0x7f02001b;
		public static final int bank_icon_default = 0x7f02001c;
		public static final int bank_icon_xiangxia = 0x7f02001d;
		public static final int banner_poit_big = 0x7f02001e;
		public static final int banner_poit_small = 0x7f02001f;
		public static final int bg_chilitreasure = 0x7f020020;
		public static final int bg_comment = 0x7f020021;
		public static final int bg_home = 0x7f020022;
		public static final int bg_luckyeden = 0x7f020023;
		public static final int bg_mine = 0x7f020024;
		public static final int bg_movement = 0x7f020025;
		public static final int bg_orderdetails = 0x7f020026;
		public static final int bg_orderlist_title_checked = 0x7f020027;
		public static final int bg_orderlist_title_normal = 0x7f020028;
		public static final int bg_pic_frame = 0x7f020029;
		public static final int bg_point_title = 0x7f02002a;
		public static final int bg_qr_box = 0x7f02002b;
		public static final int bg_video = 0x7f02002c;
		public static final int bgd_relatly_line = 0x7f02002d;
		public static final int blue_button_background = 0x7f02002e;
		public static final int bottommenu_bg = 0x7f02002f;
		public static final int bottommenu_btn_activity_default = 0x7f020030;
		public static final int bottommenu_btn_activity_selected = 0x7f020031;
		public static final int bottommenu_btn_game_default = 0x7f020032;
		public static final int bottommenu_btn_game_selected = 0x7f020033;
		public static final int bottommenu_btn_home_default = 0x7f020034;
		
        public static final int bottommenu_btn_home_selected = 0x7f020035;
        public static final int bottommenu_btn_my_default = 0x7f020036;
        public static final int bottommenu_btn_my_selected = 0x7f020037;
        public static final int bottommenu_btn_treasure_default = 0x7f020038;
        public static final int bottommenu_btn_treasure_selected = 0x7f020039;
        public static final int bt_nobgd = 0x7f02003a;
        public static final int bth_selected_c = 0x7f02003b;
        public static final int btn_add_address = 0x7f02003c;
        public static final int btn_bg_color = 0x7f02003d;
        public static final int btn_border_green = 0x7f02003e;
        public static final int btn_border_red = 0x7f02003f;
        public static final int btn_border_yellow = 0x7f020040;
        public static final int btn_border_yellow1 = 0x7f020041;
        public static final int btn_changesex = 0x7f020042;
        public static final int btn_closed = 0x7f020043;
        public static final int btn_opened = 0x7f020044;
        public static final int btn_red_selector = 0x7f020045;
        public static final int c1share_list_btn_default = 0x7f020046;
        public static final int c2share_list_btn_selected = 0x7f020047;
        public static final int card = 0x7f020048;
        public static final int check_box_selector = 0x7f020049;
        public static final int checkbox_btn_selector = 0x7f02004a;
        public static final int chests_btn_selector = 0x7f02004b;
        public static final int codenum = 0x7f02004c;
        public static final int coin_prize_icon = 0x7f02004d;
        public static final int collect_r = 0x7f02004e;
        public static final int content_bg_default = 0x7f02004f;
        public static final int content_bg_selectedv = 0x7f020050;
        public static final int content_bg_top_grey = 0x7f020051;
        public static final int content_btn = 0x7f020052;
        public static final int content_btn_key = 0x7f020053;
        public static final int content_btn_key_edited = 0x7f020054;
        public static final int content_btn_link = 0x7f020055;
        public static final int content_btn_more = 0x7f020056;
        public static final int content_btn_ok_normal = 0x7f020057;
        public static final int content_btn_ok_selected = 0x7f020058;
        public static final int content_ico = 0x7f020059;
        public static final int content_img_default = 0x7f02005a;
        public static final int content_line = 0x7f02005b;
        public static final int content_tab_gray_downward = 0x7f02005c;
        public static final int content_tab_gray_up = 0x7f02005d;
        public static final int content_tab_line = 0x7f02005e;
        public static final int content_tab_red_downward = 0x7f02005f;
        public static final int content_tab_red_up = 0x7f020060;
        public static final int coupon_item_background = 0x7f020061;
        public static final int custom_dialog_background = 0x7f020062;
        public static final int custom_dialog_bg = 0x7f020063;
        public static final int custom_dialog_btn_selector = 0x7f020064;
        public static final int d2share_list_btn_gray_selected = 0x7f020065;
        public static final int default12 = 0x7f020066;
        public static final int default_login_button = 0x7f020067;
        public static final int default_login_frame = 0x7f020068;
        public static final int defaultimg_activity_list_img = 0x7f020069;
        public static final int defaultimg_content_img = 0x7f02006a;
        public static final int defaultimg_list_img1 = 0x7f02006b;
        public static final int defaultimg_list_img_particulars = 0x7f02006c;
        public static final int defaultimgcollect_list_img = 0x7f02006d;
        public static final int defaultimghome_content_img = 0x7f02006e;
        public static final int defaultimghome_content_img_middle = 0x7f02006f;
        public static final int defaultimghome_list_img = 0x7f020070;
        public static final int defaultimghome_list_img_bottom = 0x7f020071;
        public static final int defaultimgmall_banner_bg_img = 0x7f020072;
        public static final int defaultimgmall_content_img_bottom1 = 0x7f020073;
        public static final int defaultimgmall_content_img_bottom2 = 0x7f020074;
        public static final int defaultimgmy_img = 0x7f020075;
        public static final int defaultimgmy_img2 = 0x7f020076;
        public static final int defaultimgvideo_list_img1 = 0x7f020077;
        public static final int delete_btn_selector = 0x7f020078;
        public static final int dialog_background = 0x7f020079;
        public static final int dialog_bg = 0x7f02007a;
        public static final int dialog_btn_back_selector = 0x7f02007b;
        public static final int dialog_btn_cal_selecter = 0x7f02007c;
        public static final int dialog_btn_cfir_selecter = 0x7f02007d;
        public static final int dialog_btn_left_selector = 0x7f02007e;
        public static final int dialog_btn_right_selector = 0x7f02007f;
        public static final int dialog_btn_selector = 0x7f020080;
        public static final int dumpling_action_end = 0x7f020081;
        public static final int dumpling_action_ing = 0x7f020082;
        public static final int dumpling_apply_btn_selector_moring = 0x7f020083;
        public static final int dumpling_asy = 0x7f020084;
        public static final int dumpling_banner_1204 = 0x7f020085;
        public static final int dumpling_baojiaozi_shouye_01 = 0x7f020086;
        public static final int dumpling_baojiaozi_shouye_02 = 0x7f020087;
        public static final int dumpling_baojiaozi_sy_py_dianji = 0x7f020088;
        public static final int dumpling_baojiaozi_sy_py_moren = 0x7f020089;
        public static final int dumpling_baojiaozi_sy_pyhk_dianji = 0x7f02008a;
        public static final int dumpling_baojiaozi_sy_pyhk_moren = 0x7f02008b;
        public static final int dumpling_baojiaozi_sy_pyxianjin_dianji = 0x7f02008c;
        public static final int dumpling_baojiaozi_sy_pyxianjin_moren = 0x7f02008d;
        public static final int dumpling_baojiaozi_sy_yyr_dianji = 0x7f02008e;
        public static final int dumpling_baojiaozi_sy_yyr_moren = 0x7f02008f;
        public static final int dumpling_button = 0x7f020090;
        public static final int dumpling_cancel_send_bg = 0x7f020091;
        public static final int dumpling_card = 0x7f020092;
        public static final int dumpling_card_bg = 0x7f020093;
        public static final int dumpling_card_complete = 0x7f020094;
        public static final int dumpling_card_complete_send = 0x7f020095;
        public static final int dumpling_card_complete_send_normal = 0x7f020096;
        public static final int dumpling_card_complete_send_pressed = 0x7f020097;
        public static final int dumpling_card_photo_default = 0x7f020098;
        public static final int dumpling_card_send = 0x7f020099;
        public static final int dumpling_card_wishes_refresh = 0x7f02009a;
        public static final int dumpling_cash = 0x7f02009b;
        public static final int dumpling_chuanglian = 0x7f02009c;
        public static final int dumpling_coupon = 0x7f02009d;
        public static final int dumpling_coupon_big = 0x7f02009e;
        public static final int dumpling_coupon_small = 0x7f02009f;
        public static final int dumpling_default_avatar = 0x7f0200a0;
        public static final int dumpling_default_login_button = 0x7f0200a1;
        public static final int dumpling_default_login_frame = 0x7f0200a2;
        public static final int dumpling_dialog_bg = 0x7f0200a3;
        public static final int dumpling_dialog_getdumpling_btn_bg = 0x7f0200a4;
        public static final int dumpling_dialog_img_blessing = 0x7f0200a5;
        public static final int dumpling_dialog_img_close = 0x7f0200a6;
        public static final int dumpling_dialog_img_greetingcard = 0x7f0200a7;
        public static final int dumpling_dialog_img_money = 0x7f0200a8;
        public static final int dumpling_float_tip = 0x7f0200a9;
        public static final int dumpling_fuwuqi_iconfont_find_fill = 0x7f0200aa;
        public static final int dumpling_goback = 0x7f0200ab;
        public static final int dumpling_goicon = 0x7f0200ac;
        public static final int dumpling_guo_bottom = 0x7f0200ad;
        public static final int dumpling_guo_top = 0x7f0200ae;
        public static final int dumpling_happly = 0x7f0200af;
        public static final int dumpling_iconfont_anquan = 0x7f0200b0;
        public static final int dumpling_iconfont_gantanhao = 0x7f0200b1;
        public static final int dumpling_img_default = 0x7f0200b2;
        public static final int dumpling_jiaozi = 0x7f0200b3;
        public static final int dumpling_lao_bg = 0x7f0200b4;
        public static final int dumpling_lao_curtain = 0x7f0200b5;
        public static final int dumpling_laojiaozi_laodao_shang = 0x7f0200b6;
        public static final int dumpling_laojiaozi_laodao_you = 0x7f0200b7;
        public static final int dumpling_laojiaozi_laodao_zuo = 0x7f0200b8;
        public static final int dumpling_loading_animation = 0x7f0200b9;
        public static final int dumpling_loading_jiazai = 0x7f0200ba;
        public static final int dumpling_logins_inputblock_ico_password = 0x7f0200bb;
        public static final int dumpling_logins_inputblock_ico_phone = 0x7f0200bc;
        public static final int dumpling_make_card = 0x7f0200bd;
        public static final int dumpling_make_money = 0x7f0200be;
        public static final int dumpling_make_person = 0x7f0200bf;
        public static final int dumpling_make_white = 0x7f0200c0;
        public static final int dumpling_make_yellow = 0x7f0200c1;
        public static final int dumpling_nav_normal_left = 0x7f0200c2;
        public static final int dumpling_nav_normal_middle = 0x7f0200c3;
        public static final int dumpling_nav_normal_right = 0x7f0200c4;
        public static final int dumpling_nav_selected_lett = 0x7f0200c5;
        public static final int dumpling_nav_selected_right = 0x7f0200c6;
        public static final int dumpling_nothappy = 0x7f0200c7;
        public static final int dumpling_nottouch_button = 0x7f0200c8;
        public static final int dumpling_people = 0x7f0200c9;
        public static final int dumpling_press_login_button = 0x7f0200ca;
        public static final int dumpling_prompt = 0x7f0200cb;
        public static final int dumpling_prompt_main_top_white = 0x7f0200cc;
        public static final int dumpling_round_bg_red = 0x7f0200cd;
        public static final int dumpling_round_bg_white = 0x7f0200ce;
        public static final int dumpling_round_bg_yellow = 0x7f0200cf;
        public static final int dumpling_round_circle_line_red = 0x7f0200d0;
        public static final int dumpling_send_bg = 0x7f0200d1;
        public static final int dumpling_send_dumplings = 0x7f0200d2;
        public static final int dumpling_shaozi = 0x7f0200d3;
        public static final int dumpling_shaozi_mian = 0x7f0200d4;
        public static final int dumpling_share = 0x7f0200d5;
        public static final int dumpling_shut_down = 0x7f0200d6;
        public static final int dumpling_spaceline = 0x7f0200d7;
        public static final int dumpling_title = 0x7f0200d8;
        public static final int dumpling_toupiao = 0x7f0200d9;
        public static final int dumpling_treaty = 0x7f0200da;
        public static final int dumpling_wodejiaozi_default_profile = 0x7f0200db;
        public static final int dumpling_wodejiaozi_heka = 0x7f0200dc;
        public static final int dumpling_wodejiaozi_menpiao = 0x7f0200dd;
        public static final int dumpling_wodejiaozi_xianjin = 0x7f0200de;
        public static final int dumpling_wodejiaozi_youhuiquan = 0x7f0200df;
        public static final int dumpling_zhengqi = 0x7f0200e0;
        public static final int dumplings_complete_bg = 0x7f0200e1;
        public static final int dumplings_fx_qq = 0x7f0200e2;
        public static final int dumplings_fx_weixin = 0x7f0200e3;
        public static final int dumplings_laojiaozi_laodao_01_shang = 0x7f0200e4;
        public static final int dumplings_laojiaozi_laodao_01_xia = 0x7f0200e5;
        public static final int dumplings_laojiaozi_laodao_02 = 0x7f0200e6;
        public static final int dumplings_wobao_xianjinzaicifenxiangtwo = 0x7f0200e7;
        public static final int dumplings_wobao_xianjinzaicifenxiangtwo_normal = 0x7f0200e8;
        public static final int dumplings_wobao_xianjinzaicifenxiangtwo_pressed = 0x7f0200e9;
        public static final int e1share_content_btn_default = 0x7f0200ea;
        public static final int e2share_content_btn_selected = 0x7f0200eb;
        public static final int error_center_x = 0x7f0200ec;
        public static final int error_circle = 0x7f0200ed;
        public static final int event_over = 0x7f0200ee;
        public static final int fanxq_corners_no_bg_stroke_app_color = 0x7f0200ef;
        public static final int food_rating_bar_full = 0x7f0200f0;
        public static final int fragment_defaultimg_activity_list_img = 0x7f0200f1;
        public static final int fragment_list_ico = 0x7f0200f2;
        public static final int game_icon_gg = 0x7f0200f3;
        public static final int game_icon_jb = 0x7f0200f4;
        public static final int game_icon_xn = 0x7f0200f5;
        public static final int game_icon_yy = 0x7f0200f6;
        public static final int game_icon_zp = 0x7f0200f7;
        public static final int go_back = 0x7f0200f8;
        public static final int gold = 0x7f0200f9;
        public static final int gold_icon = 0x7f0200fa;
        public static final int gold_press = 0x7f0200fb;
        public static final int gray_btn = 0x7f0200fc;
        public static final int gray_button_background = 0x7f0200fd;
        public static final int guidance_img_dier_xinyuleyuan = 0x7f0200fe;
        public static final int guidance_img_dieri_shuoming = 0x7f0200ff;
        public static final int guidance_img_disan_baowu = 0x7f020100;
        public static final int guidance_img_disi_huodong = 0x7f020101;
        public static final int guidance_img_diyi_liwu = 0x7f020102;
        public static final int guidance_img_diyi_shuoming = 0x7f020103;
        public static final int guide_first = 0x7f020104;
        public static final int guide_second = 0x7f020105;
        public static final int guide_threed = 0x7f020106;
        public static final int home_ad_bg1 = 0x7f020107;
        public static final int home_icon_shoppingcart_default = 0x7f020108;
        public static final int home_list_img = 0x7f020109;
        public static final int home_list_img_line = 0x7f02010a;
        public static final int home_list_img_line1 = 0x7f02010b;
        public static final int home_no_ad_default = 0x7f02010c;
        public static final int home_title_btn_box = 0x7f02010d;
        public static final int home_title_btn_richscan = 0x7f02010e;
        public static final int home_top_box = 0x7f02010f;
        public static final int home_top_scan = 0x7f020110;
        public static final int ic_launcher = 0x7f020111;
        public static final int ic_point = 0x7f020112;
        public static final int ic_point_popup_flag = 0x7f020113;
        public static final int icon_all = 0x7f020114;
        public static final int icon_ansure = 0x7f020115;
        public static final int icon_arrow = 0x7f020116;
        public static final int icon_but = 0x7f020117;
        public static final int icon_history = 0x7f020118;
        public static final int icon_photos = 0x7f020119;
        public static final int icon_progress_less = 0x7f02011a;
        public static final int icon_progress_more = 0x7f02011b;
        public static final int icon_progressbar = 0x7f02011c;
        public static final int icon_qr_thumb = 0x7f02011d;
        public static final int icon_question = 0x7f02011e;
        public static final int image_seletor_bg = 0x7f02011f;
        public static final int img_advert = 0x7f020120;
        public static final int img_bg = 0x7f020121;
        public static final int img_confirm_btn = 0x7f020122;
        public static final int img_dialog_bg = 0x7f020123;
        public static final int img_dialog_small_btn = 0x7f020124;
        public static final int img_loading_super_bg = 0x7f020125;
        public static final int img_personage = 0x7f020126;
        public static final int img_title_bi = 0x7f020127;
        public static final int img_zhuanpan_middle_content_btn_bg_normal = 0x7f020128;
        public static final int laojiaozi_laodao_sqzj = 0x7f020129;
        public static final int layout_border_corners1 = 0x7f02012a;
        public static final int layout_bottom_boder = 0x7f02012b;
        public static final int layout_template_title_btn_selector = 0x7f02012c;
        public static final int left = 0x7f02012d;
        public static final int lexiaoyao_bg_prize = 0x7f02012e;
        public static final int lexiaoyao_content_bg_begin_selected = 0x7f02012f;
        public static final int lexiaoyao_content_bg_default = 0x7f020130;
        public static final int lexiaoyao_content_bg_default_phone = 0x7f020131;
        public static final int lexiaoyao_content_bg_default_phones = 0x7f020132;
        public static final int lexiaoyao_content_bg_default_title = 0x7f020133;
        public static final int lexiaoyao_content_bg_no_login = 0x7f020134;
        public static final int lexiaoyao_content_btn_normal_cancel = 0x7f020135;
        public static final int lexiaoyao_content_btn_normal_ok_sure = 0x7f020136;
        public static final int lexiaoyao_content_ico_getprize = 0x7f020137;
        public static final int lexiaoyao_content_ico_prize = 0x7f020138;
        public static final int lexiaoyao_content_setting = 0x7f020139;
        public static final int lexiaoyao_ge_num_bg = 0x7f02013a;
        public static final int lexiaoyao_img_score = 0x7f02013b;
        public static final int lexiaoyao_noprize = 0x7f02013c;
        public static final int lexiaoyao_prize = 0x7f02013d;
        public static final int lexiaoyao_prize_bg = 0x7f02013e;
        public static final int lexiaoyao_public_content_btn_normal_again = 0x7f02013f;
        public static final int lexiaoyao_public_content_btn_normal_login = 0x7f020140;
        public static final int lexiaoyao_public_content_btn_normal_share = 0x7f020141;
        public static final int lexiaoyao_public_content_btn_selected_again = 0x7f020142;
        public static final int lexiaoyao_public_content_btn_selected_share = 0x7f020143;
        public static final int lexiaoyao_public_content_btn_selectedl_login = 0x7f020144;
        public static final int lexiaoyao_public_getprize_bg = 0x7f020145;
        public static final int lexiaoyao_public_help_bg = 0x7f020146;
        public static final int lexiaoyao_public_middle_content_btn_normal_back = 0x7f020147;
        public static final int lexiaoyao_public_no_prize_bg = 0x7f020148;
        public static final int line_orderdetails = 0x7f020149;
        public static final int linear_boder = 0x7f02014a;
        public static final int list_btn_arrow_downward = 0x7f02014b;
        public static final int list_btn_arrow_right = 0x7f02014c;
        public static final int list_btn_arrow_up = 0x7f02014d;
        public static final int list_liebiao_b = 0x7f02014e;
        public static final int list_selector = 0x7f02014f;
        public static final int list_title_btn = 0x7f020150;
        public static final int listview_selector = 0x7f020151;
        public static final int loading_h_play = 0x7f020152;
        public static final int loading_jiazai = 0x7f020153;
        public static final int logins_inputblock_ico_password = 0x7f020154;
        public static final int logins_inputblock_ico_phone = 0x7f020155;
        public static final int logout_selector = 0x7f020156;
        public static final int mall_car_btn_normal = 0x7f020157;
        public static final int mall_content_btn_default = 0x7f020158;
        public static final int mall_content_btn_normal = 0x7f020159;
        public static final int mall_content_btn_savel = 0x7f02015a;
        public static final int mall_content_btn_selected = 0x7f02015b;
        public static final int mall_content_icon = 0x7f02015c;
        public static final int mall_content_img = 0x7f02015d;
        public static final int mall_ico_jiejika = 0x7f02015e;
        public static final int mall_ico_xinyonka = 0x7f02015f;
        public static final int mall_ico_zhifubao = 0x7f020160;
        public static final int mall_icon_default = 0x7f020161;
        public static final int mall_list_content_ico = 0x7f020162;
        public static final int mall_list_img = 0x7f020163;
        public static final int mall_list_img_line = 0x7f020164;
        public static final int mall_pay_for_norma = 0x7f020165;
        public static final int mall_pay_for_selected = 0x7f020166;
        public static final int mall_view_right_arrow = 0x7f020167;
        public static final int me_set_yard = 0x7f020168;
        public static final int me_set_yead1 = 0x7f020169;
        public static final int middle = 0x7f02016a;
        public static final int more_help = 0x7f02016b;
        public static final int more_share = 0x7f02016c;
        public static final int moren_pic1 = 0x7f02016d;
        public static final int my_coupon_bottom = 0x7f02016e;
        public static final int myaboutus_content_btn_gray_default = 0x7f02016f;
        public static final int myaboutus_content_btn_gray_selected = 0x7f020170;
        public static final int myaboutus_content_ico_logo = 0x7f020171;
        public static final int mycollect_list_btn_normal = 0x7f020172;
        public static final int mycollect_list_btn_selected = 0x7f020173;
        public static final int mycollect_list_spanner_btn_normal = 0x7f020174;
        public static final int mycollect_list_spanner_icon_selected = 0x7f020175;
        public static final int mydata_banner_bg = 0x7f020176;
        public static final int mydata_banner_bg_line = 0x7f020177;
        public static final int mydata_banner_btn_bg = 0x7f020178;
        public static final int mydata_banner_btn_jiangpin = 0x7f020179;
        public static final int mydata_banner_btn_shoucang = 0x7f02017a;
        public static final int mydata_banner_btn_xiaoxi = 0x7f02017b;
        public static final int mydata_content_bg_label = 0x7f02017c;
        public static final int mydata_content_bg_label_9 = 0x7f02017d;
        public static final int mydata_content_bg_label_add = 0x7f02017e;
        public static final int mydata_list_ico_man = 0x7f02017f;
        public static final int mydata_list_ico_woman = 0x7f020180;
        public static final int nav_back_btn_selector = 0x7f020181;
        public static final int nav_back_normal = 0x7f020182;
        public static final int nav_back_pressed = 0x7f020183;
        public static final int nav_btn_back_left = 0x7f020184;
        public static final int no_collection = 0x7f020185;
        public static final int no_pic_bg = 0x7f020186;
        public static final int nottouch_button = 0x7f020187;
        public static final int orderdetail_btn_normal = 0x7f020188;
        public static final int orderdetail_btn_normal2 = 0x7f020189;
        public static final int orderdetail_btn_pressed = 0x7f02018a;
        public static final int orderdetail_btn_pressed2 = 0x7f02018b;
        public static final int orderlist_btn_normal = 0x7f02018c;
        public static final int orderlist_btn_normal2 = 0x7f02018d;
        public static final int orderlist_btn_pressed = 0x7f02018e;
        public static final int orderlist_btn_pressed2 = 0x7f02018f;
        public static final int pay_icon_failure = 0x7f020190;
        public static final int pay_icon_submit = 0x7f020191;
        public static final int pay_icon_success = 0x7f020192;
        public static final int pay_icon_warn = 0x7f020193;
        public static final int peidui_public_middle_content_img_normal = 0x7f020194;
        public static final int personalhome_message_reminder = 0x7f020195;
        public static final int play_btn_normal = 0x7f020196;
        public static final int play_btn_pressed = 0x7f020197;
        public static final int play_gesture_backoff = 0x7f020198;
        public static final int play_gesture_forward = 0x7f020199;
        public static final int play_gesture_quiet = 0x7f02019a;
        public static final int play_gesture_voice = 0x7f02019b;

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

        public static final int umeng_socialize_light_bar_bg_pad=0x7f0202f1;
        public static final int umeng_socialize_location_grey=0x7f0202f2;
        public static final int umeng_socialize_location_ic=0x7f0202f3;
        public static final int umeng_socialize_location_mark=0x7f0202f4;
        public static final int umeng_socialize_location_off=0x7f0202f5;
        public static final int umeng_socialize_location_on=0x7f0202f6;
        public static final int umeng_socialize_nav_bar_bg=0x7f0202f7;
        public static final int umeng_socialize_nav_bar_bg_pad=0x7f0202f8;
        public static final int umeng_socialize_oauth_check=0x7f0202f9;
        public static final int umeng_socialize_oauth_check_off=0x7f0202fa;
        public static final int umeng_socialize_oauth_check_on=0x7f0202fb;
        public static final int umeng_socialize_pulltorefresh_arrow=0x7f0202fc;
        public static final int umeng_socialize_pv=0x7f0202fd;
        public static final int umeng_socialize_qq_login=0x7f0202fe;
        public static final int umeng_socialize_qq_off=0x7f0202ff;
        public static final int umeng_socialize_qq_on=0x7f020300;
        public static final int umeng_socialize_qzone_off=0x7f020301;
        public static final int umeng_socialize_qzone_on=0x7f020302;
        public static final int umeng_socialize_refersh=0x7f020303;
        public static final int umeng_socialize_renren_off=0x7f020304;
        public static final int umeng_socialize_renren_on=0x7f020305;
        public static final int umeng_socialize_search_icon=0x7f020306;
        public static final int umeng_socialize_shape_bt=0x7f020307;
        public static final int umeng_socialize_shape_cyan=0x7f020308;
        public static final int umeng_socialize_shape_hollow_grey=0x7f020309;
        public static final int umeng_socialize_shape_red=0x7f02030a;
        public static final int umeng_socialize_shape_solid_black=0x7f02030b;
        public static final int umeng_socialize_shape_solid_grey=0x7f02030c;
        public static final int umeng_socialize_shape_yellow=0x7f02030d;
        public static final int umeng_socialize_share_music=0x7f02030e;
        public static final int umeng_socialize_share_pic=0x7f02030f;
        public static final int umeng_socialize_share_to_button=0x7f020310;
        public static final int umeng_socialize_share_transparent_corner=0x7f020311;
        public static final int umeng_socialize_share_video=0x7f020312;
        public static final int umeng_socialize_shareboard_item_background=0x7f020313;
        public static final int umeng_socialize_sidebar_normal=0x7f020314;
        public static final int umeng_socialize_sidebar_selected=0x7f020315;
        public static final int umeng_socialize_sidebar_selector=0x7f020316;
        public static final int umeng_socialize_sina_off=0x7f020317;
        public static final int umeng_socialize_sina_on=0x7f020318;
        public static final int umeng_socialize_slate_bg=0x7f020319;
        public static final int umeng_socialize_sms=0x7f02031a;
        public static final int umeng_socialize_sms_off=0x7f02031b;
        public static final int umeng_socialize_switchbutton_bottom=0x7f02031c;
        public static final int umeng_socialize_switchbutton_btn_pressed=0x7f02031d;
        public static final int umeng_socialize_switchbutton_btn_unpressed=0x7f02031e;
        public static final int umeng_socialize_switchbutton_frame=0x7f02031f;
        public static final int umeng_socialize_switchbutton_mask=0x7f020320;
        public static final int umeng_socialize_switchimage_choose=0x7f020321;
        public static final int umeng_socialize_switchimage_unchoose=0x7f020322;
        public static final int umeng_socialize_title_back_bt=0x7f020323;
        public static final int umeng_socialize_title_back_bt_normal=0x7f020324;
        public static final int umeng_socialize_title_back_bt_selected=0x7f020325;
        public static final int umeng_socialize_title_right_bt=0x7f020326;
        public static final int umeng_socialize_title_right_bt_normal=0x7f020327;
        public static final int umeng_socialize_title_right_bt_selected=0x7f020328;
        public static final int umeng_socialize_title_tab_button_left=0x7f020329;
        public static final int umeng_socialize_title_tab_button_right=0x7f02032a;
        public static final int umeng_socialize_title_tab_left_normal=0x7f02032b;
        public static final int umeng_socialize_title_tab_left_pressed=0x7f02032c;
        public static final int umeng_socialize_title_tab_right_normal=0x7f02032d;
        public static final int umeng_socialize_title_tab_right_pressed=0x7f02032e;
        public static final int umeng_socialize_twitter=0x7f02032f;
        public static final int umeng_socialize_twitter_off=0x7f020330;
        public static final int umeng_socialize_tx_off=0x7f020331;
        public static final int umeng_socialize_tx_on=0x7f020332;
        public static final int umeng_socialize_ucenter_hbg=0x7f020333;
        public static final int umeng_socialize_wechat=0x7f020334;
        public static final int umeng_socialize_wechat_gray=0x7f020335;
        public static final int umeng_socialize_window_shadow_pad=0x7f020336;
        public static final int umeng_socialize_wxcircle=0x7f020337;
        public static final int umeng_socialize_wxcircle_gray=0x7f020338;
        public static final int umeng_socialize_x_button=0x7f020339;
        public static final int umeng_socialize_yixin=0x7f02033a;
        public static final int umeng_socialize_yixin_circle=0x7f02033b;
        public static final int umeng_socialize_yixin_circle_gray=0x7f02033c;
        public static final int umeng_socialize_yixin_gray=0x7f02033d;
        public static final int ump_allpage_prompt_bg=0x7f02033e;
        public static final int ump_allpage_prompt_icon=0x7f02033f;
        public static final int ump_allpage_tip_icon=0x7f020340;
        public static final int ump_b001=0x7f020341;
        public static final int ump_b001_bg=0x7f020342;
        public static final int ump_b001_f=0x7f020343;
        public static final int ump_b002=0x7f020344;
        public static final int ump_b002_bg=0x7f020345;
        public static final int ump_b003=0x7f020346;
        public static final int ump_b003_bg=0x7f020347;
        public static final int ump_b003_f=0x7f020348;
        public static final int ump_b004=0x7f020349;
        public static final int ump_b004_bg=0x7f02034a;
        public static final int ump_b004_f=0x7f02034b;
        public static final int ump_b005=0x7f02034c;
        public static final int ump_b005_bg=0x7f02034d;
        public static final int ump_b005_f=0x7f02034e;
        public static final int ump_b006=0x7f02034f;
        public static final int ump_b006_bg=0x7f020350;
        public static final int ump_b007=0x7f020351;
        public static final int ump_b007_bg=0x7f020352;
        public static final int ump_b007_f=0x7f020353;
        public static final int ump_b008=0x7f020354;
        public static final int ump_b008_bg=0x7f020355;
        public static final int ump_b008_f=0x7f020356;
        public static final int ump_b009=0x7f020357;
        public static final int ump_b009_bg=0x7f020358;
        public static final int ump_b009_f=0x7f020359;
        public static final int ump_b010=0x7f02035a;
        public static final int ump_b010_bg=0x7f02035b;
        public static final int ump_b011=0x7f02035c;
        public static final int ump_b011_bg=0x7f02035d;
        public static final int ump_b012=0x7f02035e;
        public static final int ump_b012_bg=0x7f02035f;
        public static final int ump_b012_f=0x7f020360;
        public static final int ump_b014=0x7f020361;
        public static final int ump_b014_bg=0x7f020362;
        public static final int ump_b014_f=0x7f020363;
        public static final int ump_b015=0x7f020364;
        public static final int ump_b015_bg=0x7f020365;
        public static final int ump_b015_f=0x7f020366;
        public static final int ump_background_info=0x7f020367;
        public static final int ump_background_popup=0x7f020368;
        public static final int ump_bottom_logo=0x7f020369;
        public static final int ump_btn_default_normal=0x7f02036a;
        public static final int ump_checkbox_focus=0x7f02036b;
        public static final int ump_checkbox_normal=0x7f02036c;
        public static final int ump_cvv2_tip=0x7f02036d;
        public static final int ump_edit_bg_focus=0x7f02036e;
        public static final int ump_edit_bg_normal=0x7f02036f;
        public static final int ump_edit_bg_unable=0x7f020370;
        public static final int ump_forward_btn_forcus=0x7f020371;
        public static final int ump_forward_btn_normal=0x7f020372;
        public static final int ump_header_add_btn_normal=0x7f020373;
        public static final int ump_header_back_btn_forcus=0x7f020374;
        public static final int ump_header_back_btn_normal=0x7f020375;
        public static final int ump_header_bg=0x7f020376;
        public static final int ump_header_logo=0x7f020377;
        public static final int ump_header_more_btn_normal=0x7f020378;
        public static final int ump_header_more_btn_touch=0x7f020379;
        public static final int ump_help_arrow_off=0x7f02037a;
        public static final int ump_help_lable_on_bg=0x7f02037b;
        public static final int ump_history_bg_normal=0x7f02037c;
        public static final int ump_history_bg_on=0x7f02037d;
        public static final int ump_icon=0x7f02037e;
        public static final int ump_iocn_delete=0x7f02037f;
        public static final int ump_key_bj=0x7f020380;
        public static final int ump_key_button_backspace=0x7f020381;
        public static final int ump_key_button_sure_down=0x7f020382;
        public static final int ump_key_button_sure_normall=0x7f020383;
        public static final int ump_key_num_down=0x7f020384;
        public static final int ump_key_num_normal=0x7f020385;
        public static final int ump_key_tobig_number=0x7f020386;
        public static final int ump_line=0x7f020387;
        public static final int ump_line_1=0x7f020388;
        public static final int ump_line_h=0x7f020389;
        public static final int ump_logo_loading_center=0x7f02038a;
        public static final int ump_main_progressbar=0x7f02038b;
        public static final int ump_more_about=0x7f02038c;
        public static final int ump_more_arrow_down=0x7f02038d;
        public static final int ump_more_arrow_up=0x7f02038e;
        public static final int ump_more_bg_normal=0x7f02038f;
        public static final int ump_more_bg_touch=0x7f020390;
        public static final int ump_more_cooporation=0x7f020391;
        public static final int ump_more_questions=0x7f020392;
        public static final int ump_more_support_banks=0x7f020393;
        public static final int ump_more_title_bg=0x7f020394;
        public static final int ump_orderdetail_divideline=0x7f020395;
        public static final int ump_otherbank=0x7f020396;
        public static final int ump_otherbank_bg=0x7f020397;
        public static final int ump_page_bg=0x7f020398;
        public static final int ump_pay_success=0x7f020399;
        public static final int ump_qucikpay_bg=0x7f02039a;
        public static final int ump_qucikpay_btn_sms_disable=0x7f02039b;
        public static final int ump_qucikpay_btn_sms_down=0x7f02039c;
        public static final int ump_qucikpay_btn_sms_normal=0x7f02039d;
        public static final int ump_qucikpay_line_list=0x7f02039e;
        public static final int ump_sdk_loading1=0x7f02039f;
        public static final int ump_sdk_loading10=0x7f0203a0;
        public static final int ump_sdk_loading11=0x7f0203a1;
        public static final int ump_sdk_loading2=0x7f0203a2;
        public static final int ump_sdk_loading3=0x7f0203a3;
        public static final int ump_sdk_loading4=0x7f0203a4;
        public static final int ump_sdk_loading5=0x7f0203a5;
        public static final int ump_sdk_loading6=0x7f0203a6;
        public static final int ump_sdk_loading7=0x7f0203a7;
        public static final int ump_sdk_loading8=0x7f0203a8;
        public static final int ump_sdk_loading9=0x7f0203a9;
        public static final int ump_sdk_loading_bg=0x7f0203aa;
        public static final int ump_select_bank_line_focal=0x7f0203ab;
        public static final int ump_select_bank_line_normal=0x7f0203ac;
        public static final int ump_selectdate_btn_down=0x7f0203ad;
        public static final int ump_selectdate_btn_normal=0x7f0203ae;
        public static final int ump_union_f=0x7f0203af;
        public static final int update_hint=0x7f0203b0;
        public static final int usericon_bg=0x7f0203b1;
        public static final int viceo_contral_bg=0x7f0203b2;
        public static final int video_back=0x7f0203b3;
        public static final int video_btn_broadcast=0x7f0203b4;
        public static final int video_btn_mute_verticalscreen=0x7f0203b5;
        public static final int video_btn_next_normal=0x7f0203b6;
        public static final int video_btn_next_selected=0x7f0203b7;
        public static final int video_btn_pause=0x7f0203b8;
        public static final int video_btn_pause_normal=0x7f0203b9;
        public static final int video_btn_pause_selected=0x7f0203ba;
        public static final int video_btn_play_normal=0x7f0203bb;
        public static final int video_btn_play_selected=0x7f0203bc;
        public static final int video_btn_scaling=0x7f0203bd;
        public static final int video_btn_up_normal=0x7f0203be;
        public static final int video_btn_up_selected=0x7f0203bf;
        public static final int video_btn_voice_verticalscreen=0x7f0203c0;
        public static final int video_detail_contont_selector=0x7f0203c1;
        public static final int video_detail_first_bg=0x7f0203c2;
        public static final int video_details_approva_bg=0x7f0203c3;
        public static final int video_details_approval_default=0x7f0203c4;
        public static final int video_details_approval_selected=0x7f0203c5;
        public static final int video_details_content_tab_default=0x7f0203c6;
        public static final int video_details_content_tab_line=0x7f0203c7;
        public static final int video_details_content_tab_selected=0x7f0203c8;
        public static final int video_details_first_lead_bg=0x7f0203c9;
        public static final int video_details_like_default=0x7f0203ca;
        public static final int video_details_like_selected=0x7f0203cb;
        public static final int video_details_pop_bg=0x7f0203cc;
        public static final int video_details_pop_like_bg=0x7f0203cd;
        public static final int video_details_share_default=0x7f0203ce;
        public static final int video_error=0x7f0203cf;
        public static final int video_isseed_bg=0x7f0203d0;
        public static final int video_list_content_wire=0x7f0203d1;
        public static final int video_nav_back_normal=0x7f0203d2;
        public static final int video_next_btn_style=0x7f0203d3;
        public static final int video_numberseekbar_background=0x7f0203d4;
        public static final int video_pause_btn_style=0x7f0203d5;
        public static final int video_play_btn_style=0x7f0203d6;
        public static final int video_player_default_bg=0x7f0203d7;
        public static final int video_pre_btn_style=0x7f0203d8;
        public static final int video_progress_normal=0x7f0203d9;
        public static final int video_progress_selected=0x7f0203da;
        public static final int video_thumb_bar=0x7f0203db;
        public static final int video_thumb_normal=0x7f0203dc;
        public static final int video_thumb_selected=0x7f0203dd;
        public static final int videodetails_content_video_quanping=0x7f0203de;
        public static final int videodetails_content_video_tuichuquanping=0x7f0203df;
        public static final int vip_checkbox_default=0x7f0203e0;
        public static final int vip_checkbox_selected=0x7f0203e1;
        public static final int vip_head_dafult_bg=0x7f0203e2;
        public static final int vip_regist_btn=0x7f0203e3;
        public static final int vip_register_bg=0x7f0203e4;
        public static final int vip_register_btn_default=0x7f0203e5;
        public static final int vip_register_btn_selected=0x7f0203e6;
        public static final int vip_register_clear=0x7f0203e7;
        public static final int vip_register_email=0x7f0203e8;
        public static final int vip_register_message=0x7f0203e9;
        public static final int vip_register_nickname=0x7f0203ea;
        public static final int vip_register_phone=0x7f0203eb;
        public static final int vip_register_pwd=0x7f0203ec;
        public static final int vpi__tab_indicator=0x7f0203ed;
        public static final int w_add_bank_drawable=0x7f0203ee;
        public static final int w_back_right=0x7f0203ef;
        public static final int w_background_color_selector=0x7f0203f0;
        public static final int w_balace_help=0x7f0203f1;
        public static final int w_bank_drawable=0x7f0203f2;
        public static final int w_bank_icon=0x7f0203f3;
        public static final int w_bank_mohu=0x7f0203f4;
        public static final int w_button_shape=0x7f0203f5;
        public static final int w_circle_red=0x7f0203f6;
        public static final int w_content_btn_link_01=0x7f0203f7;
        public static final int w_content_ico_delete=0x7f0203f8;
        public static final int w_content_icon=0x7f0203f9;
        public static final int w_content_pop_download_bank=0x7f0203fa;
        public static final int w_content_spanner_more=0x7f0203fb;
        public static final int w_coupon_top_back=0x7f0203fc;
        public static final int w_coupon_top_img=0x7f0203fd;
        public static final int w_coupon_top_share=0x7f0203fe;
        public static final int w_coupon_toptxt_color_selector=0x7f0203ff;
        public static final int w_data_error=0x7f020400;
        public static final int w_dialog_background=0x7f020401;
        public static final int w_dialog_no=0x7f020402;
        public static final int w_dialog_ok=0x7f020403;
        public static final int w_dialog_yes=0x7f020404;
        public static final int w_dianjil=0x7f020405;
        public static final int w_dianjir=0x7f020406;
        public static final int w_getcoupon_btn=0x7f020407;
        public static final int w_getcoupon_btn_dianji=0x7f020408;
        public static final int w_gold=0x7f020409;
        public static final int w_goods_pay_color=0x7f02040a;
        public static final int w_gridpassword_bg=0x7f02040b;
        public static final int w_help=0x7f02040c;
        public static final int w_home_gold_selector=0x7f02040d;
        public static final int w_home_nav_logo=0x7f02040e;
        public static final int w_home_withdrawl_selector=0x7f02040f;
        public static final int w_ic_pulltorefresh_arrow=0x7f020410;
        public static final int w_ic_pulltorefresh_arrow_up=0x7f020411;
        public static final int w_icon_more=0x7f020412;
        public static final int w_img_circulation=0x7f020413;
        public static final int w_morenl=0x7f020414;
        public static final int w_morenr=0x7f020415;
        public static final int w_mywallet_img=0x7f020416;
        public static final int w_nodata_coupon=0x7f020417;
        public static final int w_nodata_getcoupon_btn_selector=0x7f020418;
        public static final int w_pay_btn_ok_selected=0x7f020419;
        public static final int w_pop_bg_selector_disabled=0x7f02041a;
        public static final int w_pop_bg_selector_nomal=0x7f02041b;
        public static final int w_popu_background_color=0x7f02041c;
        public static final int w_popu_textcolor_selector=0x7f02041d;
        public static final int w_progress_large=0x7f02041e;
        public static final int w_ptr_rotate_arrow=0x7f02041f;
        public static final int w_pwd_delete_icon=0x7f020420;
        public static final int w_pwd_down_icon=0x7f020421;
        public static final int w_pwd_keyboard_drawable=0x7f020422;
        public static final int w_pwd_noright_border=0x7f020423;
        public static final int w_pwd_right_border=0x7f020424;
        public static final int w_pwd_round_border=0x7f020425;
        public static final int w_pwd_top_border=0x7f020426;
        public static final int w_recharge_commit_color=0x7f020427;
        public static final int w_shang=0x7f020428;
        public static final int w_tanchuang_1=0x7f020429;
        public static final int w_tanchuang_2=0x7f02042a;
        public static final int w_tanchuang_3=0x7f02042b;
        public static final int w_textcolor_selector=0x7f02042c;
        public static final int w_tips_bg=0x7f02042d;
        public static final int w_version_background=0x7f02042e;
        public static final int w_version_h_line=0x7f02042f;
        public static final int w_version_v_line=0x7f020430;
        public static final int w_video_nav_back_normal=0x7f020431;
        public static final int w_video_nav_back_selected=0x7f020432;
        public static final int w_yes_bai=0x7f020433;
        public static final int w_yes_red=0x7f020434;
        public static final int wallet_coupon_default_img=0x7f020435;
        public static final int wallet_coupon_outdate_img=0x7f020436;
        public static final int wallet_coupon_outdate_used=0x7f020437;
        public static final int wallet_coupon_share=0x7f020438;
        public static final int wallet_coupon_share_blue_img=0x7f020439;
        public static final int wallet_coupon_share_default_img=0x7f02043a;
        public static final int wallet_coupon_share_gray=0x7f02043b;
        public static final int wallet_nav_back_normal=0x7f02043c;
        public static final int warning_circle=0x7f02043d;
        public static final int warning_sigh=0x7f02043e;
        public static final int welcome=0x7f02043f;
        public static final int wheel_bg=0x7f020440;
        public static final int wheel_val=0x7f020441;
        public static final int wheell_big_bg=0x7f020442;
        public static final int wheell_chuizhi_short=0x7f020443;
        public static final int wheell_horizontal_line=0x7f020444;
        public static final int wheell_red_double_line=0x7f020445;
        public static final int wheell_red_line=0x7f020446;
        public static final int withdrawal_help=0x7f020447;
        public static final int withdrawal_ico=0x7f020448;
        public static final int withdrawal_ico_press=0x7f020449;
        public static final int xlistview_arrow=0x7f02044a;
        public static final int xyzp_back_bg=0x7f02044b;
        public static final int xyzp_circle1=0x7f02044c;
        public static final int xyzp_circle2=0x7f02044d;
        public static final int xyzp_help_bg=0x7f02044e;
        public static final int xyzp_top_left=0x7f02044f;
        public static final int xyzp_top_right=0x7f020450;
        public static final int xyzp_zj=0x7f020451;
        public static final int xyzp_zp_bg=0x7f020452;
        public static final int yellow_tips_btn_bg=0x7f020453;
        public static final int yx_ok_gb=0x7f020454;
        public static final int yx_top_right_more=0x7f020455;
        public static final int zhifubao=0x7f020456;
        public static final int zhuanpan_bg=0x7f020457;
        public static final int zx_code_line=0x7f020458;
    }

    public static final class id {
        public static final int Rela11=0x7f0a010f;
        public static final int Lottery=0x7f0a045b;
        public static final int MyCircleProgress=0x7f0a050a;
        public static final int PhoneCallTask=0x7f0a0616;
        public static final int ab_pull_listview=0x7f0a0526;
        public static final int ab_pull_gridview=0x7f0a0530;
        public static final int ab_refresh=0x7f0a054a;
		public static final int comment_name=2131362816;
		public static final int comment_time=2131362817;
		public static final int comment_message=2131362818;
		public static final int coupon_all_layout=2131363265;
		public static final int coupon_all_img=2131363267;
		public static final int coupon_common_layout=2131363268;
		public static final int coupon_common_img=2131363270;
		public static final int coupon_vouchers_layout=2131363271;
		public static final int coupon_vouchers_img=2131363273;
		public static final int coupon_coupons_layout=2131363274;
		public static final int coupon_coupons_img=2131363276;
		public static final int coupon_enity_layout=2131363277;
		public static final int coupon_enity_img=2131363279;
		public static final int dumpling_share_qq=2131362283;
		public static final int dumpling_share_wx=2131362284;
		public static final int ad_img=2131363442;
		public static final int coupon_outdate_listview=2131363262;
		public static final int coupon_popu=2131363263;
		public static final int coupon_popu_layout=2131363264;
		public static final int coupon_outdate_pulltorefresh=2131363261;
		public static final int coupon_listview=2131363250;
		public static final int coupon_pulltorefresh=2131363249;
		public static final int coupon_top_layout=2131363242;
		public static final int coupon_entity_txt=2131363278;
		public static final int coupon_all_txt=2131363266;
		public static final int coupon_common_txt=2131363269;
		public static final int background=2131362329;
		public static final int coupon_vouchers_txt=2131363272;
		public static final int coupon_coupons_txt=2131363275;
		public static final int game_icon=2131362331;
		public static final int game_arrow=2131362332;
		public static final int game_name=2131362333;
		public static final int game_intro=2131362334;
		public static final int ad_thumb=2131362078;
		public static final int ad_name=2131362079;
		public static final int ad_intro=2131362080;
		public static final int comment_layout=2131362815;
		public static final int costomer_service=2131362828;
		public static final int connect_phone=2131362814;
		public static final int error_frame=2131362083;
		public static final int custom_image=2131362082;
		public static final int banner=2131362246;
		public static final int error_x=2131362084;
		public static final int decode_succeeded=2131361838;
		public static final int decode_failed=2131361837;
		public static final int gone=2131361896;
		public static final int animation=2131361925;
		public static final int all=2131361927;
		public static final int beforeDescendants=2131361928;
		public static final int afterDescendants=2131361929;
		public static final int blocksDescendants=2131361930;
		public static final int disabled=2131361931;
		public static final int alwaysScroll=2131361932;
		public static final int always=2131361906;
		public static final int defaultPosition=2131361909;
		public static final int dayPicker=2131361893;
		public static final int center=2131361800;
		public static final int center_horizontal=2131361798;
		public static final int center_vertical=2131361796;
		public static final int clip_horizontal=2131361803;
		public static final int clip_vertical=2131361802;
		public static final int fill=2131361801;
		public static final int fill_horizontal=2131361799;
		public static final int fill_vertical=2131361797;
		public static final int bottom=2131361793;
		public static final int anyRtl=2131361917;
		public static final int firstStrong=2131361916;
		public static final int auto=2131361903;
		public static final int btn_1=2131361848;
		public static final int et_1=2131361853;
		public static final int btn_2=2131361849;
		public static final int et_2=2131361854;
		public static final int btn_3=2131361850;
		public static final int et_3=2131361855;
		public static final int btn_4=2131361851;
		public static final int et_4=2131361856;
		public static final int btn_5=2131361852;
		public static final int et_5=2131361857;
		public static final int get_verification_code=2131362071;
		public static final int btn_next_regist=2131362043;
		public static final int base_but_right=2131362049;
		public static final int commit=2131362047;
		public static final int explain_check=2131362069;
		public static final int addBank_check_img=2131363317;
		public static final int addBank_check_layout=2131363316;
		public static final int addBank_mohu=2131363319;
		public static final int addBank_Linear=2131363308;
		public static final int addBank_txt=2131363309;
		public static final int addBank_txt_right_img=2131363310;
		public static final int addBank_view1=2131363307;
		public static final int addBank_view2=2131363311;
		public static final int bankXq_img=2131363327;
		public static final int bankXq_cardName=2131363328;
		public static final int bankXq_endNum=2131363329;
		public static final int bankXQ_cardname=2131363330;
		public static final int bankXQ_name=2131363331;
		public static final int bankXQ_cardNum=2131363332;
		public static final int bankXq_num=2131363333;
		public static final int findPassword=2131363342;
		public static final int add_bank_card_layout=2131363231;
		public static final int cash_card_layout=2131363357;
		public static final int cash_card_img=2131363358;
		public static final int confirm=2131362704;
		public static final int cancel=2131362703;
		public static final int btnCall=2131362700;
		public static final int collectionName=2131362696;
		public static final int collectionTime=2131362695;
		public static final int cityName=2131362693;
		public static final int city_layout=2131362692;
		public static final int city=2131362691;
		public static final int btn_GoToMall=2131362685;
		public static final int first_layout=2131362707;
		public static final int bannerLayout=2131362711;
		public static final int banner_gallery=2131362368;
		public static final int content_img1=2131362727;
		public static final int content_img2=2131362728;
		public static final int content_img3=2131362729;
		public static final int btn_share=2131362741;
		public static final int goodsInfoLayout=2131362799;
		public static final int cb_choose=2131362803;
		public static final int goodsDetailBottom=2131362770;
		public static final int goodsWebFragment=2131362772;
		public static final int goodsExpire=2131362773;
		public static final int btn_add_shopping_car=2131362778;
		public static final int btn_shopping=2131362779;
		public static final int cb_select_goods=2131362781;
		public static final int et_comment=2131362792;
		public static final int customerName=2131362565;
		public static final int addressLayout=2131362564;
		public static final int contentLayout=2131362552;
		public static final int commodity_iv_img=2131362634;
		public static final int commodity_tv_title=2131362635;
		public static final int commodity_tv_dh=2131362636;
		public static final int convert_date=2131362639;
		public static final int convert_method=2131362642;
		public static final int express_name=2131362644;
		public static final int freight=2131362652;
		public static final int cb_select_all=2131362876;
		public static final int btn_settlement=2131362878;
		public static final int btn_no_data=2131362406;
		public static final int dialog_big_btn_confirm=2131362481;
		public static final int dialog_view=2131363048;
		public static final int custom_dialog_title=2131363050;
		public static final int custom_dialog_message=2131363051;
		public static final int customer_dialog_cancel=2131363052;
		public static final int customer_dialog_line=2131363053;
		public static final int customer_dialog_ok=2131363054;
		public static final int diaolog_cancel_dumplings=2131362178;
		public static final int diaolog_send_dumplings=2131362179;
		public static final int dialog_getdumpling_img_icon=2131362180;
		public static final int dialog_getdumpling_tv_title=2131362181;
		public static final int dialog_getdumpling_tv_monery=2131362182;
		public static final int dialog_getdumpling_ll_success=2131362183;
		public static final int dialog_getdumpling_tv_left=2131362184;
		public static final int dialog_getdumpling_tv_right=2131362185;
		public static final int dialog_getdumpling_ll_failure=2131362186;
		public static final int dialog_getdumpling_tv_failure_sure=2131362187;
		public static final int dialog_getdumpling_tv_toast_share=2131362188;
		public static final int dialog_getdumpling_tv_close=2131362189;
		public static final int dialog_money_img_icon=2131362190;
		public static final int dialog_money_tv_title=2131362191;
		public static final int dialog_money_tv_toast=2131362200;
		public static final int dialog_money_tv_money=2131362192;
		public static final int dialog_money_tv_close=2131362201;
		public static final int dialog_money_tv_greetingcard=2131362194;
		public static final int dialog_money_img_coupon_small=2131362195;
		public static final int dialog_money_img_coupon_big=2131362196;
		public static final int dialog_money_tv_content=2131362197;
		public static final int dialog_money_tv_left=2131362198;
		public static final int dialog_money_tv_right=2131362199;
		public static final int dialog_money_tv_blessing=2131362193;
		public static final int dialog_jinbi=2131362102;
		public static final int dialog_prize=2131362101;
		public static final int dialog_title=2131362099;
		public static final int btn1=2131361804;
		public static final int btn_versionupdate=2131362489;
		public static final int btn_versioncancle=2131362488;
		public static final int flayout_item=2131362456;
		public static final int button1=2131362466;
		public static final int button2=2131362467;
		public static final int button3=2131362468;
		public static final int cb_delete=2131362095;
		public static final int alert_btn_confirm=2131362103;
		public static final int alert_btn_cancel=2131362104;
		public static final int confirm_button=2131362092;
		public static final int cancel_button=2131362091;
		public static final int content_text=2131362090;
		public static final int dialog_small_btn_confirm=2131362482;
		public static final int dialog_small_btn_confirm_text=2131362483;
		public static final int dialog_small_btn_cancel=2131362484;
		public static final int dialog_small_btn_cancel_text=2131362485;
		public static final int contentEdit=2131362561;
		public static final int cancelBtn=2131362554;
		public static final int dumpling_title_right_tv=2131361809;
		public static final int cash_state_number=2131362270;
		public static final int cash_share_my_wallet=2131362264;
		public static final int cash_share_once_more=2131362263;
		public static final int add_jifen=2131363167;
		public static final int cash_share_wx_one=2131362265;
		public static final int cash_share_qq_one=2131362266;
		public static final int cash_share_wx=2131362267;
		public static final int cash_share_qq=2131362268;
		public static final int bottom_viewpager=2131363139;
		public static final int email_submit_btn=2131363172;
		public static final int flying_bird_web=2131361985;
		public static final int controlbar=2131363127;
		public static final int course_main_videoplayview=2131363041;
		public static final int custom_toast=2131362108;
		public static final int day=2131362114;
		public static final int edit=2131362116;
		public static final int birthday=2131361999;
		public static final int et_sexuality=2131361995;
		public static final int et_nickname=2131361993;
		public static final int btn_regist=2131362010;
		public static final int btn_login=2131362009;
		public static final int forget_pwd_tv=2131361978;
		public static final int eye_btn=2131361982;
		public static final int btn_lookalladdress=2131362682;
		public static final int btn_clear_search=2131362676;
		public static final int et_consult_content=2131362673;
		public static final int btn_lookorder=2131362669;
		public static final int btn_payfor=2131362667;
		public static final int cb_jiejika=2131362664;
		public static final int cb_xinyongka=2131362663;
		public static final int cb_alipay=2131362666;
		public static final int dumpling_title_left_btn_img=2131361806;
		public static final int dumpling_title_left_tv=2131361807;
		public static final int dumpling_title_right_btn_treaty=2131361808;
		public static final int dumpling_title_middle_tv=2131361810;
		public static final int dumpling_card_photo=2131362143;
		public static final int dumpling_card_refresh=2131362144;
		public static final int dumpling_card_congratulation=2131362145;
		public static final int dumpling_card_send=2131362146;
		public static final int btn_send_dumplings=2131362148;
		public static final int dumpling_make_ge=2131362247;
		public static final int dumpling_make_geNum_EditText=2131362248;
		public static final int dumpling_make_yuan=2131362249;
		public static final int dumpling_make_yuanSum_EditText=2131362250;
		public static final int dumpling_make_messageEditText=2131362251;
		public static final int dumpling_make_messageNum_EditText=2131362252;
		public static final int dumpling_make_yuanSum_TV=2131362253;
		public static final int dumpling_make_payButton=2131362254;
		public static final int dumpling_make_have_network=2131362256;
		public static final int dumpling_make_person=2131362258;
		public static final int dumpling_make_main_moneyLayout=2131362259;
		public static final int dumpling_make_main_money=2131362260;
		public static final int dumpling_make_main_cardLayout=2131362261;
		public static final int dumpling_make_main_card=2131362262;
		public static final int float_toupiao=2131362286;
		public static final int game_list=2131362442;
		public static final int goodsScrollView=2131362733;
		public static final int center_layout=2131361986;
		public static final int commodity_tv_more=2131362902;
		public static final int et_search_goods=2131362899;
		
		public static final int confirm_btn=2131362209;
		public static final int cancle_btn=2131362206;


		public static final int account_balance=2131363198;
		public static final int account_balance_red_Layout=2131363199;
		public static final int account_balance_left=2131363200;
		public static final int account_balance_right_red_dot=2131363201;
		public static final int account_balance_right_img=2131363202;
		public static final int account_balance_text=2131363203;

		public static final int back=2131363184;
		public static final int cancle=2131363185;

		public static final int action_rules_web=2131362132;
		public static final int dumpling_card_complete_again=2131362168;
		public static final int dumpling_card_complete_share=2131362169;

		public static final int action_rules_pro=2131362131;

		public static final int actionweb_web=2131362134;

		public static final int actionweb_pro=2131362133;

		public static final int dumpling_card_photo_seletor=2131362161;
		public static final int dumpling_card_photo_seletor_img=2131362281;
		public static final int action_settings=2131363459;

		public static final int activies1=2131362362;
		public static final int activies2=2131362363;
		public static final int activies_ll=2131362361;
		public static final int activities_list=2131361946;
		public static final int activities_list_pull=2131361945;
		public static final int activity_coupon_list_list=2131361970;
		public static final int activity_coupon_list_nullText=2131361968;
		public static final int activity_coupon_list_pull=2131361969;
		public static final int activity_no_content=2131361944;
		public static final int activity_receive_icon=2131362162;
		public static final int activity_receive_left=2131362164;
		public static final int activity_receive_number=2131362167;
		public static final int activity_receive_prompt_title=2131362163;
		public static final int activity_receive_right=2131362165;
		public static final int activity_receive_wallet=2131362166;
		public static final int addBankOK_Button=2131363318;
		public static final int addbank_Name_EditText=2131363315;
		public static final int addbank_Num_EditText=2131363313;
		public static final int addbank_cardNum=2131363312;
		public static final int addbank_name=2131363314;
		public static final int address=2131362110;
		public static final int addresslist=2131362574;
		public static final int adverImg=2131362356;
		public static final int advertview=2131362573;
		public static final int answer=2131362607;
		public static final int auto_focus=2131361843;
		public static final int baidumap_routeroad_detailfl=2131361950;
		public static final int baidumap_routeroad_drivetitle=2131361948;
		public static final int baidumap_routeroad_trasittitle=2131361947;
		public static final int baidumap_routeroad_walktitle=2131361949;
		public static final int baldetail_help=2131363221;
		public static final int baldetail_help_layout=2131363219;
		public static final int baldetail_help_layouttwo=2131363222;
		public static final int baldetail_listview=2131363225;
		public static final int baldetail_money=2131363228;
		public static final int baldetail_prompt=2131363220;
		public static final int baldetail_prompttwo=2131363223;
		public static final int baldetail_pulltorefresh=2131363224;
		public static final int baldetail_time=2131363227;
		public static final int baldetail_title=2131363226;
		public static final int bankSelect_itemTv=2131363232;
		public static final int bank_name=2131363234;
		public static final int bank_name_img=2131363235;
		public static final int bank_nameo_layout=2131363233;
		public static final int bank_select_listView=2131363320;
		public static final int banner_viewpager=2131362712;
		public static final int bg=2131362421;
		public static final int bottom_mask=2131362516;
		public static final int btn=2131362205;
		public static final int btn2=2131362111;
		public static final int btnFirstActivity=2131362626;
		public static final int btnGoToMall=2131362833;
		public static final int btnMyCollections=2131362625;
		public static final int btnMyMall=2131362624;
		public static final int btnSure=2131362868;
		public static final int btn_1px=2131362312;
		public static final int btn_message=2131362450;
		public static final int btn_save=2131362572;
		public static final int btn_set_default=2131362571;
		public static final int btn_show_off=2131362278;
		public static final int btn_treasure_chest=2131362060;
		public static final int capture_containter=2131362511;
		public static final int capture_crop_layout=2131362514;
		public static final int capture_preview=2131362512;
		public static final int capture_scan_line=2131362515;
		public static final int cards=2131361819;
		public static final int cash_check=2131362272;
		public static final int cash_down_img=2131362130;
		public static final int cash_go_on=2131362271;
		public static final int cash_middle_ll=2131362120;
		public static final int cash_star=2131362269;
		public static final int cash_state_description=2131362121;
		public static final int cash_status_expired_after_inflate=2131362129;
		public static final int cash_status_expired_inflate=2131362128;
		public static final int cash_status_not_send_after_inflate=2131362137;
		public static final int cash_status_not_send_inflate=2131362136;
		public static final int cash_status_share_after_inflate=2131362123;
		public static final int cash_status_share_inflate=2131362122;
		public static final int cash_status_star_after_inflate=2131362125;
		public static final int cash_status_star_inflate=2131362124;
		public static final int cash_status_success_after_inflate=2131362127;
		public static final int cash_status_success_inflate=2131362126;
		public static final int cash_up_img=2131362118;
		public static final int cash_user_phone=2131362119;
		public static final int cb_delete_shop=2131362633;
		public static final int change_newpsw=2131361959;
		public static final int change_oldpsw=2131361958;
		public static final int change_verifypsw=2131361960;
		public static final int circle=2131361846;
		public static final int collect_img=2131362507;
		public static final int collection_catalogue=2131361961;
		public static final int collection_list=2131361965;
		public static final int collectiondelete=2131361966;
		public static final int com_facebook_login_activity_progress_bar=2131362976;
		public static final int complete=2131361984;
		public static final int confirm_pwd_et=2131363182;
		public static final int consent=2131362074;
		public static final int consultlist=2131362602;
		public static final int content=2131362441;
		public static final int contentBtnLayout=2131362553;
		public static final int copy_text_btn=2131362534;
		public static final int copy_url=2131362538;
		public static final int copyright=2131362437;
		public static final int coupons_layout=2131363213;
		public static final int coupons_layout_img=2131363216;
		public static final int coupons_layout_txt=2131363217;
		public static final int coupons_txt=2131363215;
		public static final int coupons_txt_Layout=2131363214;
		public static final int create_time=2131362846;
		public static final int cube_views_load_more_default_footer_text_view=2131363287;
		public static final int curl=2131361820;
		public static final int date=2131362109;
		public static final int decode=2131361836;
		public static final int dialog_content=2131362443;
		public static final int dumpling_make_main_friend=2131362257;
		public static final int dumpling_make_no_network=2131362255;
		public static final int dumpling_title_layout=2131361805;
		public static final int email=2131361997;
		public static final int email_edit=2131363171;
		public static final int et_changeemail=2131361951;
		public static final int et_changenickname=2131361952;
		public static final int et_feedback_about=2131361973;
		public static final int et_feedback_email=2131361972;
		public static final int et_leavemessage=2131362598;
		public static final int et_shop_num=2131362835;
		public static final int et_unit_name=2131362622;
		public static final int evaluation_list=2131362608;
		public static final int fade=2131361829;
		public static final int fan=2131361826;
		public static final int find_email=2131363158;
		public static final int find_phone=2131363157;
		public static final int find_sms=2131363177;
		public static final int flip=2131361822;
		public static final int float_tip=2131362152;
		public static final int fly=2131361823;
		public static final int footer_more=2131362175;
		public static final int footer_progress=2131362176;
		public static final int fragment_layout=2131363196;
		public static final int frame_first_video=2131362393;
		public static final int framelayout1=2131362403;
		public static final int full_screen=2131363134;
		public static final int fullscreen=2131361845;
		public static final int gallery_prize=2131362057;
		public static final int get_code=2131363178;
		public static final int good_commit_order=2131363292;
		public static final int good_commit_parent=2131363291;
		public static final int good_price_txt=2131363289;
		public static final int good_recharge_index=2131363288;
		public static final int goods_balance_money_txt=2131363296;
		public static final int tv_phone=0x7f0a03c1;
		public static final int tv_popuwindow=0x7f0a04fb;
		public static final int tv_price=0x7f0a03e0;
		public static final int tv_price_intro=0x7f0a02c2;
		public static final int tv_price_time=0x7f0a02c3;
		public static final int tv_pricedetail_address=0x7f0a00ec;
		public static final int tv_pricedetail_contacts=0x7f0a00ea;
		public static final int tv_pricedetail_intro=0x7f0a00e6;
		public static final int tv_pricedetail_mode=0x7f0a00e9;
		public static final int tv_pricedetail_phone=0x7f0a00eb;
		public static final int tv_pricedetail_remark=0x7f0a00ee;
		public static final int tv_pricedetail_state=0x7f0a00e8;
		public static final int tv_pricedetail_time=0x7f0a00e7;
		public static final int tv_pricedetail_weektime=0x7f0a00ed;
		public static final int tv_prize_empty=0x7f0a00f0;
		public static final int tv_prizes_num=0x7f0a010a;
		public static final int tv_product_number2=0x7f0a051d;
		public static final int tv_prompt=0x7f0a0338;
		public static final int tv_purchasing=0x7f0a03b9;
		public static final int tv_restriction=0x7f0a03df;
		public static final int tv_rosters=0x7f0a010d;
		public static final int tv_sales=0x7f0a03b8;
		public static final int tv_score=0x7f0a020c;
		public static final int tv_score_pay=0x7f0a0369;
		public static final int tv_second=0x7f0a03a1;
		public static final int tv_secondkill_goodsname=0x7f0a03f1;
		public static final int tv_secondkill_price=0x7f0a03f2;
		public static final int tv_seconds_kill=0x7f0a039c;
		public static final int tv_service=0x7f0a03be;
		public static final int tv_shipping_name=0x7f0a03f4;
		public static final int tv_shop_message=0x7f0a036c;
		public static final int tv_shop_minus=0x7f0a031d;
		public static final int tv_shop_num=0x7f0a03e4;
		public static final int tv_shop_nums=0x7f0a03e1;
		public static final int tv_shop_plus=0x7f0a031f;
		public static final int tv_shop_state=0x7f0a03cc;
		public static final int tv_shopcar_num=0x7f0a03d9;
		public static final int tv_state=0x7f0a02c4;
		public static final int tv_status=0x7f0a029b;
		public static final int tv_submit2=0x7f0a051e;
		public static final int tv_subtitle=0x7f0a03f7;
		public static final int tv_subtotal=0x7f0a03e3;
		public static final int tv_text_num=0x7f0a0372;
		public static final int tv_ticket_num=0x7f0a01f8;
		public static final int tv_ticket_num2=0x7f0a01fe;
		public static final int tv_time=0x7f0a03f9;
		public static final int tv_title=0x7f0a00d4;
		public static final int tv_totalPrice=0x7f0a0364;
		public static final int tv_total_price=0x7f0a043f;
		public static final int tv_totoal_goods_num=0x7f0a03d0;
		public static final int tv_username=0x7f0a020b;
		public static final int tv_version=0x7f0a0097;
		public static final int tv_versiondescription=0x7f0a02b7;
		public static final int tv_versionname=0x7f0a02b6;
		public static final int tv_virtual_goods=0x7f0a03bb;
		public static final int tv_who_get_dumpling=0x7f0a01ba;
		public static final int tv_winnername=0x7f0a0675;
		public static final int tv_winnerprize=0x7f0a0677;
		public static final int tvfreight=0x7f0a0322;
		public static final int twirl=0x7f0a0026;
		public static final int txt_help=0x7f0a02cc;
		public static final int txt_intro=0x7f0a0524;
		public static final int txt_ljb=0x7f0a0522;
		public static final int txt_ok=0x7f0a028c;
		public static final int txt_regist_protocol=0x7f0a056c;
		public static final int txt_rule=0x7f0a054c;
		public static final int txt_tips=0x7f0a011b;
		public static final int txt_zan=0x7f0a0548;
		public static final int type_name=0x7f0a0237;
		public static final int umeng_socialize_action_comment_im=0x7f0a046d;
		public static final int umeng_socialize_action_comment_tv=0x7f0a046e;
		public static final int umeng_socialize_action_like_tv=0x7f0a0472;
		public static final int umeng_socialize_action_pv_im=0x7f0a047a;
		public static final int umeng_socialize_action_pv_tv=0x7f0a047b;
		public static final int umeng_socialize_action_share_im=0x7f0a0475;
		public static final int umeng_socialize_action_share_tv=0x7f0a0476;
		public static final int umeng_socialize_action_user_center_im=0x7f0a0478;
		public static final int umeng_socialize_action_user_center_tv=0x7f0a0479;
		public static final int umeng_socialize_alert_body=0x7f0a0483;
		public static final int umeng_socialize_alert_button=0x7f0a0485;
		public static final int umeng_socialize_alert_footer=0x7f0a0484;
		public static final int umeng_socialize_avatar_imv=0x7f0a0462;
		public static final int umeng_socialize_bind_cancel=0x7f0a048c;
		public static final int umeng_socialize_bind_douban=0x7f0a048a;
		public static final int umeng_socialize_bind_no_tip=0x7f0a048b;
		public static final int umeng_socialize_bind_qzone=0x7f0a0486;
		public static final int umeng_socialize_bind_renren=0x7f0a0489;
		public static final int umeng_socialize_bind_sina=0x7f0a0488;
		public static final int umeng_socialize_bind_tel=0x7f0a0487;
		public static final int umeng_socialize_comment_avatar=0x7f0a048f;
		public static final int umeng_socialize_comment_bt=0x7f0a046c;
		public static final int umeng_socialize_comment_item=0x7f0a048d;
		public static final int umeng_socialize_comment_item_content=0x7f0a0491;
		public static final int umeng_socialize_comment_item_has_location=0x7f0a0493;
		public static final int umeng_socialize_comment_item_name=0x7f0a0490;
		public static final int umeng_socialize_comment_item_profile_gp=0x7f0a048e;
		public static final int umeng_socialize_comment_item_time=0x7f0a0492;
		public static final int umeng_socialize_comment_list=0x7f0a049d;
		public static final int umeng_socialize_comment_list_progress=0x7f0a049e;
		public static final int umeng_socialize_comment_more_root=0x7f0a0497;
		public static final int umeng_socialize_comment_write=0x7f0a049c;
		public static final int umeng_socialize_content=0x7f0a0498;
		public static final int umeng_socialize_divider=0x7f0a04e0;
		public static final int umeng_socialize_first_area=0x7f0a04a3;
		public static final int umeng_socialize_first_area_title=0x7f0a04a2;
		public static final int umeng_socialize_follow=0x7f0a04a8;
		public static final int umeng_socialize_follow_check=0x7f0a04a9;
		public static final int umeng_socialize_follow_layout=0x7f0a04ba;
		public static final int umeng_socialize_full_alert_dialog_divider=0x7f0a04a6;
		public static final int umeng_socialize_full_alert_dialog_item_icon=0x7f0a0464;
		public static final int umeng_socialize_full_alert_dialog_item_status=0x7f0a0466;
		public static final int umeng_socialize_full_alert_dialog_item_text=0x7f0a0465;
		public static final int umeng_socialize_funcation_area=0x7f0a046b;
		public static final int umeng_socialize_ic=0x7f0a04d4;
		public static final int umeng_socialize_icon=0x7f0a04dd;
		public static final int umeng_socialize_info=0x7f0a0496;
		public static final int umeng_socialize_like_bt=0x7f0a046f;
		public static final int umeng_socialize_like_bt_progress=0x7f0a0473;
		public static final int umeng_socialize_like_bt_show=0x7f0a0470;
		public static final int umeng_socialize_like_icon=0x7f0a0471;
		public static final int umeng_socialize_line_edit=0x7f0a049b;
		public static final int umeng_socialize_line_serach=0x7f0a047d;
		public static final int umeng_socialize_list_fds=0x7f0a045f;
		public static final int umeng_socialize_list_fds_root=0x7f0a0461;
		public static final int umeng_socialize_list_progress=0x7f0a0460;
		public static final int umeng_socialize_list_recently_fds_root=0x7f0a045e;
		public static final int umeng_socialize_load_error=0x7f0a04d2;
		public static final int umeng_socialize_location_ic=0x7f0a04b1;
		public static final int umeng_socialize_location_progressbar=0x7f0a04b2;
		public static final int umeng_socialize_loginAddr=0x7f0a04d9;
		public static final int umeng_socialize_loginButton=0x7f0a04d8;
		public static final int umeng_socialize_loginNm=0x7f0a04d6;
		public static final int umeng_socialize_login_switch=0x7f0a04d7;
		public static final int umeng_socialize_map=0x7f0a0494;
		public static final int umeng_socialize_map_invisable=0x7f0a0495;
		public static final int umeng_socialize_msg=0x7f0a04de;
		public static final int umeng_socialize_pb=0x7f0a049a;
		public static final int umeng_socialize_platforms_lv=0x7f0a0469;
		public static final int umeng_socialize_platforms_lv_second=0x7f0a046a;
		public static final int umeng_socialize_post_comment_bottom_area=0x7f0a04ad;
		public static final int umeng_socialize_post_comment_edittext=0x7f0a04b4;
		public static final int umeng_socialize_post_comment_fetch_img=0x7f0a04ae;
		public static final int umeng_socialize_post_comment_location=0x7f0a04af;
		public static final int umeng_socialize_post_comment_previewImg=0x7f0a04b0;
		public static final int umeng_socialize_post_comment_titlebar=0x7f0a04ac;
		public static final int umeng_socialize_post_cws_ic=0x7f0a04b5;
		public static final int umeng_socialize_post_cws_selected=0x7f0a04b6;
		public static final int umeng_socialize_post_fetch_image=0x7f0a04c2;
		public static final int umeng_socialize_post_ws_area=0x7f0a04b3;
		public static final int umeng_socialize_progress=0x7f0a0481;
		public static final int umeng_socialize_second_area=0x7f0a04a5;
		public static final int umeng_socialize_second_area_title=0x7f0a04a4;
		public static final int umeng_socialize_share_area=0x7f0a04da;
		public static final int umeng_socialize_share_at=0x7f0a04bc;
		public static final int umeng_socialize_share_bottom_area=0x7f0a04b9;
		public static final int umeng_socialize_share_bt=0x7f0a0474;
		public static final int umeng_socialize_share_config_area=0x7f0a04dc;
		public static final int umeng_socialize_share_edittext=0x7f0a04c0;
		public static final int umeng_socialize_share_info=0x7f0a0468;
		public static final int umeng_socialize_share_location=0x7f0a04bb;
		public static final int umeng_socialize_share_previewImg=0x7f0a04bd;
		public static final int umeng_socialize_share_previewImg_progressbar=0x7f0a04bf;
		public static final int umeng_socialize_share_previewImg_remove=0x7f0a04be;
		public static final int umeng_socialize_share_root=0x7f0a04b7;
		public static final int umeng_socialize_share_titlebar=0x7f0a04b8;
		public static final int umeng_socialize_share_tv=0x7f0a04db;
		public static final int umeng_socialize_share_word_num=0x7f0a04c1;
		public static final int umeng_socialize_shareboard_image=0x7f0a04c7;
		public static final int umeng_socialize_shareboard_pltform_name=0x7f0a04c8;
		public static final int umeng_socialize_spinner_img=0x7f0a04c9;
		public static final int umeng_socialize_spinner_txt=0x7f0a04ca;
		public static final int umeng_socialize_switcher=0x7f0a045d;
		public static final int umeng_socialize_text=0x7f0a0499;
		public static final int umeng_socialize_text_view=0x7f0a0463;
		public static final int umeng_socialize_tipinfo=0x7f0a0482;
		public static final int umeng_socialize_title=0x7f0a0467;
		public static final int umeng_socialize_title_bar_leftBt=0x7f0a04cb;
		public static final int umeng_socialize_title_bar_middleTv=0x7f0a04cc;
		public static final int umeng_socialize_title_bar_middle_tab=0x7f0a04cd;
		public static final int umeng_socialize_title_bar_rightBt=0x7f0a04d0;
		public static final int umeng_socialize_title_bar_rightBt_progress=0x7f0a04d1;
		public static final int umeng_socialize_title_middle_left=0x7f0a04ce;
		public static final int umeng_socialize_title_middle_right=0x7f0a04cf;
		public static final int umeng_socialize_title_tv=0x7f0a04d5;
		public static final int umeng_socialize_titlebar=0x7f0a04a7;
		public static final int umeng_socialize_toggle=0x7f0a04df;
		public static final int umeng_socialize_ucenter_info=0x7f0a04d3;
		public static final int umeng_socialize_user_center_bt=0x7f0a0477;
		public static final int umeng_xp_ScrollView=0x7f0a04a1;
		public static final int underline=0x7f0a0018;
		public static final int updatePayPass_layout=0x7f0a061f;
		public static final int user_phone=0x7f0a0116;
		public static final int username=0x7f0a0267;
		public static final int v_bottom_line=0x7f0a01bc;
		public static final int v_line=0x7f0a019f;
		public static final int v_title_line=0x7f0a041b;
		public static final int verification_code=0x7f0a0118;
		public static final int vertical=0x7f0a006a;
		public static final int verticalSeekBar1=0x7f0a02d9;
		public static final int video1=0x7f0a0249;
		public static final int video1_duration=0x7f0a0254;
		public static final int video1_subhead=0x7f0a0255;
		public static final int video2=0x7f0a024b;
		public static final int video2_duration=0x7f0a0256;
		public static final int video2_subhead=0x7f0a0257;
		public static final int video_back=0x7f0a0536;
		public static final int video_date=0x7f0a052f;
		public static final int video_duration=0x7f0a052d;
		public static final int video_error=0x7f0a0544;
		public static final int video_grid=0x7f0a0529;
		public static final int video_indro=0x7f0a0246;
		public static final int video_indro1=0x7f0a024a;
		public static final int video_indro2=0x7f0a024c;
		public static final int video_jifen=0x7f0a052c;
		public static final int video_ll=0x7f0a0248;
		public static final int video_more=0x7f0a0531;
		public static final int video_name=0x7f0a0521;
		public static final int video_pager=0x7f0a0250;
		public static final int video_player_back_btn=0x7f0a04f9;
		public static final int video_player_back_btn_container=0x7f0a04f8;
		public static final int video_player_controll_bar=0x7f0a04fc;
		public static final int video_player_controll_full_duration=0x7f0a0502;
		public static final int video_player_controll_full_screen=0x7f0a0501;
		public static final int video_player_controll_full_screen_container=0x7f0a0500;
		public static final int video_player_controll_play_btn=0x7f0a04fe;
		public static final int video_player_controll_play_container=0x7f0a04fd;
		public static final int video_player_controll_play_duration=0x7f0a04ff;
		public static final int video_player_controll_playing_progress=0x7f0a0506;
		public static final int video_player_controll_seekbar=0x7f0a0505;
		public static final int video_player_controll_seekbar_container=0x7f0a0503;
		public static final int video_player_cover_view=0x7f0a04f6;
		public static final int video_player_gesture_container=0x7f0a050c;
		public static final int video_player_gesture_container2=0x7f0a0509;
		public static final int video_player_gesture_type_icon=0x7f0a050d;
		public static final int video_player_gesture_type_tip=0x7f0a050e;
		public static final int video_player_gesture_type_tip2=0x7f0a050b;
		public static final int video_player_mask_view=0x7f0a0507;
		public static final int video_player_no_net=0x7f0a050f;
		public static final int video_player_play_btn=0x7f0a0511;
		public static final int video_player_play_btn_mark=0x7f0a0510;
		public static final int video_player_progressbar=0x7f0a0508;
		public static final int video_player_surfaceView=0x7f0a04f5;
		public static final int video_player_title=0x7f0a04fa;
		public static final int video_player_title_bar=0x7f0a04f7;
		public static final int video_programs=0x7f0a0527;
		public static final int video_rec_list=0x7f0a054b;
		public static final int video_subhead=0x7f0a052e;
		public static final int video_thumb=0x7f0a052a;
		public static final int video_view=0x7f0a0534;
		public static final int videoviewholder=0x7f0a0533;
		public static final int viewEnd=0x7f0a0082;
		public static final int viewPager_info=0x7f0a0251;
		public static final int viewStart=0x7f0a0081;
		public static final int view_head_image_selected_container=0x7f0a04ef;
		public static final int view_mainBody=0x7f0a0107;
		public static final int viewpager=0x7f0a0223;
		public static final int visible=0x7f0a0066;
		public static final int visit_url_btn=0x7f0a02e5;
		public static final int vp_graphic=0x7f0a03cb;
		public static final int wallet_call=0x7f0a05a9;
		public static final int wallet_coupon=0x7f0a05a7;
		public static final int wallet_coupon_apply_scope=0x7f0a05b7;
		public static final int wallet_coupon_code=0x7f0a05a8;
		public static final int wallet_coupon_height_layout=0x7f0a05a4;
		public static final int wallet_coupon_img=0x7f0a05b4;
		public static final int wallet_coupon_info=0x7f0a05a5;
		public static final int wallet_coupon_info_bottom_layout=0x7f0a05a6;
		public static final int wallet_coupon_name=0x7f0a05b6;
		public static final int wallet_coupon_name_source=0x7f0a05b5;
		public static final int wallet_coupon_outdate=0x7f0a05bb;
		public static final int wallet_coupon_outdate_staytime=0x7f0a05b3;
		public static final int wallet_coupon_share_background_layout=0x7f0a05b9;
		public static final int wallet_coupon_share_txt=0x7f0a05ba;
		public static final int wallet_coupon_shuoming=0x7f0a05d0;
		public static final int wallet_coupon_shuoming_txt2=0x7f0a05d1;
		public static final int wallet_coupon_time=0x7f0a05b8;
		public static final int wallet_coupon_unuse_layout=0x7f0a05ab;
		public static final int wallet_coupon_unuse_txt=0x7f0a05ac;
		public static final int wallet_coupon_used_layout=0x7f0a05ad;
		public static final int wallet_coupon_used_txt=0x7f0a05ae;
		public static final int wallet_index_layout=0x7f0a0622;
		public static final int wallet_iv_middle_title=0x7f0a0628;
		public static final int wallet_noData=0x7f0a0653;
		public static final int wallet_noData_image=0x7f0a0654;
		public static final int wallet_nodata_coupon_layout=0x7f0a05af;
		public static final int wallet_nodata_coupon_outdate_txt=0x7f0a05b0;
		public static final int wallet_nodata_text1=0x7f0a0655;
		public static final int wallet_nodata_text2=0x7f0a0656;
		public static final int wallet_outdate_nodata_coupon_layout=0x7f0a05bc;
		public static final int wallet_right_layout=0x7f0a0625;
		public static final int wallet_title_left_btn_img=0x7f0a0623;
		public static final int wallet_title_left_tv=0x7f0a0624;
		public static final int wallet_title_middle_right_img=0x7f0a062a;
		public static final int wallet_title_middle_tv=0x7f0a0629;
		public static final int wallet_title_right_btn_img=0x7f0a0626;
		public static final int wallet_title_right_tv=0x7f0a0627;
		public static final int wallet_titleview=0x7f0a0651;
		public static final int wallet_tv_statusbar_room=0x7f0a0621;
		public static final int wallet_view_mainBody=0x7f0a0652;
		public static final int warning_frame=0x7f0a0129;
		public static final int wave=0x7f0a001d;
		public static final int waybill_num=0x7f0a0355;
		public static final int webView=0x7f0a04aa;
		public static final int webViewLoading=0x7f0a0225;
		public static final int webViewTest=0x7f0a011d;
		public static final int web_reLoadView=0x7f0a0226;
		public static final int wechat_title_middle_txt=0x7f0a0657;
		public static final int window_view=0x7f0a0165;
		public static final int withDrawal_actual_money=0x7f0a065b;
		public static final int withDrawal_actual_money_layout=0x7f0a065a;
		public static final int withDrawal_bank_layout=0x7f0a065f;
		public static final int withDrawal_bank_name=0x7f0a0660;
		public static final int withDrawal_commmit=0x7f0a0664;
		public static final int withDrawal_detail_bank_name=0x7f0a0658;
		public static final int withDrawal_detail_commmit=0x7f0a065d;
		public static final int withDrawal_detail_instruction_txt=0x7f0a065c;
		public static final int withDrawal_detail_money=0x7f0a0659;
		public static final int withDrawal_money_instrution=0x7f0a066b;
		public static final int withDrawal_num=0x7f0a065e;
		public static final int withDrawal_record_details_actual_money=0x7f0a0668;
		public static final int withDrawal_record_details_actual_money_layout=0x7f0a0667;
		public static final int withDrawal_record_details_back=0x7f0a066c;
		public static final int withDrawal_record_details_bank_name=0x7f0a0665;
		public static final int withDrawal_record_details_state=0x7f0a066a;
		public static final int withDrawal_record_details_state_layout=0x7f0a0669;
		public static final int withDrawal_record_details_withdrawlmoney=0x7f0a0666;
		public static final int withDrawal_txTemplate1_txt=0x7f0a0661;
		public static final int withDrawal_txTemplate2_txt=0x7f0a0662;
		public static final int withDrawal_txTemplate3_txt=0x7f0a0663;
		public static final int withdrawal_bank_popu=0x7f0a059d;
		public static final int withdrawal_layout=0x7f0a0587;
		public static final int withdrawal_layout_img=0x7f0a0588;
		public static final int withdrawal_record_listview=0x7f0a0670;
		public static final int withdrawal_record_noempty_layout=0x7f0a066d;
		public static final int withdrawal_record_noempty_txt=0x7f0a066e;
		public static final int withdrawal_record_pulltorefresh=0x7f0a066f;
		public static final int withdrawl_bank_listview=0x7f0a059e;
		public static final int wv=0x7f0a0094;
		public static final int wv_event_detail=0x7f0a0205;
		public static final int x=0x7f0a0013;
		public static final int xianchang_ll=0x7f0a02a8;
		public static final int xlistview_footer_content=0x7f0a0679;
		public static final int xlistview_footer_hint_textview=0x7f0a067b;
		public static final int xlistview_footer_progressbar=0x7f0a067a;
		public static final int xlistview_header_arrow=0x7f0a0680;
		public static final int xlistview_header_content=0x7f0a067c;
		public static final int xlistview_header_hint_textview=0x7f0a067e;
		public static final int xlistview_header_text=0x7f0a067d;
		public static final int xlistview_header_time=0x7f0a067f;
		public static final int xlistview_header_progressbar=0x7f0a0681;
		public static final int xlv_event=0x7f0a0206;
		public static final int xlv_myapply=0x7f0a029d;
		public static final int xlv_mycollect=0x7f0a02a1;
		public static final int y=0x7f0a0014;
		public static final int year=0x7f0a0140;
		public static final int yearPicker=0x7f0a0063;
		public static final int yes=0x7f0a0083;
		public static final int z=0x7f0a0015;
		public static final int zipper=0x7f0a0024;
        public static final int help=0x7f0a0c00;
        public static final int help_back=0x7f0a0c01;
        public static final int img_cancle=0x7f0a0c02;
        public static final int img_conter_bg=0x7f0a0c03;
        public static final int img_conter_phone=0x7f0a0c04;
        public static final int img_conter_phones=0x7f0a0c05;
        public static final int img_have_num=0x7f0a0c06;
        public static final int img_login=0x7f0a0c07;
        public static final int img_onemore=0x7f0a0c08;
        public static final int img_prize=0x7f0a0c09;
        public static final int img_share=0x7f0a0c0a;
        public static final int img_sure=0x7f0a0c0b;
        public static final int iv_chest_item=0x7f0a0c0c;
        public static final int iv_id=0x7f0a054d;
        public static final int iv_treasure_chest=0x7f0a0c0d;
        public static final int kuaidi_ll=0x7f0a0c0e;
        public static final int linear_has_prize=0x7f0a0c0f;
        public static final int linear_no_prize=0x7f0a0c10;
        public static final int linearlayout_dummy=0x7f0a0c11;
        public static final int ll_allcontent=0x7f0a0c12;
        public static final int lxy_no_activities_close=0x7f0a0c13;
        public static final int lxy_no_activities_content=0x7f0a0c14;
        public static final int lxy_no_activities_title=0x7f0a0c15;
        public static final int m_jifen=0x7f0a0c16;
        public static final int message=0x7f0a0c17;
        public static final int message2=0x7f0a0c18;
        public static final int message_score=0x7f0a0c19;
        public static final int messageother=0x7f0a0c1a;
        public static final int myRotatView=0x7f0a0c1b;
        public static final int my_jifen=0x7f0a0c1c;
        public static final int num=0x7f0a0c1d;
        public static final int photo_big_pager=0x7f0a0c1e;
        public static final int pick_gold_web=0x7f0a0c1f;
        public static final int prize_ad_img=0x7f0a0c20;
        public static final int prize_ad_rel=0x7f0a0c21;
        public static final int prize_ad_text=0x7f0a0c22;
        public static final int prize_ad_text_rel=0x7f0a0c23;
        public static final int prize_name=0x7f0a0c24;
        public static final int prize_roster=0x7f0a0c25;
        public static final int prize_thumb=0x7f0a0c26;
        public static final int reLoadView=0x7f0a0106;
        public static final int rela_begin=0x7f0a0c27;
        public static final int rela_get_prize=0x7f0a0c28;
        public static final int rela_help_content=0x7f0a0c29;
        public static final int rubbler=0x7f0a0c2a;
        public static final int sc_image_iv=0x7f0a0c2b;
        public static final int sc_jinbi_tv=0x7f0a0c2c;
        public static final int sc_ku_tv=0x7f0a0c2d;
        public static final int sc_name_tv=0x7f0a0c2e;
        public static final int scratch_back=0x7f0a0c2f;
        public static final int scratch_help=0x7f0a0c30;
        public static final int scratch_list_item=0x7f0a0c31;
        public static final int scratch_more=0x7f0a0c32;
        public static final int scratch_off_gridView=0x7f0a0c33;
        public static final int share=0x7f0a0c34;
        public static final int text15=0x7f0a0c35;
        public static final int text_cast_score=0x7f0a0c36;
        public static final int text_login_message=0x7f0a0c37;
        public static final int text_prize_name=0x7f0a0c38;
        public static final int title=0x7f0a02aa;
        public static final int titleBar=0x7f0a0100;
        public static final int title_but_left=0x7f0a0103;
        public static final int title_but_right=0x7f0a0c39;
        public static final int title_left=0x7f0a0c3a;
        public static final int title_line=0x7f0a0105;
        public static final int title_right=0x7f0a0c3b;
        public static final int title_right_text=0x7f0a0102;
        public static final int title_text=0x7f0a0104;
        public static final int tryAgain=0x7f0a0c3c;
        public static final int tv_creattime=0x7f0a0c3d;
        public static final int infor_birthday=0x7f0a0e00;
        public static final int infor_cancel=0x7f0a0e01;
        public static final int infor_ok=0x7f0a0e02;
        public static final int infor_sex_Female=0x7f0a0e03;
        public static final int infor_sex_Male=0x7f0a0e04;
        public static final int infor_sex_radiogroup=0x7f0a0e05;
        public static final int information_head=0x7f0a0e06;
        public static final int information_individuality=0x7f0a0e07;
        public static final int iv_close=0x7f0a0e08;
        public static final int iv_collection_item=0x7f0a0e09;
        public static final int iv_head=0x7f0a0e0a;
        public static final int iv_line=0x7f0a0e0b;
        public static final int iv_price_detail=0x7f0a0e0c;
        public static final int iv_price_item=0x7f0a0e0d;
        public static final int iv_qr=0x7f0a0e0e;
        public static final int ll_price=0x7f0a0e0f;
        public static final int login_password=0x7f0a00d7;
        public static final int login_user=0x7f0a0e10;
        public static final int lv_message=0x7f0a0e11;
        public static final int message_refresh=0x7f0a0e12;
        public static final int message_time=0x7f0a0e13;
        public static final int month=0x7f0a0e14;
        public static final int myviewgroup=0x7f0a0e15;
        public static final int newPassword_et=0x7f0a0e16;
        public static final int phone_submit_btn=0x7f0a0e17;
        public static final int progressBar2=0x7f0a0e18;
        public static final int pwd_btn=0x7f0a0e19;
        public static final int rb_man=0x7f0a0e1a;
        public static final int rb_woman=0x7f0a0e1b;
        public static final int refresh=0x7f0a0e1c;
        public static final int regist_email=0x7f0a0e1d;
        public static final int regist_finish=0x7f0a0e1e;
        public static final int regist_password=0x7f0a0e1f;
        public static final int regist_user=0x7f0a0e20;
        public static final int residence=0x7f0a0e21;
        public static final int rg_sex=0x7f0a0e22;
        public static final int rl_brithday=0x7f0a0e23;
        public static final int rl_collectiondelete=0x7f0a0e24;
        public static final int rl_email=0x7f0a0e25;
        public static final int rl_logo=0x7f0a0e26;
        public static final int rl_nickname=0x7f0a0e27;
        public static final int rl_num=0x7f0a0e28;
        public static final int rl_residence=0x7f0a0e29;
        public static final int rl_sexuality=0x7f0a0e2a;
        public static final int score_txt_rule=0x7f0a0e2b;
        public static final int textView1=0x7f0a0e2c;
        public static final int textView2=0x7f0a0e2d;
        public static final int text_forget=0x7f0a0e2e;
        public static final int tv1=0x7f0a0e2f;
        public static final int tv_changepsw=0x7f0a0e30;
        public static final int tv_collection_empty=0x7f0a0e31;
        public static final int tv_collection_intro=0x7f0a0e32;
        public static final int tv_collection_time=0x7f0a0e33;
        public static final int tv_feedback_num=0x7f0a0e34;
        public static final int tv_message=0x7f0a00d5;
        public static final int tv_messagecontent=0x7f0a0e35;
        public static final int tv_pop_item=0x7f0a0e37;
        public static final int goods_down = 0x7f0a0b00;
        public static final int goods_info = 0x7f0a0b01;
        public static final int goods_name = 0x7f0a0b02;
        public static final int goto_first_page = 0x7f0a0b03;
        public static final int gv_everyone_is_buying = 0x7f0a0b04;
        public static final int gv_goods_type = 0x7f0a0b05;
        public static final int gv_second_kill = 0x7f0a0b06;
        public static final int gv_thezone = 0x7f0a0b07;
        public static final int im_buy_num = 0x7f0a0b08;
        public static final int im_goods_pic = 0x7f0a0b09;
        public static final int image = 0x7f0a0b0a;
        public static final int img_add_btn = 0x7f0a0b0b;
        public static final int img_goods_pic = 0x7f0a0b0c;
        public static final int img_the_zone = 0x7f0a0b0d;
        public static final int indentNum = 0x7f0a0b0e;
        public static final int indent_state = 0x7f0a0b0f;
        public static final int invoice_title = 0x7f0a0b10;
        public static final int isdefault = 0x7f0a0b11;
        public static final int iv = 0x7f0a0b12;
        public static final int ivClose = 0x7f0a0b13;
        public static final int ivGoods = 0x7f0a0b14;
        public static final int ivPic = 0x7f0a0b15;
        public static final int ivSecondKill = 0x7f0a0b16;
        public static final int iv_call_phone = 0x7f0a0b17;
        public static final int iv_callphone = 0x7f0a0b18;
        public static final int iv_goods_pic = 0x7f0a0b19;
        public static final int iv_pic = 0x7f0a0b1a;
        public static final int iv_sold_out = 0x7f0a0b1b;
        public static final int layout_consult = 0x7f0a0b1c;
        public static final int layout_is_empty = 0x7f0a0b1d;
        public static final int layout_search = 0x7f0a0b1e;
        public static final int listView1 = 0x7f0a0b1f;
        public static final int llActiveZone = 0x7f0a0b20;
        public static final int llBtnZone = 0x7f0a0b21;
        public static final int llRecommendHead = 0x7f0a0b22;
        public static final int ll_area = 0x7f0a0b23;
        public static final int ll_business_address = 0x7f0a0b24;
        public static final int ll_callphone = 0x7f0a0b25;
        public static final int ll_collection = 0x7f0a0b26;
        public static final int ll_container = 0x7f0a0b27;
        public static final int ll_countdown = 0x7f0a0b28;
        public static final int ll_focus_indicator_container = 0x7f0a0b29;
        public static final int ll_free_layout = 0x7f0a0b2a;
        public static final int ll_goods = 0x7f0a0b2b;
        public static final int ll_goods_imgs = 0x7f0a0b2c;
        public static final int ll_goods_info = 0x7f0a0b2d;
        public static final int ll_goods_list = 0x7f0a0b2e;
        public static final int ll_lasttime = 0x7f0a0b2f;
        public static final int ll_pay_method = 0x7f0a0b30;
        public static final int ll_sel_city = 0x7f0a0b31;
        public static final int ll_shop_car = 0x7f0a0b32;
        public static final int ll_shop_car_total_price = 0x7f0a0b33;
        public static final int ll_totalprice_layout = 0x7f0a0b34;
        public static final int ll_unit_layout = 0x7f0a0b35;
        public static final int ll_ziqu_address = 0x7f0a0b36;
        public static final int lvMyCollections = 0x7f0a0b37;
        public static final int lvOrder = 0x7f0a0b38;
        public static final int lvPopSearch = 0x7f0a0b39;
        public static final int lvSearch = 0x7f0a0b3a;
        public static final int lv_business_address = 0x7f0a0b3b;
        public static final int lv_goods_type = 0x7f0a0b3c;
        public static final int lv_method_list = 0x7f0a0b3d;
        public static final int lv_recommended = 0x7f0a0b3e;
        public static final int lv_secoundkill_list = 0x7f0a0b3f;
        public static final int lv_shop_car = 0x7f0a0b40;
        public static final int lv_shop_goods_list = 0x7f0a0b41;
        public static final int lv_ziqu_address_list = 0x7f0a0b42;
        public static final int mGridView = 0x7f0a0b43;
        public static final int mPagerTabStrip = 0x7f0a0b44;
        public static final int mViewPager = 0x7f0a0b45;
        public static final int manageAddress = 0x7f0a0b46;
        public static final int myOrder = 0x7f0a0b48;
        public static final int name = 0x7f0a0b49;
        public static final int noCollections = 0x7f0a0b4a;
        public static final int noOrder = 0x7f0a0b4b;
        public static final int no_comment = 0x7f0a0b4c;
        public static final int no_consult = 0x7f0a0b4d;
        public static final int no_consult_layout = 0x7f0a0b4e;
        public static final int no_evaluation_layout = 0x7f0a0b4f;
        public static final int noaddress = 0x7f0a0b50;
        public static final int note = 0x7f0a0b51;
        public static final int numAdd = 0x7f0a0b52;
        public static final int numSub = 0x7f0a0b53;
        public static final int pager = 0x7f0a0b54;
        public static final int person_name = 0x7f0a0b55;
        public static final int phone = 0x7f0a0b56;
        public static final int phone1 = 0x7f0a0b57;
        public static final int phone2 = 0x7f0a0b58;
        public static final int phoneNum = 0x7f0a0b59;
        public static final int popCollection = 0x7f0a0b5a;
        public static final int popFilterBg = 0x7f0a0b5b;
        public static final int popSelectBg = 0x7f0a0b5c;
        public static final int price = 0x7f0a0b5d;
        public static final int province = 0x7f0a0b60;
        public static final int question = 0x7f0a0b61;
        public static final int rbCashAndCredits = 0x7f0a0b62;
        public static final int rbCashBuy = 0x7f0a0b63;
        public static final int rbCollectionAll = 0x7f0a0b64;
        public static final int rbCreditsBuy = 0x7f0a0b65;
        public static final int rbFilterNone = 0x7f0a0b66;
        public static final int rbGoodsDesc = 0x7f0a0b67;
        public static final int rbVenderDesc = 0x7f0a0b68;
        public static final int rb_businessesintroduce = 0x7f0a0b69;
        public static final int rb_goodsintroduce = 0x7f0a0b6a;
        public static final int rb_personal = 0x7f0a0b6b;
        public static final int rb_status0 = 0x7f0a0b6c;
        public static final int rb_status1 = 0x7f0a0b6d;
        public static final int rb_status2 = 0x7f0a0b6e;
        public static final int rb_status3 = 0x7f0a0b6f;
        public static final int rb_status4 = 0x7f0a0b70;
        public static final int rb_unit = 0x7f0a0b71;
        public static final int rela_address = 0x7f0a0b72;
        public static final int rgCollectionType = 0x7f0a0b73;
        public static final int rgFilterType = 0x7f0a0b74;
        public static final int rgGoodsPicDesc = 0x7f0a0b75;
        public static final int rgPic = 0x7f0a0b76;
        public static final int rg_goods_info = 0x7f0a0b77;
        public static final int rg_group = 0x7f0a0b78;
        public static final int rg_invoice_look_up = 0x7f0a0b79;
        public static final int rlSpecialOffer = 0x7f0a0b7a;
        public static final int rl_buy_num = 0x7f0a0b7b;
        public static final int rl_detail_layout = 0x7f0a0b7c;
        public static final int rl_invoice_info = 0x7f0a0b7d;
        public static final int rl_shop_car_total_price = 0x7f0a0b7e;
        public static final int rl_shopping_car = 0x7f0a0b7f;
        public static final int rv_goods = 0x7f0a0b80;
        public static final int screnlist_tv = 0x7f0a0b81;
        public static final int secondKillZone = 0x7f0a0b82;
        public static final int seekCash = 0x7f0a0b83;
        public static final int seekCashParent = 0x7f0a0b84;
        public static final int seekCredits = 0x7f0a0b85;
        public static final int seekCreditsParent = 0x7f0a0b86;
        public static final int shop_base_but_right = 0x7f0a0b87;
        public static final int shop_detail_tv_bi = 0x7f0a0b88;
        public static final int shop_first_layout = 0x7f0a0b89;
        public static final int shop_reLoadView = 0x7f0a0b8a;
        public static final int shop_screen = 0x7f0a0b8b;
        public static final int shop_sort = 0x7f0a0b8c;
        public static final int shop_titleBar = 0x7f0a0b8d;
        public static final int shop_title_but_left = 0x7f0a0b8e;
        public static final int shop_title_but_right = 0x7f0a0b8f;
        public static final int shop_title_line = 0x7f0a0b90;
        public static final int shop_title_right_text = 0x7f0a0b91;
        public static final int shop_title_text = 0x7f0a0b92;
        public static final int shop_type = 0x7f0a0b93;
        public static final int shop_view_mainBody = 0x7f0a0b94;
        public static final int shopwarelist_gridview = 0x7f0a0b95;
        public static final int slider = 0x7f0a0b96;
        public static final int specificAddress = 0x7f0a0b97;
        public static final int status = 0x7f0a0b98;
        public static final int submit = 0x7f0a0b99;
        public static final int submitorderform_kd = 0x7f0a0b9a;
        public static final int text = 0x7f0a0b9b;
        public static final int time = 0x7f0a0b9c;
        public static final int title_btn_left = 0x7f0a0b9d;
        public static final int totalprice = 0x7f0a0b9e;
        public static final int tvSearchItem = 0x7f0a0b9f;
        public static final int tvTell = 0x7f0a0ba0;
        public static final int tv_address = 0x7f0a0ba1;
        public static final int tv_address_name = 0x7f0a0ba2;
        public static final int tv_address_phone = 0x7f0a0ba3;
        public static final int tv_btn1 = 0x7f0a0ba4;
        public static final int tv_btn2 = 0x7f0a0ba5;
        public static final int tv_btn3 = 0x7f0a0ba6;
        public static final int tv_business_address = 0x7f0a0ba7;
        public static final int tv_business_phone = 0x7f0a0ba8;
        public static final int tv_collection = 0x7f0a0ba9;
        public static final int tv_comment_num = 0x7f0a0baa;
        public static final int tv_connect = 0x7f0a0bab;
        public static final int tv_connect_name = 0x7f0a0bac;
        public static final int tv_contact = 0x7f0a0bad;
        public static final int tv_contact_phone = 0x7f0a0bae;
        public static final int tv_countdown_prompt = 0x7f0a0baf;
        public static final int tv_credits = 0x7f0a0bb0;
        public static final int tv_free_message = 0x7f0a0bb1;
        public static final int tv_freight = 0x7f0a0bb2;
        public static final int tv_goods_name = 0x7f0a0bb3;
        public static final int tv_goods_num = 0x7f0a0bb4;
        public static final int tv_goods_original_price = 0x7f0a0bb5;
        public static final int tv_goods_price = 0x7f0a0bb6;
        public static final int tv_have_to_buy = 0x7f0a0bb7;
        public static final int tv_hour = 0x7f0a0bb8;
        public static final int tv_inventory = 0x7f0a0bb9;
        public static final int tv_invoicein = 0x7f0a0bba;
        public static final int tv_killing = 0x7f0a0bbb;
        public static final int tv_last_time = 0x7f0a0bbc;
        public static final int tv_lasttime = 0x7f0a0bbd;
        public static final int tv_loadmore = 0x7f0a0bbe;
        public static final int tv_loadmore_comment = 0x7f0a0bbf;
        public static final int tv_loadmore_consult = 0x7f0a0bc0;
        public static final int tv_look_address = 0x7f0a0bc1;
        public static final int tv_mian_title = 0x7f0a0bc2;
        public static final int tv_minutes = 0x7f0a0bc3;
        public static final int tv_name = 0x7f0a0bc4;
        public static final int tv_noaddress = 0x7f0a0bc5;
        public static final int tv_nodetail = 0x7f0a0bc6;
        public static final int tv_note = 0x7f0a0bc7;
        public static final int tv_num = 0x7f0a0bc8;
        public static final int iv1=0x7f0a0c3e;
        public static final int imgbtn_back = 0x7f0a0d00;
        public static final int imgbtn_share = 0x7f0a0d01;
        public static final int loadingProgress = 0x7f0a0d02;
        public static final int rlayout_no_data = 0x7f0a0d03;
        public static final int tv_no_data = 0x7f0a0d04;
        public static final int lv_myevent = 0x7f0a0d05;
        public static final int iv_event = 0x7f0a0d06;
        public static final int tv_eventname = 0x7f0a0d07;
        public static final int llayout_eventend = 0x7f0a0d08;
        public static final int iv_icon = 0x7f0a0d09;
        public static final int tv_itemname = 0x7f0a0d0a;
        public static final int tv_applytip = 0x7f0a0d0b;
        public static final int iv_collecticon = 0x7f0a0d0c;
        public static final int tv_collectname = 0x7f0a0d0d;
        public static final int tv_collecttip = 0x7f0a0d0e;
        public static final int tv_count = 0x7f0a0d0f;
        public static final int img_collect = 0x7f0a0d10;
        public static final int img_zan = 0x7f0a0d12;
        public static final int lin_zan = 0x7f0a0d13;
        public static final int programIntro = 0x7f0a0d14;
        public static final int programRecommend = 0x7f0a0d15;
        public static final int radioGroup = 0x7f0a0d16;
        public static final int is_seed = 0x7f0a0d17;
        public static final int ll_dotnavigation = 0x7f0a0d18;
        public static final int more = 0x7f0a0d19;
        public static final int img = 0x7f0a0d1a;
        public static final int btn_enter=0x7f0a0f00;
        public static final int goods_cash=0x7f0a0f01;
        public static final int goods_indro=0x7f0a0f02;
        public static final int goods_list=0x7f0a0f03;
        public static final int goods_price=0x7f0a0f04;
        public static final int goods_thumb=0x7f0a0f05;
        public static final int gridView1=0x7f0a0f06;
        public static final int home_gv_tinybanner=0x7f0a0f07;
        public static final int home_layout_activies=0x7f0a0f08;
        public static final int home_layout_ad=0x7f0a0f09;
        public static final int home_layout_goods=0x7f0a0f0a;
        public static final int home_layout_videos=0x7f0a0f0b;
        public static final int home_vp_banner=0x7f0a0f0c;
        public static final int i_find_details=0x7f0a0f0d;
        public static final int imageView1=0x7f0a0f0e;
        public static final int indicate_img=0x7f0a0f0f;
        public static final int item_name=0x7f0a0f10;
        public static final int iv_message=0x7f0a0f11;
        public static final int iv_mine_bacground=0x7f0a0f12;
        public static final int iv_movment_item=0x7f0a0f13;
        public static final int ll_movement_item=0x7f0a0f14;
        public static final int ll_products=0x7f0a0f15;
        public static final int lv_1=0x7f0a0f16;
        public static final int lv_movement=0x7f0a0f17;
        public static final int mine_collection=0x7f0a0f18;
        public static final int mine_message=0x7f0a0f19;
        public static final int mine_price=0x7f0a0f1a;
        public static final int more_activies=0x7f0a0f1b;
        public static final int more_goods=0x7f0a0f1c;
        public static final int more_videos=0x7f0a0f1d;
        public static final int product_but_left=0x7f0a0f1e;
        public static final int product_catalogue=0x7f0a0f1f;
        public static final int product_filtrate=0x7f0a0f20;
        public static final int product_gridView=0x7f0a0f21;
        public static final int product_refresh=0x7f0a0f22;
        public static final int product_search=0x7f0a0f23;
        public static final int product_sort=0x7f0a0f24;
        public static final int rl_mine_about=0x7f0a0f25;
        public static final int rl_mine_description=0x7f0a0f26;
        public static final int rl_mine_event=0x7f0a0f27;
        public static final int rl_mine_feedback=0x7f0a0f28;
        public static final int rl_mine_mall=0x7f0a0f29;
        public static final int rl_mine_update=0x7f0a0f2a;
        public static final int rl_mine_wallet=0x7f0a0f2b;
        public static final int shop_detail_nodata=0x7f0a0f2c;
        public static final int tab_widget=0x7f0a0f2d;
        public static final int tv_logout=0x7f0a0f2e;
        public static final int tv_movement_item=0x7f0a0f2f;
        public static final int tv_movement_num=0x7f0a0f30;
        public static final int scrollView1=0x7f0a00d3;
    }

    public static final class integer {
		public static final int default_circle_indicator_orientation=0x7f0c0000;
		public static final int default_title_indicator_footer_indicator_style=0x7f0c0001;
		public static final int default_title_indicator_line_position=0x7f0c0002;
		public static final int default_underline_indicator_fade_delay=0x7f0c0003;
		public static final int default_underline_indicator_fade_length=0x7f0c0004;
    }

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

        public static final int shareUrl=0x7f080c00;
        public static final int share_bird_content=0x7f080c01;
        public static final int share_golds_content=0x7f080c02;
        public static final int title_chest=0x7f080c03;
        public static final int xyzp=0x7f080c04;
        public static final int xyzp_share_content=0x7f080c05;
        public static final int yyy_info=0x7f080c06;
        public static final int yyy_share_content=0x7f080c07;
        public static final int submit=0x7f080e00;
        public static final int submit_success=0x7f080e01;
        public static final int title_about=0x7f080e02;
        public static final int title_changepsw=0x7f080e03;
        public static final int title_description=0x7f080e04;
        public static final int title_feedback=0x7f080e05;
        public static final int title_getprize=0x7f080e06;
        public static final int title_inforamtioncompile=0x7f080e07;
        public static final int title_myprize=0x7f080e08;
        public static final int user_agreement=0x7f080e09;
        public static final int valid_code_isnot_null=0x7f080e0a;
        public static final int valid_phone=0x7f080e0b;
        public static final int verification_code_error=0x7f08010b;
        public static final int ws_zl=0x7f080e0c;
        public static final int settlement = 0x7f080b00;
        public static final int shareTitle = 0x7f080b01;
        public static final int share_to_friend = 0x7f080b03;
        public static final int shop_alltype = 0x7f080b04;
        public static final int total_goods_num = 0x7f080b05;
        public static final int total_price = 0x7f080b06;
        public static final int tv_service = 0x7f080b07;
        public static final int wxAppID = 0x7f080b08;
        public static final int wxAppSecret = 0x7f080b09;
        public static final int xiangou = 0x7f080b0a;
        public static final int yet_collection = 0x7f080b0b;
        public static final int share_video_info = 0x7f080d00;
        public static final int video_home = 0x7f080d01;
        public static final int video_no_intro = 0x7f080d02;
        public static final int video_rule = 0x7f080d03;
        public static final int zan_cancel = 0x7f080d04;
        public static final int zan_success = 0x7f080d05;
        public static final int guide_enter=0x7f080f00;
        public static final int shop=0x7f080f01;
    }

    public static final class raw {
		public static final int baidu_beep = 0x7f050000;
		public static final int beep = 0x7f050001;
		public static final int dice = 0x7f050002;
		public static final int dice_false = 0x7f050003;
		public static final int dice_success = 0x7f050004;
		public static final int shake_sound = 0x7f050005;
		public static final int weixin_beep = 0x7f050006;
        public static final int shop_region = 0x7f050b00;
    }
    public static final class style {
        public static final int dialog=0x7f060017;
        public static final int dialogWindowAnim=0x7f060c00;
        public static final int dialog_windowFullscreen=0x7f060020;
        public static final int prize_detail_line=0x7f060e00;
        public static final int vip_button=0x7f060e01;
        public static final int vip_input=0x7f060e02;
        public static final int alert_dialog = 0x7f060b00;
    }

    public static final class layout {
        public static final int activity_flying_bird=0x7f030c00;
        public static final int activity_photo_big=0x7f030c01;
        public static final int activity_pick_gold=0x7f030c02;
        public static final int activity_treasure_chest=0x7f030c03;
        public static final int activity_turn=0x7f030c04;
        public static final int chestprize_item=0x7f030c05;
        public static final int custom_dialog_one=0x7f030c06;
        public static final int custom_dialog_two2=0x7f030c07;
        public static final int h_scratch_off_first=0x7f030c08;
        public static final int h_scratch_off_item=0x7f030c09;
        public static final int h_scratch_off_second=0x7f030c0a;
        public static final int layout_getprize_view=0x7f030c0b;
        public static final int lexiaoyao_activity=0x7f030c0c;
        public static final int lexiaoyao_get_num_dialog=0x7f030c0d;
        public static final int lexiaoyao_getprize=0x7f030c0e;
        public static final int lexiaoyao_help_pop_bg=0x7f030c0f;
        public static final int lxy_no_activities_dialog=0x7f030c10;
        public static final int mypublic_dialog=0x7f030c11;
        public static final int prize_ad=0x7f030c12;
        public static final int program_fuction_menu=0x7f030c13;
        public static final int template=0x7f030c14;
        public static final int view_loading=0x7f030c15;
        public static final int winner_item=0x7f030c16;
        public static final int xyzp_help_pop_bg=0x7f030c17;
        public static final int activity_about=0x7f030e00;
        public static final int activity_changeemail=0x7f030e01;
        public static final int activity_changenickname=0x7f030e02;
        public static final int activity_changesex=0x7f030e03;
        public static final int activity_changpsw=0x7f030e04;
        public static final int activity_collection=0x7f030e05;
        public static final int activity_description=0x7f030e06;
        public static final int activity_feedback=0x7f030e07;
        public static final int activity_informationcompile=0x7f030e08;
        public static final int activity_login=0x7f030e09;
        public static final int activity_pricedetail=0x7f030e0a;
        public static final int activity_pricelist=0x7f030e0b;
        public static final int activity_regist=0x7f030e0c;
        public static final int activity_verifyphone=0x7f030e0d;
        public static final int collection_list_item=0x7f030e0e;
        public static final int custom_dialog_one_info=0x7f030e0f;
        public static final int dialog_personal_address=0x7f030e10;
        public static final int dialog_personal_birth=0x7f030e11;
        public static final int dialog_personal_center=0x7f030e12;
        public static final int message_activity=0x7f030e13;
        public static final int message_item=0x7f030e14;
        public static final int mydialog=0x7f030e15;
        public static final int newversion_activity=0x7f030e16;
        public static final int newversion_view_1=0x7f030e17;
        public static final int pop_item=0x7f030e18;
        public static final int price_item=0x7f030e19;
        public static final int shop_activity_mycollection_item=0x7f030e1a;
        public static final int update_success_view_1=0x7f030e1b;
        public static final int vip_improved_info=0x7f030e1c;
        public static final int vip_pwd_email=0x7f030e1d;
        public static final int vip_pwd_phone=0x7f030e1e;
        public static final int vip_regist_protocol=0x7f030e1f;
        public static final int vip_reset_pwd=0x7f030e20;
        public static final int imageview = 0x7f030b00;
        public static final int shop_activity_add_comment = 0x7f030b01;
        public static final int shop_activity_addaddress_layout = 0x7f030b02;
        public static final int shop_activity_addresslist = 0x7f030b03;
        public static final int shop_activity_addresslist_item = 0x7f030b04;
        public static final int shop_activity_business_address = 0x7f030b05;
        public static final int shop_activity_car_goods_list = 0x7f030b06;
        public static final int shop_activity_confirm_order = 0x7f030b07;
        public static final int shop_activity_consultlist = 0x7f030b08;
        public static final int shop_activity_evaluation_list = 0x7f030b09;
        public static final int shop_activity_goods_list = 0x7f030b0a;
        public static final int shop_activity_invoice = 0x7f030b0b;
        public static final int shop_activity_main = 0x7f030b0c;
        public static final int shop_activity_my_collection = 0x7f030b0d;
        public static final int shop_activity_my_mall = 0x7f030b0e;
        public static final int shop_activity_order_detail = 0x7f030b0f;
        public static final int shop_activity_payfor = 0x7f030b10;
        public static final int shop_activity_payfor_success = 0x7f030b11;
        public static final int shop_activity_public_consult = 0x7f030b12;
        public static final int shop_activity_search_list = 0x7f030b13;
        public static final int shop_activity_second_kill = 0x7f030b14;
        public static final int shop_activity_shipping_method = 0x7f030b15;
        public static final int shop_activity_ziqu_address = 0x7f030b16;
        public static final int shop_car_group = 0x7f030b17;
        public static final int shop_city_gridview_item = 0x7f030b18;
        public static final int shop_city_layout = 0x7f030b19;
        public static final int shop_city_listview_item = 0x7f030b1a;
        public static final int shop_collection_list_item = 0x7f030b1b;
        public static final int shop_dialog_refund = 0x7f030b1c;
        public static final int shop_dialogstyle2 = 0x7f030b1d;
        public static final int shop_dialogstyle3 = 0x7f030b1e;
        public static final int shop_first_activity = 0x7f030b1f;
        public static final int shop_fragment_first_layout = 0x7f030b20;
        public static final int shop_fragment_goods_detail = 0x7f030b21;
        public static final int shop_fragment_goods_info = 0x7f030b22;
        public static final int shop_fragment_goods_web = 0x7f030b23;
        public static final int shop_fragment_secondkill_layout = 0x7f030b24;
        public static final int shop_goods_car_view = 0x7f030b25;
        public static final int shop_goods_detail = 0x7f030b26;
        public static final int shop_goods_item = 0x7f030b27;
        public static final int shop_goods_list_item = 0x7f030b28;
        public static final int shop_item_add_comment = 0x7f030b29;
        public static final int shop_item_business_address = 0x7f030b2a;
        public static final int shop_item_everyone_is_buying_layout = 0x7f030b2b;
        public static final int shop_item_order_details_goods = 0x7f030b2c;
        public static final int shop_item_order_goods = 0x7f030b2d;
        public static final int shop_item_recommended_layout = 0x7f030b2e;
        public static final int shop_item_secondkill_goods = 0x7f030b2f;
        public static final int shop_item_shipping_method = 0x7f030b30;
        public static final int shop_item_the_zone_layout = 0x7f030b31;
        public static final int shop_item_ziqu_address = 0x7f030b32;
        public static final int shop_layout_bigmapmodel = 0x7f030b33;
        public static final int shop_layout_comment_detail = 0x7f030b34;
        public static final int shop_layout_consult = 0x7f030b35;
        public static final int shop_layout_popup = 0x7f030b36;
        public static final int shop_menu_goodsdetail = 0x7f030b37;
        public static final int shop_number_update = 0x7f030b38;
        public static final int shop_order_list = 0x7f030b39;
        public static final int shop_order_list_item = 0x7f030b3a;
        public static final int shop_order_list_item2 = 0x7f030b3b;
        public static final int shop_pop_filter = 0x7f030b3c;
        public static final int shop_radiobutton = 0x7f030b3d;
        public static final int shop_screenlist_item = 0x7f030b3e;
        public static final int shop_search_list_item = 0x7f030b3f;
        public static final int shop_shopping_car = 0x7f030b40;
        public static final int shop_submitorderform_top_view = 0x7f030b41;
        public static final int shop_template = 0x7f030b42;
        public static final int shop_warecomment_item = 0x7f030b43;
        public static final int shop_warecomment_view = 0x7f030b44;
        public static final int game_list_item=0x7f030c18;
        public static final int lucky_eden=0x7f030c19;
        public static final int turntable_layout=0x7f030c1a;
        public static final int event_title = 0x7f030d00;
        public static final int eventlist_page = 0x7f030d01;
        public static final int event_item = 0x7f030d02;
        public static final int xlistview_header = 0x7f030d03;
        public static final int xlistview_footer = 0x7f030d04;
        public static final int event_no_data = 0x7f030d05;
        public static final int myapply_page = 0x7f030d06;
        public static final int mycollect_page = 0x7f030d07;
        public static final int eventoffline_page = 0x7f030d08;
        public static final int myevent_page = 0x7f030d09;
        public static final int myevent_item = 0x7f030d0a;
        public static final int myapply_item = 0x7f030d0b;
        public static final int mycollect_item = 0x7f030d0c;
        public static final int event_webview = 0x7f030d0d;
        public static final int video_playing_new = 0x7f030d0e;
        public static final int video_detail_intro = 0x7f030d0f;
        public static final int video_list_item = 0x7f030d10;
        public static final int video_list = 0x7f030d11;
        public static final int video_detail_rec = 0x7f030d12;
        public static final int video_rule = 0x7f030d13;
        public static final int video_more = 0x7f030d14;
        public static final int custom_dialog_two = 0x7f030d15;
        public static final int isfirst_look_video = 0x7f030d16;
        public static final int custom_toast = 0x7f030d17;
        public static final int video_home = 0x7f030d18;
        public static final int activity_home=0x7f030f00;
        public static final int activity_productlist=0x7f030f01;
        public static final int ad_grid_item=0x7f030f02;
        public static final int capture=0x7f030f03;
        public static final int fragment_home=0x7f030f04;
        public static final int fragment_mine=0x7f030f05;
        public static final int fragment_movement_list=0x7f030f06;
        public static final int goods_list_item=0x7f030f07;
        public static final int guide=0x7f030f08;
        public static final int h_find_detailss=0x7f030f09;
        public static final int home_activies_item=0x7f030f0a;
        public static final int home_ad_item=0x7f030f0b;
        public static final int home_chili_treasure=0x7f030f0c;
        public static final int home_goods_item=0x7f030f0d;
        public static final int home_videos_item=0x7f030f0e;
        public static final int listview=0x7f030f0f;
        public static final int listview_item=0x7f030f10;
        public static final int main=0x7f030f11;
        public static final int movement_item=0x7f030f12;
        public static final int tab_item=0x7f030f13;
        public static final int welcome=0x7f030f14;
    }


    /**
     * The nested styleable holder gives the index constants and the int arrays
     * for the custom view attributes of the app.
     */

    public static final class styleable {
        public static final int TabWidget_bottom_labels = 0;
        public static final int[] AbsListView = {2130772157, 2130772158, 2130772159, 2130772160, 2130772161, 2130772162, 2130772163, 2130772164, 2130772165, 2130772166, 2130772167};
        public static final int[] AbsSpinner = {2130771977};
        public static final int AbsListView_cacheColorHint = 6;
        public static final int AbsListView_choiceMode = 9;
        public static final int AbsListView_drawSelectorOnTop = 1;
        public static final int AbsListView_fastScrollAlwaysVisible = 10;
        public static final int AbsListView_fastScrollEnabled = 7;
        public static final int AbsListView_listSelector = 0;
        public static final int AbsListView_scrollingCache = 3;
        public static final int AbsListView_smoothScrollbar = 8;
        public static final int AbsListView_stackFromBottom = 2;
        public static final int AbsListView_textFilterEnabled = 4;
        public static final int AbsListView_transcriptMode = 5;
        public static final int AbsSpinner_entries = 0;
        public static final int[] ActionSheet = {2130772061, 2130772062, 2130772063, 2130772064, 2130772065, 2130772066, 2130772067, 2130772068, 2130772069, 2130772070, 2130772071, 2130772072};
        public static final int ActionSheet_actionSheetBackground = 0;
        public static final int ActionSheet_actionSheetPadding = 8;
        public static final int ActionSheet_actionSheetTextSize = 11;
        public static final int ActionSheet_cancelButtonBackground = 1;
        public static final int ActionSheet_cancelButtonMarginTop = 10;
        public static final int ActionSheet_cancelButtonTextColor = 6;
        public static final int ActionSheet_otherButtonBottomBackground = 4;
        public static final int ActionSheet_otherButtonMiddleBackground = 3;
        public static final int ActionSheet_otherButtonSingleBackground = 5;
        public static final int ActionSheet_otherButtonSpacing = 9;
        public static final int ActionSheet_otherButtonTextColor = 7;
        public static final int ActionSheet_otherButtonTopBackground = 2;
        public static final int[] ActionSheets = {2130772060};
        public static final int ActionSheets_actionSheetStyle = 0;
        public static final int[] AutoScaleTextView = {2130771985};
        public static final int AutoScaleTextView_minTextSize = 0;
        public static final int[] CirclePageIndicator = {16842948, 16842964, 2130771997, 2130771999, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005};
        public static final int CirclePageIndicator_android_background = 1;
        public static final int CirclePageIndicator_android_orientation = 0;
        public static final int CirclePageIndicator_centered = 2;
        public static final int CirclePageIndicator_fillColor = 4;
        public static final int CirclePageIndicator_pageColor = 5;
        public static final int CirclePageIndicator_radius = 6;
        public static final int CirclePageIndicator_snap = 7;
        public static final int CirclePageIndicator_strokeColor = 8;
        public static final int CirclePageIndicator_strokeWidth = 3;
        public static final int[] CustomImageView = {2130772073, 2130772074, 2130772075};
        public static final int CustomImageView_borderRadius = 0;
        public static final int CustomImageView_src = 2;
        public static final int CustomImageView_type = 1;
        public static final int[] Gallery = {2130771978, 2130771980, 2130771981, 2130771982};
        public static final int Gallery_animationDuration = 1;
        public static final int Gallery_gravity = 0;
        public static final int Gallery_spacing = 2;
        public static final int Gallery_unselectedAlpha = 3;
        public static final int[] JazzyListView = {2130772022, 2130772023, 2130772024, 2130772025, 2130772026};
        public static final int JazzyListView_effect = 0;
        public static final int JazzyListView_max_velocity = 4;
        public static final int JazzyListView_only_animate_fling = 2;
        public static final int JazzyListView_only_animate_new_items = 1;
        public static final int JazzyListView_simulate_grid_with_list = 3;
        public static final int[] LinePageIndicator = {16842964, 2130771997, 2130771998, 2130771999, 2130772000, 2130772006, 2130772007};
        public static final int LinePageIndicator_android_background = 0;
        public static final int LinePageIndicator_centered = 1;
        public static final int LinePageIndicator_gapWidth = 6;
        public static final int LinePageIndicator_lineWidth = 5;
        public static final int LinePageIndicator_selectedColor = 2;
        public static final int LinePageIndicator_strokeWidth = 3;
        public static final int LinePageIndicator_unselectedColor = 4;
        public static final int[] ListView = {2130772168, 2130772169, 2130772170, 2130772171, 2130772172};
        public static final int ListView_dividerHeight = 0;
        public static final int ListView_footerDividersEnabled = 2;
        public static final int ListView_headerDividersEnabled = 1;
        public static final int ListView_overScrollFooter = 4;
        public static final int ListView_overScrollHeader = 3;
        public static final int[] MyScrollButtonView = {2130772050, 2130772051, 2130772052, 2130772053, 2130772054, 2130772055, 2130772056, 2130772057, 2130772058, 2130772059};
        public static final int MyScrollButtonView_isEnable = 9;
        public static final int MyScrollButtonView_itemNumber = 5;
        public static final int MyScrollButtonView_maskHight = 7;
        public static final int MyScrollButtonView_noEmpty = 8;
        public static final int MyScrollButtonView_normalTextColor = 0;
        public static final int MyScrollButtonView_normalTextSize = 1;
        public static final int MyScrollButtonView_scrollLineColor = 6;
        public static final int MyScrollButtonView_selecredTextColor = 2;
        public static final int MyScrollButtonView_selecredTextSize = 3;
        public static final int MyScrollButtonView_unitHight = 4;
        public static final int[] MyTextView = {2130772030, 2130772031, 2130772032, 2130772033, 2130772034};
        public static final int MyTextView_lineSpacingExtra = 4;
        public static final int MyTextView_textColor = 3;
        public static final int MyTextView_textSize = 2;
        public static final int MyTextView_textwidth = 0;
        public static final int MyTextView_typeface = 1;
        public static final int[] PinterestLikeAdapterView = {2130772078, 2130772079, 2130772080, 2130772081};
        public static final int PinterestLikeAdapterView_plaColumnNumber = 0;
        public static final int PinterestLikeAdapterView_plaColumnPaddingLeft = 2;
        public static final int PinterestLikeAdapterView_plaColumnPaddingRight = 3;
        public static final int PinterestLikeAdapterView_plaLandscapeColumnNumber = 1;
        public static final int[] PtrClassicHeader = {2130771976};
        public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;
        public static final int[] PtrFrameLayout = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975};
        public static final int PtrFrameLayout_ptr_content = 1;
        public static final int PtrFrameLayout_ptr_duration_to_close = 4;
        public static final int PtrFrameLayout_ptr_duration_to_close_header = 5;
        public static final int PtrFrameLayout_ptr_header = 0;
        public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 7;
        public static final int PtrFrameLayout_ptr_pull_to_fresh = 6;
        public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 3;
        public static final int PtrFrameLayout_ptr_resistance = 2;
        public static final int[] RangeBar = {2130772173, 2130772174, 2130772175, 2130772176, 2130772177, 2130772178, 2130772179, 2130772180, 2130772181, 2130772182, 2130772183};
        public static final int RangeBar_barColor = 3;
        public static final int RangeBar_barWeight = 2;
        public static final int RangeBar_connectingLineColor = 5;
        public static final int RangeBar_connectingLineWeight = 4;
        public static final int RangeBar_thumbColorNormal = 9;
        public static final int RangeBar_thumbColorPressed = 10;
        public static final int RangeBar_thumbImageNormal = 7;
        public static final int RangeBar_thumbImagePressed = 8;
        public static final int RangeBar_thumbRadius = 6;
        public static final int RangeBar_tickCount = 0;
        public static final int RangeBar_tickHeight = 1;
        public static final int[] RangeSeekBar = {2130772027, 2130772028, 2130772029};
        public static final int RangeSeekBar_absoluteMaxValue = 1;
        public static final int RangeSeekBar_absoluteMinValue = 0;
        public static final int RangeSeekBar_singleThumb = 2;
        public static final int[] Rotate3dAnimation = {2130771986, 2130771987, 2130771988, 2130771989, 2130771990};
        public static final int Rotate3dAnimation_fromDeg = 1;
        public static final int Rotate3dAnimation_pivotX = 3;
        public static final int Rotate3dAnimation_pivotY = 4;
        public static final int Rotate3dAnimation_rollType = 0;
        public static final int Rotate3dAnimation_toDeg = 2;
        public static final int[] RotateTextView = {2130771983};
        public static final int RotateTextView_degree = 0;
        public static final int[] SlidingMenu = {2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772048};
        public static final int SlidingMenu_behindOffset = 3;
        public static final int SlidingMenu_behindScrollScale = 5;
        public static final int SlidingMenu_behindWidth = 4;
        public static final int SlidingMenu_fadeDegree = 11;
        public static final int SlidingMenu_fadeEnabled = 10;
        public static final int SlidingMenu_mode = 0;
        public static final int SlidingMenu_selectorDrawable = 13;
        public static final int SlidingMenu_selectorEnabled = 12;
        public static final int SlidingMenu_shadowDrawable = 8;
        public static final int SlidingMenu_shadowWidth = 9;
        public static final int SlidingMenu_touchModeAbove = 6;
        public static final int SlidingMenu_touchModeBehind = 7;
        public static final int SlidingMenu_viewAbove = 1;
        public static final int SlidingMenu_viewBehind = 2;
        public static final int[] TabWidget = {2130772049};
        public static final int[] TitlePageIndicator = {16842901, 16842904, 16842964, 2130771998, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018};
        public static final int TitlePageIndicator_android_background = 2;
        public static final int TitlePageIndicator_android_textColor = 1;
        public static final int TitlePageIndicator_android_textSize = 0;
        public static final int TitlePageIndicator_clipPadding = 4;
        public static final int TitlePageIndicator_footerColor = 5;
        public static final int TitlePageIndicator_footerIndicatorHeight = 8;
        public static final int TitlePageIndicator_footerIndicatorStyle = 7;
        public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 9;
        public static final int TitlePageIndicator_footerLineHeight = 6;
        public static final int TitlePageIndicator_footerPadding = 10;
        public static final int TitlePageIndicator_linePosition = 11;
        public static final int TitlePageIndicator_selectedBold = 12;
        public static final int TitlePageIndicator_selectedColor = 3;
        public static final int TitlePageIndicator_titlePadding = 13;
        public static final int TitlePageIndicator_topPadding = 14;
        public static final int[] UnderlinePageIndicator = {16842964, 2130771998, 2130772019, 2130772020, 2130772021};
        public static final int UnderlinePageIndicator_android_background = 0;
        public static final int UnderlinePageIndicator_fadeDelay = 3;
        public static final int UnderlinePageIndicator_fadeLength = 4;
        public static final int UnderlinePageIndicator_fades = 2;
        public static final int UnderlinePageIndicator_selectedColor = 1;
        public static final int[] View = {2130772082, 2130772083, 2130772084, 2130772085, 2130772086, 2130772087, 2130772088, 2130772089, 2130772090, 2130772091, 2130772092, 2130772093, 2130772094, 2130772095, 2130772096, 2130772097, 2130772098, 2130772099, 2130772100, 2130772101, 2130772102, 2130772103, 2130772104, 2130772105, 2130772106, 2130772107, 2130772108, 2130772109, 2130772110, 2130772111, 2130772112, 2130772113, 2130772114, 2130772115, 2130772116, 2130772117, 2130772118, 2130772119, 2130772120, 2130772121, 2130772122, 2130772123, 2130772124, 2130772125, 2130772126, 2130772127, 2130772128, 2130772129, 2130772130, 2130772131, 2130772132, 2130772133, 2130772134, 2130772135, 2130772136, 2130772137, 2130772138, 2130772139, 2130772140, 2130772141, 2130772142, 2130772143, 2130772144, 2130772145, 2130772146};
        public static final int View_accessibilityFocusable = 64;
        public static final int View_alpha = 48;
        public static final int View_clickable = 34;
        public static final int View_contentDescription = 45;
        public static final int View_drawingCacheQuality = 38;
        public static final int View_duplicateParentState = 40;
        public static final int View_fadeScrollbars = 16;
        public static final int View_fadingEdge = 26;
        public static final int View_fadingEdgeLength = 28;
        public static final int View_filterTouchesWhenObscured = 37;
        public static final int View_fitsSystemWindows = 12;
        public static final int View_focusable = 9;
        public static final int View_focusableInTouchMode = 10;
        public static final int View_hapticFeedbackEnabled = 44;
        public static final int View_id = 0;
        public static final int View_importantForAccessibility = 63;
        public static final int View_isScrollContainer = 15;
        public static final int View_keepScreenOn = 39;
        public static final int View_layerType = 59;
        public static final int View_layoutDirection = 60;
        public static final int View_longClickable = 35;
        public static final int View_minHeight = 41;
        public static final int View_minWidth = 42;
        public static final int View_nextFocusDown = 32;
        public static final int View_nextFocusForward = 33;
        public static final int View_nextFocusLeft = 29;
        public static final int View_nextFocusRight = 30;
        public static final int View_nextFocusUp = 31;
        public static final int View_onClick = 46;
        public static final int View_overScrollMode = 47;
        public static final int View_padding = 4;
        public static final int View_paddingBottom = 8;
        public static final int View_paddingLeft = 5;
        public static final int View_paddingRight = 7;
        public static final int View_paddingTop = 6;
        public static final int View_requiresFadingEdge = 27;
        public static final int View_rotation = 53;
        public static final int View_rotationX = 54;
        public static final int View_rotationY = 55;
        public static final int View_saveEnabled = 36;
        public static final int View_scaleX = 56;
        public static final int View_scaleY = 57;
        public static final int View_scrollX = 2;
        public static final int View_scrollY = 3;
        public static final int View_scrollbarAlwaysDrawHorizontalTrack = 24;
        public static final int View_scrollbarAlwaysDrawVerticalTrack = 25;
        public static final int View_scrollbarDefaultDelayBeforeFade = 18;
        public static final int View_scrollbarFadeDuration = 17;
        public static final int View_scrollbarSize = 19;
        public static final int View_scrollbarStyle = 14;
        public static final int View_scrollbarThumbHorizontal = 20;
        public static final int View_scrollbarThumbVertical = 21;
        public static final int View_scrollbarTrackHorizontal = 22;
        public static final int View_scrollbarTrackVertical = 23;
        public static final int View_scrollbars = 13;
        public static final int View_soundEffectsEnabled = 43;
        public static final int View_tag = 1;
        public static final int View_textAlignment = 62;
        public static final int View_textDirection = 61;
        public static final int View_transformPivotX = 51;
        public static final int View_transformPivotY = 52;
        public static final int View_translationX = 49;
        public static final int View_translationY = 50;
        public static final int View_verticalScrollbarPosition = 58;
        public static final int View_visibility = 11;
        public static final int[] ViewGroup = {2130772147, 2130772148, 2130772149, 2130772150, 2130772151, 2130772152, 2130772153, 2130772154, 2130772155, 2130772156};
        public static final int ViewGroup_addStatesFromChildren = 7;
        public static final int ViewGroup_alwaysDrawnWithCache = 6;
        public static final int ViewGroup_animateLayoutChanges = 0;
        public static final int ViewGroup_animationCache = 4;
        public static final int ViewGroup_clipChildren = 1;
        public static final int ViewGroup_clipToPadding = 2;
        public static final int ViewGroup_descendantFocusability = 8;
        public static final int ViewGroup_layoutAnimation = 3;
        public static final int ViewGroup_persistentDrawingCache = 5;
        public static final int ViewGroup_splitMotionEvents = 9;
        public static final int[] ViewPagerIndicator = {2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996};
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
    }
}
