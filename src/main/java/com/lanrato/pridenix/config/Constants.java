/*
 * Holds app-wide constants and mutable static state shared across screens: server base addresses;
 * banner, order, logistics and status codes compared as strings; request codes; picker labels;
 * fragment and game indices; and the signed-in user's profile fields. The user fields start empty
 * or null and are filled at startup by SinoApplication.init, which also records the screen size.
 * SharedPreferenceUtil reads userId and userCenterId to decide whether a user is logged in, and
 * clears some of these fields on logout.
 */
package com.lanrato.pridenix.config;

public class Constants {
    public static final String IMG_BASE_URL = "http://img.example";
    public static final String WMH_URL = "http://app.example/";

    public static final int WEB_VIEW = 0;
    public static final int BROWSER = 1;
    public static final int PHOTO = 2;
    /**
     * Banner type codes; BANNER_SHOW and BANNER_ONLY_TO_SEE share the value 4, so a comparison
     * against either one matches the same banners.
     */
    public static final int BANNER_GOODS = 1;
    public static final int BANNER_VIDEO = 2;
    public static final int BANNER_AD = 3;
    public static final int BANNER_SHOW = 4;
    public static final int BANNER_ONLY_TO_SEE = 4;
    public static final int BANNER_SECONDKILL = 5;
    public static final int BANNER_CHILITREASURE = 6;
    /**
     * Non-final static fields like this one are process-wide and are lost when the process dies;
     * nothing here reloads them except SinoApplication.init for the user fields it sets.
     */
    public static String parentId;
    public static String pId;//个人id
    public static final int CACHE_TIME = 5;
    public static final String ONE = "1";
    /**
     * 跳转到社交界面到标识
     */
    public static final String JAMP_MARKER = "MARKER";
    /**
     * 关闭到类型
     */
    public static final String CLOSE_CODE = "8";
    /**
     * 取消到类型
     */
    public static final String CANCEL_CODE = "6";
    /**
     * 过期到类型
     */
    public static final String PAST_CODE = "7";
    /**
     * 完成到类型
     */
    public static final String FINISH_CODE = "5";
    /**
     * 店家评论
     */
    public static final String COMMENT_CODE = "1";
    /**
     * 店家咨询
     */
    public static final String CONSULT_CODE = "2";
    public static final String TAKEGOODS_CODE = "4";


    /**
     * Stays 0 until SinoApplication.init copies the display metrics in, so code that runs before
     * that sees a zero width and height.
     */
    public static int WINDOW_WIDTH = 0;//界面宽度
    public static int WINDOW_HEIGHT = 0;//界面高度
    /**
     * The user fields default to the empty string rather than null, so string comparisons on them
     * do not throw before login data is loaded.
     */
    public static String userName = "";
    public static String userPhone = "";
    /**
     * SharedPreferenceUtil.isNoLogin treats the user as logged in only when both this and
     * userCenterId are non-empty.
     */
    public static String userId = "";
    public static String userCenterId = "";
    public static String userIcon = "";
    public static String userIntegral = "";
    public static String userBackgroundImg = "";

    public static final int TAKE_PHOTO = 1;
    /**
     * Kept as a string, ready to be passed straight into request parameters.
     */
    public static String pagesize = "10";
    public static String username = "";
    public static String SCORE = "0";// 在线咨询的满意度


    public static String businessId;
    public static String merchantId;
    public static String city = "";
    public static String age = "0";
    public static String latitude = "";
    public static String lontitude = "";
    public static String type = "2";
    public static String proIden = "XN01_MYTV_HMY";
    public static String shopImageUrl = "";

    public static String shippingAddressId; // 收货地址ID

    public static String realName;
    public static String sex;
    public static String relationshipStatus;
    public static String phone;
    public static String email;
    public static String birthday;
    public static String constellation;
    public static String profession;
    public static String birthplace;
    public static String presentAddress;
    public static String company;
    public static String school;
    public static String height;
    public static String weight;
    public static String sexualOrientation;
    public static String smoke;
    public static String education;
    public static String hobby;
    public static Object channelId;

    /**
     * 点击消息
     */
    public static final String INDIVIDUALITY = "INDIVIDUALITY";
    public static final String POSITION1 = "POSITION";
    public static final String CHANNEL = "CHANNEL";
    public static final String IMAGES = "IMAGES";
    public static final String HEADURL = "HEADURL";
    public static final String SEX = "SEX";
    public static final String NICKNAME = "NICKNAME";
    public static final String EMAIL = "EMAIL";
    /**
     * Several codes below share values with others (GOODSDOWN_CODE and FIVE are both "5",
     * ACCOUNTPAID_CODE and GOODS_PAST_CODE are both "19", WAITSELL_CODE and YETTAKEGOODS_CODE are
     * both "21"), so a status string alone cannot tell them apart.
     */
    public static final String IMAGESTATUS = "0";
    /**
     * Tab positions for the five main fragments, numbered 0 to 4 in tab order.
     */
    public static final int HOME_FRAGMENT_INDEX = 0;
    public static final int LUCKYEDEN_FRAGMENT_INDEX = 1;
    public static final int CHILITREASURE_FRAGMENT_INDEX = 2;
    public static final int MOVEMENT_FRAGMENT_INDEX = 3;
    public static final int MINE_FRAGMENT_INDEX = 4;

    public static Object userInviteCode;

    public static final String STATUS_OK = "0";
    public static final String PRESELLGOODS_CODE = "20";
    public static final String GETGOODS_CODE = "16";
    public static final String WAITSELL_CODE = "21";

    public static final String ZERO = "0";

    //客户端接入基础
    public static String pUserid;
    public static String pUsername;//手机号
    public static String pQuyu;
    public static String pChannel;
    public static String pImg;
    public static String pTag;//标签
    public static String pJifen;//积分
    public static String pCoin;
    public static String pEmail;
    public static String pShengri;
    public static String pRemark;//个性签名
    public static String pBackground;//背景图片
    public static String pSex;//性别
    public static String pNickname;//昵称
    public static final String TWO = "2";
    public static Object channelIdSino;
    public static final String ACCOUNTPAID_CODE = "19";
    public static final String THREE = "3";
    /**
     * Logistics result codes run from "0" to "11", plus "99" for a failed access.
     */
    public static final String STORE_SUCCESS_CODE = "0";//物流成功
    public static final String STORE_FAILURE_CODE = "1";//物流失败
    public static final String STORE_VERSIONUODATA_CODE = "2";//物流版本更新
    public static final String STORE_LOSTPARAMETER_CODE = "3";//物流参数缺失
    public static final String STORE_ILLEGALREQUEST_CODE = "4";//物流非法请求
    public static final String STORE_GOODSSOLDOUT_CODE = "5";//物流商品售罄
    public static final String STORE_UNDERSTOCK_CODE = "6";//物流库存不足
    public static final String STORE_PAYMENTFAILED_CODE = "7";//物流支付失败
    public static final String STORE_SUBMITFAILED_CODE = "8";//物流递交失败
    public static final String STORE_COLLECTIONGOODSEXIST_CODE = "9";//物流收藏商品已摧毁
    public static final String STORE_CONFIRMAGOODS_CODE = "10";//已确认货品
    public static final String STORE_ADDRESSOVER_CODE = "11";//收人地址超过限制
    public static final String STORE_VISITFAILED_CODE = "99";//访问失败


    public static final String NOLIMIT = "不限";
    public static final String PERSON = "人数";
    public static final String PERSON_ONE = "1人";
    public static final String PERSON_TWO = "2-4人";
    public static final String PERSON_THREE = "4人以上";
    public static final String UNPAID_CODE = "1";//待支付
    public static final String UNFILLEDORDER_CODE = "2";//待评价
    public static final String SHIPPED_CODE = "3";
    /**
     * Request codes built from powers of sixteen: REQUEST_CODE_3 = 256 + 16 = 272, REQUEST_CODE_4
     * = 4096 + 256 + 16 = 4368, REQUEST_CODE_5 = 65536 + 4368 = 69904, and REQUEST_CODE_6 = 4368 +
     * 1 = 4369. REQUEST_CODE_2 (16) equals Code.REQUESTCODE1.
     */
    public static final int REQUEST_CODE_1 = 1;
    public static final int REQUEST_CODE_2 = 16;
    public static final int REQUEST_CODE_3 = 16 * 16 + 16;
    public static final int REQUEST_CODE_4 = 16 * 16 * 16 + 16 * 16 + 16;
    public static final int REQUEST_CODE_5 = 16 * 16 * 16 * 16 + 16 * 16 * 16 + 16 * 16 + 16;
    public static final int REQUEST_CODE_6 = 16 * 16 * 16 + 16 * 16 + 16 + 1;

    /**
     * The arrays are final only as references; their elements can still be reassigned at runtime,
     * changing the labels for every screen that reads them.
     */
    public static final String[] DATE_TYPE = {"吃喝", "唱歌", "看电影", "逛街", "运动", "休闲娱乐"};
    public static final String[] DATE_SEX = {"不限", "男", "女"};
    public static final String[] DATE_NUMBER = {"不限", "1", "自定义"};
    public static final String[] DATE_CONSUME = {"AA", "我请客", "你请客", "免费"};

    /**
     * The limit and its message must be changed together, since the message spells out the number
     * 8.
     */
    public static final int EDIT_MAXPHOTO_NUM = 8;
    public static final String EDIT_MAXPHOTO = "最多选择8张图片";

    public static final String HAVETORECEIVE_CODE = "22";

    /**
     * The game indices cover 0 to 4, each used once, but are not declared in index order:
     * GAME2_GGL is 1.
     */
    public static final int GAME4_XYZP = 0;
    public static final int GAME1_LXY = 2;
    public static final int GAME5_FXDXN = 3;
    public static final int GAME6_JJB = 4;
    public static final int GAME2_GGL = 1;

    /**
     * As with EDIT_MAXPHOTO, the message text repeats the limit of 4.
     */
    public static final int ORG_MAXPHOTO_NUM = 4;
    public static final String ORG_MAXPHOTO = "最多选择4张图片";
    public static final String CANCELED_SUCCESS_CODE = "23";//取消成功
    public static final String CANCELED_CODE = "14";

    public static final String GOODS_PAST_CODE = "19";//商品下架
    /**
     * The fully qualified java.lang.String is the same type as the plain String used elsewhere.
     */
    public static final java.lang.String HAVECOMMENTS_CODE = "18";//评论
    public static final java.lang.String LOWSTOCK_CODE = "13";//商品缺货
    public static final String YETTAKEGOODS_CODE = "21";//已拍下
    public static final String BLANK_ES = "";
    public static final String CANNOTSELL_CODE = "12";//商品不可售
    public static final String SHIPMENTS_CODE = "15";//发货
    public static final String FIVE = "5";
    public static final String GOODSDOWN_CODE = "5";//产品下架
    public static final String FOUR = "4";
    public static final String SIX = "6";
    public static final String EIGHT = "8";
    public static final String SEVEN = "7";


    /**
     * A compile-time constant, so any branch that checks it is settled when the code is built.
     */
    public static final boolean test = false;

    /**
     * Pairs a sex code with its display label: "1" for male and "2" for female. The fields are
     * public and non-final, so they can be reassigned.
     */
    public enum Sex {
        FEAMLE("2", "女"), MALE("1", "男");
        public String sex;
        public String sexName;

        private Sex(String sex, String sexName) {
            this.sex = sex;
            this.sexName = sexName;
        }
    }

    public static String nickname;
    /**
     * These default to false and 0 until a screen assigns them.
     */
    public static boolean over;
    public static int Type_POSITION;
    public static int SORT_POSITION;

}
