/*
 * Shows video entries with a thumbnail, points, duration, name and subhead. Thumbnails load
 * through xUtils BitmapUtils from ConnectionUtil.localUrl plus each video's image path. Views are
 * looked up once per inflated row and kept in a ViewHolder stored as the row's tag, so recycled
 * rows skip those lookups. The data list is given once in the constructor and read directly.
 */
package com.lanrato.pridenix.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.VideoDetailVo;
import com.lanrato.pridenix.dao.http.ConnectionUtil;
import com.lidroid.xutils.BitmapUtils;

import java.util.List;

public class VideoRecAdapter extends BaseAdapter {
	Context mContext;
	List<VideoDetailVo> data;
	private BitmapUtils bitmapUtils;

	public VideoRecAdapter(Context context, List<VideoDetailVo> data) {
		bitmapUtils = new BitmapUtils(context);
		// The same drawable shows while loading and after a failure.
		bitmapUtils.configDefaultLoadingImage(R.drawable.default12);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.default12);
		// RGB_565 stores 2 bytes per pixel instead of the 4 used by ARGB_8888, halving thumbnail
		// memory but dropping alpha.
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
		this.data = data;
		this.mContext = context;

	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewholder;
		// A null convertView means a fresh row. The holder is filled and attached as a tag, so the
		// else branch can recover it from any recycled row.
		if (null == convertView) {
			viewholder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.video_list_item, null);
			viewholder.video_thumb = (ImageView) convertView
					.findViewById(R.id.video_thumb);
			viewholder.video_jifen = (TextView) convertView
					.findViewById(R.id.video_jifen);
			viewholder.video_duration = (TextView) convertView
					.findViewById(R.id.video_duration);
			viewholder.video_name = (TextView) convertView
					.findViewById(R.id.video_name);
			viewholder.video_subhead = (TextView) convertView
					.findViewById(R.id.video_subhead);
			convertView.setTag(viewholder);
		} else {
			viewholder = (ViewHolder) convertView.getTag();
		}
		viewholder.video_jifen.setText(data.get(position).getVideo_jifen());
		viewholder.video_duration.setText(data.get(position)
				.getVideo_duration());
		viewholder.video_name.setText(data.get(position)
				.getVideo_name());
		viewholder.video_subhead.setText(data.get(position).getVideo_subhead());
		// For example, an image path "v/1.jpg" is requested as ConnectionUtil.localUrl +
		// "v/1.jpg".
		bitmapUtils.display(viewholder.video_thumb,
				ConnectionUtil.localUrl + data.get(position).getVideo_img());

		return convertView;
	}

	/**
	 * Detaches the drawable's callback before clearing the image and background, so the drawable
	 * no longer refers back to this view.
	 */
	private void releaseImageView(ImageView imageView) {
		Drawable d = imageView.getDrawable();
		if (d != null) {
			d.setCallback(null);
		}
		imageView.setImageDrawable(null);
		imageView.setBackgroundDrawable(null);
	}

	/**
	 * Inner class caching one row's child views, distinct from the ViewHolder used by the other
	 * adapters.
	 */
	class ViewHolder {
		ImageView video_thumb;
		TextView video_jifen, video_duration, video_name, video_subhead;
	}

}
