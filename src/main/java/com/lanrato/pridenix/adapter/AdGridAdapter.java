/*
 * Grid adapter for ads: each cell shows the ad image, loaded from the server base URL, the ad
 * name, and the description only when one exists.
 */
package com.lanrato.pridenix.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.BannerBean;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.dao.http.ConnectionUtil;
import com.lanrato.pridenix.util.PxAndDip;
import com.lanrato.pridenix.util.TextUtil;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class AdGridAdapter extends AbBaseAdapter<BannerBean> {
    FinalBitmap fb;
    Bitmap defaultBitmap;
    List<BannerBean> data;

    public AdGridAdapter(Activity context, int layoutId, List<BannerBean> data) {
        super(context, layoutId, data);
        fb = new FinalBitmap(context);
        defaultBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.home_no_ad_default);
        this.data = data;
    }

    @Override
    void setView(int position, View convertView) {
        // Cell size comes from the screen width: half the width minus 20dp, split three ways, at
        // an 88:102 width-to-height ratio in integer math. For example, a width of 1080 and a 60px
        // margin give (540-60)/3 = 160 wide and 160*102/88 = 185 high.
        int imgWidth = (Constants.WINDOW_WIDTH / 2 - PxAndDip.dip2px(context, 20)) / 3;
        int imgHeight = imgWidth * 102 / 88;
        ImageView icon = (ImageView) ViewHolder.getViewById(convertView, R.id.ad_thumb);
        icon.setLayoutParams(new LinearLayout.LayoutParams(imgWidth, imgHeight));
        TextView name = (TextView) ViewHolder.getViewById(convertView, R.id.ad_name);
        TextView intro = (TextView) ViewHolder.getViewById(convertView, R.id.ad_intro);

        BannerBean bean = data.get(position);
        if(bean != null){
            fb.display(icon, ConnectionUtil.localUrl + bean.getAd_img(), defaultBitmap, defaultBitmap);
            name.setText(bean.getAd_name());

            // Visibility is set in both branches because convertView may be a recycled cell left
            // in the other state.
            if(TextUtil.IsEmpty(bean.getAd_depict())){
                intro.setVisibility(View.GONE);
            }else{
                intro.setVisibility(View.VISIBLE);
                intro.setText(bean.getAd_depict());
            }
        }
    }
}
