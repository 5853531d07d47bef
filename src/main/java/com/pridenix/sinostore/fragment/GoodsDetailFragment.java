/*
 * Shows one product's detail screen. It reads the goods and activity ids from the host activity's
 * intent, then POSTs for the product, fills the banner and text views, and chains two more
 * requests: first the newest comment, then the newest consult question. Those two requests fill
 * the two pages of a lower pager. A broadcast receiver, registered in onAttach and removed in
 * onDetach, sets needRefresh so the next onResume reloads. For flash-sale goods, a Handler ticks
 * once per second to show a countdown and reloads when it runs out. On the last banner image, a
 * swipe first reveals a slider and a second swipe asks GoodsDetailActivity to switch to its web
 * view.
 */
package com.pridenix.sinostore.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.ShareAbstractActivity;
import com.pridenix.sinostore.SinoStore;
import com.pridenix.sinostore.activity.BusinessAddressActivity;
import com.pridenix.sinostore.activity.ConsultListActivity;
import com.pridenix.sinostore.activity.EvaluationListActivity;
import com.pridenix.sinostore.activity.GoodsDetailActivity;
import com.pridenix.sinostore.activity.TurntableImageActivity;
import com.pridenix.sinostore.adapter.GoodsBannerPagerAdapter;
import com.pridenix.sinostore.adapter.MyViewPagerAdapter;
import com.pridenix.sinostore.adapter.ViewHolder;
import com.pridenix.sinostore.bean.CommentListVo;
import com.pridenix.sinostore.bean.CommentVo;
import com.pridenix.sinostore.bean.GoodsDetailsVo;
import com.pridenix.sinostore.bean.ImageVo;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.ApiDebugUtil;
import com.pridenix.sinostore.utils.TextUtil;
import com.pridenix.sinostore.widget.HackyViewPager;
import com.pridenix.sinostore.widget.MyScrollView;
import com.yahoo.mobile.client.android.util.PixelUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class GoodsDetailFragment extends Fragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Root view inflated in onCreateView; kept INVISIBLE until setData runs, so nothing shows
     * before the first successful load.
     */
    private View goodsDetailView;

    /**
     * 商品的id
     */
    private String goodsId;
    private String activityId;
    private TextView tvGoodsName;
    private TextView tvGoodsPrice;
    private TextView tvSales;
    private LinearLayout llCountdown;
    private TextView tvSecondKill;
    private TextView tvInventory;
    private TextView tvPurchasing;
    private TextView tvVirtualGoods;
    private HackyViewPager vpCommentAndConsult;
    private RadioGroup rgGoodsPicDesc;
    private RadioButton rbGoodsComment, rbGoodsConsult;
    /**
     * Backing list for the comment/consult pager; initComment clears it and rebuilds the adapter,
     * and initConsult appends to it, giving page 0 = comment and page 1 = consult.
     */
    private List<View> viewList = new ArrayList<View>();
    private MyViewPagerAdapter adapter;
    private LinearLayout llBusinessAddress;
    private TextView tvLookAddress;
    private TextView tvAddress;
    private TextView tvPhone;
    private ImageView ivCallPhone;
    private TextView tvGoodsOriginalPrice;
    private TextView btnShare;
    private TextView tvService;
    // 倒计时
    private Runnable runnable;
    private Handler mHandler;
    /**
     * Seconds elapsed since the countdown was last reset; the runnable subtracts it from
     * customTime and increments it on every tick.
     */
    private int timing;
    /**
     * Countdown start value parsed from end_time in setData; dealTime formats it as seconds, so
     * 3725 shows as 01:02:05.
     */
    private long customTime;
    private TextView tvFreeMessage;
    /**
     * 是否需要刷新，默认true
     */
    private boolean needRefresh = true;
    /**
     * Implemented by the host activity to receive the loaded product; onAttach stores the activity
     * only if it implements this.
     */
    public interface OrderDataInterface {
        void setOrderData(GoodsDetailsVo vo);
    }

    private OrderDataInterface orderDataInterface;

    public static GoodsDetailFragment newInstance() {
        GoodsDetailFragment goodsDetailFragment = new GoodsDetailFragment();
        return goodsDetailFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ids come from the host activity's intent extras, not from fragment arguments, so
        // newInstance takes no parameters.
        goodsId = getActivity().getIntent().getStringExtra("goodsId");
        activityId = getActivity().getIntent().getStringExtra("activityId");

        // A missing activity id becomes "", so loadData's isEmpty check is the single test that
        // picks the request variant.
        if (TextUtils.isEmpty(activityId)) {
            activityId = "";
        }

        LogUtils.i(">>>>>>>>>>>>>>>>>>>>>>>goodsId=" + goodsId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and hidden, so the empty layout is not shown while the first
        // request is pending.
        goodsDetailView = inflater.inflate(R.layout.shop_fragment_goods_detail, null);
        goodsDetailView.setVisibility(View.INVISIBLE);
        initView(goodsDetailView);
        return goodsDetailView;
    }

    /**
     * 首次没有数据，加载数据
     * 
     * @see android.support.v4.app.Fragment#onResume()
     */
    @Override
    public void onResume() {
        super.onResume();
        // Loads only when needRefresh is set: on the first resume, and again after the
        // submit-order broadcast sets it. Clearing it right away stops every later resume from
        // re-requesting.
        if (needRefresh) {
            loadData();
            needRefresh = false;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // The broadcast receiver is created and registered on the activity here; onDetach
        // unregisters the same instance, so the two callbacks must stay paired.
        if (activity instanceof OrderDataInterface) {
            orderDataInterface = (OrderDataInterface) activity;
        }
        receiveBroadCast = new ReceiveBroadCast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.pridenix.action.submit.order.success");
        activity.registerReceiver(receiveBroadCast, intentFilter);

        super.onAttach(activity);
    }

    private void loadData() {
        // Skips the request when the fragment is not attached, since the dialog and the callbacks
        // need getActivity().
        if (isAdded()) {
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            RequestParams params = new RequestParams();
            // Without an activity id the request uses por "102"; with one it uses "603" and also
            // sends the id as hd_id. user_id is added only when a user center id is set.
            if (TextUtils.isEmpty(activityId)) {
                params.addQueryStringParameter("por", "102");
            } else {
                params.addQueryStringParameter("por", "603");
                params.addQueryStringParameter("hd_id", activityId);
            }
            params.addQueryStringParameter("proIden", Constants.STOREFLAG);
            params.addQueryStringParameter("id", goodsId);
            if (!TextUtils.isEmpty(Constants.userCenterId)) {
                params.addQueryStringParameter("user_id", Constants.userCenterId);
            }
            HttpUtils httpUtils = new HttpUtils();
            httpUtils.send(HttpRequest.HttpMethod.POST, "http://mall.example/app_v1.2.0/", params, new RequestCallBack<String>() {
                @Override
                public void onStart() {
                    LogUtils.i("Result==" + getRequestUrl());
                    try {
                        // Showing and dismissing the dialog is wrapped in try so that an exception
                        // from the window (for example, after the activity finished) is swallowed
                        // instead of crashing the callback.
                        progressDialog.show();
                    } catch (Exception e) {
                    }


                }

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {

                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                    }
                    String result = responseInfo.result;
                    LogUtils.e("Result=====" + result);
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            // Any parse or UI exception in this block is swallowed, so a malformed
                            // response just leaves the view invisible.
                            GoodsDetailsVo detailVo = JSON.parseObject(result, GoodsDetailsVo.class);

                            if (detailVo != null) {
                                // On code "0", PIC_HOST is stored first, so the share image URL
                                // built later in onClick uses this response's host. Then come the
                                // banner, the views, the cached detailsVo for click handlers, the
                                // comment chain and the activity callback. On code "5", only the
                                // activity callback runs.
                                if ("0".equals(detailVo.getCode())) {
                                    Constants.PIC_HOST = detailVo.getHost();
                                    if (detailVo.images!=null) {
										initViewPage(detailVo.images);
									}							
                                    setData(detailVo);
                                    detailsVo = detailVo;
                                    loadComment();
                                    orderDataInterface.setOrderData(detailVo);
                                } else if ("5".equals(detailVo.getCode())) {
                                    orderDataInterface.setOrderData(detailVo);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {

                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * Unchecked generic cast: the type of the assigned variable decides T, so a mismatched layout
     * id fails with ClassCastException at the assignment.
     */
    protected <T extends View> T getViewById(View view, int id) {
        return (T) view.findViewById(id);
    }

    MyScrollView myScrollView;
    HackyViewPager viewPager;
    View sliderView;
    RadioGroup rgPic;

    private void initView(View view) {
        myScrollView = getViewById(view, R.id.goodsScrollView);
        viewPager = getViewById(view, R.id.banner_viewpager);
        sliderView = getViewById(view, R.id.slider);
        rgPic = getViewById(view, R.id.rgPic);
        tvGoodsName = (TextView) view.findViewById(R.id.tv_goods_name);
        tvGoodsPrice = (TextView) view.findViewById(R.id.tv_goods_price);
        tvSales = (TextView) view.findViewById(R.id.tv_sales);
        llCountdown = (LinearLayout) view.findViewById(R.id.ll_countdown);
        tvSecondKill = (TextView) view.findViewById(R.id.tv_seconds_kill);
        tvInventory = (TextView) view.findViewById(R.id.tv_inventory);
        tvPurchasing = (TextView) view.findViewById(R.id.tv_purchasing);
        tvVirtualGoods = (TextView) view.findViewById(R.id.tv_virtual_goods);
        vpCommentAndConsult = (HackyViewPager) view.findViewById(R.id.viewpager);
        rgGoodsPicDesc = (RadioGroup) view.findViewById(R.id.rgGoodsPicDesc);
        rbGoodsComment = (RadioButton) view.findViewById(R.id.rbGoodsDesc);
        rbGoodsConsult = (RadioButton) view.findViewById(R.id.rbVenderDesc);
        llBusinessAddress = (LinearLayout) view.findViewById(R.id.ll_business_address);
        tvLookAddress = (TextView) view.findViewById(R.id.tv_look_address);
        tvAddress = (TextView) view.findViewById(R.id.tv_address);
        tvPhone = (TextView) view.findViewById(R.id.tv_phone);
        ivCallPhone = (ImageView) view.findViewById(R.id.iv_call_phone);
        tvGoodsOriginalPrice = (TextView) view.findViewById(R.id.tv_goods_original_price);
        btnShare = (TextView) view.findViewById(R.id.btn_share);
        tvService = (TextView) view.findViewById(R.id.tv_service);
        llFreeLayout = (LinearLayout) view.findViewById(R.id.ll_free_layout);
        tvFreeMessage = (TextView) view.findViewById(R.id.tv_free_message);
        rgGoodsPicDesc.setOnCheckedChangeListener(this);
        tvLookAddress.setOnClickListener(this);
        ivCallPhone.setOnClickListener(this);
        btnShare.setOnClickListener(this);

        // The banner pager's height is set equal to SinoStore.WIDTHPIXELS, before any images are
        // loaded.
        viewPager.getLayoutParams().height = SinoStore.WIDTHPIXELS;

        // Mirrors onCheckedChanged: swiping the pager checks the matching radio button, and
        // checking a radio moves the pager. Pages 0 and 1 map to rbGoodsComment and
        // rbGoodsConsult.
        vpCommentAndConsult.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        rbGoodsComment.setChecked(true);
                        break;
                    case 1:
                        rbGoodsConsult.setChecked(true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        // Starts over an empty list; initComment later replaces this adapter with a fresh one over
        // the cleared list.
        adapter = new MyViewPagerAdapter(viewList);
        vpCommentAndConsult.setAdapter(adapter);
    }

    private void setData(GoodsDetailsVo detailVo) {
        // Making the root visible here is what reveals the screen, so every click handler that
        // reads detailsVo runs only after a successful load.
        goodsDetailView.setVisibility(View.VISIBLE);
        tvGoodsName.setText(detailVo.name);

        // 如果是秒杀
        if ("1".equals(detailVo.activity_type)) {
            // 隐藏销量的显示
            llCountdown.setVisibility(View.VISIBLE);
            tvSales.setVisibility(View.GONE);
            // 秒杀价格
            tvGoodsPrice.setText(String.format("秒杀价￥%s", detailVo.ms_price));
            tvGoodsOriginalPrice.setVisibility(View.VISIBLE);
            tvGoodsOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // Price text depends on which of price and cash TextUtil.isZeroOrNull accepts: only
            // cash gives ￥cash, only price gives price plus the score unit, and every other
            // combination (including both or neither) shows ￥cash+price plus the unit.
            if (TextUtil.isZeroOrNull(detailVo.price) && !TextUtil.isZeroOrNull(detailVo.cash)) {
                tvGoodsOriginalPrice.setText(String.format("原价￥%s", detailVo.cash));
            } else if (TextUtil.isZeroOrNull(detailVo.cash) && !TextUtil.isZeroOrNull(detailVo.price)) {
                tvGoodsOriginalPrice.setText(String.format("原价%s%s", detailVo.price, getString(R.string.score_unit)));
            } else {
                tvGoodsOriginalPrice.setText(String.format("原价￥%s+%s%s", detailVo.cash, detailVo.price,
                        getString(R.string.score_unit)));
            }
            // 显示倒计时
            customTime = Long.parseLong(detailVo.end_time);
            customClock();
            llFreeLayout.setVisibility(View.GONE);
            // In a flash sale, the free-shipping row shows when free_ship is 1 or is_shipping is
            // "1"; when free_ship is 2 it also shows free_message. Otherwise it stays hidden.
            if(detailVo.free_ship==1 || "1".equals(detailVo.is_shipping)){
                llFreeLayout.setVisibility(View.VISIBLE);
            }else if(detailVo.free_ship==2){
                llFreeLayout.setVisibility(View.VISIBLE);
                tvFreeMessage.setText(detailVo.free_message);
            }
        } else {
            llCountdown.setVisibility(View.GONE);
            tvSales.setVisibility(View.VISIBLE);
            tvGoodsOriginalPrice.setVisibility(View.GONE);
            if (TextUtil.isZeroOrNull(detailVo.price) && !TextUtil.isZeroOrNull(detailVo.cash)) {
                tvGoodsPrice.setText(String.format("￥%s", detailVo.cash));
            } else if (TextUtil.isZeroOrNull(detailVo.cash) && !TextUtil.isZeroOrNull(detailVo.price)) {
                tvGoodsPrice.setText(String.format("%s%s", detailVo.price, getString(R.string.score_unit)));
            } else {
                tvGoodsPrice.setText(String.format("￥%s+%s%s", detailVo.cash, detailVo.price,
                        getString(R.string.score_unit)));
            }
            // Outside a flash sale, only is_shipping "1" shows the free-shipping row.
            if("1".equals(detailVo.is_shipping)){
                llFreeLayout.setVisibility(View.VISIBLE);
            }else{
                llFreeLayout.setVisibility(View.GONE);
            }
        }
        tvSales.setText(String.format("销量%s件", detailVo.bum_convert));
        tvInventory.setText(String.format("库存%s件", detailVo.nums));
        tvService.setText(getString(R.string.tv_service, detailVo.shop_name));
        // 如果是限购商品

        if ("0".equals(detailVo.restriction)) {
            tvPurchasing.setVisibility(View.INVISIBLE);
        } else {
            tvPurchasing.setText(String.format("限购%s件", detailVo.restriction));
        }
        //如果是虚拟商品
        if ("2".equals(detailVo.type)) {
        	llBusinessAddress.setVisibility(View.VISIBLE);
            tvVirtualGoods.setText(String.format("使用有效期：%s至%s", detailVo.use_start_time,
                    detailVo.use_end_time));
            tvAddress.setText(String.format("商家地址：%s", detailVo.shop_addr));
            tvPhone.setText(String.format("电话：%s", detailVo.shop_phone));
            shopTel = detailVo.shop_phone;
        } else{
        	llBusinessAddress.setVisibility(View.GONE);
        	 tvVirtualGoods.setVisibility(View.GONE);
        }
       
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads the group's checked id rather than checkedId; both name the same button here, and
        // it selects pager page 0 or 1.
        int id = group.getCheckedRadioButtonId();
        if (id == R.id.rbGoodsDesc) {
            vpCommentAndConsult.setCurrentItem(0);
        } else if (id == R.id.rbVenderDesc) {
            vpCommentAndConsult.setCurrentItem(1);
        }
    }

    /**
     * Builds pager page 0 from the comment response. It expects a non-null entity, which
     * loadComment checks before calling.
     */
    private void initComment(CommentListVo entity) {
        if (isAdded()) {
            View commentView = LayoutInflater.from(getActivity()).inflate(R.layout.shop_layout_comment_detail, null);
            // 有评论的布局
            LinearLayout comment_layout;
            // 没有评论的布局
            LinearLayout no_coment;
            // 查看更多评论
            TextView tvLoadMoreComment;
            TextView tvMemberCommentTime;
            TextView tvMemberName;
            TextView tvCommentContent;
            comment_layout = ViewHolder.getViewById(commentView, R.id.comment_layout);
            no_coment = ViewHolder.getViewById(commentView, R.id.no_comment);
            tvLoadMoreComment = ViewHolder.getViewById(commentView, R.id.tv_loadmore_comment);
            tvLoadMoreComment.setOnClickListener(this);
            // A null or empty list shows the no-comment layout. Otherwise only the first comment
            // is shown, with pageTotal in the "more" link text.
            if (entity.getJson() == null||entity.getJson().size()<=0) {
                no_coment.setVisibility(View.VISIBLE);
                comment_layout.setVisibility(View.GONE);
            } else {
                tvLoadMoreComment.setOnClickListener(this);
                no_coment.setVisibility(View.GONE);
                comment_layout.setVisibility(View.VISIBLE);
                tvMemberName = ViewHolder.getViewById(commentView, R.id.comment_name);
                tvMemberName.setSingleLine(true);
                tvMemberName.setEllipsize(TextUtils.TruncateAt.END);
                tvMemberCommentTime = ViewHolder.getViewById(commentView, R.id.comment_time);
                tvCommentContent = ViewHolder.getViewById(commentView, R.id.comment_message);
                tvCommentContent.setMaxLines(2);
                tvCommentContent.setEllipsize(TextUtils.TruncateAt.END);
                CommentVo vo = entity.getJson().get(0);
                tvMemberName.setText(vo.getNike_name());
                tvMemberCommentTime.setText(vo.getCreate_time());
                tvLoadMoreComment.setText(String.format("查看更多评价（%s）", entity.getPageTotal()));
                try {
                    // Comment text arrives URL-encoded and is decoded as UTF-8 before display;
                    // consult text in initConsult is shown as received.
                    tvCommentContent.setText(URLDecoder.decode(vo.getMessage(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // Clearing the list and creating a new adapter discards pages from an earlier load, so
            // a refresh does not stack duplicate comment and consult pages.
            viewList.clear();
            adapter = new MyViewPagerAdapter(viewList);
            vpCommentAndConsult.setAdapter(adapter);
            adapter.addView(commentView);
        }
    }

    /**
     * Builds pager page 1; it must run after initComment, because it appends to the adapter that
     * initComment created.
     */
    private void initConsult(CommentListVo entity) {
        if (isAdded()) {
            TextView tvLoadMoreConsult;
            LinearLayout layoutConsult;
            LinearLayout no_consult;
            View consultView = LayoutInflater.from(getActivity()).inflate(R.layout.shop_layout_consult, null);

            layoutConsult = ViewHolder.getViewById(consultView, R.id.layout_consult);
            no_consult = ViewHolder.getViewById(consultView, R.id.no_consult);
            tvLoadMoreConsult = ViewHolder.getViewById(consultView, R.id.tv_loadmore_consult);
            tvLoadMoreConsult.setOnClickListener(this);
            // Null entity, null list or empty list all show the no-consult layout; otherwise the
            // first entry's time, name, question and reply are shown on single ellipsized lines.
            if (entity == null || entity.getJson() == null || entity.getJson().size() <= 0) {
                no_consult.setVisibility(View.VISIBLE);
                layoutConsult.setVisibility(View.GONE);
            } else {
                no_consult.setVisibility(View.GONE);
                layoutConsult.setVisibility(View.VISIBLE);
                TextView tvConsultQuestionPriceTime;
                TextView tvConsultPerson;
                TextView tvConsultQeustion;
                TextView tvConsultAnswer;
                // 询问的时间
                tvConsultQuestionPriceTime = ViewHolder.getViewById(consultView, R.id.time);
                tvConsultPerson = ViewHolder.getViewById(consultView, R.id.person_name);
                tvConsultPerson.setSingleLine(true);
                tvConsultPerson.setEllipsize(TextUtils.TruncateAt.END);
                tvConsultQeustion = ViewHolder.getViewById(consultView, R.id.question);
                tvConsultAnswer = ViewHolder.getViewById(consultView, R.id.answer);
                tvConsultQeustion.setMaxLines(1);
                tvConsultQeustion.setEllipsize(TextUtils.TruncateAt.END);
                tvConsultAnswer.setMaxLines(1);
                tvConsultAnswer.setEllipsize(TextUtils.TruncateAt.END);

                CommentVo consuleVo = entity.getJson().get(0);
                tvConsultQuestionPriceTime.setText(consuleVo.getCreate_time());
                tvConsultPerson.setText(consuleVo.getNike_name());
                tvConsultQeustion.setText(consuleVo.getMessage());
                tvConsultAnswer.setText(consuleVo.getReply());
                tvLoadMoreConsult.setText(String.format("查看更多咨询（%s）", entity.getPageTotal()));
            }
            adapter.addView(consultView);
        }
    }
    private ReceiveBroadCast receiveBroadCast;
    /**
     * Any broadcast with the submit-order-success action only marks the data stale; the reload
     * happens on the next onResume.
     */
    private class ReceiveBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            needRefresh=true;
        }

    }
    private GoodsDetailsVo detailsVo;

    /**
     * Casts the host to GoodsDetailActivity, so this fragment's swipe-to-details gesture works
     * only inside that activity.
     */
    private void changeFragment() {
        GoodsDetailActivity goodsDetailActivity = (GoodsDetailActivity) getActivity();
        goodsDetailActivity.toGoodsWebView();
    }

    private String shopTel;
    private static final String ISINVITE = "1";
    private LinearLayout llFreeLayout;
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The comment and consult "more" links open list activities with the same goodsId; the
        // address link sends ids taken from the loaded detailsVo.
        if (id == R.id.tv_loadmore_comment) {
            // to Activity
            Intent intent = new Intent(getActivity(), EvaluationListActivity.class);
            intent.putExtra("goodsId", goodsId);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        } else if (id == R.id.tv_loadmore_consult) {
            Intent consultIntent = new Intent(getActivity(), ConsultListActivity.class);
            consultIntent.putExtra("goodsId", goodsId);
            startActivity(consultIntent);
            getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        } else if (id == R.id.tv_look_address) {
            Intent businessAddress = new Intent(getActivity(), BusinessAddressActivity.class);
            businessAddress.putExtra("pId", detailsVo.p_id);
            businessAddress.putExtra("shopId", detailsVo.shop_id);
            businessAddress.putExtra("goodsId", detailsVo.id);
            startActivity(businessAddress);
            getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        } else if (id == R.id.iv_call_phone) {
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call;
            // shopTel is set only for type "2" goods.
            Intent phone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shopTel));
            startActivity(phone);
        } else if (id == R.id.btn_share) {
            // Share text is app name + fixed phrase + product name + fixed phrase + share URL; the
            // image URL is PIC_HOST followed by img_url. The host must be a ShareAbstractActivity.
            String shareUrl=getString(R.string.shareUrl);
            String appName=getResources().getString(R.string.app_name);
            String shareText = new StringBuilder(String.valueOf(appName)).
            		append("商城里的").
            		append(detailsVo.name).
            		append(",真心不错啊!快来看看吧!")
            		.append(shareUrl).toString();
            
            ((ShareAbstractActivity) getActivity()).setShare(shareText, getString(R.string.shareTitle),
                    null, shareUrl, 0, new StringBuilder(String.valueOf(Constants.PIC_HOST)).append(detailsVo.img_url).toString());
        }
    }

    /**
     * Requests the comment preview with type "1", limit1 "0" and limit2 "1". On a code "0"
     * response it fills page 0 and only then starts loadConsult, so a failed comment request also
     * leaves the consult page empty.
     */
    private void loadComment() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("por", "104");
        params.addQueryStringParameter("proIden", Constants.STOREFLAG);
        params.addQueryStringParameter("limit1", "0");
        params.addQueryStringParameter("limit2", "1");
        params.addQueryStringParameter("id", goodsId);
        params.addQueryStringParameter("type", "1");
        ApiDebugUtil.debug(params);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, "http://mall.example/app_v1.2.0/", params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                if (!TextUtils.isEmpty(result)) {

                    CommentListVo entity;
                    try {
                        // A parse failure here is only logged; loadConsult's parse failure also
                        // shows a toast.
                        entity = JSON.parseObject(result, CommentListVo.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    if (entity != null && "0".equals(entity.getCode())) {

                        initComment(entity);
                        loadConsult();
                    }
                }
            }
        });
    }

    /**
     * Same request as loadComment except type "2"; its result fills pager page 1 through
     * initConsult.
     */
    private void loadConsult() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("por", "104");
        params.addQueryStringParameter("proIden", Constants.STOREFLAG);
        params.addQueryStringParameter("limit1", "0");
        params.addQueryStringParameter("limit2", "1");
        params.addQueryStringParameter("id", goodsId);
        params.addQueryStringParameter("type", "2");
        ApiDebugUtil.debug(params);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, "http://mall.example/app_v1.2.0/", params, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException error, String msg) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                if (!TextUtils.isEmpty(result)) {
                    CommentListVo entity;
                    try {

                        entity = JSON.parseObject(result, CommentListVo.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), "数据解析出错", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (entity != null && "0".equals(entity.getCode())) {

                        initConsult(entity);
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the banner: one indicator radio button per image, the first one checked, then a new
     * GoodsBannerPagerAdapter over the images.
     */
    private void initViewPage(final ArrayList<ImageVo> imgs) {
        rgPic.removeAllViews();
        for (int i = 0; i <imgs.size(); i++) {
        	RadioButton radioButton = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.shop_radiobutton, null);
			rgPic.addView(radioButton);
		}
        RadioButton currentRadioButton=(RadioButton)rgPic.getChildAt(0);
        if (currentRadioButton != null) {
            currentRadioButton.setChecked(true);
        }
        final GoodsBannerPagerAdapter adapter = new GoodsBannerPagerAdapter(getActivity(), imgs);
        viewPager.setAdapter(adapter);
        
        // On each page change this checks that page's indicator, hides the slider, unlocks the
        // pager, and re-arms the last-image gesture. setTouchEventOnImg relocks the pager only
        // when the page is the last one.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {}

			@Override
			public void onPageSelected(int position) {
				RadioButton currentRadioButton=(RadioButton)rgPic.getChildAt(position);
                currentRadioButton.setChecked(true);
				sliderView.setVisibility(View.GONE);
				viewPager.setLocked(false);
				setTouchEventOnImg(adapter, position);
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {}
		});
        // With a single image no page change ever fires, so the last-image gesture is attached to
        // index 0 directly.
        if(adapter.getCount()==1){
        	setTouchEventOnImg(adapter, 0);
        }
    }


	/**
	 * 此处显示图文详情
	 */
	private void setTouchEventOnImg(final GoodsBannerPagerAdapter adapter,final int position) {
		// Acts only on the adapter's last view: it locks the pager so horizontal moves reach this
		// listener instead of paging.
		if (position == adapter.getViews().size() - 1) {
			View iv = adapter.getViews().get(position);
			viewPager.setLocked(true);
			iv.setLongClickable(true);
			iv.setOnTouchListener(new View.OnTouchListener() {
				int tempX;
				boolean isNext = false;
				boolean isClick=false;
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction()) {
						case MotionEvent.ACTION_MOVE:{
							int currentX=(int) event.getX();;
							// deltalX is previous x minus current x, so it is positive when the
							// finger moves left. With 10dp = 30px, a move of 40px to the left sets
							// isNext, a move under 30px either way sets isClick, and a rightward
							// move of 30px or more unlocks the pager so the user can page back.
							int deltalX=tempX-currentX;
							LogUtils.d("deltalX=="+deltalX);
							tempX=currentX;
							if(Math.abs(deltalX)<PixelUtil.dpToPx(getActivity(), 10)){
								isClick=true;
							}else if(deltalX>PixelUtil.dpToPx(getActivity(), 10)){
								LogUtils.d("move isNext=true");
								isNext=true;
							}else{
								viewPager.setLocked(false);
							}
							break;
						}
						case MotionEvent.ACTION_DOWN:{
							tempX = (int) event.getX();
							break;
						}
						// A tap opens the full-screen viewer at this index. When isClick is false
						// there is no break, so ACTION_UP falls through to the default branch.
						case MotionEvent.ACTION_UP:
							if(isClick){
								Intent intent=new Intent(getActivity(), TurntableImageActivity.class);
								intent.putExtra("imgurls", adapter.getData());
								intent.putExtra("index", position);
								intent.putExtra("type", 1);
								startActivity(intent);
								isClick=false;
								break;
							}
						default:
							LogUtils.d("event.event.getAction()="+event.getAction()+"isNext="+isNext);
							
							// The first leftward swipe slides in the hint view with an animation;
							// a second one, while it is visible, switches the host to the web
							// details. isNext is then cleared, so each swipe counts once.
							if(isNext){
								if(sliderView.getVisibility()!=View.VISIBLE){
									sliderView.setVisibility(View.VISIBLE);
									Animation setAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_in_right);
				                    sliderView.startAnimation(setAnimation);
								}else{
									changeFragment();
								}
								isNext=false;
								
							}
							break;
					}
					// Returning true consumes every event on this image, which keeps the pager and
					// the image's own clicks from seeing them.
					return true;
				}
			});
		}
	}

    /**
     * 倒计时
     */
    private void customClock() {
        // 每次重新计时前归零
        timing = 0;
        // The runnable is created only once per view. A later call, from a reload after expiry,
        // just resets timing, and the running loop picks up the new customTime set by setData.
        if (mHandler == null && runnable == null) {
            mHandler = new Handler();
            runnable = new Runnable() {

                @Override
                public void run() {
                    // Worked trace with customTime 2: the ticks show 2, 1 and 0, and the fourth
                    // tick gets -1, resets timing and reloads the product.
                    long tempTime = customTime - timing++;
                    if (tempTime < 0) {
                        timing = 0;
                        loadData();
                    } else {
                        dealTime(tempTime);
                    }
                    // Schedules the next tick on the next whole second of uptime: at 12345 ms,
                    // next is 12345 + (1000 - 345) = 13000. Calling postAtTime again on every tick
                    // keeps the loop going until onDestroyView removes it.
                    long now = SystemClock.uptimeMillis();
                    long next = now + (1000 - now % 1000);
                    mHandler.postAtTime(runnable, next);
                }
            };
            runnable.run();
        }
    }

    /**
     * 时间处理
     * 
     * @param time
     */
    private void dealTime(long time) {
        long currentHour, currentMinute, currentSecond;
        // Hours are not wrapped at 24: 90000 gives 25 hours, while minutes and seconds use the
        // remainder within the hour (00:00), so the text is 25:00:00.
        currentHour = time / 3600;
        currentMinute = (time % (24 * 60 * 60) % 3600) / 60;
        currentSecond = (time % (24 * 60 * 60) % 3600) % 60;
        String hour = timeStrFormat(String.valueOf(currentHour));
        String minute = timeStrFormat(String.valueOf(currentMinute));
        String second = timeStrFormat(String.valueOf(currentSecond));
        // 显示时间
        tvSecondKill.setText(String.format("（还剩  %s:%s:%s 结束）", hour, minute, second));
    }

    /**
     * Pads one-character strings with a leading zero ("7" becomes "07"); longer strings, such as a
     * three-digit hour, are returned unchanged.
     */
    private static String timeStrFormat(String str) {
        switch (str.length()) {
            case 1:
                str = "0" + str;
                break;
            default:
                break;
        }
        return str;
    }

    /**
     * 判断日期字符串能否按 yyyy-MM-dd 解析
     * 
     * @param date
     */
    public boolean isOK(String date) {
        // Any exception from parse, including one thrown for a null string, leaves the result
        // false. The format is lenient by default, so out-of-range fields roll over instead of
        // failing.
        boolean isok = false;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            format.parse(date);
            isok = true;
        } catch (Exception e) {
        }
        return isok;
    }

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stops pending ticks so the runnable no longer touches this view's TextView. Nulling both
		// lets the next customClock call build a fresh handler and runnable.
		if (mHandler != null && runnable != null) {
			mHandler.removeCallbacks(runnable);
		}
		mHandler = null;
		runnable = null;
	}

	@Override
	public void onDetach() {
		// Unregisters the receiver that onAttach registered on the same activity.
		getActivity().unregisterReceiver(receiveBroadCast);
		super.onDetach();
	}
}
