/*
 * Shows the result of a lucky draw in a dialog that switches between a prize view and a no-prize
 * view. The constructor inflates the layout and `init` caches its views, the default image and the
 * custom font. The caller then fills it with either `setPrizeMessage` or `setNoPrize`, registers a
 * listener and calls `show`. Tapping share or "one more" forwards to that listener and then closes
 * the dialog.
 */
package com.lanrato.pridenix.activity.lucky.yyy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.util.TextUtil;

import net.tsz.afinal.FinalBitmap;

/**
 * 获得奖品后的弹框
 */
public class LeXiaoYaoPrizeDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private View view;
    private RelativeLayout backgroundLayout;
    private LinearLayout linearHavePrize;
    private LinearLayout linearNoPrize;
    private ImageView imgPrize;
    private TextView textPrizeName;// 奖品名称
    public static final int NO_PRIZE = 1;// 没有获得奖励
    public static final int HAVE_PRIZE = 0;// 获得奖励
    /**
     * Receives the share and "one more" taps; set it before the dialog is shown, because `onClick`
     * calls it directly.
     */
    private praizeCallBackListener callBackListener;
    /**
     * Decoded once in `init` and passed to FinalBitmap as both the loading and the failure image,
     * so a slot never shows blank while a prize image loads.
     */
    private Bitmap defaultPic;
    /**
     * Starts as an empty string; `setPrizeMessage` compares it only against "1".
     */
    private String type = "";
    private String prizeUrl;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public LeXiaoYaoPrizeDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        // The layout is inflated with no parent and kept in `view`, because `init` looks up every
        // child through `view`; `init` must run after `setContentView`.
        view = LayoutInflater.from(context).inflate(R.layout.lexiaoyao_getprize, null);
        setContentView(view);
        init();
    }

    public ImageView getImgPrize() {
        return imgPrize;
    }

    public void setImgPrize(ImageView imgPrize) {
        this.imgPrize = imgPrize;
    }

    public TextView getTextPrizeName() {
        return textPrizeName;
    }

    public String getPrizeUrl() {
        return prizeUrl;
    }

    public void setPrizeUrl(String prizeUrl) {
        this.prizeUrl = prizeUrl;
    }

    public void setTextPrizeName(TextView textPrizeName) {
        this.textPrizeName = textPrizeName;
    }

    /**
     * Only visibility and background change here, so a prize name or image set earlier stays in
     * the hidden section.
     */
    public void setNoPrize() {
        linearHavePrize.setVisibility(View.GONE);
        linearNoPrize.setVisibility(View.VISIBLE);
        backgroundLayout.setBackgroundResource(R.drawable.lexiaoyao_public_no_prize_bg);
    }

    /**
     * 设置弹框信息
     *
     * @param prizeName
     * @param prizeUrl
     */
    public void setPrizeMessage(String prizeName, String prizeUrl) {
        // Both sections get their visibility set on each call, so one dialog can be reused after
        // `setNoPrize` and still show the prize layout.
        linearHavePrize.setVisibility(View.VISIBLE);
        linearNoPrize.setVisibility(View.GONE);
        backgroundLayout.setBackgroundResource(R.drawable.lexiaoyao_public_getprize_bg);
        textPrizeName.setText(prizeName);
        // When `TextUtil.stringIsNull` reports the URL as null, no load is started and `imgPrize`
        // keeps whatever it showed before.
        if (!TextUtil.stringIsNull(prizeUrl)) {
            FinalBitmap fb = FinalBitmap.create(context);
            if ("1".equals(type)) {
                fb.display(imgPrize, prizeUrl, defaultPic, defaultPic, true, 10);
            } else {
                fb.display(imgPrize, prizeUrl, defaultPic, defaultPic, true, 10);
            }
        }
    }

    public void setCallBackListener(praizeCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    private void init() {
        backgroundLayout = (RelativeLayout) view.findViewById(R.id.rela_get_prize);
        linearHavePrize = (LinearLayout) view.findViewById(R.id.linear_has_prize);
        linearNoPrize = (LinearLayout) view.findViewById(R.id.linear_no_prize);
        imgPrize = (ImageView) view.findViewById(R.id.img_prize);
        textPrizeName = (TextView) view.findViewById(R.id.text_prize_name);
        linearHavePrize = (LinearLayout) view.findViewById(R.id.linear_has_prize);
        ImageView imgShare = (ImageView) view.findViewById(R.id.img_share);
        imgShare.setOnClickListener(this);
        TextView imgOneMore = (TextView) view.findViewById(R.id.img_onemore);
        imgOneMore.setOnClickListener(this);
        // The font is loaded from the app's assets for each new dialog; `createFromAsset` throws
        // if "child_font.ttf" is not packaged.
        Typeface mFace = Typeface.createFromAsset(context.getAssets(), "child_font.ttf");
        imgOneMore.setTypeface(mFace);
        defaultPic = BitmapFactory.decodeResource(context.getResources(), R.drawable.public_middle_content_img_normal);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_share:
                // 分享
                this.callBackListener.doShare();
                break;
            case R.id.img_onemore:// 再来一次
                this.callBackListener.doOneMore();
                break;

            default:
                break;
        }
        // Runs after the listener returns, on every click including unmatched ids, so the dialog
        // always closes after a tap.
        dismiss();
    }

    @Override
    public void show() {
        // Any exception from showing, such as when the owning activity's window is already gone,
        // is ignored and the caller carries on without the dialog.
        try {
            super.show();
        } catch (Exception e) {
        }
    }

    /**
     * 处理获得奖品后的 分享和 再来一次的接口
     */
    public interface praizeCallBackListener {
        /**
         * 分享
         */
        void doShare();

        /**
         * 再来一次
         */
        void doOneMore();
    }

}
