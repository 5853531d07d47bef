/*
 * Shows a grid of videos for one date passed in through the VIDEO_DATE extra, fetched page by page
 * and extended when the footer is pulled. onCreate reads the date, init wires the grid tap and the
 * footer listener, and loadData requests page `page` with size 6. The first successful result
 * becomes data and the adapter's list, and later pages are appended to it. Tapping an item opens
 * NewVideoPlayingActivity with that item's id, image and name.
 */
package com.lanrato.pridenix.activity.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.ab.view.pullview.AbPullToRefreshView;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.AbstractActivity;
import com.lanrato.pridenix.adapter.VideoRecAdapter;
import com.lanrato.pridenix.beans.RecVideoListVo;
import com.lanrato.pridenix.beans.VideoDetailVo;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.dao.imp.RemoteImpl;

import java.util.List;

public class VideoMore extends AbstractActivity implements AbPullToRefreshView.OnFooterLoadListener {

	/**
	 * Intent extra key under which callers pass the date shown and sent with each request.
	 */
	public static String VIDEO_DATE = "date";
	VideoRecAdapter adatper;
	List<VideoDetailVo> data;

	TextView txtDate;
	AbPullToRefreshView loadMore;
	private GridView moreVideo;
	private int size = 6;
	private int page = 1;

	private String date = "";
	AbstractActivity.LoadNetDataTask mTask;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.video_more);

		titleView.setText(getString(R.string.video_home));

		// getStringExtra returns null when the extra is absent, replacing the "" default.
		date = getIntent().getStringExtra(VIDEO_DATE);

		init();
		loadData();
	}

	public void init()
	{
		moreVideo = (GridView) findViewById(R.id.video_more);
		moreVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				Intent goVideoDetail = new Intent(VideoMore.this, NewVideoPlayingActivity.class);
				// position indexes data directly, the same list the adapter displays.
				goVideoDetail.putExtra(NewVideoPlayingActivity.VIDEOID, data.get(position).getId());
				goVideoDetail.putExtra(NewVideoPlayingActivity.IMGURL, data.get(position).getVideo_img());
				goVideoDetail.putExtra(NewVideoPlayingActivity.VIDEONAME, data.get(position).getVideo_name());
				startActivity(goVideoDetail);
			}
		});
		loadMore = (AbPullToRefreshView) findViewById(R.id.ab_pull_gridview);
		loadMore.setPullRefreshEnable(false);
		loadMore.setOnFooterLoadListener(this);

		txtDate = (TextView) findViewById(R.id.video_date);
		txtDate.setText(date);
	}

	private void loadData()
	{

		mTask = new LoadNetDataTask<RecVideoListVo>()
		{
			@Override
			public RecVideoListVo execInBackground(Void... params) throws Exception
			{
				return RemoteImpl.getInstance().getRecVideoList(size, page,date);
			}

			@Override
			public void setView(RecVideoListVo result)
			{
				if (result.getCode().equals(Code.SUCCESS))
				{
					// A size is never negative, so this branch runs whenever data already holds an
					// earlier page.
					if (data != null && result.getResult().size() >= 0)
					{
						// Appended in place so the existing adapter sees the new items after
						// notifyDataSetChanged.
						data.addAll(result.getResult());

						if (adatper == null)
						{
							adatper = new VideoRecAdapter(VideoMore.this, data);
							moreVideo.setAdapter(adatper);
						}
						else
						{
							adatper.notifyDataSetChanged();
							loadMore.onFooterLoadFinish();
						}
					}
					else
					{
						// First page: data becomes the result list itself, and later pages are
						// added into it.
						data = result.getResult();

						adatper = new VideoRecAdapter(VideoMore.this, data);
						moreVideo.setAdapter(adatper);
					}
				}
				else
				{
					// Failure ends the footer's loading state, shows the message and disables and
					// hides the footer so no more pages are requested.
					loadMore.onFooterLoadFinish();
					showShortToastMessage(result.getMessage());
					loadMore.setLoadMoreEnable(false);
					loadMore.getFooterView().setVisibility(View.GONE);
				}

			}

			@Override
			public RecVideoListVo loadFromCache() throws Exception
			{
				return null;
			}
		};
		mTask.loadData();
	}

	@Override
	public void onFooterLoad(AbPullToRefreshView view)
	{
		// page is incremented before loadData sends it, so the first footer load requests page 2.
		++page;
		loadData();
	}
}
