/*
 * Shows videos grouped by date, one row per group holding a date title, a grid of that group's
 * videos and a "more" link. Tapping a grid cell opens the player with that video's id, image and
 * name. Tapping "more" opens VideoMore for that group's date. Each bind builds a fresh
 * VideoRecAdapter for the group's videos.
 */
package com.lanrato.pridenix.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.video.NewVideoPlayingActivity;
import com.lanrato.pridenix.activity.video.VideoMore;
import com.lanrato.pridenix.beans.VideoGroup;

import java.util.List;

/**
 * 
 * Description 按日期分组的视频ListView的Adapter
 * 
 * 
 */
public class VideoListAdapter extends AbBaseAdapter<VideoGroup> {
	Context context;
	/**
	 * The same list handed to the superclass, kept here so the click listeners can read groups by
	 * position.
	 */
	List<VideoGroup> data;
	public VideoListAdapter(Context context, int layoutId, List<VideoGroup> data) {
		super(context, layoutId, data);
		this.data = data;
		this.context = context;

	}

	@Override
	void setView(int position, View convertView) {
		GridView grid = ViewHolder.getViewById(convertView, R.id.video_grid);
		TextView date = ViewHolder.getViewById(convertView, R.id.type_name);
		TextView more = ViewHolder.getViewById(convertView, R.id.more);
		date.setText(data.get(position).getDate());
		// "More" appears only for groups holding 6 or more videos. INVISIBLE rather than GONE
		// keeps its space, so the layout does not shift.
		if(data.get(position).getList().size()>=6){
			more.setVisibility(View.VISIBLE);
		}else{
			more.setVisibility(View.INVISIBLE);
		}
		// Set again on every bind, so a recycled row's listener uses the row's current position
		// and not an earlier one.
		more.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Log.i("dd", data.get(position).getDate());
				Intent goMoreVideo = new Intent(context, VideoMore.class);
				goMoreVideo.putExtra(VideoMore.VIDEO_DATE, data.get(position).getDate());
				context.startActivity(goMoreVideo);
			}
		});

		// A new adapter per bind, so a recycled row's grid shows only the current group.
		final VideoRecAdapter adapter = new VideoRecAdapter(context, data.get(
				position).getList());
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int pos, long arg3) {
				Intent goVideoDetail = new Intent(context,
						NewVideoPlayingActivity.class);
				goVideoDetail.putExtra(NewVideoPlayingActivity.VIDEOID,
						data.get(position).getList().get(pos).getId());
				goVideoDetail.putExtra(NewVideoPlayingActivity.IMGURL,
						data.get(position).getList().get(pos)
								.getVideo_img());
				goVideoDetail.putExtra(NewVideoPlayingActivity.VIDEONAME,
						data.get(position).getList().get(pos)
								.getVideo_name());
				context.startActivity(goVideoDetail);

			}
		});
	}

}
