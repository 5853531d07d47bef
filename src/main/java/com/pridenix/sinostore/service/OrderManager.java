/*
 * Sends order actions (cancel, delete, confirm receipt) to the store server and reports the
 * outcome through one shared OrderOperationCallBack. Each public method builds query parameters,
 * appends a signature, logs the full URL, then posts asynchronously with HttpUtils.
 * OrderRequestCallBack forwards start and transport failures, and each call's own onSuccess parses
 * the reply into a BaseVo. setCallBack should be called before a request starts, because every
 * hook is checked for null at the moment it fires and is otherwise skipped.
 */
package com.pridenix.sinostore.service;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;
import com.pridenix.sinostore.bean.BaseVo;
import com.pridenix.sinostore.bean.Goods;
import com.pridenix.sinostore.bean.OrderVo;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.ApiDebugUtil;
import com.pridenix.sinostore.utils.SignUtil;
import com.pridenix.sinostore.utils.TextUtil;

import java.util.List;

public class OrderManager {

	/**
	 * Shared by every request this instance starts, so replacing it mid-request sends later events
	 * of that request to the new callback.
	 */
	OrderOperationCallBack callBack;

	public interface OrderOperationCallBack {
		
		void onRequestStart();

		/**
		 * 此方法在主线程中执行
		 */
		void onRequestComplete();

		void onFailure(BaseVo baseVo);

		void onFailure(HttpException error, String msg);

		void onSuccess(BaseVo baseVo);

	}

	/**
	 * Non-static inner class, so it reads the current callBack field of the owning manager instead
	 * of a copy.
	 */
	abstract class OrderRequestCallBack extends RequestCallBack<String> {

		@Override
		public void onFailure(HttpException error, String msg) {
			if (callBack != null) {
				callBack.onFailure(error, msg);
			}
		}

		@Override
		public void onStart() {
			if (callBack != null) {
				callBack.onRequestStart();
			}
		}
	}

	/**
	 * 设置回调
	 * 
	 * @param callBack
	 */
	public void setCallBack(OrderOperationCallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * 取消订单
	 * 
	 * @param order
	 */
	public void cancelOrder(final OrderVo order) {
		// A new HttpUtils per call, so concurrent requests do not share client state.
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("por", "203");
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		params.addQueryStringParameter("user_id", Constants.userCenterId);
		params.addQueryStringParameter("order_num", order.getOrder_num());
		// The signature is generated from the parameters added so far, so sign is appended
		// afterwards and is not part of its own input.
		String sign = SignUtil.generateSign(params);
		params.addQueryStringParameter("sign", sign);
		
		ApiDebugUtil.debug(params);// 接口调试
		
		// onSuccess here means an HTTP reply arrived; whether the order action succeeded is
		// decided from the parsed code below.
		httpUtils.send(HttpRequest.HttpMethod.POST, Constants.STORE_URL, params,
				new OrderRequestCallBack() {

					@Override
					public void onSuccess(ResponseInfo<String> resultInfo) {

						// Fires before parsing, so the caller sees completion even when the reply
						// is empty and neither onSuccess nor onFailure follows.
						if (callBack != null) {
							callBack.onRequestComplete();
						}

						if (resultInfo != null
								&& TextUtil.stringIsNotNull(resultInfo.result)) {
							LogUtils.e("responseInfo.result==>"
									+ resultInfo.result);
							BaseVo baseVo = null;
							try {
								// On a parse exception baseVo is still null, so onFailure(BaseVo)
								// receives null and callers must handle that.
								baseVo = JSON.parseObject(resultInfo.result,
										BaseVo.class);
							} catch (Exception e) {
								e.printStackTrace();
								if (callBack != null) {
									callBack.onFailure(baseVo);
								}
								return;
							}
							LogUtils.e("code==" + baseVo.getCode());
							// Success for a cancel is the code "23"; the order is then set to
							// CLOSE_CODE, stored as the string "8", before onSuccess runs.
							if (!"23".equals(baseVo.getCode())) {
								if (callBack != null) {
									callBack.onFailure(baseVo);
								}
							} else {
								// 取消订单
								order.setStatus(Constants.CLOSE_CODE + "");
								if (callBack != null) {
									callBack.onSuccess(baseVo);
								}								
							}
						}
					}
				});
	}

	/**
	 * 删除已完成 已关闭 已取消的订单（不显示）
	 * 
	 * @param order
	 */
	public void deleteOrder(final OrderVo order) {

		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("por", "207");
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		// Unlike cancel and confirm, no user_id is sent; the order number alone identifies the
		// order.
		params.addQueryStringParameter("order_num", order.getOrder_num());
		String sign = SignUtil.generateSign(params);
		params.addQueryStringParameter("sign", sign);
		
		ApiDebugUtil.debug(params);// 接口调试
		
		httpUtils.send(HttpRequest.HttpMethod.POST, Constants.STORE_URL, params,
				new OrderRequestCallBack() {

					@Override
					public void onSuccess(ResponseInfo<String> resultInfo) {

						
						
						if (callBack != null) {
							callBack.onRequestComplete();
						}

						if (resultInfo != null
								&& TextUtil.stringIsNotNull(resultInfo.result)) {
							LogUtils.e("responseInfo.result==>"
									+ resultInfo.result);
							BaseVo baseVo = null;
							try {
								baseVo = JSON.parseObject(resultInfo.result,
										BaseVo.class);
							} catch (Exception e) {
								e.printStackTrace();
								if (callBack != null) {
									callBack.onFailure(baseVo);
								}
								return;
							}
							LogUtils.e("code==" + baseVo.getCode());
							// Any code other than STORE_SUCCESS_CODE ("0") counts as failure, and
							// the order object is not modified either way.
							if (!Constants.STORE_SUCCESS_CODE.equals(baseVo.getCode())) {
								if (callBack != null) {
									callBack.onFailure(baseVo);
								}
							} else {
								if(callBack!=null){
									callBack.onSuccess(baseVo);
								}
								
							}
						}
					}
				});
		
	}

	/**
	 * 确认收货
	 */
	public void confirmGoodsReceive(final OrderVo order) {

		// Request shape matches cancelOrder apart from the por value, and the reply is checked
		// against STORE_SUCCESS_CODE.
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("por", "205");
		params.addQueryStringParameter("user_id", Constants.userCenterId);
		params.addQueryStringParameter("proIden", Constants.STOREFLAG);
		params.addQueryStringParameter("order_num", order.getOrder_num());
		String sign = SignUtil.generateSign(params);
		params.addQueryStringParameter("sign", sign);

		ApiDebugUtil.debug(params);// 接口调试
		
		httpUtils.send(HttpRequest.HttpMethod.POST, Constants.STORE_URL, params,
				new OrderRequestCallBack() {

					@Override
					public void onSuccess(
							ResponseInfo<String> resultInfo) {

						if (callBack != null) {
							callBack.onRequestComplete();
						}

						if (resultInfo != null
								&& TextUtil.stringIsNotNull(resultInfo.result)) {
							LogUtils.e("responseInfo.result==>"
									+ resultInfo.result);
							BaseVo baseVo = null;
							try {
								baseVo = JSON.parseObject(resultInfo.result,
										BaseVo.class);
							} catch (Exception e) {
								e.printStackTrace();
								if (callBack != null) {
									callBack.onFailure(baseVo);
								}
								return;
							}
							LogUtils.e("code==" + baseVo.getCode());
							// Local state changes only on success, so a failed confirmation leaves
							// the order and its goods as they were.
							if (Constants.STORE_SUCCESS_CODE.equals(baseVo.getCode())) {
								order.setStatus("4");
								List<Goods> list = order.getGoods();
								// Every goods entry of the order gets status "1", so the list from
								// getGoods must be non-null.
								for (int i = 0; i < list.size(); i++) {
									list.get(i).setStatus("1");
								}
								if (callBack != null) {
									callBack.onSuccess(baseVo);
								}
							} else {
								if (callBack != null) {
									callBack.onFailure(baseVo);
								}
							}
						}
					}
				});

	}

}
