/*
 * Declares the server calls of the activity module. Every method declares Exception, so each
 * caller must handle a failed request. All methods but getHotAd and updatePayType return BaseVo or
 * one of its subclasses, which carry a code and a message. Those two return plain strings.
 */
package com.dradatro.activitymodule.AsyncTask;

import com.dradatro.activitymodule.beans.ApplyEvents;
import com.dradatro.activitymodule.beans.BaseVo;
import com.dradatro.activitymodule.beans.CollectEvents;
import com.dradatro.activitymodule.beans.Events;
import com.dradatro.activitymodule.beans.MyEvent;

import java.util.List;

/**
 * 活动模块的服务器接口，实现见 RemoteImpl
 */
public interface IRemote {
	BaseVo saveOrUpdateCollection(String ownerId, String customerId, String ifCollect) throws Exception;

	BaseVo savePraiseById(String id, String parentType, String praiseType, String customerId, String deleteFlag) throws Exception;

	BaseVo saveVideoComment(String id, String customerId, String deleteFlag) throws Exception;

	BaseVo updateOwnerCommentByCustomerId(String customerId, String remark) throws Exception;

	BaseVo updateCustomerPwdApp(String customerId, String reuserTel, String newPwd, String reNewPwd) throws Exception;

	/**
	 * cancleOrder is overloaded: this form takes the customer id as well as the order id, and the
	 * other form takes only the order id.
	 */
	BaseVo cancleOrder(String customerId, String orderId) throws Exception;

	BaseVo deleteOrderSeat(String customerId, String seatId) throws Exception;

	BaseVo getBaseVo(String customerId, String reuserTel, String newPwd, String reNewPwd) throws Exception;

	BaseVo cancleJoin(String userid, String activityId) throws Exception;

	BaseVo joinActivity(String userid, String ucenterId, String activityId) throws Exception;

	BaseVo getCouponList(String userid, String activityId) throws Exception;

	BaseVo updateCollectoinById(String userid) throws Exception;

	BaseVo getPersonSettingModify(String userid, String icon, String imageName, String sex, String nickname) throws Exception;

	BaseVo clearOutOfDateActivity(String userid) throws Exception;

	BaseVo getCoupon(String userid, String eventdetail) throws Exception;

	BaseVo updatePwd(String userid, String pwd) throws Exception;

	BaseVo updateUcenterPwd(String userid, String pwd) throws Exception;

	BaseVo saveCustomerApp(String phone, String type, String reuserTel) throws Exception;

	BaseVo cancleOrder(String orderId) throws Exception;

	BaseVo confirmCode(String phone, String code) throws Exception;

	/**
	 * Returns a raw string rather than a BaseVo.
	 */
	String getHotAd(String userId) throws Exception;

	BaseVo deletePassedCouponList(String userId) throws Exception;

	BaseVo updateOwnerMessageReadStatus(String ownerMessageId) throws Exception;

	BaseVo deleteOwnerMessage(String id, String type) throws Exception;

	BaseVo collectMerchant(String id, String customerId, String type) throws Exception;

	BaseVo deleteCustomerOrder(String customerId) throws Exception;

	BaseVo updateOrderFinishState(String orderId) throws Exception;

	BaseVo saveFeedbackUser(String remark, String type, String customerId, String system_type) throws Exception;

	BaseVo shareIntegral(String id) throws Exception;

	BaseVo seatOrder_updateSeatOrderByCustomer(String customerId, String seatId) throws Exception;

	BaseVo getCollectState(String ownerId, String customerId) throws Exception;

	BaseVo deleteOrder(String id, String orderId) throws Exception;

	/**
	 * Like getHotAd, returns a raw string rather than a BaseVo.
	 */
	String updatePayType(String tradeCode, String payType) throws Exception;

	BaseVo deleteComment(String customerId, String deleteType, String remark) throws Exception;

	/**
	 * The three list calls take a page number and return one page. The result also carries a
	 * detail address and an image address prefix; see Events, ApplyEvents and CollectEvents.
	 */
	Events getEventList(String productId, int pageNum) throws Exception;

	MyEvent getMyEvent(String productId) throws Exception;

	ApplyEvents getApplyList(String productId, int pageNum) throws Exception;

	CollectEvents getCollectList(String productId, int pageNum) throws Exception;

	/**
	 * The event id is an int, the same type as EventItem.getId.
	 */
	BaseVo sendShareToServer(String productId, int event_id) throws Exception;

	/**
	 * Takes several ids in a single call.
	 */
	BaseVo deleteCollectList(List<String> list) throws Exception;
}
