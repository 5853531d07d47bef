/*
 * Shows one claimed coupon's details and lets the user share it, open its third-party page or call
 * customer service. onCreate reads the coupon name, type, use state and third-party name from the
 * launching intent, then sets which code and button views show for that type. It also builds a
 * small share thumbnail and, when the claim id is positive, starts a remote fetch. A successful
 * fetch fills the code, usage text, share link, phone numbers and third-party url, and onClick
 * later reads those fields. The button's text doubles as the action selector, so the label set in
 * onCreate decides what a tap does.
 */
package com.pridenix.wallet.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridenix.wallet.R;
import com.pridenix.wallet.api.RemoteImpl;
import com.pridenix.wallet.app.SinoValueManager;
import com.pridenix.wallet.dialog.LoadingDialog1;
import com.pridenix.wallet.entity.W_CouponDetail;
import com.pridenix.wallet.task.MyAsyncTask;
import com.pridenix.wallet.util.LogUtils;
import com.pridenix.wallet.util.NetWorkUtil;
import com.pridenix.wallet.util.ScreenUtils;
import com.pridenix.wallet.util.TextUtil;

import java.io.ByteArrayOutputStream;

/**
 * 优惠券详情
 */
public class W_CouponDetailActivity extends W_ShareAbstractActivity {

    /** 优惠券名称 */
    private String COUPON_NAME;
    /** 优惠券类型（A：无编码、无按钮；B：按钮不可见；C：有编码时显示编码，去使用按钮；D：无编码，拨打客服电话按钮） */
    private String type;
    /**
     * Use state from the intent, -1 when absent; only 0 lets the share button act.
     */
    private int USE_STATE;
    private String THIRD_PARTY_NAME;
    /**
     * Third-party url, null until a successful fetch; it is handed unchanged to W_ActionActivity.
     */
    private String url;

    private TextView tvCouponCode;
    private TextView tvCouponInfo;
    private View wallet_coupon_info_bottom_layout;// 底部的线
    private int height;
    private Button btnCall;
    /** 是否需要显示进度条 */
    private boolean isShowProgressDialog = true;
    
	private LoadingDialog1 mDialog;
	private int screenHeight2;
	private LinearLayout wallet_coupon_height_layout;
	/** 转发连接 */
	private String SHARE_LINK = "";

    /**
     * "0" marks a number not loaded yet; showCallPhone opens its dialog only once this differs
     * from "0".
     */
    private String merchantTelphone = "0";// 商家电话
    private String customerTelphone = "0";// 客服电话
    
    /**
     * Built in onCreate from a bundled image; onClick checks it for null before sharing.
     */
    protected Bitmap shareBitmap;

    @SuppressWarnings("deprecation")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_coupon_detail);
        mTemplateRightImg.setImageResource(R.drawable.share);
        initView();
        screenHeight2 = ScreenUtils.getScreenHeight(this);
        // A missing extra gives -1, and only ids above 0 trigger a fetch, so the screen then keeps
        // its layout defaults.
        int COUPON_CLAIM_ID = getIntent().getIntExtra("COUPON_CLAIM_ID", -1);
        COUPON_NAME = getIntent().getStringExtra("COUPON_NAME");
        THIRD_PARTY_NAME = getIntent().getStringExtra("THIRD_PARTY_NAME");
        USE_STATE = getIntent().getIntExtra("USE_STATE", -1);

        /* 从上级页面获取优惠券名称显示在页面 */
        if (COUPON_NAME != null) {
            mTemplateTitleText.setText(COUPON_NAME);
        }
        /* 获取优惠券类型 */
        type = getIntent().getStringExtra("COUPON_TYPE");
        LogUtils.v("type======" + type);

        /* 优惠券头部显示提示 */
        if (type != null && type.equals("A")) {
            findViewById(R.id.wallet_coupon).setVisibility(View.GONE);
            tvCouponCode.setVisibility(View.GONE);
            btnCall.setVisibility(View.GONE);
        } else if (type != null && type.equals("B")) {
            btnCall.setVisibility(View.INVISIBLE);
        } else if (type != null && type.equals("C")) {
            findViewById(R.id.wallet_coupon).setVisibility(View.GONE);
            tvCouponCode.setVisibility(View.GONE);
            // This label is compared in onClick to choose the action, so changing the text here
            // means changing it there too.
            btnCall.setText("去使用");
        } else if (type != null && type.equals("D")) {
            findViewById(R.id.wallet_coupon).setVisibility(View.GONE);// 隐藏“优惠券编码”文本
            tvCouponCode.setVisibility(View.GONE);// 隐藏优惠券编码
            btnCall.setText("拨打客服电话");
            
        }

        // Decodes the bundled image, re-encodes it as JPEG at quality 80, then decodes those bytes
        // again with a sample size that brings the longer side near 95 pixels.
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.wallet_coupon_share_default_img);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        byte[] data = baos.toByteArray();
        bm = compressImageFromByte(data);
        shareBitmap = bm;
        if (COUPON_CLAIM_ID > 0) {
            getData(COUPON_CLAIM_ID);
        }
    }

    private void initView() {
        tvCouponCode = (TextView) findViewById(R.id.wallet_coupon_code);
        tvCouponInfo = (TextView) findViewById(R.id.wallet_coupon_info);
        wallet_coupon_info_bottom_layout=findViewById(R.id.wallet_coupon_info_bottom_layout);
        wallet_coupon_height_layout=(LinearLayout) findViewById(R.id.wallet_coupon_height_layout);
        btnCall = (Button) findViewById(R.id.wallet_call);
        btnCall.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.wallet_right_layout) {
            if (USE_STATE == 0) {// 状态为未使用的才分享
                if (shareBitmap != null) {
                    // The shared link is the SHARE_LINK from the last fetch plus a productCode
                    // query built from SinoValueManager.
                    setWalletShare("我在" + getResources().getString(R.string.w_main_app_name) + "的活动中抢了张" + COUPON_NAME + "，你也快来抢吧!", null, SHARE_LINK
                            + "/?productCode=" + SinoValueManager.getProductID(this), shareBitmap);
                } else {
                    showToast("分享数据加载中...");
                }
            }
        } else if (id == R.id.wallet_call) {
            // Types C and D set these labels in onCreate; for other types no branch below matches.
            if (btnCall.getText().equals("去使用")) {// 去使用
                Bundle bundle = new Bundle();
                bundle.putString("THIRD_PARTY_NAME", THIRD_PARTY_NAME);
                bundle.putString("url", url);// 跳转页面需要跳转的
                goIntent(W_ActionActivity.class, bundle);
            } else if (btnCall.getText().equals("拨打商户电话")) {
                // 拨打商户电话：不做处理
            } else if (btnCall.getText().equals("拨打客服电话")) {// 拨打客服电话
                showCallPhone(customerTelphone);
            }
        } else if (id == R.id.wallet_noData) {
            if (NetWorkUtil.getNetWorkInfoType(getApplicationContext()) == 0) {
                showToast("请检查网络是否连接！");
                loadError(true);
            } else {
                loadError(false);
                // Retry reads the claim id from the launching intent again and refetches.
                getData(getIntent().getIntExtra("COUPON_CLAIM_ID", -1));
            }
        }

    }

    /**
     * 获取接口数据
     * */
    private void getData(final int id) {
        // before() runs the remote call and after() receives its result; the progress-dialog flag
        // and this activity are passed to the task.
        MyAsyncTask<W_CouponDetail> task = new MyAsyncTask<W_CouponDetail>(isShowProgressDialog, this, true) {

            @Override
            public W_CouponDetail before(Void... params) throws Exception {
                return RemoteImpl.getInstance().getCouponDetail(id);

            }

            @Override
            public void after(W_CouponDetail result) {
                if (result != null) {
                    // Only code "0000" counts as success; any other code, or a null result, gives
                    // the same retry toast.
                    if (result.getCode().equals("0000")) {
                    	wallet_coupon_height_layout.setVisibility(View.VISIBLE);
                        tvCouponCode.setText(result.getPd().getCOUPON_CODE());
                        tvCouponInfo.setText(result.getPd().getUSED_DERECTION());
                        SHARE_LINK = result.getPd().getSHARE_LINK();
                        
                        // Both numbers take SERVICE_TELEPHONE: merchantTelphone gates the dialog,
                        // and customerTelphone is the number that gets dialled.
                        merchantTelphone = result.getPd().getSERVICE_TELEPHONE();
                        customerTelphone = result.getPd().getSERVICE_TELEPHONE();
                        url = result.getPd().getTHIRD_URL();
                        
                        // For type C, onCreate hid the code row; it returns only when the fetched
                        // code is not empty.
                        if(type!=null && type.equals("C") && !TextUtil.stringIsNull(tvCouponCode.getText().toString()))
                        {
                        	findViewById(R.id.wallet_coupon).setVisibility(View.VISIBLE);// 显示“优惠券编码”文本
                            tvCouponCode.setVisibility(View.VISIBLE);// 显示优惠券编码
                            
                        }
                        
                       
                    } else {
                        showToast("加载数据失败，请重试");
                    }

                } else {
                    showToast("加载数据失败，请重试");
                }
            }

            @Override
            public void exception() {

            }
        };
        task.execute();
    }

    /** 拨打电话提示弹出框 */
    private void showCallPhone(final String telphone) {
        // Before a successful fetch the value is still "0", so a tap does nothing.
        if (!merchantTelphone.equals("0")) {// 商家电话不为空
            showDialog(this, "提示", "确定要拨打电话吗？", "确定", R.color.w_c14, "取消", R.color.w_c14, true, new DialogOnClickListener() {
                @Override
                public void onSure(View v) {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + telphone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                }

                @Override
                public void onCancle(View v) {
                }
            });
        }
    }
    
    @SuppressWarnings("deprecation")
	private Bitmap compressImageFromByte(byte[] byteArray) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        // With inJustDecodeBounds true the decoder returns no bitmap and only fills outWidth and
        // outHeight.
        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 95f;
        float ww = 95f;
        int be = 1;// be=1表示不缩放
        // Example: a 400x300 image takes the width branch, 400/95 = 4.21 gives 4, about 100x75
        // after decoding. A square image matches neither branch and stays at be = 1.
        if (w > h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0)
            be = 1;
        // BitmapFactory rounds a sample size down to a power of two, so 3 acts as 2.
        newOpts.inSampleSize = be;// 设置缩放比例
        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;

        /**
         * 下面两个字段需要组合使用
         */
        newOpts.inPurgeable = true;
        // Both flags are deprecated and ignored on newer Android versions.
        newOpts.inInputShareable = true;
        // 重新读入图片，注意这次要把options.inJustDecodeBounds 设为 false哦
        bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, newOpts);
        return bitmap;
    }
}
