/*
 * Holds app-wide values: mutable static session and server settings that other code fills in at
 * runtime, and fixed code tables. String codes are compared with equals against the code field of
 * parsed server replies, as OrderManager does with STORE_SUCCESS_CODE. Int codes number order
 * states, cart values and payment kinds. The mutable fields, including userCenterId and STOREFLAG,
 * stay null until assigned, and OrderManager adds them to request parameters as they stand.
 */
package com.pridenix.sinostore.system;

/**
 * Only static members, so every reader shares one copy of each mutable value and a change made
 * anywhere is seen everywhere.
 */
public class Constants {

    //图片服务器地址
    public static String PIC_HOST ;
    //客服电话
    public static String serviceTel;
    //是否为有网络状态，true为有网络
    public static boolean NETWORKSTATE = true;
    //SD卡缓存目录
    public static String CACHE_DIR_SD;
    /**
     * 商城当前用户id
     */
    public static String userCenterId;
    /**
     * A plain mutable static like the user fields around it; nothing here assigns it, so it stays
     * null until set elsewhere.
     */
    public static String score;
    /**
     * 当前用户
     */
    public static String userName;
    public static String userId;
    public static String nickName;
    /**
     * 支付成功
     */
    public static final String ACTION_PAY_SUCCESS = "com.pridenix.action.pay.success";
    /**
     * 提交订单成功
     */
    public static final String ACTION_SUBMIT_ORDER_SUCCESS = "com.pridenix.action.submit.order.success";
    /**
     * 活动商品
     */
    public final static String SECONDKILL_ACTIVITY = "1";
    /**
     * 请求数据成功
     */
    public final static String STORE_SUCCESS_CODE = "0";
    /**
     * 无最新版
     */
    public final static String STORE_VERSIONUODATA_CODE = "2";
    /**
     * 请求失败
     */
    public final static String STORE_FAILURE_CODE = "1";
    /**
     * 缺失请求的必要参数
     */
    public final static String STORE_LOSTPARAMETER_CODE = "3";
    /**
     * 非法请求
     */
    public final static String STORE_ILLEGALREQUEST_CODE = "4";
    /**
     * 去结算时该商品已售罄 
     */
    public final static String STORE_GOODSSOLDOUT_CODE = "5";
    /**
     * 库存不足
     */
    public final static String STORE_UNDERSTOCK_CODE = "6";
    /**
     * 支付失败
     */
    public final static String STORE_PAYMENTFAILED_CODE = "7";
    /**
     * 提交订单失败
     */
    public final static String STORE_SUBMITFAILED_CODE = "8";
    /**
     * 您的商品收藏列表已存在，请勿重复收藏
     */
    public final static String STORE_COLLECTIONGOODSEXIST_CODE = "9";
    /**
     * 确认收货成功
     */
    public final static String STORE_CONFIRMAGOODS_CODE = "10";
    /**
     * 收货地址已超过最大时，再有新地址上传时。
     */
    public final static String STORE_ADDRESSOVER_CODE = "11";
    /**
     * 您订单中的商品总库存不足 
     */
    public final static String STORE_NOT_ENOUGH_CODE = "13";
        /**
     * 提交订单失败 
     */
    public final static String STORE_SORCENOTMORE = "27";
    /**
    * 您购买的商品提交订单失败 
    */
   public final static String STORE_XIANGOU_CODE = "26";
   
   /**
    * No description is given for this code or the next; keep the strings exact, since replies are
    * matched by string equality.
    */
   public final static String STORE_SOLDOUT_CODE = "103";
   
   public final static String STORE_ENOUGHT_CODE = "104";
    
    /**
     * 接口访问失败
     */
    public final static String STORE_VISITFAILED_CODE = "99";
    
    /**
     * 提交超时
     */
    public final static String STORE_TIMEOUT = "30";

    /**
     * 全部
     */
    public final static int UNPAID_CODE = 1;

    /**
     * 待发货
     */
    public final static int UNFILLEDORDER_CODE = 2;

    /**
     * 已发货
     */
    public final static int SHIPPED_CODE = 3;

    /**
     * 待收货
     */
    public final static int TAKEGOODS_CODE = 4;

    /**
     * 完成订单
     */
    public final static int FINISH_CODE = 5;

    /**
     * 取消订单
     */
    public final static int CANCEL_CODE = 6;
    /**
     * 已过期
     */
    public final static int PAST_CODE = 7;

    /**
     * cancelOrder writes CLOSE_CODE + "", the string "8", into the order status after the server
     * accepts a cancel, so changing this number changes the status later reads see.
     */
    public final static int CLOSE_CODE = 8;

    /**
     * 异常订单
     */
    public final static int EXCEPTION_CODE = 9;
    
    /**
     * 全选
     */
    public final static int CARISSELECTALL = 10;
    /**
     * 总金额
     */
    public final static int TOTALPRICE = 11;
    /**
     * 总数量
     */
    public final static int TOTALSHOPNUM = 12;

    /**
     * 页面4个List下的列表分别有数量不同的功能
     */
    public final static String COMMENT_CODE = "1"; // 评价
    /**
     * These are strings, unlike the int order codes above, so compare them with equals rather than
     * ==.
     */
    public final static String CONSULT_CODE = "2"; // 咨询

    /**
     * 是否为自提商品（TRUE：有自提功能，FALSE;无自提功能）
     */
    public final static String ISSELF_CODE = "100";

    /**
     * 无数据
     */
    public final static String NODATA_CODE = "29";

    /**
     * 积分抵现支付
     */
    public final static int SCOREPAY = 2;
    /**
     * 现金支付
     */
    public final static int MONEYPAY = 1;

    /**
     * 优惠券抵现支付
     */
    public final static int UMPAY = 3;

    /**
     * 商品类型
     */
    public final static String VIRTUALGOODS = "2";  //虚拟商品
    public final static String PHYSICAL = "1";      //实物
    /**
     * Holds the same string as STORE_VISITFAILED_CODE, so the field compared against, not the
     * value, decides the meaning.
     */
    public final static String PACKAGEMAIL = "99";//包邮

    /**
     * 商品的配送方式
     */
    public final static String ZIQU = "1";   //自取
    public final static String KUAIDI = "2"; //快递

    /**
     * Shares the string "4" with STORE_ILLEGALREQUEST_CODE; which table it belongs to depends on
     * the field it is checked against.
     */
    public final static String SOLDOUT = "4";

    /**
     * 第一次进入时传递的标志位：0
     */
    public static int Type_POSITION = 0;              //全部按钮的下标
    /**
     * Not final, so both indices keep whatever value was last written until something resets them
     * to 0.
     */
    public static int SORT_POSITION = 0;              //排序按钮的下标

    /**
     * Final base address every OrderManager request posts to and the prefix ApiDebugUtil puts on
     * each logged URL.
     */
    public static final String STORE_URL = "http://mall.shop.example/app_v1.2.0/";

    /**
     * 支付方式
     */
    public static final int ALIPAY = 1;

    /**
     * 商城标识（proIden）
     */
    public static String STOREFLAG;
    
    /**
     * 是否为客服
     */
    public final static int ISMS = 1;
    
    /**
     * The value 1 is also used by ISMS and ALIPAY, so only the constant's name tells which meaning
     * is intended.
     */
    public final static int ISACTIVITY = 1;

}
