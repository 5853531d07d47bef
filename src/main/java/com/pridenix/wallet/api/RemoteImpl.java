/*
 * Wraps the wallet's server calls in one shared instance. Each call builds a parameter map,
 * usually starting with the current userId, and posts it through W_ConnectionUtil to the matching
 * server. The JSON reply is parsed with fastjson into the given entity type. Account calls use
 * /wallet/ paths, calls carrying a password use /pay/ paths sent with a dynamic key, and coupon
 * calls use coupon/ paths. A null reply throws, so callers get an exception rather than a null
 * entity.
 */
package com.pridenix.wallet.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.pridenix.wallet.app.SinoConstans;
import com.pridenix.wallet.app.SinoValueManager;
import com.pridenix.wallet.entity.W_BalanceDetailEntity;
import com.pridenix.wallet.entity.W_CouponDetail;
import com.pridenix.wallet.entity.W_CouponListEntity;
import com.pridenix.wallet.entity.W_DynamicKeyEntity;
import com.pridenix.wallet.entity.W_HomeBalanceEntity;
import com.pridenix.wallet.entity.W_RechargeEntity;
import com.pridenix.wallet.entity.W_RechargeRecordEntity;
import com.pridenix.wallet.entity.W_RsListVo;
import com.pridenix.wallet.entity.W_SinoBaseEntity;
import com.pridenix.wallet.entity.W_VerifyPassVo;
import com.pridenix.wallet.entity.W_WithDrawalEntity;
import com.pridenix.wallet.entity.W_WithdrawalMoneyEntity;
import com.pridenix.wallet.http.W_ConnectionUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 钱包的接口：账户在默认服务器 (SERVER_FLAG)，动态 key 和带支付密码的请求在加密服务器
 * (SERVER_Encryption_FLAG，数据用动态 key 加密)，优惠券在券服务器 (SERVER_Coupon_FLAG)
 */
public class RemoteImpl {

	/**
	 * Created eagerly when the class loads, and the private constructor leaves getInstance as the
	 * only way to reach it.
	 */
	private static RemoteImpl remote = new RemoteImpl();

	private RemoteImpl() {
	}

	public static RemoteImpl getInstance() {
		return remote;
	}

	private static Map<String, Object> user(Context context) {
		Map<String, Object> params = new HashMap<String, Object>();
		// Every user-bound request starts from this map, and callers add their own keys to it.
		params.put("userId", SinoValueManager.getUserId(context));
		return params;
	}

	private static <T> T parse(String json, Class<T> type) throws Exception {
		if (json == null) {
			// A null reply becomes an Exception with this message, so none of these methods
			// returns null for a missing reply.
			throw new Exception("request not data");
		}
		// SupportNonPublicField lets fastjson fill the entity classes' non-public fields directly.
		return JSON.parseObject(json, type, Feature.SupportNonPublicField);
	}

	private static <T> T post(Map<String, Object> params, String name, Class<T> type) throws Exception {
		// Builds the path from name, so "getBalance" becomes "/wallet/wallet_getBalance.action",
		// always on SERVER_FLAG.
		return parse(W_ConnectionUtil.postNew(params, "/wallet/wallet_" + name + ".action", SinoConstans.SERVER_FLAG), type);
	}

	private static <T> T postEncrption(Map<String, Object> params, String name, String keyId, String key, Class<T> type)
			throws Exception {
		// Uses the same naming on the encryption server, so "withdraw" becomes
		// "/pay/pay_withdraw.action?data=". keyId and key are handed to
		// W_ConnectionUtil.postEncrption together with the params.
		return parse(W_ConnectionUtil.postEncrption(params, "/pay/pay_" + name + ".action?data=",
				SinoConstans.SERVER_Encryption_FLAG, keyId, key), type);
	}

	/** 余额、支付密码、银行卡张数 */
	public W_HomeBalanceEntity getBalance(Context context) throws Exception {
		return post(user(context), "getBalance", W_HomeBalanceEntity.class);
	}

	/** 绑定的银行卡 */
	public W_RsListVo getBankList(Context context) throws Exception {
		return post(user(context), "getBankList", W_RsListVo.class);
	}

	/** 解除绑定 */
	public W_SinoBaseEntity getDeleteBank(Context context, String bankId, String status) throws Exception {
		Map<String, Object> params = user(context);
		// The card is identified by userbcid, the same id W_WithDrawalActivity sends for a
		// withdrawal.
		params.put("userbcid", bankId);
		params.put("status", status);
		return post(params, "deleteBank", W_SinoBaseEntity.class);
	}

	/** 可以绑定的银行 */
	public W_RsListVo getBankNameList() throws Exception {
		// Sent with an empty map, so no userId goes with this request.
		return post(new HashMap<String, Object>(), "getBankNameList", W_RsListVo.class);
	}

	/** 绑定银行卡 */
	public W_SinoBaseEntity addBank(Context context, String bankName, String bankIcon, String cardSn, String cardName)
			throws Exception {
		Map<String, Object> params = user(context);
		params.put("bankName", bankName);
		params.put("bankIcon", bankIcon);
		params.put("cardSn", cardSn);
		params.put("cardName", cardName);
		return post(params, "addBank", W_SinoBaseEntity.class);
	}

	/** 提现记录，page 从 1 开始 */
	public W_WithdrawalMoneyEntity getDrawMoneyLog(Context context, String page, String count) throws Exception {
		Map<String, Object> params = user(context);
		params.put("page", page);
		// page and count travel as strings; W_RechargelActivity's log call, for example, passes
		// "1" and "20".
		params.put("count", count);
		return post(params, "getDrawMoneyLog", W_WithdrawalMoneyEntity.class);
	}

	/** 余额明细，page 从 1 开始；看过后余额不再标记为有变动 */
	public W_BalanceDetailEntity getBalanceDetail(Context context, String page, String count) throws Exception {
		Map<String, Object> params = user(context);
		params.put("page", page);
		params.put("count", count);
		return post(params, "getBalanceDetail", W_BalanceDetailEntity.class);
	}

	/** 充值下单，payType 2 为支付宝 */
	public W_RechargeEntity recharge(Context context, String amount, String payType) throws Exception {
		Map<String, Object> params = user(context);
		params.put("amount", amount);
		params.put("payType", payType);
		return post(params, "recharge", W_RechargeEntity.class);
	}

	/** 告诉服务器支付宝返回的支付结果；成功时返回支付后的账户 */
	public W_HomeBalanceEntity rechargeResult(Context context, String tradeNo, String resultStatus) throws Exception {
		Map<String, Object> params = user(context);
		params.put("tradeNo", tradeNo);
		params.put("resultStatus", resultStatus);
		return post(params, "rechargeResult", W_HomeBalanceEntity.class);
	}

	/** 充值记录，page 从 1 开始 */
	public W_RechargeRecordEntity getRechargeLog(Context context, String page, String count) throws Exception {
		Map<String, Object> params = user(context);
		params.put("page", page);
		params.put("count", count);
		return post(params, "getRechargeLog", W_RechargeRecordEntity.class);
	}

	/** 动态 key：提交支付密码前取一次 */
	public W_DynamicKeyEntity getDynamicKey() throws Exception {
		// Sends no parameters and no userId, only the key path on the encryption server. Callers
		// pass the returned id and key into the encrypted calls.
		return parse(W_ConnectionUtil.postGetKey("/key/key_getDynamicKey.action", SinoConstans.SERVER_Encryption_FLAG),
				W_DynamicKeyEntity.class);
	}

	/** 验证支付密码 */
	public W_VerifyPassVo verifyPassWord(Context context, String pwd, String keyId, String key) throws Exception {
		Map<String, Object> params = user(context);
		// The password travels in the map that postEncrption sends with the dynamic key's id and
		// value.
		params.put("payPassword", pwd);
		return postEncrption(params, "verifyPassword", keyId, key, W_VerifyPassVo.class);
	}

	/** 设置支付密码；已有支付密码时须先验证原密码 */
	public W_SinoBaseEntity setPayPassword(Context context, String pwd, String keyId, String key) throws Exception {
		Map<String, Object> params = user(context);
		params.put("payPassword", pwd);
		return postEncrption(params, "setPassword", keyId, key, W_SinoBaseEntity.class);
	}

	/** 提现到一张绑定的银行卡 */
	public W_WithDrawalEntity withdraw(Context context, String amount, String bankId, String pwd, String keyId, String key)
			throws Exception {
		Map<String, Object> params = user(context);
		params.put("amount", amount);
		// bankId goes out under userbcid, the id of a bound card taken from W_MyBankVo.
		params.put("userbcid", bankId);
		params.put("payPassword", pwd);
		return postEncrption(params, "withdraw", keyId, key, W_WithDrawalEntity.class);
	}

	/** 优惠券：expired 为 true 取已过期的，否则取未使用和已使用的 */
	public W_CouponListEntity getCouponList(Context context, boolean expired) throws Exception {
		Map<String, Object> params = user(context);
		// expired is put as a Boolean, not as a string like the paging values.
		params.put("expired", expired);
		// Posted through the same postNew as the account calls, but to SERVER_Coupon_FLAG.
		return parse(W_ConnectionUtil.postNew(params, "coupon/coupon_getCouponList.action", SinoConstans.SERVER_Coupon_FLAG),
				W_CouponListEntity.class);
	}

	/** 优惠券详情 */
	public W_CouponDetail getCouponDetail(int claimId) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		// Only the claim id is sent; the detail call carries no userId.
		params.put("COUPON_CLAIM_ID", claimId);
		return parse(W_ConnectionUtil.postNew(params, "coupon/coupon_getCouponDetail.action", SinoConstans.SERVER_Coupon_FLAG),
				W_CouponDetail.class);
	}
}
