/*
 * Shared settings for the wallet app. It holds the SharedPreferences file and key names, the
 * broadcast action strings, the server base URLs, the result and share-type codes, and the integer
 * flags that both connection utilities turn into base URLs. SERVER and isForeground are mutable
 * statics; every other field is a constant.
 */
package com.pridenix.wallet.app;

public class SinoConstans {
	public static String SERVER = "";

	/** 开发联网字符串 **/
	public static final String BLANK_ES = "";
	public static final String BLANK = " ";
	public static final String IMAGE_URL = "http://img.wallet.example/wallet_img";
	/**
	 * getCommentUrl compares this with BLANK_ES. While the two are equal, SERVER_FLAG resolves to
	 * SERVER_URL; giving this a non-empty value makes SERVER_FLAG resolve to it instead.
	 */
	public static final String DEVELOP_URL = BLANK_ES ;
	public static final String LOG_URL = "http://192.168.10.86:8080/logpanel/api/logs/save";
	public static final String SHAREDPREFERENCE_CONFIG = "sino_sp_config_wallet";
	public static final String KEY_USER_ID = "w_user_id";
	public static final String KEY_Phone = "w_phone";
	public static final String KEY_VERSION = "version_code";
	public static final String KEY_PRODUCT_ID = "w_product_id";
	public static final String KEY_IMEI = "phone_imei";
	/**
	 * W_HomeFragment registers its balance receiver for exactly this action string, so senders
	 * must use the same value.
	 */
	public static final String KEY_BalanceReceiver = "com.pridenix.wallet.receiver.ChangeBalanceReciver";//账户余额广播接收者
	public static final String KEY_WechatReceiver = "com.pridenix.wallet.receiver.WeChatReciver";//微信广播接收者
	public static final String KEY_DestoryReceiver = "com.pridenix.wallet.receiver.rechargeDetailsActivityReciver";//充值明细页注销广播接收者
	public static final String KEY_DestoryReceiverTwo = "com.pridenix.wallet.receiver.rechargeRecordDetailsReciver";//充值记录页注销广播接收者
	public static final String KEY_UpdateReceiver = "com.pridenix.wallet.receiver.rechargeRecordReciver";//充值记录页更新广播接收者
	
	
	public static final String APP_LoginAction = "com.pridenix.sinologin.activity.login.LoginActivity.lanrato";// 接收登录广播的Action
	public static final String APP_WeCHATID = "YOUR_WECHAT_APP_ID";// 微信APPID
	
	/** 服务器链接 **/
	public static final String SERVER_Encryption_URL = "http://api.encrypt.example";
	public static final String SERVER_Coupon_URL = "http://api.ticket.example/t2o-ticket-center-server/";
	public static final String SERVER_URL = "http://api.wallet.example";

	/** 是否到了后台 **/
	public static boolean isForeground = false;
	
	/**
	 * Response code string for a successful request.
	 */
	public static final String RESULT_OK = "0000";// 请求成功
	
	public static final String SHARE_ICON = "1";// 图标
	public static final String SHARE_QR_CODE = "2";// 二维码
	
	
	//请求参数
	public static final String URL_GET_MESSAGE_CODE = "counts/counts_sendSms.action";
	
	
	/**
	 * These values are case labels in both getCommentUrl switches, so they must stay distinct
	 * compile-time constants. Any other number falls back to SERVER_URL.
	 */
	public static final int SERVER_FLAG = 0;// 声明使用哪个服务器：默认服务器
	public static final int SERVER_Encryption_FLAG = 1;// 声明使用哪个服务器：SERVER_Encryption_FLAG服务器
	public static final int SERVER_Coupon_FLAG = 2;//券的服务器
}
