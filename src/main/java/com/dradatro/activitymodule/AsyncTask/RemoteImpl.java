/*
 * Sends the app's remote calls as HTTP posts and turns the JSON replies into bean objects. Each
 * method fills a fresh parameter map, hands it with a target to ConnectionUtil.post, and parses
 * the returned string with fastjson into BaseVo or a list bean. Nothing is caught, so network and
 * parse exceptions go straight to the caller. Methods whose target is a short index name use the
 * three-argument post with urlFlag 1, and the list calls add a fixed page size. The single shared
 * instance is built when the class loads and keeps the application context for reading the stored
 * user id.
 */
package com.dradatro.activitymodule.AsyncTask;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.config.SinoApplication;
import com.dradatro.activitymodule.beans.ApplyEvents;
import com.dradatro.activitymodule.beans.BaseVo;
import com.dradatro.activitymodule.beans.CollectEvents;
import com.dradatro.activitymodule.beans.Events;
import com.dradatro.activitymodule.beans.MyEvent;
import com.pridenix.sinologin.activity.login.LoginActivity;
import com.pridenix.sinologin.util.SharedPreferenceUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteImpl implements IRemote {
    private static final String TAG = RemoteImpl.class.getSimpleName();
    /**
     * The application, for the SharedPreferenceUtil lookups below.
     */
    private Context context;
    /**
     * Created eagerly at class load, so SinoApplication.getInstance() must already return the
     * application by the first time this class is touched; getInstance always hands out this one
     * object.
     */
    private static IRemote remote = new RemoteImpl();
    private RemoteImpl() {
        context = SinoApplication.getInstance();
    }
    public static IRemote getInstance() {
        return remote;
    }

    /**
     * Sent as the size parameter by the paginated list methods; the page number itself always
     * comes from the caller.
     */
    private final static int PAGE_SIZE = 10;
    @Override
    public BaseVo saveOrUpdateCollection(String ownerId, String customerId,
                                         String ifCollect) throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        // The user id here is read from the preference stored under LoginActivity.pJifen, while
        // the other methods that send ucenterId use SharedPreferenceUtil.getUserId instead.
        params.put("ucenterId", SharedPreferenceUtil.getString(context, LoginActivity.pJifen));
        params.put("ownerId", ownerId);
        params.put("customerId", customerId);
        // The ifCollect argument travels under the deleteFlag key.
        params.put("deleteFlag", ifCollect);
        String json = ConnectionUtil.post(params,"collect/collect_saveOrUpdateCollection.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }

    @Override
    public BaseVo savePraiseById(String id, String parentType,
                                 String praiseType, String customerId, String deleteFlag) throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("praiseId",id);
        // Arguments map by position, not by name: the second argument is sent as customerId and
        // the fourth as typeId, so callers must pass values in that order.
        params.put("customerId",parentType);
        params.put("praiseType",praiseType);
        params.put("typeId",customerId);
        params.put("deleteFlag",deleteFlag);
        params.put("ucenterId", SharedPreferenceUtil.getUserId(context));
        String json = ConnectionUtil.post(params,"praise/praise_savePraiseById.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }

    @Override
    public BaseVo saveVideoComment(String id, String customerId,
                                   String deleteFlag) throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();

        params.put("videoId",id);
        params.put("ucenterId", SharedPreferenceUtil.getUserId(context));
        params.put("customerId",customerId);
        // The third argument, named deleteFlag, carries the comment text under commentContent.
        params.put("commentContent",deleteFlag);

        String json = ConnectionUtil.post(params,"videoComment/videoComment_saveVideoComment.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }


    @Override
    public BaseVo updateOwnerCommentByCustomerId(String customerId,
                                                 String remark) throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("customerId",customerId);
        // The remark argument is sent as ownerCommentId.
        params.put("ownerCommentId",remark);

        String json = ConnectionUtil.post(params,"ownerComment/ownerComment_updateOwnerCommentByCustomerId.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }

    @Override
    public BaseVo updateCustomerPwdApp(String customerId, String reuserTel,
                                       String newPwd, String reNewPwd) throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        // The first argument goes out as phone and the second as oldPwd; newPwd becomes pwd and
        // reNewPwd becomes confirmPwd.
        params.put("phone",customerId);
        params.put("oldPwd",reuserTel);
        params.put("confirmPwd",reNewPwd);
        params.put("pwd",newPwd);
        String json = ConnectionUtil.post(params,"customer/customer_updateCustomerPwdApp.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }

    @Override
    public BaseVo cancleOrder(String customerId, String orderId)
            throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("customerId",customerId);
        // orderId is sent under the seatId key.
        params.put("seatId",orderId);
        String json = ConnectionUtil.post(params,"seatOrder/seatOrder_updateSeatOrderCancelById.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }

    @Override
    public BaseVo deleteOrderSeat(String customerId, String seatId)
            throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("customerId",customerId);
        params.put("seatId",seatId);
        // Same action and keys as seatOrder_updateSeatOrderByCustomer, so both produce identical
        // requests for the same arguments.
        String json = ConnectionUtil.post(params,"seatOrder/seatOrder_updateSeatOrderByCustomer.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }

    @Override
    public BaseVo getBaseVo(String customerId, String reuserTel,
                            String newPwd, String reNewPwd) throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("phone",customerId);
        params.put("oldPwd",reuserTel);
        params.put("pwd",newPwd);
        params.put("confirmPwd",reNewPwd);
        // Posts the same four keys to the same action as updateCustomerPwdApp; only the put order
        // differs, and a HashMap does not keep order anyway.
        String json = ConnectionUtil.post(params,"customer/customer_updateCustomerPwdApp.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }

    @Override
    public BaseVo cancleJoin(String userid, String activityId)
            throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("userId",userid);
        params.put("activityId",activityId);
        // ucenterId always comes from the stored user id, not from an argument.
        params.put("ucenterId", SharedPreferenceUtil.getUserId(context));

        String json = ConnectionUtil.post(params,"activity/activity_deleteActivityByCustomerId.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }

    @Override
    public BaseVo joinActivity(String userid, String ucenterId,
                               String activityId) throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("userId",userid);
        params.put("ucenterId",SharedPreferenceUtil.getUserId(context));
        // The ucenterId argument is sent as activityId and the activityId argument as phone; the
        // real ucenterId comes from the stored user id.
        params.put("activityId",ucenterId);
        params.put("phone",activityId);
        String json = ConnectionUtil.post(params,"activity/activity_addDraw.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }

    @Override
    public BaseVo getCouponList(String userid, String activityId)
            throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("userId",userid);
        params.put("couponId",activityId);
        // Same action and keys as getCoupon, so the two methods send identical requests.
        String json = ConnectionUtil.post(params,"couponApp/couponApp_saveUserCoupon.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);

        return vo;
    }

    @Override
    public BaseVo updateCollectoinById(String userid) throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        // The single argument, named userid, is sent as collectionId.
        params.put("collectionId",userid);
        params.put("ucenterId", SharedPreferenceUtil.getUserId(context));
        String json = ConnectionUtil.post(params,"collect/collect_updateCollectoinById.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }

    @Override
    public BaseVo getPersonSettingModify(String userid, String icon,
                                         String imageName, String sex, String nickname) throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("customerId",userid);
        params.put("icon",icon);
        params.put("imageName",imageName);
        params.put("sex",sex);
        params.put("nickname",nickname);
        String json = ConnectionUtil.post(params,"customer/customer_updateUserInfo.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }

    @Override
    public BaseVo clearOutOfDateActivity(String userid) throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("userId",userid);
        String json = ConnectionUtil.post(params,"activity/activity_deleteActivityList.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }

    @Override
    public BaseVo getCoupon(String userid, String eventdetail)
            throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("userId",userid);
        params.put("couponId",eventdetail);
        String json = ConnectionUtil.post(params,"couponApp/couponApp_saveUserCoupon.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }

    @Override
    public BaseVo updatePwd(String userid, String pwd) throws Exception {
        // Sends only phone and oldPwd, unlike updateUcenterPwd, which adds fixed channel and type
        // values.
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("phone",userid);
        params.put("oldPwd",pwd);
        String json = ConnectionUtil.post(params,"customer/customer_updatePwd.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }

    @Override
    public BaseVo updateUcenterPwd(String userid, String pwd) throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("phone",userid);
        params.put("oldPwd",pwd);
        // channel and type are fixed strings for this call.
        params.put("channel","android");
        params.put("type","2");
        String json = ConnectionUtil.post(params,"customer/customer_updateUcenterPwd.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }

    @Override
    public BaseVo saveCustomerApp(String phone, String type, String reuserTel)
            throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("phone",phone);
        // The type argument is sent as pwd and reuserTel as confirmPwd; channel here is Default,
        // not the android value used by updateUcenterPwd.
        params.put("pwd",type);
        params.put("confirmPwd",reuserTel);
        params.put("channel","Default");
        params.put("type","2");
        String json = ConnectionUtil.post(params,"customer/customer_saveCustomerApp.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }


    @Override
    public BaseVo cancleOrder(String orderId) throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("orderId",orderId);
        // Same action and key as updateOrderFinishState, so both send identical requests.
        String json = ConnectionUtil.post(params,"order/order_updateOrderFinishState.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }


    @Override
    public BaseVo confirmCode(String phone, String code) throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        // The phone number goes under timephone and the code under random.
        params.put("timephone",phone);
        params.put("random",code);
        String json = ConnectionUtil.post(params,"customer/customer_getCode.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }


    @Override
    public String getHotAd(String userId) throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("userId",userId);
        // Returns the raw JSON reply unparsed, so the caller decides how to read it.
        String json = ConnectionUtil.post(params,"hotAd/hotAd_getHotAd.action");
        return json;
    }


    @Override
    public BaseVo deletePassedCouponList(String userId) throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("userId",userId);
        String json = ConnectionUtil.post(params,"couponApp/couponApp_deleteCouponList.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);

        return vo;
    }

    @Override
    public BaseVo updateOwnerMessageReadStatus(String ownerMessageId)
            throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("ownerMessageId",ownerMessageId);
        String json = ConnectionUtil.post(params,"ownerMessage/ownerMessage_updateOwnerMessageReadStatus.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }

    @Override
    public BaseVo deleteOwnerMessage(String id, String type) throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        // id is sent as userId and type as appId.
        params.put("userId",id);
        params.put("appId",type);
        String json = ConnectionUtil.post(params,"ownerMessage/ownerMessage_deleteOwnerMessage.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }

    @Override
    public BaseVo collectMerchant(String id, String customerId,
                                  String type) throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("ownerId",id);
        params.put("customerId",customerId);
        params.put("deleteFlag",type);
        // Posts to the same action as saveOrUpdateCollection, but ucenterId here comes from
        // getUserId rather than the pJifen preference.
        params.put("ucenterId", SharedPreferenceUtil.getUserId(context));
        String json = ConnectionUtil.post(params,"collect/collect_saveOrUpdateCollection.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }


    @Override
    public BaseVo deleteCustomerOrder(String customerId) throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("customerId",customerId);
        // Sends only customerId to the action that deleteOrder also uses, where an orderId is
        // added.
        String json = ConnectionUtil.post(params,"order/order_deleteCustomerOrder.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }


    @Override
    public BaseVo updateOrderFinishState(String orderId) throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("orderId",orderId);
        String json = ConnectionUtil.post(params,"order/order_updateOrderFinishState.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }

    @Override
    public BaseVo saveFeedbackUser(String remark, String type, String customerId, String system_type)
            throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        // Arguments map by position, not by name: remark becomes ownerId, type becomes content,
        // customerId becomes systemType and system_type becomes appType.
        params.put("ownerId",remark);
        params.put("content",type);
        params.put("systemType",customerId);
        params.put("appType",system_type);
        String json = ConnectionUtil.post(params,"feedback/feedbackapp_saveFeedbackUser.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }

    @Override
    public BaseVo shareIntegral(String id) throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("ucenterId",id);
        // flag is always sent as 0.
        params.put("flag","0");
        String json = ConnectionUtil.post(params,"share/share_shareIntegral.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }

    @Override
    public BaseVo seatOrder_updateSeatOrderByCustomer(String customerId,String seatId) throws Exception {
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("customerId",customerId);
        params.put("seatId",seatId);
        String json = ConnectionUtil.post(params,"seatOrder/seatOrder_updateSeatOrderByCustomer.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }

    @Override
    public BaseVo getCollectState(String ownerId, String customerId) throws Exception {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("ownerId", ownerId);
        params.put("customerId", customerId);
        String json = ConnectionUtil.post(params, "collect/collect_getcollentionByCustomerId.action");
        BaseVo vo = JSON.parseObject(json,BaseVo.class);
        return vo;
    }

    @Override
    public BaseVo deleteOrder(String id, String orderId) throws Exception {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("customerId",id);
        params.put("orderId",orderId);
        String json=ConnectionUtil.post(params,"order/order_deleteCustomerOrder.action");
        BaseVo vo=JSON.parseObject(json,BaseVo.class);
        return vo;
    }


    @Override
    public String updatePayType(String tradeCode, String payType) throws Exception {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tradeCode",tradeCode);
        params.put("payType",payType);
        return "";
    }

    @Override
    public BaseVo deleteComment(String customerId,
                                String deleteType, String remark) throws Exception {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("delType",customerId);
        params.put("ownerCommentId",deleteType);
        params.put("ownerCommentIds",remark);

        String json=ConnectionUtil.post(params,"ownerComment/ownerComment_deleteOwnerCommentByCustomerId.action");
        BaseVo vo=JSON.parseObject(json,BaseVo.class);
        return vo;
    }



    @Override
    public Events getEventList(String productId,int pageNum)
            throws Exception {
        // A bare index name instead of an action path; it goes to the three-argument post with
        // urlFlag 1, as in every method below.
        String index = "indexList";
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("product_id", productId);
        params.put("size", PAGE_SIZE);
        // Example: pageNum 3 sends page 3 with size 10; the page number is passed through
        // unchanged, with no offset applied here.
        params.put("page", pageNum);
        int urlFlag = 1;
        String json = ConnectionUtil.post(params,index,urlFlag);
        Events events = JSON.parseObject(json, Events.class);
        return events;
    }

    @Override
    public MyEvent getMyEvent(String productId) throws Exception {
        String index = "applyCount";
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("product_id",productId);
        // userid is read from the static Constants.userCenterId at call time, so it must be set
        // before this call; the same holds for the list and share methods below.
        params.put("userid", Constants.userCenterId);
        int urlFlag = 1;
        String json = ConnectionUtil.post(params,index,urlFlag);
        // The raw reply is also printed to standard output before parsing.
        System.out.println(json);
        MyEvent myEvent = JSON.parseObject(json, MyEvent.class);
        return myEvent;
    }

    String endDay;
    String arrival;
    @Override
    public ApplyEvents getApplyList(String productId, int pageNum)
            throws Exception {
        String index = "applyList";
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("product_id",productId);
        // Same paging as getEventList, plus the current user id.
        params.put("userid", Constants.userCenterId);
        params.put("size", PAGE_SIZE);
        params.put("page", pageNum);

        int urlFlag = 1;
        String json = ConnectionUtil.post(params,index,urlFlag);
        ApplyEvents applyEvents = JSON.parseObject(json, ApplyEvents.class);
        return applyEvents;
    }

    @Override
    public CollectEvents getCollectList(String productId, int pageNum)
            throws Exception {
        // The collect list is served by the praiseList index, and deleteCollectList removes its
        // entries through praiseDel.
        String index = "praiseList";
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("product_id",productId);
        params.put("userid", Constants.userCenterId);
        params.put("size", PAGE_SIZE);
        params.put("page", pageNum);
        int urlFlag = 1;
        String json = ConnectionUtil.post(params,index,urlFlag);
        CollectEvents applyEvents = JSON.parseObject(json, CollectEvents.class);
        return applyEvents;
    }

    @Override
    public BaseVo sendShareToServer(String productId, int event_id)
            throws Exception {
        String index = "addNum";
        Map<String,Object> params = new HashMap<String, Object>();
        params.put("product_id",productId);
        params.put("userid", Constants.userCenterId);
        // event_id stays an int in the map, as do size and page in the list calls.
        params.put("activity_id",event_id);
        int urlFlag = 1;
        String json = ConnectionUtil.post(params,index,urlFlag);
        BaseVo baseVo = JSON.parseObject(json, BaseVo.class);
        return baseVo;
    }

    @Override
    public BaseVo deleteCollectList(List<String> list) throws Exception {
        String index = "praiseDel";
        Map<String,Object> params = new HashMap<String, Object>();
        // comma-separated ids, no trailing comma
        String ids = "";
        // Example: ["4","8","15"] becomes "4,8,15" and a one-element list gives just that id; an
        // empty list skips the loop, and a null list throws NullPointerException at list.size().
        for(int i =0; i<list.size(); i++) {
            if(i==list.size()-1) {
                ids+= list.get(i);
            }else {
                ids+= list.get(i)+",";
            }
        }
        // The joined ids are logged at debug level before sending, to help compare them against
        // the server's reply.
        Log.d(TAG, "ids:"+ids);
        params.put("praise_id",ids);
        int urlFlag = 1;
        String json = ConnectionUtil.post(params,index,urlFlag);
        BaseVo baseVo = JSON.parseObject(json, BaseVo.class);
        return baseVo;
    }

}
