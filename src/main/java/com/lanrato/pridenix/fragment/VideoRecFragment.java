/*
 * Shows a grid of videos recommended for one video and opens the player for a tapped one.
 * getIntance stores the video id in the arguments bundle and onCreate reads it back. onCreateView
 * inflates the layout and starts loadData, which fetches the list in the background without a
 * waiting dialog. When the reply's code equals Code.SUCCESS, the list fills the grid and a tap
 * passes that item's id, image and name to NewVideoPlayingActivity. Any other reply leaves the
 * grid empty.
 */
package com.lanrato.pridenix.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.video.NewVideoPlayingActivity;
import com.lanrato.pridenix.adapter.VideoRecAdapter;
import com.lanrato.pridenix.beans.RecVideoListVo;
import com.lanrato.pridenix.beans.VideoDetailVo;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.MyAsyncTask;

import java.util.List;

/**
 * 视频详情的“推荐”页：与当前视频相关的视频，点击播放
 */
public class VideoRecFragment extends Fragment {

	private Activity mActivity;
	private String videoId;
	private GridView videoGrid;
	/**
	 * Page size and page number for the request; neither ever changes, so only the first six
	 * results are asked for.
	 */
	private int size = 6;
	private int page = 1;

	/**
	 * The id goes into the arguments bundle so it survives the system re-creating the fragment.
	 * The activity field set here is replaced in onAttach.
	 */
	public static VideoRecFragment getIntance(Activity activity, String videoId) {
		VideoRecFragment videoRecFragment = new VideoRecFragment();
		videoRecFragment.mActivity = activity;
		Bundle args = new Bundle();
		args.putString("videoId", videoId);
		videoRecFragment.setArguments(args);
		return videoRecFragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			videoId = getArguments().getString("videoId");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// videoGrid must be assigned before loadData runs, because the after callback sets its
		// adapter and listener.
		View view = inflater.inflate(R.layout.video_detail_rec, null);
		videoGrid = (GridView) view.findViewById(R.id.video_grid);
		loadData();
		return view;
	}

	private void loadData() {
		new MyAsyncTask<RecVideoListVo>(mActivity, false) {
			@Override
			public RecVideoListVo execInBackground(Void... params) throws Exception {
				return RemoteImpl.getInstance().getRecVideoList(videoId, size, page);
			}

			@Override
			public void after(RecVideoListVo result) {
				if (result != null && Code.SUCCESS.equals(result.getCode())) {
					// Final so the click listener reads the same list the adapter shows; the grid
					// position is used directly as the list index.
					final List<VideoDetailVo> data = result.getResult();
					videoGrid.setAdapter(new VideoRecAdapter(mActivity, data));
					videoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							Intent goVideoDetail = new Intent(mActivity, NewVideoPlayingActivity.class);
							goVideoDetail.putExtra(NewVideoPlayingActivity.VIDEOID, data.get(position).getId());
							goVideoDetail.putExtra(NewVideoPlayingActivity.IMGURL, data.get(position).getVideo_img());
							goVideoDetail.putExtra(NewVideoPlayingActivity.VIDEONAME, data.get(position).getVideo_name());
							startActivity(goVideoDetail);
						}
					});
				}
			}

			// This subclass does nothing on failure, so the grid simply stays empty.
			@Override
			public void exception() {
			}
		}.execute();
	}
}
