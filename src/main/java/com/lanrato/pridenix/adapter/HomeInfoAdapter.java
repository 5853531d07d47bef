/*
 * Builds the home screen's sectioned list. The constructor counts which of the four lists in a
 * HomeInfoVo hold data. sectionAt turns a row position into a section by skipping the empty lists.
 * getView then inflates that section's layout and fills it with images, texts and click handlers.
 * Images load through one FinalBitmap, with defaultBitmap as both loading and error image, and the
 * inner GoodsAdapter uses the same pair for the goods strip. Click handlers read data when
 * clicked, not when bound.
 */
package com.lanrato.pridenix.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.ActionActivity;
import com.lanrato.pridenix.activity.HomeActivity;
import com.lanrato.pridenix.activity.video.NewVideoPlayingActivity;
import com.lanrato.pridenix.activity.video.VideoHomeActivity;
import com.lanrato.pridenix.beans.BannerBean;
import com.lanrato.pridenix.beans.GoodsBean;
import com.lanrato.pridenix.beans.HomeInfoVo;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.dao.http.ConnectionUtil;
import com.lanrato.pridenix.util.IntentUtil;
import com.lanrato.pridenix.util.PxAndDip;
import com.lanrato.pridenix.widget.HorizontalListView;
import com.lanrato.pridenix.widget.MyGridView;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * Home screen list whose rows are the non-empty sections in order: ads, activities, videos,
 * goods. Each row is inflated anew on every call, so no view recycling happens.
 */
public class HomeInfoAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	/**
	 * The four section constants equal the indexes of their lists in sectionAt's array (ads 0,
	 * activities 1, video 2, goods 3), so reordering either side breaks the row mapping.
	 */
	private final int ACTIVITIES = 1;
	private final int VIDEO = 2;
	private final int GOODS = 3;
	private final int ADS = 0;
	/**
	 * Starts at 4 and loses one per empty section. Rows map to the non-empty sections in order,
	 * so dropping an early section moves later ones up one row.
	 */
	private int num = 4;
	/**
	 * Section titles shown in each row's type_name view; the ad row has no title.
	 */
	private String recommend_activies = "推荐活动";
	private String recommend_videos = "推荐视频";
	private String hot_goods = "热销商品";
	/**
	 * Replaced with a new grid adapter each time the ad row is bound.
	 */
	private AdGridAdapter adAdapter;
	private HomeInfoVo data;
	private Activity mActivity;
	/**
	 * Shared image loader and placeholder bitmap, also used by the inner GoodsAdapter.
	 */
	FinalBitmap fb;
	Bitmap defaultBitmap;

	public HomeInfoAdapter(Activity activity, HomeInfoVo data) {
		this.data = data;
		mActivity = activity;
		mInflater = LayoutInflater.from(mActivity);
		defaultBitmap = BitmapFactory.decodeResource(mActivity.getResources(),
				R.drawable.default12);
		fb = new FinalBitmap(mActivity);
		// A null data gives zero rows. Otherwise each null or empty list removes one row, using
		// the same test sectionAt uses to skip a list, so getCount and sectionAt agree. Example:
		// ads empty and the rest filled gives num 3.
		if (data == null) {
			num = 0;
		} else {
			if (data.getActivity() == null || data.getActivity().size() <= 0) {
				num--;
			}
			if (data.getVideo() == null || data.getVideo().size() <= 0) {
				num--;
			}
			if (data.getAd() == null || data.getAd().size() <= 0) {
				num--;
			}
			if (data.getShop() == null || data.getShop().size() <= 0) {
				num--;
			}
		}
		Log.i("dd", "-----" + num);
	}

	@Override
	public int getCount() {
		Log.i("dd", "count" + num);
		// num is fixed at construction, so later size changes in data's lists, such as the ad
		// padding, do not alter the count.
		return num <= 0 ? 0 : num;
	}

	@Override
	public Object getItem(int position) {
		// Returns the whole list behind the row's section, not one element; a position past the
		// last section yields null. The GOODS case runs on into default, which only breaks.
		List item = null;
		switch (sectionAt(position)) {
		case ADS:
			item = data.getAd();
			break;
		case ACTIVITIES:
			item = data.getActivity();
			break;
		case VIDEO:
			item = data.getVideo();
			break;
		case GOODS:
			item = data.getShop();
		default:
			break;
		}
		return item;
	}

	/**
	 * Shows the first view and hides the other two, removing them from layout.
	 */
	private void isVisible(View is, View no1, View no2) {
		is.setVisibility(View.VISIBLE);

		no1.setVisibility(View.GONE);
		no2.setVisibility(View.GONE);
	}

	/**
	 * Maps a row position to the section constant of the matching non-empty section.
	 */
	private int sectionAt(int position) {
		// Example trace: ads empty, activities 2 items, video empty, shop 5 items. Position 1
		// skips ads without decrementing because && short-circuits. At activities, 1-- == 0 fails
		// and position becomes 0. Video is skipped, and at shop 0 == 0 returns 3 (GOODS). Position
		// 0 returns 1 at activities.
		List[] lists = { data.getAd(), data.getActivity(), data.getVideo(), data.getShop() };
		for (int i = 0; i < lists.length; i++) {
			if (lists[i] != null && lists[i].size() > 0 && position-- == 0) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		int width = Constants.WINDOW_WIDTH;
		// 1活动ui
		TextView typeName = null, more = null;
		ImageView activies1 = null, activies2 = null;
		// 2视频ui
		ImageView video1 = null, video2 = null;
		TextView videoIntro1 = null, videoIntro2 = null;
		// 3商品ui
		HorizontalListView goodsList = null;
		// 0广告ui
		ImageView adThumb = null;
		MyGridView ad_grid = null;
		Log.i("dd", position + "---");
		AbsListView.LayoutParams params;
		params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT);
		// The section decides which layout to inflate and which child views to look up; the second
		// switch below fills them in.
		int section = sectionAt(position);
		switch (section) {
		case ADS:
			convertView = mInflater.inflate(R.layout.home_ad_item, null);
			ad_grid = ViewHolder.getViewById(convertView,
					R.id.home_gv_tinybanner);
			break;
		case ACTIVITIES:
			convertView = mInflater.inflate(R.layout.home_activies_item, null);
			activies1 = ViewHolder.getViewById(convertView, R.id.activies1);
			activies2 = ViewHolder.getViewById(convertView, R.id.activies2);
			// Activity banners are a third of the window width tall; a width of 1080 gives 360.
			int height = width / 3;
			activies1.setLayoutParams(new android.widget.LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, height));
			activies2.setLayoutParams(new android.widget.LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, height));
			break;
		case VIDEO:
			convertView = mInflater.inflate(R.layout.home_videos_item, null);
			videoIntro1 = ViewHolder.getViewById(convertView, R.id.video_indro1);
			videoIntro2 = ViewHolder.getViewById(convertView, R.id.video_indro2);
			video1 = ViewHolder.getViewById(convertView, R.id.video1);
			// The width minus a 30dip margin is halved twice. Example: width 1080 with 30dip at
			// 90px gives 990 / 2 = 495, then 495 / 2 = 247 by integer division.
			height = (width - PxAndDip.dip2px(mActivity, 30)) / 2 / 2;
			video2 = ViewHolder.getViewById(convertView, R.id.video2);
			video1.setLayoutParams(new android.widget.LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, height));
			video2.setLayoutParams(new android.widget.LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, height));
			break;
		case GOODS:
			convertView = mInflater.inflate(R.layout.home_goods_item, null);
			goodsList = ViewHolder.getViewById(convertView, R.id.goods_list);
			break;
		}
		// Every section except ads has a title and a more link in its layout.
		if (section != ADS) {
			typeName = ViewHolder.getViewById(convertView, R.id.type_name);
			more = ViewHolder.getViewById(convertView, R.id.more);
		}
		switch (section) {
		case ADS:
			// Pads the ad list in place with placeholder beans until it holds more than three, so
			// the mutation persists in data and later clicks see the padded list.
			while (data.getAd().size() <= 3) {
				data.getAd().add(loadNoBean());
			}
			// The grid adapter gets the padded list. The click handler passes data's ad list and
			// the clicked index to the banner detail screen.
			adAdapter = new AdGridAdapter(mActivity, R.layout.ad_grid_item,
					data.getAd());
			ad_grid.setAdapter(adAdapter);
			ad_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
						long arg3) {
					IntentUtil.goBannerDetail(mActivity, data.getAd(), pos);
				}
			});
			fb.display(adThumb, ConnectionUtil.localUrl
					+ data.getAd().get(position).getAd_img(), defaultBitmap,
					defaultBitmap);
			break;
		case ACTIVITIES:
			typeName.setText(recommend_activies);
			// This local num shadows the row-count field.
			int num = data.getActivity().size();
			// Only sizes 1 and 2 get images; any other size hides both slots. With two items
			// both slots get an image and a click handler.
			if (num == 2) {
				activies2.setVisibility(View.VISIBLE);
				fb.display(activies2, ConnectionUtil.localUrl
						+ data.getActivity().get(1).getTupian(), defaultBitmap,
						defaultBitmap);
				activies2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The detail screen opens only when IntentUtil.intentLoginActivity returns
						// true; the url extra is read from the second activity at click time.
						if (IntentUtil.intentLoginActivity(mActivity)) {
							Intent go = new Intent(mActivity,
									ActionActivity.class);
							go.putExtra("url", data.getActivity().get(1)
									.getUrl());
							mActivity.startActivity(go);
						}
					}
				});
			}
			if (num == 1 || num == 2) {
				// Sets slot two's visibility again so that a single activity hides it.
				activies2.setVisibility(num == 2 ? View.VISIBLE : View.GONE);
				fb.display(activies1, ConnectionUtil.localUrl
						+ data.getActivity().get(0).getTupian(), defaultBitmap,
						defaultBitmap);
				activies1.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (IntentUtil.intentLoginActivity(mActivity)) {
							Intent go = new Intent(mActivity,
									ActionActivity.class);
							go.putExtra("url", data.getActivity().get(0)
									.getUrl());
							mActivity.startActivity(go);
						}
					}
				});
			} else {
				activies1.setVisibility(View.GONE);
				activies2.setVisibility(View.GONE);
			}
			// The cast requires the adapter's Activity to be a HomeActivity; any other Activity
			// throws ClassCastException on click.
			more.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					((HomeActivity) mActivity).changeFragment(3);
				}
			});
			break;
		case VIDEO:
			typeName.setText(recommend_videos);
			int num1 = data.getVideo().size();
			// Only exactly two videos show the second slot; one video, or three or more, shows
			// only the first. The first slot is filled unconditionally, so the list must be
			// non-empty, which sectionAt ensures for this row.
			if (num1 == 2) {
				video2.setVisibility(View.VISIBLE);
				videoIntro2.setText(data.getVideo().get(1).getVideo_name());
				fb.display(video2, ConnectionUtil.localUrl
						+ data.getVideo().get(1).getVideo_img(), defaultBitmap,
						defaultBitmap);
				video2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (IntentUtil.intentLoginActivity(mActivity)) {
							// The player receives the video's id, image path and name as extras,
							// read from the list at click time.
							Intent go = new Intent(mActivity,
									NewVideoPlayingActivity.class);
							go.putExtra("videoId", data.getVideo().get(1)
									.getId());
							go.putExtra("imgurl", data.getVideo().get(1)
									.getVideo_img());
							go.putExtra("videoname", data.getVideo().get(1)
									.getVideo_name());
							mActivity.startActivity(go);
						}
					}
				});
			} else {
				video2.setVisibility(View.GONE);
			}
			fb.display(video1, ConnectionUtil.localUrl
					+ data.getVideo().get(0).getVideo_img(), defaultBitmap,
					defaultBitmap);
			videoIntro1.setText(data.getVideo().get(0).getVideo_name());
			video1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (IntentUtil.intentLoginActivity(mActivity)) {
						Intent go = new Intent(mActivity,
								NewVideoPlayingActivity.class);
						go.putExtra("videoId", data.getVideo().get(0).getId());
						go.putExtra("imgurl", data.getVideo().get(0)
								.getVideo_img());
						go.putExtra("videoname", data.getVideo().get(0)
								.getVideo_name());
						mActivity.startActivity(go);
					}
				}
			});
			more.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Unlike the other more links, this one starts the video home screen instead
					// of switching fragments.
					Intent goVideoHome = new Intent(mActivity,
							VideoHomeActivity.class);
					mActivity.startActivity(goVideoHome);
				}
			});
			break;
		case GOODS:
			typeName.setText(hot_goods);
			// Each bind wraps data's shop list in a fresh GoodsAdapter.
			GoodsAdapter adapter = new GoodsAdapter(mActivity,
					R.layout.goods_list_item, data.getShop());
			goodsList.setAdapter(adapter);
			goodsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int pos, long arg3) {
					// 商品ID
					Toast.makeText(mActivity, data.getShop().get(pos).getId(),
							Toast.LENGTH_SHORT).show();
				}
			});
			more.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					((HomeActivity) mActivity).changeFragment(2);
				}
			});
			break;
		}
		return convertView;
	}

	/**
	 * Placeholder banner used only to pad the ad grid; every text field is set empty and code is
	 * set to -1.
	 */
	private BannerBean loadNoBean() {
		BannerBean bean = new BannerBean();
		bean.setAd_id("");
		bean.setAd_img("");
		bean.setAd_type("");
		bean.setAd_url("");
		bean.setCode("-1");
		bean.setMessage("");
		return bean;
	}

	/**
	 * Inner, non-static adapter so it can reach the outer fb and defaultBitmap; its own data field
	 * holds the shop list and hides the outer data.
	 */
	public class GoodsAdapter extends AbBaseAdapter<GoodsBean> {
		List<GoodsBean> data;

		public GoodsAdapter(Context context, int layoutId, List<GoodsBean> data) {
			super(context, layoutId, data);
			this.data = data;
		}

		@Override
		void setView(int position, View convertView) {
			ImageView goods_thumb = ViewHolder.getViewById(convertView,
					R.id.goods_thumb);
			TextView goods_indro = ViewHolder.getViewById(convertView,
					R.id.goods_indro);
			TextView goods_cash = ViewHolder.getViewById(convertView,
					R.id.goods_cash);
			TextView goods_price = ViewHolder.getViewById(convertView,
					R.id.goods_price);

			// Binds the row at position: thumbnail through the shared loader, then name, cash and
			// price texts.
			GoodsBean bean = data.get(position);
			fb.display(goods_thumb, ConnectionUtil.localUrl
					+ bean.getImg_url(), defaultBitmap, defaultBitmap);
			goods_indro.setText(bean.getName());
			goods_cash.setText(bean.getCash());
			goods_price.setText(bean.getPrice());
		}
	}
}
