/*
 * A single, eagerly created instance that builds a parameter map for each login-module call.
 * User-center calls go through postCenter, which adds the method name and channel id, posts with
 * ConnectionUtil.postJSON and parses the reply as BaseVo. phpLoginSubmitData instead posts
 * act=login to ConnectionUtil.postPhp and parses a LoginVo. Every method declares Exception, so
 * network and parse errors reach the caller, and the callers shown here run them from
 * MyAsyncTask.before.
 */
package com.pridenix.sinologin.api;

import com.alibaba.fastjson.JSON;
import com.pridenix.sinologin.bean.BaseVo;
import com.pridenix.sinologin.bean.LoginVo;
import com.pridenix.sinologin.http.ConnectionUtil;
import com.pridenix.sinologin.system.Constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录模块的接口：用户中心 (ConnectionUtil.URL，参数 method 指明接口) 与 PHP 后台 (ConnectionUtil.PHP_URL)
 */
public class RemoteImpl {

	/**
	 * Eager static initialisation means getInstance needs no locking.
	 */
	private static RemoteImpl remote = new RemoteImpl();

	private RemoteImpl() {
	}

	public static RemoteImpl getInstance() {
		return remote;
	}

	/**
	 * Changes the caller's map in place; method and channelId overwrite any entries already stored
	 * under those keys.
	 */
	private BaseVo postCenter(String method, Map<String, Object> params) throws Exception {
		params.put("method", method);
		params.put("channelId", Constants.channelId);
		// fastjson maps the reply onto BaseVo, whose result field holds the user record when the
		// server sends one.
		return JSON.parseObject(ConnectionUtil.postJSON(params), BaseVo.class);
	}

	/** 密码登录 */
	public BaseVo login(String phone, String password, String proIden) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("phone", phone);
		params.put("password", password);
		params.put("proIden", proIden);
		return postCenter("login", params);
	}

	/** 免密码登录：获取短信验证码 */
	public BaseVo NoPasswordLoginCode(String phone) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("phone", phone);
		return postCenter("noPasswordLoginCode", params);
	}

	/** 免密码登录：手机号 + 验证码 */
	public BaseVo NoPasswordLogin(String phone, String code, String proIden) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("phone", phone);
		params.put("code", code);
		params.put("proIden", proIden);
		return postCenter("noPasswordLogin", params);
	}

	/** 注册、找回密码的短信验证码，type 为 register 或 findPassword */
	public BaseVo sendCode(String phone, String type) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("phone", phone);
		params.put("type", type);
		return postCenter("sendCode", params);
	}

	/** 注册 */
	public BaseVo register(String phone, String code, String password, String proIden) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("phone", phone);
		params.put("code", code);
		params.put("password", password);
		params.put("proIden", proIden);
		return postCenter("register", params);
	}

	/** 找回密码：设置新密码 */
	public BaseVo resetPassword(String phone, String code, String password) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("phone", phone);
		params.put("code", code);
		params.put("password", password);
		return postCenter("resetPassword", params);
	}

	/** 登录成功后把用户提交到自己的后台，取回积分、头像等资料 */
	public LoginVo phpLoginSubmitData(String phone, String password, String code) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("act", "login");
		params.put("phone", phone);
		params.put("password", password);
		params.put("code", code);
		params.put("channel", Constants.channelId);
		// Parsed into LoginVo, whose flat fields match this backend's reply, rather than into
		// BaseVo.
		return JSON.parseObject(ConnectionUtil.postPhp(params), LoginVo.class);
	}
}
