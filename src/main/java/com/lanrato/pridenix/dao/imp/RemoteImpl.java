/*
 * Sends each remote request of the app as a flat parameter map and turns the JSON reply into a
 * bean. Every method fills a fresh or caller-supplied map whose por entry picks the server
 * operation, usually adds a user id read from Constants, and posts it. Mall calls use
 * ConnectionUtil.postStore and the rest use ConnectionUtil.post, and the reply is then parsed with
 * fastjson. Most post calls go through Json2Bean, which swaps an unparseable body for a fixed
 * error reply with code 1000, while the mall calls and a few others parse directly and let a parse
 * error reach the caller. getWelcomeVo and getFind also keep replies in FileLocalCache, writing
 * only those whose code is "0", and six mall calls sign their map before posting.
 */
package com.lanrato.pridenix.dao.imp;

import android.util.Log;

import com.alibaba.fastjson.JSON;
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
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.dao.api.IRemote;
import com.lanrato.pridenix.dao.file.FileLocalCache;
import com.lanrato.pridenix.dao.http.ConnectionUtil;
import com.lanrato.pridenix.util.HashMapUtil;
import com.lanrato.pridenix.util.LogUtil;
import com.lanrato.pridenix.util.MD5;
import com.lanrato.pridenix.util.RsaUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteImpl implements IRemote{
	
	/**
	 * Sent as proIden in every request that goes through postStore, so changing it changes what
	 * all mall calls send to the store server.
	 */
	private final String PRODUCT_LABELING = "XN01_MYTV_HMY";
	/**
	 * Fallback body that Json2Bean parses when the real reply cannot be parsed, so callers receive
	 * a bean with code 1000 and this message instead of an exception.
	 */
	private String JsonException = "{code:1000,message:'服务器开小差了...'}";
	
	/**
	 * Created eagerly when the class loads, and the private constructor keeps this the only
	 * instance. It holds no per-call state, only the two string fields, so concurrent callers
	 * share nothing but the static Constants values each method reads.
	 */
	private static IRemote remote = new RemoteImpl();
	
	private RemoteImpl(){}
	
	/**
	 * Callers obtain the shared object through this method and see it only as IRemote.
	 */
	public static IRemote getInstance(){
		return remote;
	}
	
	/*
	 * 格式转换统一处理
	 */
	private BaseVo Json2Bean(String json, Class cla){
		// Parses json into cla, which must be BaseVo or a subclass for the cast to succeed. If
		// parsing or the cast throws inside the try, the stack trace is printed and JsonException
		// is parsed into the same class, so the caller gets a bean of the requested type with code
		// 1000. Only a failure in that second parse or cast escapes to the caller.
		BaseVo bseVo = null;
		try {
			bseVo = (BaseVo) JSON.parseObject(json, cla);
		} catch (Exception e) {
			e.printStackTrace();
			// Example: a reply that is an HTML error page makes the first parse throw, so the
			// returned bean is built from JsonException and reports code 1000 instead of anything
			// the server sent.
			bseVo = (BaseVo) JSON.parseObject(JsonException, cla);
		}
		return bseVo;
	}
	
			/*************---------============接口文档--------===========***************/
	
	/*
	 * 获取欢迎页面的图片及次数
	 */
	@Override
	public WelcomeVo getWelcomeVo(boolean isFromCache) throws Exception {
		// Three paths decide where the reply comes from. isFromCache forces the cached file and
		// throws when it reads empty; otherwise a cache that FileLocalCache.isValidCache still
		// accepts is read; otherwise, or when that valid cache reads empty, the network is used.
		// Replies are parsed with JSON.parseObject directly, so a malformed body throws rather
		// than yielding the code-1000 fallback.
		WelcomeVo welcomeVo;
		// This one map both forms the request and is passed to getFileName for reading and for
		// saving, so read and write use the same cache name.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por","140");
		if (isFromCache){
			// 强制从缓存读取
			LogUtil.d("强制从缓存读取数据");
			// An empty string is how this method detects that no usable cache exists; it throws so
			// the caller can tell a missing cache from real data.
			String json = FileLocalCache.readFileCache(FileLocalCache.getFileName("", params));
			if("".equals(json))
				throw new Exception("读取缓存失败");
			else
				welcomeVo = JSON.parseObject(json, WelcomeVo.class);
		}else{
			// 是否在有效期内
			if(FileLocalCache.isValidCache("",params)){
				LogUtil.d("缓存有效期内 从缓存读取数据");
				String json = FileLocalCache.readFileCache(FileLocalCache.getFileName("",params));
				// A cache judged valid can still read back empty, so this branch goes to the
				// network instead of parsing an empty string.
				if("".equals(json)){
					json = ConnectionUtil.post(params);
					welcomeVo = JSON.parseObject(json, WelcomeVo.class);
					//保存缓存
					if ("0".equals(welcomeVo.getCode())){
						FileLocalCache.saveFile(FileLocalCache.getFileName("",params), json);
					}
				}else{
					// Cached text is parsed exactly like a network reply, because the file holds
					// the full response body that was saved.
					welcomeVo = JSON.parseObject(json, WelcomeVo.class);
				}
			}else{
				LogUtil.d("网络读取数据");
				// Expired or absent cache: fetch now, then save below if the code is "0", so the
				// next valid-cache call can skip the network.
				String json = ConnectionUtil.post(params);
				welcomeVo = JSON.parseObject(json, WelcomeVo.class);
				//保存缓存
				if ("0".equals(welcomeVo.getCode())){
					FileLocalCache.saveFile(FileLocalCache.getFileName("",params), json);
				}
			}
		}
		return welcomeVo;
	}
	
	/*
	 * 获取发现页面数据...!!!pagenum传1
	 */
	@Override
	public FindItemListVo getFind(boolean isFromCache) throws Exception {
		// Same cache-or-network flow as getWelcomeVo, with the same rules on empty cache and on
		// saving only code "0". Every call builds an identical map, so reads and saves always pass
		// the same params to getFileName.
		FindItemListVo findItemListVo;
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por","301");
		params.put("user_id", "");
		// pagenum is fixed at 1 and pagesize at 10, so this method can only ever return the first
		// page of items.
		params.put("pagenum",1);
		params.put("pagesize", 10);
		params.put("type", 1);
		if (isFromCache){
			// 强制从缓存读取
			String json = FileLocalCache.readFileCache(FileLocalCache.getFileName("",params));
			// Forced cache read with nothing stored ends in an exception; there is no network
			// fallback on this path.
			if("".equals(json))
				throw new Exception("读取缓存失败");
			else
				findItemListVo = JSON.parseObject(json, FindItemListVo.class);
		}else{
			// 是否在有效期内
			if(FileLocalCache.isValidCache("",params)){
				String json = FileLocalCache.readFileCache(FileLocalCache.getFileName("",params));
				// Valid but empty cache: fetch, save on code "0", then log the raw reply.
				if("".equals(json)){
					json = ConnectionUtil.post(params);
					findItemListVo = JSON.parseObject(json, FindItemListVo.class);
					//保存缓存
					if ("0".equals(findItemListVo.getCode())){
						FileLocalCache.saveFile(FileLocalCache.getFileName("",params), json);
					}
					// The raw reply is logged at error level only on network paths; a cache hit
					// returns without logging.
					LogUtil.e("返回数据",json);
				}else{
					findItemListVo = JSON.parseObject(json, FindItemListVo.class);
				}
			}else{
				// Cache expired or absent: always fetch, then the success check below decides
				// whether to store it.
				String json = ConnectionUtil.post(params);
				findItemListVo = JSON.parseObject(json, FindItemListVo.class);
				//保存缓存
				if ("0".equals(findItemListVo.getCode())){
					FileLocalCache.saveFile(FileLocalCache.getFileName("",params), json);
				}
				LogUtil.e("返回数据",json);
			}
		}
		return findItemListVo;
	}
	
	/*
	 * 用户登录
	 */
	@Override
	public UserVo login(String username,String pwd) throws Exception {
	   	// Credentials are sent exactly as passed. A parse failure comes back as a UserVo with code
	   	// 1000, but an exception from ConnectionUtil.post is outside Json2Bean and still
	   	// propagates.
	   	Map<String,Object> params = new HashMap<String,Object>();
	   	params.put("por", "1000");
	   	params.put("user_name", username);
	   	params.put("password", pwd);
		String json = ConnectionUtil.post(params);
		return (UserVo) Json2Bean(json, UserVo.class);
	}


	/*
	 * 获取验证码
	 */
	@Override
	public AuthCodeVo getAuthCode(String phone,String type) throws Exception {
		// phone and type are forwarded unchecked; any validation must happen before this call.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por", "929");
	    params.put("phone",phone);
	    params.put("type", type);
		String json = ConnectionUtil.post(params);
		return (AuthCodeVo) Json2Bean(json, AuthCodeVo.class);
	}

	
	/*
	 * 提交手机号及验证码
	 */
	@Override
	public AuthCodeVo getPrizeVerify(String phoneNum, String code) throws Exception {
		// Sends the same por, 925, and the same three keys as getVerifyPhoneResult, with the
		// arguments in the opposite order. Both read Constants.userId, so it must be set before
		// either is called.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por", "925");
	    params.put("userId",Constants.userId);
	    params.put("phone", phoneNum);
	    params.put("code",code);
		String json = ConnectionUtil.post(params);
		return (AuthCodeVo) Json2Bean(json, AuthCodeVo.class);
	}
	
	/*
	 * 用户注册
	 */
	@Override
	public UserVo getRegisterVo(String user_name, String nike_name,
			String password, String getcode,String channel) throws Exception {
		// The local parameter getcode goes out under the key code, and the nickname under
		// nike_name as written; channel is forwarded unchanged.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por", "1001");
	    params.put("user_name",user_name);
	    params.put("nike_name", nike_name);
	    params.put("password",password);
	    params.put("code", getcode);
	    params.put("channel",channel);
		String json = ConnectionUtil.post(params);
		return (UserVo) Json2Bean(json, UserVo.class);
	}

	/*
	 * 提交用户信息
	 */
	@Override
	public BaseVo submitInfor(String user_name, String email, String shengri,
			String sex) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		// No user id is sent; the account is picked only by user_name, and shengri carries the
		// birthday value unchanged.
		String por="1005";
		params.put("por",por);
	    params.put("user_name",user_name);
	    params.put("email", email);
	    params.put("shengri",shengri);
	    params.put("sex", sex);
		String json = ConnectionUtil.post(params);
		return (BaseVo) Json2Bean(json, BaseVo.class);
	}
	
	/*
	 * 获取收藏与浏览列表
	 */
	@Override
	public CollectionVo getCollection(String type,String pageNum) throws Exception {
		// pageNum is sent as a string, and the page length comes from Constants.pagesize, so
		// changing that constant changes the size of each page here.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por", "910");
	    params.put("userId",Constants.userId);
	    params.put("type",type);
	    params.put("pageNum", pageNum);
	    params.put("pagesize",Constants.pagesize);
		String json = ConnectionUtil.post(params);
		return (CollectionVo) Json2Bean(json, CollectionVo.class);
	}
	
	/*
	 * 获取首页基本信息
	 */
	@Override
	public HomeInfoVo getHomeData() throws Exception {
		// Uses Constants.userCenterId, not Constants.userId. The video, like and mall calls in
		// this class use the same field, while profile and prize calls use userId, so both must be
		// set once the user is known.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por","1301");
		params.put("userId",Constants.userCenterId);
		String json = ConnectionUtil.post(params);
		return (HomeInfoVo) Json2Bean(json, HomeInfoVo.class);
	}
	
	/*
	 * 获取首页视频列表
	 */
	@Override
	public HomeVideoVo getHomeVideo(int size,int periods) throws Exception {
		// Builds exactly the same request as getVideoListInfo; size and periods reach the server
		// unchanged, with no bounds applied here.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por","1201");
		params.put("userId",Constants.userCenterId);
		params.put("size",size);
		params.put("periods",periods);
		String json = ConnectionUtil.post(params);
		return (HomeVideoVo) Json2Bean(json, HomeVideoVo.class);
	}
	
	/*
	 * 获取更多视频列表
	 */
	@Override
	public MoreVideoVo getMoreVideo(int size,int periods,int page) throws Exception {
		// Adds page to the getHomeVideo parameters under a different por; no default or range
		// check is applied to any of the three numbers.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por","1202");
		params.put("userId",Constants.userCenterId);
		params.put("size",size);
		params.put("periods",periods);
		params.put("page",page);
		String json = ConnectionUtil.post(params);
		return (MoreVideoVo) Json2Bean(json, MoreVideoVo.class);
	}
	
	/*
	 * 意见反馈
	 */
	@Override
	public BaseVo feedBack(String mEmail, String message) throws Exception {
		// The address goes under user_mail and the text under content; neither is checked before
		// sending.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por", "914");
	    params.put("userId", Constants.userId);
	    params.put("user_mail",mEmail);
	    params.put("content",message);
		String json = ConnectionUtil.post(params);
		return (BaseVo) Json2Bean(json, BaseVo.class);
	}
	
	@Override
	/*
	 * 视频详情
	 */
	public VideoDetailVo getVideoDetail(String videoId) throws Exception {
		// videoId is sent as given together with userCenterId, and the reply is wrapped by
		// Json2Bean like the other video calls.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por","1204");
		params.put("userId",Constants.userCenterId);
		params.put("videoId",videoId);
		String json = ConnectionUtil.post(params);
		return (VideoDetailVo) Json2Bean(json, VideoDetailVo.class);
	}
	
	/*
	 * 请求用户信息
	 */
	@Override
	public UserVo getUserInfo() throws Exception {
		// Unlike most post calls here, this parses with JSON.parseObject directly, so a malformed
		// reply throws to the caller instead of becoming the code-1000 fallback.
		UserVo userVo;
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("por", "900");
		params.put("userId", Constants.userId);
		String json = ConnectionUtil.post(params);
		userVo = JSON.parseObject(json, UserVo.class);
		return userVo;
	}
	
	/*
	 * 获取中奖列表
	 */
	@Override
	public PriceListVo getPrizes() throws Exception {
		// Only Constants.userId is sent, so the list always belongs to the user stored there.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por","918");
		params.put("userId",Constants.userId);
		String json = ConnectionUtil.post(params);
		return (PriceListVo) Json2Bean(json, PriceListVo.class);
	}

	/*
	 * 验证手机号请求
	 */
	@Override
	public BaseVo getVerifyPhone() throws Exception {
		// Same por and keys as verifyPhoneNum; the only difference is that the id is read from
		// Constants.userId instead of an argument.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por", "924");
	    params.put("userId",Constants.userId);
		String json = ConnectionUtil.post(params);
		return (BaseVo) Json2Bean(json, BaseVo.class);
	}
	
	/*
	 * 验证手机验证码
	 */
	@Override
	public AuthCodeVo getVerifyPhoneResult(String code,String phone) throws Exception {
		// Same map content as getPrizeVerify for the same code and phone, since HashMap keys carry
		// no order.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por", "925");
	    params.put("userId",Constants.userId);
	    params.put("code",code);
	    params.put("phone", phone);
		String json = ConnectionUtil.post(params);
		return (AuthCodeVo) Json2Bean(json, AuthCodeVo.class);
	}
	
	/*
	 * 重置密码
	 */
	@Override
	public BaseVo resetPwd(String phoneNum, String pwdNew, String rPwdNew) throws Exception {
		// Both new passwords are forwarded unchanged and are not compared here; the account is
		// picked by user_name rather than a stored id.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por", "1007");
		params.put("user_name", phoneNum);
		params.put("password1", pwdNew);
		params.put("password2", rPwdNew);
		String json = ConnectionUtil.post(params);
		return (BaseVo) Json2Bean(json, BaseVo.class);
	}
	
	/*
	 *  更改用户昵称
	 */
	@Override
	public UserVo getChangeNickname(String newNickname) throws Exception {
		// Uses the key nike_name, the same key getRegisterVo sends, and reads the reply as a
		// UserVo.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por","902");
		params.put("userId", Constants.userId);
		params.put("nike_name", newNickname);
		String json = ConnectionUtil.post(params);
		return (UserVo) Json2Bean(json, UserVo.class);
	}
	
	/*
	 * 设置用户性别
	 */
	@Override
	public UserVo changeSex(String sex) throws Exception{
		// sex is a string and is neither mapped nor checked before sending.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por","903");
		params.put("userId", Constants.userId);
		params.put("sex", sex);
		String json = ConnectionUtil.post(params);
		return (UserVo) Json2Bean(json, UserVo.class);
	}

	/*
	 * 获取“如何兑换”、“兑奖说明”、“隐私政策”、“服务条款”
	 */
	@Override
	public RuleVo getRuleContent(String type) throws Exception {
		// No user id is sent; only type tells the requests for the different texts apart.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por","1208");
		params.put("type", type);
		String json = ConnectionUtil.post(params);
		return (RuleVo) Json2Bean(json, RuleVo.class);
	}
	
	/*
	 * 视频列表
	 */
	@Override
	public HomeVideoVo getVideoListInfo(int size,int periods) throws Exception {
		// Identical map to getHomeVideo, so both methods return the same data for the same size
		// and periods.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por","1201");
		params.put("userId", Constants.userCenterId);
		params.put("size", size);
		params.put("periods", periods);
		String json = ConnectionUtil.post(params);
		return (HomeVideoVo) Json2Bean(json, HomeVideoVo.class);
	}
	
	/*
	 *上传用户头像
	 */
	@Override
	public UserVo uploadHeadImag(String pic) throws Exception {
		// pic goes into the same flat map as every other value and is posted through
		// ConnectionUtil.post like the text fields.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por","901");
		params.put("userId", Constants.userId);
		params.put("pic",pic);
		String json = ConnectionUtil.post(params);
		return (UserVo) Json2Bean(json, UserVo.class);
	}
	
	/*
	 * 上传背景图片
	 */
	@Override
	public UserVo uploadBackgroundImag(String background,String type) throws Exception {
		// Same shape as uploadHeadImag plus type, under its own por, and the reply is also read as
		// a UserVo.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por","916");
		params.put("userId", Constants.userId);
		params.put("background",background);
		params.put("type", type);
		String json = ConnectionUtil.post(params);
		return (UserVo) Json2Bean(json, UserVo.class);
	}
	
	/*
	 * 宝箱开奖结果
	 */
	@Override
	public TreasureChestsPrizesVo getTreasureChest() throws Exception {
		// id is fixed at "1", so every call asks about the same id; getPrize uses that same fixed
		// value.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por","1100");
		params.put("id", "1");
		params.put("userId", Constants.userId);
		String json = ConnectionUtil.post(params);
		return (TreasureChestsPrizesVo) Json2Bean(json, TreasureChestsPrizesVo.class);
	}
	
	/*
	 * 宝箱奖品显示
	 */
	@Override
	public ChestPrizeVo getPrize() throws Exception {
		// Shares the fixed id "1" and Constants.userId with getTreasureChest but uses the next por
		// and another reply type.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por","1101");
		params.put("id", "1");
		params.put("userId", Constants.userId);
		String json = ConnectionUtil.post(params);
		return (ChestPrizeVo) Json2Bean(json, ChestPrizeVo.class);
	}

	/*
	 * 推荐视频
	 */
	@Override
	public RecVideoListVo getRecVideoList(int size, int page,String date) throws Exception {
		// Overload keyed by a day string; the other overload of this name is keyed by videoId and
		// uses a different por.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por", "1203");
		params.put("userId", Constants.userCenterId);
		params.put("size", size);
		params.put("page", page);
		params.put("day", date);
		String json = ConnectionUtil.post(params);
		return (RecVideoListVo) Json2Bean(json, RecVideoListVo.class);
	}
	
	/*
	 * 相关视频
	 */
	@Override
	public RecVideoListVo getRecVideoList(String videoId,int size,int page) throws Exception {
		// Overload keyed by videoId; page and size are forwarded unchanged.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por","1206");
		params.put("userId", Constants.userCenterId);
		params.put("size", size);
		params.put("page", page);
		params.put("videoId", videoId);
		String json = ConnectionUtil.post(params);
		return (RecVideoListVo) Json2Bean(json, RecVideoListVo.class);
	}

	/*
	 * 点赞或收藏
	 */
	@Override
	public BaseVo setZan2Collect(String objId, String joinType) throws Exception {
		// objType is fixed to "1" here, while cancelZan2Collect takes it from the caller, so
		// undoing needs that value passed explicitly.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por","1205");
		params.put("userId", Constants.userCenterId);
		params.put("objId", objId);
		params.put("joinType", joinType);
		params.put("objType", "1");//1 代表视频
		String json = ConnectionUtil.post(params);
		return (RecVideoListVo) Json2Bean(json, RecVideoListVo.class);
	}
	
	/*
	 * 刮刮乐看看是否赢到奖励
	 */
	@Override
	public H_PrizeContentVo getScratchPrize(String classid, String fanwei) throws Exception {
		// classid and fanwei are forwarded as given with Constants.userId.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por","201");
		params.put("userId", Constants.userId);
		params.put("classid", classid);
		params.put("fanwei", fanwei);
		String json = ConnectionUtil.post(params);
		return (H_PrizeContentVo) Json2Bean(json, H_PrizeContentVo.class);
	}

	/*
	 *  获取分享结果
	 */
	@Override
	public ShareResultVo getShareResult(String type, String id, String golds,String gameName) throws Exception {
		// No user id is sent; the user is identified by Constants.userInviteCode under yqm. golds
		// goes out as jinbi and gameName as name.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por", "642");
		params.put("id", id);
		params.put("yqm", Constants.userInviteCode);
		params.put("type", type);
		params.put("jinbi", golds);
		params.put("name", gameName);
		String json = ConnectionUtil.post(params);
		return (ShareResultVo) Json2Bean(json, ShareResultVo.class);
	}

	/*
	 * 发送奖品信息
	 */
	@Override
	public SmallPrizeVo sendPrizeInfo(String valueOf, String duihuan) throws Exception {
		// Channel, user name and user id all come from Constants, so all three must be set.
		// valueOf is sent as suiji, duihuan unchanged, and ConnectionUtil.PARAMETER_GAME as
		// footUrl.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por","203");
		params.put("channel",Constants.channelIdSino);
		params.put("userName", Constants.userName);
		params.put("userId", Constants.userId);
		params.put("suiji", valueOf);
		params.put("duihuan", duihuan);
		params.put("footUrl", ConnectionUtil.PARAMETER_GAME);
		String json = ConnectionUtil.post(params);
		return (SmallPrizeVo) Json2Bean(json, SmallPrizeVo.class);
	}

	/*
	 * 获取刮刮乐可兑换的奖品列表
	 */
	@Override
	public BaseVo getScratchOffItemList(String valueOf) throws Exception {
		// Same identity fields and suiji value as sendPrizeInfo, but under por 202 and without
		// duihuan or footUrl.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por","202");
		params.put("channel",Constants.channelIdSino);
		params.put("userName", Constants.userName);
		params.put("userId", Constants.userId);
		params.put("suiji", valueOf);
		String json = ConnectionUtil.post(params);
		return (BaseVo) Json2Bean(json, BaseVo.class);
	}

	/*
	 * 获取中奖列表
	 */
	@Override
	public H_ScratchOffListVo getScratchOffList(int por) throws Exception {
		// The caller supplies the por code, so one method serves several list operations; here the
		// map holds an Integer for por where most methods use a String.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por", por);
		params.put("userId", Constants.userId);
		String json = ConnectionUtil.post(params);
		return (H_ScratchOffListVo) Json2Bean(json, H_ScratchOffListVo.class);
	}

	/*
	 * 获取乐消遥的消息
	 */
	@Override
	public LeXiaoYaoVo getLeXiaoYaoMessage() throws Exception {
		// The same por strings 100, 101, 103, 105, 201, 202 and 203 also appear in the mall calls,
		// which send them through postStore, so a code must be read together with the
		// ConnectionUtil method that carries it.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por","100");
		params.put("userId", Constants.userId);
		String json = ConnectionUtil.post(params);
		return (LeXiaoYaoVo) Json2Bean(json, LeXiaoYaoVo.class);
	}
	
	/*
	 * 获取乐消遥背景
	 */
	@Override
	public YyyBgVo getYyyBg(String img_resolution) throws Exception {
		// No user id; the resolution string is the only input besides por.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por","103");
		params.put("img_resolution", img_resolution);
		String json = ConnectionUtil.post(params);
		return (YyyBgVo) Json2Bean(json, YyyBgVo.class);
	}
	
	/*
	 * 获取乐消遥奖品信息
	 */
	@Override
	public LeXiaoYaoJiangPinVo getJiangPinMessage(String id) throws Exception {
		// id is forwarded as given, together with Constants.userId.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por","101");
		params.put("userId", Constants.userId);
		params.put("id", id);
		String json = ConnectionUtil.post(params);
		return (LeXiaoYaoJiangPinVo) Json2Bean(json, LeXiaoYaoJiangPinVo.class);
	}
	
	/*
	 * 获取乐消遥所有奖品信息
	 */
	@Override
	public LeXiaoYaoVo getAllPrizeMessage() throws Exception {
		// num is fixed at "50"; callers cannot change how many entries are asked for.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por","105");
		params.put("userId", Constants.userId);
		params.put("num", "50");
		String json = ConnectionUtil.post(params);
		return (LeXiaoYaoVo) Json2Bean(json, LeXiaoYaoVo.class);
	}
	
	/*
	 * 修改密码
	 */
	@Override
	public BaseVo changePsw(String oldpsw, String newpsw) throws Exception {
		// Old and new passwords are sent unchanged under old_password and new_password.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por", "904");
		params.put("userId", Constants.userId);
		params.put("old_password", oldpsw);
		params.put("new_password", newpsw);
		String json = ConnectionUtil.post(params);
		return (BaseVo) Json2Bean(json, BaseVo.class);
	}

	/*
	 * 修改签名
	 */
	@Override
	public BaseVo getChangeIndividuality(String newIndividuality) throws Exception {
		// The new signature text is sent under the key remark.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por","908");
		params.put("userId", Constants.userId);
		params.put("remark", newIndividuality);
		String json = ConnectionUtil.post(params);
		return (BaseVo) Json2Bean(json, BaseVo.class);
	}

	/*
	 * 取消点赞（喜欢）
	 */
	@Override
	public BaseVo cancelZan2Collect(String objId, String joinType, String objType) throws Exception {
		// Uses a different por from setZan2Collect, and objType comes from the caller rather than
		// being fixed.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por","1303");
		params.put("userId", Constants.userCenterId);
		params.put("objId", objId);
		params.put("joinType", joinType);
		params.put("objType", objType);
		String json = ConnectionUtil.post(params);
		return (BaseVo) Json2Bean(json, BaseVo.class);
	}


	/*
	 * 请求我的收藏（喜欢）
	 */
	@Override
	public CollectionVideoVo getCollectionVideo(String type, String page) throws Exception {
		// size is fixed at "5" while page comes from the caller; both travel as strings.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por", "1302");
		params.put("userId", Constants.userCenterId);
		params.put("type", type);
		params.put("page", page);
		params.put("size", "5");
		String json = ConnectionUtil.post(params);
		return (CollectionVideoVo) Json2Bean(json, CollectionVideoVo.class);
	}

	/*
	 * 添加标签
	 */
	@Override
	public UserVo addTag(String message) throws Exception {
		// The tag text is sent under tag with Constants.userId.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por", "905");
		params.put("userId", Constants.userId);
		params.put("tag", message);
		String json = ConnectionUtil.post(params);
		return (UserVo) Json2Bean(json, UserVo.class);
	}

	/*
	 * 修改标签
	 */
	@Override
	public UserVo modifyTag(String oldTag, String message) throws Exception {
		// The tag to replace is matched by its old text, sent as old_tag, with the replacement
		// under new_tag.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por", "906");
		params.put("userId", Constants.userId);
		params.put("old_tag", oldTag);
		params.put("new_tag", message);
		String json = ConnectionUtil.post(params);
		return (UserVo) Json2Bean(json, UserVo.class);
	}

	/*
	 * 删除标签
	 */
	@Override
	public UserVo deleteTag(String oldTag) throws Exception {
		// The tag is again identified by its text; like addTag and modifyTag, the reply is read as
		// a UserVo.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por", "907");
		params.put("userId", Constants.userId);
		params.put("tag", oldTag);
		String json = ConnectionUtil.post(params);
		return (UserVo) Json2Bean(json, UserVo.class);
	}

	/*
	 * 中奖详情
	 */
	@Override
	public PrizeDetailVo getPrizrDetail(String id) throws Exception {
		// Same por as getNoPrizeXq, but type is fixed to "1" and day is always empty; getNoPrizeXq
		// lets the caller choose type.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por", "919");
		params.put("id", id);
		params.put("type", "1");
		params.put("day", "");
		String json = ConnectionUtil.post(params);
		return (PrizeDetailVo) Json2Bean(json, PrizeDetailVo.class);
	}

	/*
	 * 修改邮箱
	 */
	@Override
	public UserVo getChangeEmail(String newEmail) throws Exception {
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por", "926");
		params.put("userId", Constants.userId);
		params.put("email", newEmail);
		String json = ConnectionUtil.post(params);
		return (UserVo) Json2Bean(json, UserVo.class);
	}

	/*
	 * 发送邮件
	 */
	@Override
	public BaseVo findPwdWithEmail(String email,String type) throws Exception {
		// type and the address are forwarded unchanged; no user id is sent.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por", "1002");
		params.put("type", type);
		params.put("user_mail", email);
		String json = ConnectionUtil.post(params);
		return (BaseVo) Json2Bean(json, BaseVo.class);
	}

	/*
	 * 校验验证码
	 */
	@Override
	public BaseVo validCode(String username,String code) throws Exception {
		// Matches the code against user_name only; no stored id takes part.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por", "1006");
		params.put("user_name", username);
		params.put("code", code);
		String json = ConnectionUtil.post(params);
		return (BaseVo) Json2Bean(json, BaseVo.class);
	}
	/*
	 * 获取大转盘数据
	 */
	@Override
	public TurntableVo getTurntableInfo(String type) throws Exception {
		// type is forwarded with Constants.userId.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por", "401");
		params.put("userId", Constants.userId);
		params.put("type", type);
		String json = ConnectionUtil.post(params);
		return (TurntableVo) Json2Bean(json, TurntableVo.class);
	}

	/*
	 * 验证手机号
	 */
	@Override
	public BaseVo verifyPhoneNum(String userId) throws Exception {
		// The id comes from the argument, so this works even when Constants.userId holds a
		// different value.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por", "924");
	    params.put("userId",userId);
		String json = ConnectionUtil.post(params);
		return (BaseVo) Json2Bean(json, BaseVo.class);
	}

	/*
	 * 谢谢参与详情
	 */
	@Override
	public PrizesXqVo getNoPrizeXq(String type, String prize_id) throws Exception {
		// Same por and keys as getPrizrDetail, with type chosen by the caller and day always
		// empty.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por", "919");
		params.put("type", type);
		params.put("id", prize_id);
		params.put("day","");
		String json = ConnectionUtil.post(params);
		return (PrizesXqVo) Json2Bean(json, PrizesXqVo.class);
	}

	/**
	 * Looks up by prize_id alone under its own por; neither a user id nor a type is sent.
	 */
	@Override
	public PrizesXqVo getPrizesXq(String prize_id) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por", "922");
		params.put("id", prize_id);
		String json = ConnectionUtil.post(params);
		return (PrizesXqVo) Json2Bean(json, PrizesXqVo.class);
	}

	/*
	 * 大转盘转动
	 */
	@Override
	public TurntableResultVo getTurntableResult(String por) throws Exception {
		// Like getScratchOffList, the por comes from the caller, here as a String.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por", por);
	    params.put("userId",Constants.userId);
		String json = ConnectionUtil.post(params);
		return (TurntableResultVo) Json2Bean(json, TurntableResultVo.class);
	}

	/*
	 * 用户修改生日
	 */
	@Override
	public UserVo getChangeBirthday(String birthday) throws Exception{
		// The birthday goes under shengri, the same key submitInfor uses.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por","927");
		params.put("userId", Constants.userId);
		params.put("shengri", birthday);
		String json = ConnectionUtil.post(params);
		return (UserVo) Json2Bean(json, UserVo.class);
	}

	/*
	 * 用户更改居住地
	 */
	@Override
	public UserVo getChangeResidence(String address) throws Exception {
		// The new residence is sent under the key quyu.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por","928");
		params.put("userId", Constants.userId);
		params.put("quyu", address);
		String json = ConnectionUtil.post(params);
		return (UserVo) Json2Bean(json, UserVo.class);
	}

	/*
	 * 添加积分
	 */
	@Override
	public BaseVo addJifen(String videoId) throws Exception {
		// Sends the video id with userCenterId; the reply carries only the BaseVo fields.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por","1207");
		params.put("userId", Constants.userCenterId);
		params.put("videoId", videoId);
		String json = ConnectionUtil.post(params);
		return (BaseVo) Json2Bean(json, BaseVo.class);
	}

	/*
	 * 检查更新
	 */
	@Override
	public VersionVo getNewVersion() throws Exception {
		// type is fixed at "2" and no user id is sent.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por","915");
		params.put("type", "2");
		String json = ConnectionUtil.post(params);
		return (VersionVo) Json2Bean(json, VersionVo.class);
	}

	@Override
	public MessageVo getMessage(String pageNum) throws Exception {
		// The page length is fixed at "5"; only the page number comes from the caller.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por","1008");
		params.put("userId", Constants.userId);
		params.put("pageSize", "5");
		params.put("page", pageNum);
		String json = ConnectionUtil.post(params);
		return (MessageVo) Json2Bean(json, MessageVo.class);
	}
	
	@Override
	public MessageVo getMessage1() throws Exception {
		// Posts with only por set, discards the reply and always returns null, so a caller must
		// not use the result.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por","1009");
		ConnectionUtil.post(params);
		return null;
	}

	/*
	 * 获取广告图
	 */
	@Override
	public AdsVo getAdsVo(String resolution) throws Exception {
		// The resolution string is the only input besides por.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por","403");
		params.put("img_resolution",resolution);
		String json = ConnectionUtil.post(params);
		return (AdsVo) Json2Bean(json, AdsVo.class);
	}
	
	/*
	 * 关于我们
	 */
	@Override
	public AboutVo getAbout() throws Exception {
		// Sends nothing but por.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por","913");
		String json = ConnectionUtil.post(params);
		return (AboutVo) Json2Bean(json, AboutVo.class);
	}

	/*
	 * 获取分享界面
	 */
	@Override
	public UserVo getShareActivity() throws Exception {
		// Uses userCenterId and reads the reply as a UserVo.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por","1304");
		params.put("userId",Constants.userCenterId);
		String json = ConnectionUtil.post(params);
		return (UserVo) Json2Bean(json, UserVo.class);
	}
	
	/*
	 * 获取商城主页面信息
	 */
	@Override
	public ShopCityFirstVo getShopCityFirstVo() throws Exception {
		// Mall calls like this one post through postStore with proIden set, log the raw reply, and
		// parse it with JSON.parseObject directly, so a malformed reply throws instead of falling
		// back.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por","100");
		params.put("proIden",PRODUCT_LABELING);
		String json = ConnectionUtil.postStore(params);
		LogUtil.i("返回数据:"+json);
		return JSON.parseObject(json, ShopCityFirstVo.class);
	}
	
	/*
	 * 获取商城页面列表信息
	 */
	@Override
	public ShopCityFirstVo getShopWareList(Map<String, Object> params) throws Exception {
		// The caller's map is written into: por and proIden overwrite any entries with those keys,
		// and the map keeps them after the call.
		params.put("por","101");
		params.put("proIden",PRODUCT_LABELING);
		String json = ConnectionUtil.postStore(params);
		LogUtil.i("返回数据:"+json);
		return JSON.parseObject(json, ShopCityFirstVo.class);
	}
	
	/*
	 * 获取商品的详细信息
	 */
	@Override
	public ShopWareDetailsVo getShopWareDetailsVo(String shop_Ware_id)throws Exception {
		// user_id comes from userCenterId and id from the argument, alongside proIden.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por","102");
		params.put("proIden",PRODUCT_LABELING);
		params.put("user_id", Constants.userCenterId);
		params.put("id", shop_Ware_id);
		String json = ConnectionUtil.postStore(params);
		LogUtil.i("返回数据:"+json);
		return JSON.parseObject(json, ShopWareDetailsVo.class);
	}

	/*
	 * 获取商品属性
	 */
	@Override
	public ShopWareCsVo getShopWareCsVo(String shop_id) throws Exception {
		// No user id is sent; only the goods id selects the attributes.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por","103");
		params.put("proIden",PRODUCT_LABELING);
		params.put("id", shop_id);
		String json = ConnectionUtil.postStore(params);
		LogUtil.i("返回数据:"+json);
		return JSON.parseObject(json, ShopWareCsVo.class);
	}

	/*
	 * 获取评论列表
	 */
	@Override
	public CommentListVo getCommentListVo(String id, int page,int pageSize,String type) throws Exception {
		// page goes out as limit1 and pageSize as limit2 with no arithmetic; for page 2 and
		// pageSize 10 the server receives exactly 2 and 10.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por","104");
		params.put("proIden",PRODUCT_LABELING);
		params.put("limit1", page);
		params.put("limit2", pageSize);
		params.put("id", id);
		params.put("type", type);
		String json = ConnectionUtil.postStore(params);
		LogUtil.i("返回数据:"+json);
		return JSON.parseObject(json, CommentListVo.class);
	}

	/*
	 * 商品评价
	 */
	@Override
	public BaseVo goodsComment(String message, String type,String goodsId,String order_num)
			throws Exception {
		// user_name is filled from Constants.userPhone and nike_name from Constants.userName, so
		// both must be set before commenting.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por","105");
		params.put("message",message);
		params.put("proIden",PRODUCT_LABELING);
		params.put("id", goodsId);
		params.put("user_name", Constants.userPhone);
		params.put("user_id", Constants.userCenterId);
		params.put("nike_name", Constants.userName);
		params.put("type", type);
		params.put("order_num", order_num);
		String json = ConnectionUtil.postStore(params);
		LogUtil.i("返回数据:"+json);
		return JSON.parseObject(json, BaseVo.class);
	}

	/*
	 * 获取运费
	 */
	@Override
	public FreightVo getFreight(Map<String, Object> params) throws Exception {
		// Every field must be in the map before the string is built, because sign covers only what
		// is present at that moment; sign itself is put afterwards and so is not part of that
		// string. The map is the caller's and keeps por, proIden and sign after the call.
		params.put("proIden",PRODUCT_LABELING);
		params.put("por", "107");
		// The string from HashMapUtil.getStringByMapSort is hashed with MD5 and the hash is
		// encrypted with RsaUtil; that encrypted text is what the server receives as sign.
		String str=HashMapUtil.getStringByMapSort(params);
		String s=MD5.getMD5Str(str);
		String a=RsaUtil.getEncryptText(s);
		params.put("sign", a);
		String json = ConnectionUtil.postStore(params);
		LogUtil.i("返回数据:"+json);
		return JSON.parseObject(json,FreightVo.class);
	}

	/*
	 * 我的订单列表
	 */
	@Override
	public MyIndentList getMyIndentList(String draw_type, String pageSize) throws Exception {
		// The argument named pageSize is sent as page, and the page length is fixed at "10".
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por", "200");
		params.put("proIden",PRODUCT_LABELING);
		params.put("user_id", Constants.userCenterId);
		params.put("draw_type", draw_type);
		params.put("pageSize", "10");
		params.put("page", pageSize);
		String json = ConnectionUtil.postStore(params);
		LogUtil.i("返回数据:"+json);
		return JSON.parseObject(json,MyIndentList.class);
	}

	/*
	 * 获取订单详细
	 */
	@Override
	public IndentDetailListVo getIndentDetail(String order_num,String draw_type) throws Exception {
		// Unlike the order-changing calls below, this read is sent without a sign.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por", "201");
		params.put("order_num", order_num);
		params.put("draw_type", draw_type);
		params.put("user_id", Constants.userCenterId);
		params.put("proIden", PRODUCT_LABELING);
		String json = ConnectionUtil.postStore(params);
		LogUtil.i("返回数据:"+json);
		return JSON.parseObject(json,IndentDetailListVo.class);
	}

	/*
	 * 提交订单
	 */
	@Override
	public SubmitOrderVo submitOrder(Map<String, Object> params) throws Exception {
		// por, proIden, user_id and user_name are written into the caller's map before signing, so
		// they overwrite caller entries with those keys and are covered by sign. A map reused
		// after this call still holds the old sign entry, which would go to HashMapUtil with
		// everything else.
		params.put("por", "202");
		params.put("proIden", PRODUCT_LABELING);
		params.put("user_id", Constants.userCenterId);
		params.put("user_name", Constants.userName);
		String str=HashMapUtil.getStringByMapSort(params);
		String s=MD5.getMD5Str(str);
		String a=RsaUtil.getEncryptText(s);
		params.put("sign", a);
		String json = ConnectionUtil.postStore(params);
		LogUtil.i("返回数据:"+json);
		return JSON.parseObject(json,SubmitOrderVo.class);
	}

	/*
	 * 取消订单
	 */
	@Override
	public CancelOrderVo cancelIndent(String order_num) throws Exception {
		// Builds its own map, adds the order number and userCenterId, then signs the same way as
		// submitOrder; sign must be the last entry put.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("proIden", PRODUCT_LABELING);
		params.put("por", "203");
		params.put("order_num", order_num);
		params.put("user_id", Constants.userCenterId);
		String str=HashMapUtil.getStringByMapSort(params);
		String s=MD5.getMD5Str(str);
		String a=RsaUtil.getEncryptText(s);
		params.put("sign", a);
		String json = ConnectionUtil.postStore(params);
		LogUtil.i("返回数据:"+json);
		return JSON.parseObject(json,CancelOrderVo.class);
	}

	/*
	 * 提交支付宝,微信
	 */
	@Override
	public ParforSuccessVo payfor(String order_num, int pay_type) throws Exception {
		// pay_type is an int, so the map holds an Integer for it when the signed string is built.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("proIden", PRODUCT_LABELING);
		params.put("por", "204");
		params.put("order_num", order_num);
		params.put("user_id", Constants.userCenterId);
		params.put("pay_type", pay_type);
		String str=HashMapUtil.getStringByMapSort(params);
		String s=MD5.getMD5Str(str);
		String a=RsaUtil.getEncryptText(s);
		params.put("sign", a);
		Log.i("Tag", "sssss:"+RsaUtil.getEncryptText(s));
		String json = ConnectionUtil.postStore(params);
		LogUtil.i("返回数据:"+json);
		return JSON.parseObject(json,ParforSuccessVo.class);
	}

	/*
	 * 提交收货
	 */
	@Override
	public BaseVo takeGoods(String order_num, String draw_type) throws Exception {
		// draw_type is put before signing, so it is covered by the sign along with the order
		// number.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("proIden", PRODUCT_LABELING);
		params.put("por", "205");
		params.put("order_num", order_num);
		params.put("user_id", Constants.userCenterId);
		params.put("draw_type", draw_type);
		String str=HashMapUtil.getStringByMapSort(params);
		String s=MD5.getMD5Str(str);
		String a=RsaUtil.getEncryptText(s);
		params.put("sign", a);
		String json = ConnectionUtil.postStore(params);
		LogUtil.i("返回数据:"+json);
		return JSON.parseObject(json,BaseVo.class);
	}

	/*
	 * 删除订单
	 */
	@Override
	public BaseVo deleteOrder(String orderNum) throws Exception {
		// Signed like cancelIndent, over proIden, por, order_num and user_id.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("proIden", PRODUCT_LABELING);
		params.put("por", "207");
		params.put("order_num", orderNum);
		params.put("user_id", Constants.userCenterId);
		String str=HashMapUtil.getStringByMapSort(params);
		String s=MD5.getMD5Str(str);
		String a=RsaUtil.getEncryptText(s);
		params.put("sign", a);
		String json = ConnectionUtil.postStore(params);
		LogUtil.i("返回数据:"+json);
		return JSON.parseObject(json,ParforSuccessVo.class);
	}

	/*
	 * 获取收货地址列表
	 */
	@Override
	public AddressListVo getAddress() throws Exception {
		// Unsigned read of the address list for userCenterId.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por","5001");
		params.put("user_id",Constants.userCenterId);
		params.put("proIden",PRODUCT_LABELING);
		String json = ConnectionUtil.postStore(params);
		LogUtil.i("返回数据:"+json);
		return JSON.parseObject(json, AddressListVo.class);
	}

	/*
	 * 保存收货地址
	 */
	@Override
	public BaseVo saveAddress(Map<String, Object> param) throws Exception {
		// Writes por, proIden and user_id into the caller's map, overwriting any caller entries
		// with those keys; nothing is signed.
		param.put("por","5002");
		param.put("proIden",PRODUCT_LABELING);
		param.put("user_id", Constants.userCenterId);
		String json = ConnectionUtil.postStore(param);
		LogUtil.i("返回数据:"+json);
		return JSON.parseObject(json, BaseVo.class);
	}

	/*
	 * 设置默认地址,删除地址
	 */
	@Override
	public BaseVo setDefaultOrDelete(String action, String id)
			throws Exception {
		// One por serves both actions; the action string alone decides which one the server
		// performs.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por","5003");
		params.put("user_id", Constants.userCenterId);
		params.put("id",id);
		params.put("action",action);
		params.put("proIden",PRODUCT_LABELING);
		String json = ConnectionUtil.postStore(params);
		LogUtil.i("返回数据:"+json);
		return JSON.parseObject(json, BaseVo.class);
	}

	/*
	 * 获取默认地址
	 */
	@Override
	public AddressVo getDefAddressVo() throws Exception {
		// Unsigned read for userCenterId, parsed straight into AddressVo.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por","5004");
		params.put("proIden",PRODUCT_LABELING);
		params.put("user_id",Constants.userCenterId);
		String json = ConnectionUtil.postStore(params);
		LogUtil.i("返回数据:"+json);
		return JSON.parseObject(json, AddressVo.class);
	}

	/*
	 * 添加商品到收藏
	 */
	@Override
	public BaseVo setCollection(String shop_id) throws Exception {
		// The goods id goes under obj_id, the same key deleteCollection sends to remove it.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por","505");
		params.put("user_id", Constants.userCenterId);
		params.put("proIden",PRODUCT_LABELING);
		params.put("obj_id", shop_id);
		String json = ConnectionUtil.postStore(params);
		LogUtil.i("返回数据:"+json);
		return JSON.parseObject(json, BaseVo.class);
	}

	/*
	 * 获取我的收藏
	 */
	@Override
	public MyCollectionListVo getMyCollection(String pageNum) throws Exception {
		// The page length is fixed at "10"; only the page number comes from the caller.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por", "506");
		params.put("user_id", Constants.userCenterId);
		params.put("page", pageNum);
		params.put("pageSize", "10");
		params.put("proIden", PRODUCT_LABELING);
		String json = ConnectionUtil.postStore(params);
		LogUtil.i("返回数据:"+json);
		return JSON.parseObject(json,MyCollectionListVo.class);
	}

	/*
	 * 删除收藏
	 */
	@Override
	public BaseVo deleteCollection(String id) throws Exception {
		// Sends the id under obj_id, matching setCollection.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por", "507");
		params.put("user_id", Constants.userCenterId);
		params.put("obj_id", id);
		params.put("proIden", PRODUCT_LABELING);
		String json = ConnectionUtil.postStore(params);
		LogUtil.i("返回数据>>>>>>>>>>>>>>>:"+json);
		return JSON.parseObject(json,BaseVo.class);
	}

	/*
	 * 获取分享内容
	 */
	@Override
	public ShareVo getShare(String type) throws Exception {
		// Goes through post rather than postStore, yet parses directly without the code-1000
		// fallback.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("por", "1209");
		params.put("type", type);
		String json = ConnectionUtil.post(params);
		LogUtil.i("返回数据>>>>>>>>>>>>>>>:"+json);
		return JSON.parseObject(json,ShareVo.class);
	}

	/**
	 * Also parses directly, so a malformed reply throws; userCenterId identifies the user.
	 */
	@Override
	public MovementListVo getMovementList() throws Exception{
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("por","1305");
		params.put("userId", Constants.userCenterId);
		String json = ConnectionUtil.post(params);
		LogUtil.i("返回数据>>>>>>>>>>>>>>>:"+json);
		return JSON.parseObject(json,MovementListVo.class);
	}



}
