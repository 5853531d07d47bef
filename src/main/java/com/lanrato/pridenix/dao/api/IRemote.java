package com.lanrato.pridenix.dao.api;

import com.lanrato.pridenix.beans.AboutVo;
import com.lanrato.pridenix.beans.AdsVo;
import com.lanrato.pridenix.beans.AuthCodeVo;
import com.lanrato.pridenix.beans.BaseVo;
import com.lanrato.pridenix.beans.ChestPrizeVo;
import com.lanrato.pridenix.beans.CollectionVideoVo;
import com.lanrato.pridenix.beans.CollectionVo;
import com.lanrato.pridenix.beans.FindItemListVo;
import com.lanrato.pridenix.beans.H_PrizeContentVo;
import com.lanrato.pridenix.beans.H_ScratchOffListVo;
import com.lanrato.pridenix.beans.HomeInfoVo;
import com.lanrato.pridenix.beans.HomeVideoVo;
import com.lanrato.pridenix.beans.LeXiaoYaoJiangPinVo;
import com.lanrato.pridenix.beans.LeXiaoYaoVo;
import com.lanrato.pridenix.beans.MessageVo;
import com.lanrato.pridenix.beans.MoreVideoVo;
import com.lanrato.pridenix.beans.MovementListVo;
import com.lanrato.pridenix.beans.PriceListVo;
import com.lanrato.pridenix.beans.PrizeDetailVo;
import com.lanrato.pridenix.beans.PrizesXqVo;
import com.lanrato.pridenix.beans.RecVideoListVo;
import com.lanrato.pridenix.beans.RuleVo;
import com.lanrato.pridenix.beans.ShareResultVo;
import com.lanrato.pridenix.beans.ShareVo;
import com.lanrato.pridenix.beans.SmallPrizeVo;
import com.lanrato.pridenix.beans.TreasureChestsPrizesVo;
import com.lanrato.pridenix.beans.TurntableResultVo;
import com.lanrato.pridenix.beans.TurntableVo;
import com.lanrato.pridenix.beans.UserVo;
import com.lanrato.pridenix.beans.VersionVo;
import com.lanrato.pridenix.beans.VideoDetailVo;
import com.lanrato.pridenix.beans.WelcomeVo;
import com.lanrato.pridenix.beans.YyyBgVo;
import com.lanrato.pridenix.beans.mall.AddressListVo;
import com.lanrato.pridenix.beans.mall.AddressVo;
import com.lanrato.pridenix.beans.mall.CancelOrderVo;
import com.lanrato.pridenix.beans.mall.CommentListVo;
import com.lanrato.pridenix.beans.mall.FreightVo;
import com.lanrato.pridenix.beans.mall.IndentDetailListVo;
import com.lanrato.pridenix.beans.mall.MyCollectionListVo;
import com.lanrato.pridenix.beans.mall.MyIndentList;
import com.lanrato.pridenix.beans.mall.ParforSuccessVo;
import com.lanrato.pridenix.beans.mall.ShopCityFirstVo;
import com.lanrato.pridenix.beans.mall.ShopWareCsVo;
import com.lanrato.pridenix.beans.mall.ShopWareDetailsVo;
import com.lanrato.pridenix.beans.mall.SubmitOrderVo;

import java.util.Map;

/**
 * 描述：接口
 */
public interface IRemote {
	/**
	 * 获取welcome界面设置信息
	 * 
	 * @return
	 * @throws Exception
	 */
	public WelcomeVo getWelcomeVo(boolean isShow) throws Exception;

	/**
	 * 获取首页数据
	 * 
	 * @return
	 * @throws Exception
	 */
	public HomeInfoVo getHomeData() throws Exception;

	/**
	 * 获取首页视频
	 * 
	 * @param page
	 *            页码
	 * @param limit
	 *            大小
	 * 
	 * @return
	 * @throws Exception
	 */
	public HomeVideoVo getHomeVideo(int page, int limit) throws Exception;

	/**
	 * 获取影片详情
	 * 
	 * @param vid
	 *            视频id
	 * 
	 * @return
	 * @throws Exception
	 */
	public VideoDetailVo getVideoDetail(String vid) throws Exception;

	/**
	 * 获取推荐视频列表
	 * 
	 * @param page
	 *            页码
	 * @param limit
	 *            大小
	 * @param vid
	 *            视频id
	 * 
	 * @return
	 * @throws Exception
	 */
	public RecVideoListVo getRecVideoList(int page, int limit, String vid) throws Exception;

	/**
	 * 获取推荐视频列表
	 * 
	 * @param vid
	 *            视频id
	 * @param page
	 *            页码
	 * @param limit
	 *            大小
	 * 
	 * @return
	 * @throws Exception
	 */
	public RecVideoListVo getRecVideoList(String vid, int page, int limit) throws Exception;

	/**
	 * 分享获取小短片
	 * 
	 * @param content
	 *            分享内容
	 * @param vid
	 *            视频id
	 * @param source
	 * 
	 * @return
	 * @throws Exception
	 */
	public ShareResultVo getShareResult(String content, String vid, String access_token, String source) throws Exception;

	/**
	 * 获取活动权限表
	 * 
	 * @return
	 * @throws Exception
	 */
	public UserVo getShareActivity() throws Exception;

	/**
	 * 获取预约匹配背景
	 * 
	 * @param vid
	 *            视频id
	 * 
	 * @return
	 * @throws Exception
	 */
	public YyyBgVo getYyyBg(String vid) throws Exception;

	/**
	 * 预约匹配状态查询
	 * 
	 * @param vid
	 *            视频id
	 * 
	 * @return
	 * @throws Exception
	 */
	public SmallPrizeVo sendPrizeInfo(String vid, String cheek) throws Exception;

	/**
	 * 发现
	 * 
	 * @param ref
	 *            是否刷新（true 向上刷新 false 向下刷新）
	 * 
	 * @return
	 * @throws Exception
	 */
	public FindItemListVo getFind(boolean ref) throws Exception;

	/**
	 * 找更多视频，向上或向下刷新
	 * 
	 * @param cate
	 *            类型
	 * @param page
	 *            页码
	 * @param limit
	 *            大小
	 * 
	 * @return
	 * @throws Exception
	 */
	public MoreVideoVo getMoreVideo(int cate, int page, int limit) throws Exception;

	/**
	 * 首页视频列表向上拉或向下拉
	 * 
	 * @param page
	 *            页码
	 * @param limit
	 *            大小
	 * 
	 * @return
	 * @throws Exception
	 */
	public HomeVideoVo getVideoListInfo(int page, int limit) throws Exception;

	/**
	 * 获取乐消耀奖品信息
	 * 
	 * @param version
	 * 
	 * @return
	 * @throws Exception
	 */
	public LeXiaoYaoJiangPinVo getJiangPinMessage(String version) throws Exception;

	/**
	 * 该接口 需要介绍的信息（一个用户私信反馈的接口）
	 * 
	 * @param title
	 *            标题
	 * @param content
	 *            内容
	 * 
	 * @return
	 * @throws Exception
	 */
	public BaseVo feedBack(String title, String content) throws Exception;

	/**
	 * 获取站内消息
	 * 
	 * @return
	 * @throws Exception
	 */
	public MessageVo getMessage1() throws Exception;

	/**
	 * 获取站内消息
	 * 
	 * @param id
	 *            站内消息id
	 * 
	 * @return
	 * @throws Exception
	 */
	public MessageVo getMessage(String id) throws Exception;

	/**
	 * 登陆
	 * 
	 * @param phoneno
	 *            手机号码
	 * @param password
	 *            密码
	 * 
	 * @return
	 * @throws Exception
	 */
	public UserVo login(String phoneno, String password) throws Exception;

	/**
	 * 注册
	 * 
	 * @return
	 * @throws Exception
	 */
	public UserVo getRegisterVo(String phoneno, String password, String nickname, String code, String email)
			throws Exception;

	/**
	 * 发送手机号码/或邮箱(默认弹框)
	 * 
	 * @param phoneno
	 *            手机号码
	 * 
	 * @return
	 * @throws Exception
	 */
	public BaseVo verifyPhoneNum(String phoneno) throws Exception;

	/**
	 * 校验手机/邮箱--重设密码
	 * 
	 * @param code
	 *            验证码
	 * @param email
	 *            邮箱
	 * 
	 * @return
	 * @throws Exception
	 */
	public AuthCodeVo getVerifyPhoneResult(String code, String email) throws Exception;

	/**
	 * 发送找回密码邮件
	 * 
	 * @param phoneno
	 *            手机号码
	 * @param username
	 *            用户名
	 * 
	 * @return
	 * @throws Exception
	 */
	public BaseVo findPwdWithEmail(String phoneno, String username) throws Exception;

	/**
	 * 重设密码
	 * 
	 * @param new_pwd
	 *            新密码
	 * @param check_pwd
	 *            检验密码
	 * @param id
	 *            用户id
	 * 
	 * @return
	 * @throws Exception
	 */
	public BaseVo resetPwd(String new_pwd, String check_pwd, String id) throws Exception;

	/**
	 * 设置提奖信息
	 * 
	 * @param prize_number
	 *            中奖号码
	 * @param expressage
	 *            快递公司
	 * @param user_name
	 *            收件人
	 * @param address
	 *            地址
	 * 
	 * @return
	 * @throws Exception
	 */
	public BaseVo submitInfor(String prize_number, String expressage, String user_name, String address)
			throws Exception;

	/**
	 * 校验手机/邮箱(默认消失)
	 * 
	 * @param code
	 *            验证码
	 * @param id
	 *            用户id
	 * 
	 * @return
	 * @throws Exception
	 */
	public BaseVo validCode(String code, String id) throws Exception;

	/**
	 * 设置签名信息
	 * 
	 * @param individuality
	 *            签名
	 * 
	 * @return
	 * @throws Exception
	 */
	public BaseVo getChangeIndividuality(String individuality) throws Exception;

	/**
	 * 获取帮助链接信息
	 * 
	 * @param rcmd
	 * 
	 * @return
	 * @throws Exception
	 */
	public RuleVo getRuleContent(String rcmd) throws Exception;

	/**
	 * 获取视频收藏
	 * 
	 * @param limit
	 *            条数限制
	 * @param access_token
	 *            用户token
	 * 
	 * @return
	 * @throws Exception
	 */
	public CollectionVideoVo getCollectionVideo(String limit, String access_token) throws Exception;

	/**
	 * 获取关于
	 * 
	 * @return
	 * @throws Exception
	 */
	public AboutVo getAbout() throws Exception;

	/**
	 * 获取收藏
	 * 
	 * @param uid
	 *            用户id
	 * @param access_token
	 *            用户token
	 * 
	 * @return
	 * @throws Exception
	 */
	public CollectionVo getCollection(String uid, String access_token) throws Exception;

	/**
	 * 删除收藏
	 * 
	 * @param id
	 *            收藏id
	 * 
	 * @return
	 * @throws Exception
	 */
	public BaseVo deleteCollection(String id) throws Exception;

	/**
	 * 获取用户信息
	 * 
	 * @return
	 * @throws Exception
	 */
	public UserVo getUserInfo() throws Exception;

	/**
	 * 修改生日
	 * 
	 * @param birthday
	 *            生日
	 * 
	 * @return
	 * @throws Exception
	 */
	public UserVo getChangeBirthday(String birthday) throws Exception;

	/**
	 * 添加标签
	 * 
	 * @param tag
	 *            标签
	 * 
	 * @return
	 * @throws Exception
	 */
	public UserVo addTag(String tag) throws Exception;

	/**
	 * 删除标签
	 * 
	 * @param tag
	 *            标签
	 * 
	 * @return
	 * @throws Exception
	 */
	public UserVo deleteTag(String tag) throws Exception;

	/**
	 * 修改头像
	 * 
	 * @param pic
	 *            头像
	 * 
	 * @return
	 * @throws Exception
	 */
	public UserVo uploadHeadImag(String pic) throws Exception;

	/**
	 * 修改性别
	 * 
	 * @param sex
	 *            性别
	 * 
	 * @return
	 * @throws Exception
	 */
	public UserVo changeSex(String sex) throws Exception;

	/**
	 * 修改地区
	 * 
	 * @param residence_id
	 *            地区
	 * 
	 * @return
	 * @throws Exception
	 */
	public UserVo getChangeResidence(String residence_id) throws Exception;

	/**
	 * 修改标签
	 * 
	 * @param oldtag
	 *            旧标签
	 * @param newtag
	 *            新标签
	 * 
	 * @return
	 * @throws Exception
	 */
	public UserVo modifyTag(String oldtag, String newtag) throws Exception;

	/**
	 * 上传背景
	 * 
	 * @param bg_pic
	 *            背景图标标识
	 * @param pic
	 * 
	 * @return
	 * @throws Exception
	 */
	public UserVo uploadBackgroundImag(String bg_pic, String pic) throws Exception;

	/**
	 * 修改昵称
	 * 
	 * @param nickname
	 *            昵称
	 * 
	 * @return
	 * @throws Exception
	 */
	public UserVo getChangeNickname(String nickname) throws Exception;

	/**
	 * 修改密码
	 * 
	 * @param old_pwd
	 *            旧密码
	 * @param new_pwd
	 *            新密码
	 * 
	 * @return
	 * @throws Exception
	 */
	public BaseVo changePsw(String old_pwd, String new_pwd) throws Exception;

	/**
	 * 修改邮箱
	 * 
	 * @param email
	 *            邮箱
	 * 
	 * @return
	 * @throws Exception
	 */
	public UserVo getChangeEmail(String email) throws Exception;

	/**
	 * 获取验证发送邮箱或手机
	 * 
	 * @param email
	 *            邮箱
	 * @param code
	 *            验证码
	 * 
	 * @return
	 * @throws Exception
	 */
	public AuthCodeVo getAuthCode(String email, String code) throws Exception;

	/**
	 * 获取更多奖品信息
	 * 
	 * @return
	 * @throws Exception
	 */
	public LeXiaoYaoVo getAllPrizeMessage() throws Exception;

	/**
	 * 获取奖品信息
	 * 
	 * @return
	 * @throws Exception
	 */
	public LeXiaoYaoVo getLeXiaoYaoMessage() throws Exception;

	/**
	 * 获取提奖信息
	 * 
	 * @param uid
	 *            用户id
	 * @param prize_id
	 *            奖品id
	 * 
	 * @return
	 * @throws Exception
	 */
	public PrizesXqVo getNoPrizeXq(String uid, String prize_id) throws Exception;

	/**
	 * 获取抽奖信息
	 * 
	 * @param access_token
	 *            用户token
	 * 
	 * @return
	 * @throws Exception
	 */
	public TurntableResultVo getTurntableResult(String access_token) throws Exception;

	/**
	 * 获取抽奖盘信息
	 * 
	 * @param rcmd
	 * 
	 * @return
	 * @throws Exception
	 */
	public TurntableVo getTurntableInfo(String rcmd) throws Exception;

	/**
	 * 获取奖品信息
	 * 
	 * @return
	 * @throws Exception
	 */
	public PriceListVo getPrizes() throws Exception;

	/**
	 * 获取奖品详情
	 * 
	 * @param id
	 *            奖品id
	 * 
	 * @return
	 * @throws Exception
	 */
	public PrizeDetailVo getPrizrDetail(String id) throws Exception;

	/**
	 * 奖品认证之后获取奖品信息
	 * 
	 * @param id
	 *            中奖id
	 * 
	 * @return
	 * @throws Exception
	 */
	public PrizesXqVo getPrizesXq(String id) throws Exception;

	/**
	 * 第一次奖品认证(默认类型)
	 * 
	 * @param winner_id
	 *            中奖id
	 * @param code
	 *            奖品码
	 * 
	 * @return
	 * @throws Exception
	 */
	public AuthCodeVo getPrizeVerify(String winner_id, String code) throws Exception;

	/**
	 * 获取手机验证
	 * 
	 * @return
	 * @throws Exception
	 */
	public BaseVo getVerifyPhone() throws Exception;

	/**
	 * Not to be confused with getPrizes(), which returns a PriceListVo. This one takes no
	 * arguments and returns a ChestPrizeVo. Like every method here it declares throws Exception,
	 * so a caller must catch the broad Exception type, not just I/O errors.
	 */
	public ChestPrizeVo getPrize() throws Exception;

	/**
	 * Takes no parameters, so any user or session context has to come from the implementation
	 * rather than the caller. The result is a TreasureChestsPrizesVo, a different type from the
	 * ChestPrizeVo returned by getPrize(), so the two cannot be swapped.
	 */
	public TreasureChestsPrizesVo getTreasureChest() throws Exception;

	/**
	 * The return type is the plain BaseVo, not a list type. Callers can only read what BaseVo
	 * exposes, and any list content in the reply is not typed here. The single String argument is
	 * passed as one value; its format is up to the implementation.
	 */
	public BaseVo getScratchOffItemList(String str) throws Exception;

	/**
	 * status is an int, while most other filter arguments in this interface are Strings. Callers
	 * must pass a number, not text. The allowed values are not stated here.
	 */
	public H_ScratchOffListVo getScratchOffList(int status) throws Exception;

	/**
	 * Both arguments are Strings in the order grabId, then prizeNum. Swapping them still compiles,
	 * so keep this order at every call site.
	 */
	public H_PrizeContentVo getScratchPrize(String grabId, String prizeNum) throws Exception;

	/**
	 * 添加或删除收藏
	 * 
	 * @param video_id
	 *            视频id
	 * @return
	 * @throws Exception
	 */
	public BaseVo setCollection(String video_id) throws Exception;

	/**
	 * 获取取收藏列表
	 * 
	 * @param accessToken
	 * @return
	 * @throws Exception
	 */
	public MyCollectionListVo getMyCollection(String accessToken) throws Exception;

	/**
	 * 设置默认或删除收货地址
	 * 
	 * @param address_id
	 *            收货地址id
	 * @param type
	 *            标签 1为设置默认，2为删除
	 * @return
	 * @throws Exception
	 */
	public BaseVo setDefaultOrDelete(String address_id, String type) throws Exception;

	/**
	 * 获取商城二级页
	 * 
	 * @param params
	 * @return
	 * @throws Exception
	 */
	public ShopCityFirstVo getShopWareList(Map<String, Object> params) throws Exception;

	/**
	 * 获取一级分类的内容（包含所有二级分类的二级分类Vo）
	 * 
	 * @return
	 * @throws Exception
	 */
	public ShopCityFirstVo getShopCityFirstVo() throws Exception;

	/**
	 * 获取商品详情
	 * 
	 * @param goodid
	 * @return
	 * @throws Exception
	 */
	public ShopWareDetailsVo getShopWareDetailsVo(String goodid) throws Exception;

	/**
	 * 获取商品参数
	 * 
	 * @param goodid
	 * @return
	 * @throws Exception
	 */
	public ShopWareCsVo getShopWareCsVo(String goodid) throws Exception;

	/**
	 * 商品评价
	 * 
	 * @param quality
	 * @param description
	 * @param goods_id
	 * @param id
	 * @return
	 * @throws Exception
	 */
	public BaseVo goodsComment(String quality, String description, String goods_id, String id) throws Exception;

	/**
	 * 商品详情评论数
	 * 
	 * @param id
	 * @param page
	 * @param limit
	 * @param type
	 * @return
	 * @throws Exception
	 */
	public CommentListVo getCommentListVo(String id, int page, int limit, String type) throws Exception;

	/**
	 * 确认收货
	 * 
	 * @param order_id
	 *            订单id
	 * @param access_token
	 *            验证信息
	 * @return
	 * @throws Exception
	 */
	public BaseVo takeGoods(String order_id, String access_token) throws Exception;

	/**
	 * 删除订单
	 * 
	 * @param order_id
	 *            订单id
	 * @return
	 * @throws Exception
	 */
	public BaseVo deleteOrder(String order_id) throws Exception;

	/**
	 * 保存地址
	 * 
	 * @param params
	 * @return
	 * @throws Exception
	 */
	public BaseVo saveAddress(Map<String, Object> params) throws Exception;

	/**
	 * 获取地址列表
	 * 
	 * @return
	 * @throws Exception
	 */
	public AddressListVo getAddress() throws Exception;

	/**
	 * 获取默认地址
	 * 
	 * @return
	 * @throws Exception
	 */
	public AddressVo getDefAddressVo() throws Exception;

	/**
	 * 获取我的订单列表
	 * 
	 * @param access_token
	 * @param types
	 * @return
	 * @throws Exception
	 */
	public MyIndentList getMyIndentList(String access_token, String types) throws Exception;

	/**
	 * 提交订单
	 * 
	 * @param params
	 * @return
	 * @throws Exception
	 */
	public SubmitOrderVo submitOrder(Map<String, Object> params) throws Exception;

	/**
	 * 邮费计算
	 * 
	 * @param params
	 * @return
	 * @throws Exception
	 */
	public FreightVo getFreight(Map<String, Object> params) throws Exception;

	/**
	 * 获取订单详情
	 * 
	 * @param order_id
	 *            订单id
	 * @param access_token
	 *            验证信息
	 * @return
	 * @throws Exception
	 */
	public IndentDetailListVo getIndentDetail(String order_id, String access_token) throws Exception;

	/**
	 * 获取活动列表
	 * 
	 * @return
	 * @throws Exception
	 */
	public MovementListVo getMovementList() throws Exception;

	/**
	 * 支付金额
	 * 
	 * @param order_id
	 *            订单id
	 * @param tipe
	 *            1 为余额支付 2为微信支付
	 * @return
	 * @throws Exception
	 */
	public ParforSuccessVo payfor(String order_id, int tipe) throws Exception;

	/**
	 * 获取分享文字
	 * 
	 * @param cate
	 *            0课外章，记忆分享 1为签到
	 * @return 分享文字
	 * @throws Exception
	 */
	public ShareVo getShare(String cate) throws Exception;

	/**
	 * 获取应用升级信息
	 * 
	 * @return
	 * @throws Exception
	 */
	public VersionVo getNewVersion() throws Exception;

	/**
	 * 取消订单
	 * 
	 * @param id
	 * @return
	 * @throws Exception
	 */
	public CancelOrderVo cancelIndent(String id) throws Exception;

	/**
	 * 添加积分
	 * 
	 * @param cate
	 *            类型
	 * @return
	 * @throws Exception
	 */
	public BaseVo addJifen(String cate) throws Exception;

	/**
	 * 添加赞
	 * 
	 * @param id
	 * @param cate
	 *            类型
	 * @return
	 * @throws Exception
	 */
	public BaseVo setZan2Collect(String id, String cate) throws Exception;

	/**
	 * 取消赞
	 * 
	 * @param fid
	 * @param cate
	 *            类型
	 * @param type
	 *            类型
	 * @return
	 * @throws Exception
	 */
	public BaseVo cancelZan2Collect(String fid, String cate, String type) throws Exception;

	/**
	 * 获取广告
	 * 
	 * @param advId
	 *            广告id
	 * @return
	 * @throws Exception
	 */
	public AdsVo getAdsVo(String advId) throws Exception;
}
