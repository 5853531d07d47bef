/*
 * Shows a video home screen with a banner gallery and dot indicators above a list of videos
 * grouped by date, all loaded from the remote service. onCreate binds the views, wires the
 * title-bar rule link and the footer-load listener, then calls loadData. A successful response
 * fills tvList and videoList, which initViewPager and initVideoList turn into the gallery and into
 * VideoGroup entries in videoData, the list the adapter shows. Each footer load increments page
 * and calls loadMore, whose groups are appended to the same videoData. On failure the footer is
 * finished, disabled and hidden, and the server message is shown as a toast.
 */
package com.lanrato.pridenix.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ab.view.pullview.AbPullToRefreshView;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.AbstractActivity;
import com.lanrato.pridenix.adapter.MyAdapter;
import com.lanrato.pridenix.adapter.VideoListAdapter;
import com.lanrato.pridenix.beans.BannerBean;
import com.lanrato.pridenix.beans.HomeVideoVo;
import com.lanrato.pridenix.beans.MoreVideoVo;
import com.lanrato.pridenix.beans.VideoDetailVo;
import com.lanrato.pridenix.beans.VideoGroup;
import com.lanrato.pridenix.config.Code;
import com.lanrato.pridenix.dao.http.ConnectionUtil;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.util.IntentUtil;
import com.lanrato.pridenix.util.PxAndDip;
import com.lanrato.pridenix.widget.MyGallery;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class VideoHomeActivity extends AbstractActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, AbPullToRefreshView.OnFooterLoadListener {

	private MyGallery viewPager;
	private TextView bannerInfo;

	private AbPullToRefreshView abPull;
	private ListView videos;

	private LinearLayout dotNavigation;
	private ImageView[] imageViews;
	private Activity mActivity;
	private AbstractActivity.LoadNetDataTask mTask;
	private List<View> bannerList = new ArrayList<View>();

	Bitmap defaultBitmap;
	List<BannerBean> tvList;
	List<VideoDetailVo> videoList;
	List<VideoGroup> videoData = new ArrayList<VideoGroup>();

	/**
	 * size and periods go unchanged into both remote calls; page starts at 1 and is incremented
	 * before each loadMore, so the first load-more asks for page 2.
	 */
	private int size = 6;
	private int periods = 5;
	int page = 1;
	private VideoListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.video_home);

		// Used as both the loading image and the failure image for every banner.
		defaultBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.default12);

		mActivity = this;
		init();
		initEvents();
		loadData();
	}

	public void init()
	{
		titleView.setText(R.string.video_home);
		titleRightText.setText(R.string.video_rule);
		titleRightText.setVisibility(View.VISIBLE);
		titleRightText.setTextColor(getResources().getColor(R.color.black));

		abPull = (AbPullToRefreshView) findViewById(R.id.ab_pull_listview);
		videos = (ListView) findViewById(R.id.video_programs);

		viewPager = (MyGallery) findViewById(R.id.video_pager);
		bannerInfo = (TextView) findViewById(R.id.viewPager_info);
		dotNavigation = (LinearLayout) findViewById(R.id.ll_dotnavigation);

	}

	/**
	 * Placeholder banner with empty fields and code "-1", so the gallery always has at least one
	 * item when the server sends no banners.
	 */
	private BannerBean loadNoBean()
	{
		BannerBean b = new BannerBean();
		b.setAd_id("");
		b.setAd_img("");
		b.setAd_type("");
		b.setAd_url("");
		b.setCode("-1");
		b.setMessage("");
		return b;
	}

	private void initViewPager()
	{
		// A null or empty banner list is replaced by one placeholder, so num below is at least 1
		// and the modulo in the listeners never divides by zero.
		if (tvList != null && tvList.size() > 0)
		{

		} else
		{
			tvList = new ArrayList<BannerBean>();
			BannerBean b = loadNoBean();
			tvList.add(b);
		}

		// Builds the dot indicators before the pages; tvList is already non-empty here, so
		// initImageView's num <= 0 branch is not reached from this call.
		initImageView();

		int num = tvList.size();

		for (int i = 0; i < num; i++)
		{
			BannerBean b = tvList.get(i);
			ImageView img = new ImageView(this);
			img.setScaleType(ImageView.ScaleType.FIT_XY);
			// The image URL is ConnectionUtil.localUrl followed by ad_img, so the placeholder
			// requests localUrl alone and shows defaultBitmap if that fails.
			FinalBitmap.create(this).display(img, ConnectionUtil.localUrl+ b.getAd_img(), defaultBitmap, defaultBitmap);
			bannerList.add(img);
		}

		viewPager.setAdapter(new MyAdapter(this, tvList));
		if (tvList.size() > 1)
		{
			// Starts far from position 0 but still on the first banner: with 4 banners it selects
			// 120, and 120 % 4 = 0.
			viewPager.setSelection((num * 30));
		}

		viewPager.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id)
			{
				// Gallery positions map back to banners by modulo: with 4 banners, position 121
				// opens banner 1.
				IntentUtil.goBannerDetail(VideoHomeActivity.this, tvList,pos%tvList.size());
			}
		});

		viewPager.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int postion, long id)
			{
				int i=postion%tvList.size();
				bannerInfo.setText(tvList.get(i).getAd_name());
				// With a single banner the dot row is hidden, so there are no dots to update.
				if (tvList.size() != 1)
				{

					// i is already below tvList.size(), so index equals i; that dot gets the big
					// drawable and every other dot the small one.
					int index = ((i) % tvList.size());
					try {
						if(imageViews!=null)
							imageViews[index].setBackgroundResource(R.drawable.banner_poit_big);

						for (int x = 0; x < imageViews.length; x++)
						{
							if (index != x)
								imageViews[x].setBackgroundResource(R.drawable.banner_poit_small);
						}
					} catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{

			}
		});
	}

	// Groups the loaded videos by video_time and appends one VideoGroup per date.
	private void initVideoList()
	{
		List<VideoDetailVo> temp = new ArrayList<VideoDetailVo>();
		List<String> dates = new ArrayList<String>();

		// Only the previous date is compared, so dates keeps one entry per run of equal video_time
		// values; input ordered A,B,A gives A,B,A.
		int num = videoList.size();
		for (int i = 0; i < num; i++)
		{
			if (i == 0)
			{
				dates.add(videoList.get(i).getVideo_time());
			} else
			{
				if (!dates.get(dates.size() - 1).equals(videoList.get(i).getVideo_time()))
					dates.add(videoList.get(i).getVideo_time());
			}
		}

		// Each date collects matching videos from the whole list, so a date listed twice gets two
		// groups, each holding all of that date's videos.
		for (int i = 0; i < dates.size(); i++)
		{
			for (int j = 0; j < num; j++)
			{
				if (dates.get(i).equals(videoList.get(j).getVideo_time()))
				{
					temp.add(videoList.get(j));
				}
			}

			List<VideoDetailVo> item = new ArrayList<VideoDetailVo>();
			VideoGroup group = new VideoGroup();
			group.setDate(dates.get(i));
			// Copies temp because temp is cleared and reused for the next date; without the copy
			// every group would share one emptied list.
			item.addAll(temp);
			group.setList(item);
			// videoData is never cleared, so each load-more page adds groups after the existing
			// ones, and a date spanning two pages appears as two groups.
			videoData.add(group);

			temp.clear();
		}

		// The first call binds the adapter to videoData; later calls only notify it and end the
		// footer's loading state.
		if (adapter == null)
		{
			adapter = new VideoListAdapter(this, R.layout.video_list, videoData);
			videos.setAdapter(adapter);
		} else
		{
			adapter.notifyDataSetChanged();
			abPull.onFooterLoadFinish();
		}
	}

	private void initImageView()
	{

		// The num <= 0 branch adds a placeholder and makes a one-slot array without creating a dot
		// view.
		int num = tvList.size();
		if (num <= 0)
		{
			tvList.add(loadNoBean());

			imageViews = new ImageView[1];
		} else
		{

			imageViews = new ImageView[num];
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
			layoutParams.setMargins(PxAndDip.dip2px(mActivity, 2), 0, PxAndDip.dip2px(mActivity, 2), 0);

			if (num > 0)
			{

				// One banner hides the dot row; more than one shows it.
				if (num == 1)
					dotNavigation.setVisibility(View.GONE);
				else
					dotNavigation.setVisibility(View.VISIBLE);

				for (int i = 0; i < num; i++)
				{
					imageViews[i] = new ImageView(mActivity);
					// These 12x12 params are replaced at 266 by one shared params object:
					// wrap_content, weight 1 and 2dp side margins.
					imageViews[i].setLayoutParams(new RadioGroup.LayoutParams(12, 12));

					// The first dot starts big to match the gallery's first selection, which lands
					// on banner 0.
					if (i == 0)
						imageViews[i].setBackgroundResource(R.drawable.banner_poit_big);
					else
						imageViews[i].setBackgroundResource(R.drawable.banner_poit_small);

					dotNavigation.addView(imageViews[i]);
					imageViews[i].setLayoutParams(layoutParams);
				}
			}
		}
	}

	private void loadData()
	{
		// execInBackground fetches the home data with size and periods, setView applies it, and
		// loadFromCache supplies nothing.
		mTask = new LoadNetDataTask<HomeVideoVo>()
		{

			@Override
			public HomeVideoVo execInBackground(Void... params) throws Exception
			{
				return RemoteImpl.getInstance().getVideoListInfo(size, periods);
			}

			@Override
			public void setView(HomeVideoVo result)
			{
				if (result.getCode().equals(Code.SUCCESS))
				{
					tvList = result.getLjq_ad();
					videoList = result.getLook_video();
					initViewPager();
					initVideoList();
				} else
				{
					// Failure stops the footer's loading state and disables and hides it before
					// showing the server message.
					abPull.onFooterLoadFinish();
					abPull.setLoadMoreEnable(false);
					abPull.getFooterView().setVisibility(View.GONE);

					showShortToastMessage(result.getMessage());
				}
			}

			@Override
			public HomeVideoVo loadFromCache() throws Exception
			{
				return null;
			}

		};

		mTask.loadData();
	}

	private void loadMore()
	{
		// Requests the current page; a success goes through initVideoList, which appends groups
		// and ends the footer's loading state.
		mTask = new LoadNetDataTask<MoreVideoVo>()
		{

			@Override
			public MoreVideoVo execInBackground(Void... params) throws Exception
			{
				return RemoteImpl.getInstance().getMoreVideo(size, periods, page);
			}

			@Override
			public void setView(MoreVideoVo result)
			{
				if (result.getCode().equals(Code.SUCCESS))
				{
					// videoList is replaced rather than extended, so grouping sees only this
					// page's videos.
					videoList = result.getMore_video();
					initVideoList();
				} else
				{
					abPull.setLoadMoreEnable(false);
					abPull.onFooterLoadFinish();
					abPull.getFooterView().setVisibility(View.GONE);
					showShortToastMessage(result.getMessage());
				}
			}

			@Override
			public MoreVideoVo loadFromCache() throws Exception
			{
				return null;
			}

		};

		mTask.loadData();
	}

	@Override
	public void initEvents()
	{
		titleRightText.setOnClickListener(this);
		abPull.setOnFooterLoadListener(this);
		// Only footer loading is used; pull-down refresh is turned off.
		abPull.setPullRefreshEnable(false);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{

		case R.id.title_right_text:
			Intent go = new Intent(getApplicationContext(), VideoRuleActivity.class);
			startActivity(go);
			break;
		default:
			break;
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0)
	{

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2)
	{

	}

	@Override
	public void onPageSelected(int position)
	{
		bannerInfo.setText(tvList.get(position).getAd_name());
	}

	@Override
	public void onFooterLoad(AbPullToRefreshView view)
	{
		// page is incremented before loadMore reads it.
		++page;
		loadMore();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		if(viewPager!=null)
		{
			// The gallery's auto mode is turned off while paused and back on in onResume.
			viewPager.setAutoGallery(false);
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		if(viewPager!=null)
		{
			viewPager.setAutoGallery(true);
		}
	}

}
