package com.pridenix.sinologin.system;

/**
 * All fields are static, and apart from those marked final they can be reassigned from anywhere
 * with no locking. Fields with no initializer start as null; the others start as "" or, for SCORE
 * and age, the string "0". Result codes are strings, so compare them with equals. SUCCESS_CODE and
 * PHONE_SUCCESS_CODE share "1", and FILAD_CODE and PHONE_Fail_CODE share "0", so a value alone
 * cannot tell the two sets apart.
 */
public class Constants {
	/** 系统编码*/
	public static String pId;
	/** 系统名称 */
	public static String pUsername;
	/** 系统mail--没有 */
	public static String pEmail;
	/** 当前系统用户的系统用户id */
	public static String pUserid;
	/** 系统昵称--用户自己 */
	public static String pNickname;
	/** 系统 性别 */
	public static String pSex;
	/** 系统 生日 */
	public static String pShengri;
	/** 系统 区域 */
	public static String pQuyu;
	/** 系统 图片 */
	public static String pImg;
	/** 系统 背景图片 */
	public static String pBackground;
	/** 系统 积分 */
	public static String pJifen;
	/** 系统 点赞数 */
	public static String pCoin;
	/** 系统 -- null */
	public static String pTag;
	/** 系统 -- null */
	public static String pChannel;
	/** 系统 签名--说了之后发布--头像下的 */
	public static String pRemark;
	
	// 注册和用户名保存功能相关静态变量
	/** 手机号 */
	public static String phone;
	/** 用户名 */
	public static String username = "";
	/** 用户ID */
	public static String userId = "";

	/** 个人中心 变量 BEGIN */
	/** 用户头像 */
	public static String userIcon = "";
	/** 用户积分*/
	public static String SCORE = "0";
	/** 邀请码*/
	public static String userInviteCode = "";
	/** 城市*/
	public static String city = "";
	/** 年龄*/
	public static String age = "0";

	/** 个人中心 变量 END */
	
	/** 性别*/
	public static String sex;
	/** 身高*/
	public static String height;
	/** 体重*/
	public static String weight;
	/** 兴趣爱好*/
	public static String hobby;
	
	/** 出生地址*/
	public static String birthplace;
	/** 出生日期*/
	public static String birthday;
	/** 学历 */
	public static String education;
	/** 职业*/
	public static String profession;
	/** 恋爱关系*/
	public static String relationshipStatus;
	/** 星座*/
	public static String constellation;
	/** 是否吸烟*/
	public static String smoke;
	/** 性取向*/
	public static String sexualOrientation;
	/** 真实姓名*/
	public static String realName;
	/** 昵称*/
	public static String nickname;
	/** 数据字典类型code 邮箱 */
	public static String email;
	
	/** 用户所在地址 */
	public static String presentAddress;
	/** 学校 */
	public static String school;
	/** 公司  */
	public static String company;
	
	/**
	 * These four have no initializer and stay null until assigned.
	 */
	public static String businessId;
	public static String merchantId;
	public static String parentId;
	public static String shippingAddressId;
	/** 经纬度 */
	public static String latitude ="";
	/**
	 * Both default to "", not null, so a missing position shows as an empty string.
	 */
	public static String lontitude ="";
	
	/** 失败 */
	public static final String PHONE_Fail_CODE = "0";
	/** 成功登陆 */
	public static final String PHONE_SUCCESS_CODE = "1";
	/** 手机号注册用户 */
	public static final String PHONE_LESS_CODE = "9";
	/** 关注用户限制数：返回, 码：99, 信息：关注用户限制数超过最大数 */
	public static final String PHONE_BEYOND_MAX = "99";
	/** 用户不存在：返回, 码：100,信息：用户不存在 **/
	public static final String NO_HAVE_USER = "100";
	/** 已存在用户：返回, 码：101, 信息：已存在用户 **/
	public static final String PHONE_EXISTING = "101";

	/** 密码错误：返回, 码：102，信息：密码错误 **/
	public static final String PASSWORD_ERROR = "102";
	/** 调用其他接口没有登录权限：返回, 码：103, 信息：调用其他接口没有登录权限 **/
	public static final String NO_LOGIN_PERMISSION = "103";

	/** 系统异常 */
	public static final String PHONE_SYSTEM_EXCEPTION = "203";
	/** 月 */
	public static final String MONTH = "月";
	/** 日期减号 */
	public static final String DATE_SUB = "-";
	/** 请求调用成功 */
	public static final String SUCCESS_CODE = "1";
	/** 请求调用失败 */
	public static final String FILAD_CODE = "0";
	/** 请求数据为空 */
	public static final String NODATA_CODE = "2";
	
	/** 屏幕宽度 */
	public static int WINDOW_WIDTH;
	/** 屏幕高度 */
	public static int WINDOW_HEIGHT;
	
	/** 渠道标识 */
	public static String channelId = "android";
	/**
	 * Held as a String, so compare it with equals.
	 */
	public static String type = "2";
	/** 产品标识 */
	public static String proIden = "XN01_MYTV_HMY";

}
