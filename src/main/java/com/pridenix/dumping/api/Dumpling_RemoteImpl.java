/*
 * Dumpling API client used through one shared instance. Each call builds a map of parameters,
 * posts it through W_ConnectionUtil.postNew to /dumpling/dumpling_<name>.action with SERVER_FLAG
 * and parses the reply into a bean with fastjson. addAcquireDumplingNum also writes catches made
 * while logged out to local storage: it appends the id, adds the money and counts the catch.
 * MainActivity reads those values back to show the tip, and logoutGetMoney sends the ids with the
 * logged-in USER_ID to claim them.
 */
package com.pridenix.dumping.api;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pridenix.dumping.base.Dumpling_SinoConstans;
import com.pridenix.dumping.base.Dumpling_SinoValueManager;
import com.pridenix.dumping.bean.Dumpling_BaseVo;
import com.pridenix.dumping.bean.Dumpling_LogOutGetMoneyBean;
import com.pridenix.dumping.bean.Dumpling_ShareInfo;
import com.pridenix.dumping.bean.myDumpling.Dumpling_CashDumplingDetailBean;
import com.pridenix.dumping.bean.myDumpling.Dumpling_MyCashDumplingBean;
import com.pridenix.dumping.bean.myDumpling.Dumpling_MyDumplingBean;
import com.pridenix.wallet.http.W_ConnectionUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 红包模块的接口：与钱包同一服务器 (Dumpling_SinoConstans.SERVER_URL)，以 json 提交
 */
public class Dumpling_RemoteImpl {

	/**
	 * Created when the class loads; the private constructor keeps getInstance the only way to
	 * reach it.
	 */
	private static Dumpling_RemoteImpl remote = new Dumpling_RemoteImpl();

	private Dumpling_RemoteImpl() {
	}

	public static Dumpling_RemoteImpl getInstance() {
		return remote;
	}

	private String post(String name, Map<String, Object> params) throws Exception {
		// Example: name "queryMyDumpling" posts to "/dumpling/dumpling_queryMyDumpling.action".
		return W_ConnectionUtil.postNew(params, "/dumpling/dumpling_" + name + ".action", Dumpling_SinoConstans.SERVER_FLAG);
	}

	/** 我的饺子 */
	public Dumpling_MyDumplingBean queryMydumpling(String userId) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		return JSON.parseObject(post("queryMyDumpling", params), Dumpling_MyDumplingBean.class);
	}

	/** 我包出的现金饺子 */
	public Dumpling_MyCashDumplingBean queryMyCashDumpling(String userId) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		return JSON.parseObject(post("queryMyCashDumpling", params), Dumpling_MyCashDumplingBean.class);
	}

	/** 包出的一个现金饺子被谁捞到了 */
	public Dumpling_CashDumplingDetailBean queryCashDumplingDetail(String pannikinId) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pannikinId", pannikinId);
		return JSON.parseObject(post("queryCashDumplingDetail", params), Dumpling_CashDumplingDetailBean.class);
	}

	/**
	 * 捞一个饺子。未登录时（userId 为空）捞到的饺子记在本地：id 加入 dumpling_id_list，
	 * 现金累加到 dumpling_money，次数记入 dumpling_nologinnum，登录后由 logoutGetMoney 领取
	 */
	public Dumpling_BaseVo addAcquireDumplingNum(String userId, Context context, int noLoginNum) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		params.put("noLoginNum", noLoginNum);
		String json = post("addAcquireDumplingNum", params);
		Dumpling_BaseVo vo = JSON.parseObject(json, Dumpling_BaseVo.class);
		// Local storage changes only when the reply code is 100 and no user id was sent; any other
		// case just returns the parsed reply.
		if (vo.getCode() == 100 && TextUtils.isEmpty(userId)) {
			// The raw reply is parsed again because the id and money fields are read from it, not
			// from Dumpling_BaseVo.
			JSONObject dumpling = JSON.parseObject(json);
			String ids = (String) Dumpling_SinoValueManager.getValue(context, "dumpling_id_list", "");
			String money = (String) Dumpling_SinoValueManager.getValue(context, "dumpling_money", "0");
			Dumpling_SinoValueManager.putValue(context, "dumpling_id_list",
					TextUtils.isEmpty(ids) ? dumpling.getString("id") : ids + "," + dumpling.getString("id"), true);
			Dumpling_SinoValueManager.putValue(context, "dumpling_money",
					new BigDecimal(money).add(dumpling.getBigDecimal("money")).toPlainString(), true);
			// The stored count becomes the count that was sent plus one, so it follows the value
			// the caller read.
			Dumpling_SinoValueManager.putValue(context, "dumpling_nologinnum", noLoginNum + 1, true);
		}
		return vo;
	}

	/** 记录一次晒饺子 */
	public Dumpling_BaseVo markShareNum(String userId) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		return JSON.parseObject(post("markShareNum", params), Dumpling_BaseVo.class);
	}

	/** 分享模板 tempId（10001-10006），其余参数填入模板 */
	public Dumpling_ShareInfo getShareInfo(String tempId, String picurl, String starName, String prizeMoney, String allMoney)
			throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tempId", tempId);
		params.put("picurl", picurl);
		params.put("starName", starName);
		params.put("prizeMoney", prizeMoney);
		params.put("allMoney", allMoney);
		return JSON.parseObject(post("getShareInfo", params), Dumpling_ShareInfo.class);
	}

	/** 当前用户领取未登录时捞到的饺子，idList 为逗号分隔的饺子 id */
	public Dumpling_LogOutGetMoneyBean logoutGetMoney(String idList) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		// The user comes from the static USER_ID, not from a parameter, so it must already hold
		// the logged-in user.
		params.put("userId", Dumpling_SinoConstans.USER_ID);
		params.put("idList", idList);
		return JSON.parseObject(post("logoutGetMoney", params), Dumpling_LogOutGetMoneyBean.class);
	}

	/** 包出的饺子发出去了：未发送 (1) 改为未领完 (3) */
	public Dumpling_BaseVo changeStatus(String pannikinId) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pannikinId", pannikinId);
		return JSON.parseObject(post("changeStatus", params), Dumpling_BaseVo.class);
	}
}
