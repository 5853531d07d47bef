/*
 * Feeds banner images to a Gallery as an endless carousel. With more than one banner the count is
 * Integer.MAX_VALUE, and each position maps back to a banner by modulo. Each row is a single
 * ImageView, created once, sized to the full window width and half that height, and tagged with a
 * holder for reuse.
 */
package com.lanrato.pridenix.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.BannerBean;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.dao.http.ConnectionUtil;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class MyAdapter extends BaseAdapter {
    private Context _context;

    private List<BannerBean> images;
    private FinalBitmap finalBitmap;
    private Bitmap bitmap;
    public MyAdapter(Context context, List<BannerBean> arrayList){
        _context = context;
        images = arrayList;
        finalBitmap = FinalBitmap.create(context);
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.default12);
    }
    
    @Override
	public int getCount() {
		// Zero or one banner gives a real count of 0 or 1, so a single banner does not loop.
		return images.size() > 1 ? Integer.MAX_VALUE : images.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the raw position, not a BannerBean.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
         if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = new ImageView(_context);
            ((ImageView) convertView).setAdjustViewBounds(true);
            ((ImageView) convertView).setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Gallery layout params mean these views expect a Gallery parent. The height is half
            // the width, so 1080 gives 1080 by 540.
            convertView.setLayoutParams(new Gallery.LayoutParams(Constants.WINDOW_WIDTH, Constants.WINDOW_WIDTH/2));
            viewHolder.imageView = (ImageView) convertView;
            convertView.setTag(viewHolder);
         } else {
            viewHolder = (ViewHolder) convertView.getTag();
         }
        // Wraps the virtual position onto the list: with 3 banners, position 7 shows index 7 % 3 =
        // 1.
        finalBitmap.display(viewHolder.imageView, ConnectionUtil.localUrl + images.get(position % images.size()).getAd_img(),
        		bitmap, bitmap);
         return convertView;
    }

    /**
     * Holds the row's only view so that reuse needs no cast or lookup.
     */
    private static class ViewHolder {
        ImageView imageView;
    }
}
