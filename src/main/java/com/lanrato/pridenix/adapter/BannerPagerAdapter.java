/*
 * Pager adapter for the banner carousel that creates one ImageView per banner up front and hands
 * back that same view each time its page is added or removed. The page count is fixed at
 * construction, so later changes to the list do not show up.
 */
package com.lanrato.pridenix.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.BannerBean;
import com.lanrato.pridenix.dao.http.ConnectionUtil;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class BannerPagerAdapter extends PagerAdapter {
    private Activity mAontext;
    private ImageView[] imageViews;
    private int count;
    Bitmap defaultPic;
    private List<BannerBean> data;
    FinalBitmap fb;

    public BannerPagerAdapter(Activity context, List<BannerBean> data) {
        mAontext = context;
        this.data = data;
        defaultPic = BitmapFactory.decodeResource(context.getResources(), R.drawable.default12);
        fb = FinalBitmap.create(context);

        count = 0;

        // A null or empty list leaves count at 0, which also makes the image array empty.
        if (data != null && data.size() > 0) {
            count = data.size();
        }

        createImg(count, context);
    }

    private void createImg(int count, Activity context) {
        imageViews = new ImageView[count];
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageViews[i] = imageView;
        }
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the view itself, so a page is matched to its object by identity.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 删除页卡
        ((ViewPager) container).removeView(imageViews[position]);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // 这个方法用来实例化页卡
        container.addView(imageViews[position]);
        String url = data.get(position).getAd_img();
        // An empty image path skips loading and leaves the view as it is; otherwise the path is
        // added to the server base URL, and the default bitmap covers both loading and failure.
        if (!url.equals("")) {
            url = ConnectionUtil.localUrl + url;
            fb.display(imageViews[position], url, defaultPic, defaultPic);
        }
        return imageViews[position];
    }

}
