/*
 * Builds a screen with an auto-scrolling image banner, a row of dot indicators and a category
 * grid, all filled from one remote ShopCityFirstVo request. createViewAdded looks up the views in
 * init and then starts a LoadNetDataTask. Its setView stores the image host, pads or extends the
 * lists, and builds the banner adapter and indicators. The banner adapter reports an effectively
 * endless count and maps each position back into the image list by modulo, and the selection
 * listener uses the same modulo to move the highlighted dot. showListener attaches the listeners
 * and reads imgList, which only setView assigns.
 */
package com.lanrato.pridenix.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.mall.ImageVo;
import com.lanrato.pridenix.beans.mall.ShopCityFirstVo;
import com.lanrato.pridenix.beans.mall.ShopWareTypeVo;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.widget.MyGallery;
import com.lanrato.pridenix.widget.MyGridView;

import java.util.ArrayList;

import net.tsz.afinal.FinalBitmap;

public class ChiliTreasureFragment extends BaseFragment implements View.OnClickListener {

	private MyGridView categoryGridView;
	private ImageView adrertIv;
	private ImageButton adrertIbtn;
	private MyGallery homePageGallery;
	private ArrayList<ImageVo> imgList;
	/**
	 * Index of the highlighted dot; indicator views get ids equal to their list index, so this
	 * value is also the id passed to findViewById.
	 */
	private int preSelImgIndex = 0;
	private LinearLayout llFocusIndicatorContainer;
	/**
	 * Holds this instance's activity.
	 */
	private Activity mActivity;
	public static final String ALLLEIMN = "allleimu";
	public static final String LEIMU = "leimu";

	private ScrollView scrollView1;
	private LinearLayout shopDetailNodata;
	private View adrertView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept here because the banner adapter and the indicator views are created from it later
		// in setView.
		mActivity = getActivity();
	}

	@Override
	public View createViewAdded(LayoutInflater inflater, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.home_chili_treasure, null);
		init(view);
		loadData();
		return view;
	}

	/**
	 * Called from createViewAdded after init, because the views set up in init must exist before
	 * the task's setView runs.
	 */
	private void loadData() {
		LoadNetDataTask<ShopCityFirstVo> dataTask = new LoadNetDataTask<ShopCityFirstVo>() {
			@Override
			public void setView(ShopCityFirstVo result) {
				if ("0".equals(result.getCode())) {
					// Stored before the adapter is built because ImageAdapter.getView prefixes
					// every image path with this host.
					Constants.shopImageUrl = result.getHost();
					if (result.getLunbo() == null || result.getFenlei() == null) {
						return;
					}
					// An empty banner list gets one blank ImageVo so the gallery still has an
					// item; with a single item the adapter count is 1, autoplay stays off and the
					// indicator row is hidden.
					if (result.getLunbo().size() == 0) {
						ImageVo iv = new ImageVo();
						result.getLunbo().add(iv);
					}
					// 全部类目
					ShopWareTypeVo shopWareTypeVo = new ShopWareTypeVo();
					shopWareTypeVo.setName(getResources().getString(R.string.shop_alltype));
					shopWareTypeVo.setId("0");
					// The all-categories entry, with id "0", goes in at index 0, so a server list
					// of 5 categories becomes 6, with every server entry shifted down by one.
					result.getFenlei().add(0, shopWareTypeVo);

					if (result.getLunbo() != null) {
						initViewPager(result.getLunbo());
					}
					if (result.getFenlei() != null) {
						initGridView(result.getFenlei());
					}
					// Posted to the scroll view's queue so the reset to the top runs after this
					// call has added the new content, not before.
					scrollView1.post(new Runnable() {
						@Override
						public void run() {
							scrollView1.scrollTo(0, 0);
						}
					});
				} else {
					// A code other than "0" hides the content and shows the no-data view instead.
					scrollView1.setVisibility(View.GONE);
					shopDetailNodata.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public ShopCityFirstVo loadFromCache() throws Exception {
				// Returns null, so this screen has no cached content.
				return null;
			}

			@Override
			public ShopCityFirstVo execInBackground() throws Exception {
				return RemoteImpl.getInstance().getShopCityFirstVo();
			}
		};
		dataTask.loadData();
	}

	public void initGridView(ArrayList<ShopWareTypeVo> arrayList) {
	}

	private void initViewPager(ArrayList<ImageVo> arrayList) {
		imgList = arrayList;
		ImageAdapter adapter = new ImageAdapter(mActivity, arrayList);

		homePageGallery.setAdapter(adapter);
		// Autoplay starts only with two or more images; a single image stays still.
		if (arrayList.size() > 1) {
			homePageGallery.setAutoGallery(true);
		}
		homePageGallery.setFocusable(true);

		InitFocusIndicatorContainer(arrayList);
	}

	/**
	 * init focus indicator container
	 */
	private void InitFocusIndicatorContainer(ArrayList<ImageVo> arrayList) {

		// One image needs no indicator, so the row is hidden; otherwise each image gets an
		// ImageView whose id is its index (for 3 images, ids 0, 1 and 2), and each starts with the
		// default12 drawable.
		if (arrayList.size() == 1) {
			llFocusIndicatorContainer.setVisibility(View.GONE);
		} else {
			for (int i = 0; i < arrayList.size(); i++) {
				ImageView localImageView = new ImageView(mActivity);
				localImageView.setId(i);

				ImageView.ScaleType localScaleType = ImageView.ScaleType.FIT_XY;
				localImageView.setScaleType(localScaleType);

				LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				localImageView.setLayoutParams(localLayoutParams);
				localImageView.setPadding(5, 5, 5, 5);
				localImageView.setImageResource(R.drawable.default12);

				llFocusIndicatorContainer.addView(localImageView);
			}
		}
	}

	private void init(View view) {
		// titleView comes from BaseFragment.onCreateView, which has already run when
		// createViewAdded calls init; it stays hidden unless isTemplate was set.
		titleView.setText(getString(R.string.shop));
		scrollView1 = (ScrollView) view.findViewById(R.id.scrollView1);
		categoryGridView = (MyGridView) view.findViewById(R.id.gridView1);
		adrertView = view.findViewById(R.id.imageView1);
		homePageGallery = (MyGallery) view.findViewById(R.id.banner_gallery);
		llFocusIndicatorContainer = (LinearLayout) view.findViewById(R.id.ll_focus_indicator_container);
		shopDetailNodata = (LinearLayout) view.findViewById(R.id.shop_detail_nodata);
	}

	public void showListener() {
		if (adrertIbtn != null) {
			adrertIbtn.setOnClickListener(this);
		}
		if (adrertIv != null) {
			adrertIv.setOnClickListener(this);
		}
		templateButtonRight.setOnClickListener(this);

		categoryGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			}
		});
		homePageGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int selIndex, long arg3) {

				// Positions keep growing because the adapter count is Integer.MAX_VALUE, so they
				// are reduced by modulo: with 3 images, position 7 gives dot 1. The previous dot
				// is reset to default12 before the new one gets banner_poit_big, and the index is
				// saved for the next change.
				if (imgList.size() > 1) {
					int i = selIndex % imgList.size();

					// reset current image
					ImageView preSelImg = (ImageView) llFocusIndicatorContainer.findViewById(preSelImgIndex);
					preSelImg.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.default12));
					// set select image
					ImageView curSelImg = (ImageView) llFocusIndicatorContainer.findViewById(i);
					curSelImg.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.banner_poit_big));
					preSelImgIndex = i;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		homePageGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (imgList != null) {
					// The same modulo mapping as the selection listener turns the endless gallery
					// position into a list index.
					ImageVo imageVo = (ImageVo) imgList.get(position % imgList.size());
					if (imageVo != null && !imageVo.getId().equals("")) {
					}
				}
			}
		});
	}

	/**
	 * Feeds the banner gallery from the list it was given, loading each image from
	 * Constants.shopImageUrl plus the item's img_url.
	 */
	public class ImageAdapter extends BaseAdapter {
		FinalBitmap finalBitmap;
		Bitmap bitmap;
		private Context _context;
		private ArrayList<ImageVo> images;

		public ImageAdapter(Context context, ArrayList<ImageVo> imageList) {
			_context = context;
			images = imageList;
			finalBitmap = FinalBitmap.create(_context);
			// Decoded once per adapter and reused as the loading and failure image for every
			// banner item.
			bitmap = BitmapFactory.decodeResource(ChiliTreasureFragment.this.getResources(), R.drawable.default12);
		}

		@Override
		public int getCount() {
			// a single image is shown once, otherwise the gallery loops endlessly
			return images.size() == 1 ? 1 : Integer.MAX_VALUE;
		}

		@Override
		public Object getItem(int position) {
			// Returns the raw position, not an ImageVo; callers map it through imgList themselves.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder localViewHolder;
			// A new ImageView is created only when the gallery offers no view to reuse; its holder
			// is kept in the tag so reused views skip this setup.
			if (null == convertView) {
				localViewHolder = new ViewHolder();
				ImageView localImageView = new ImageView(_context);
				localImageView.setAdjustViewBounds(true);
				localImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				// Height keeps a 480:280 ratio to the window width and is computed as
				// width*280/480 in integer math, so a width of 1080 gives 630.
				localImageView.setLayoutParams(new Gallery.LayoutParams(Constants.WINDOW_WIDTH, Constants.WINDOW_WIDTH
						* 280 / 480));

				convertView = localImageView;
				localViewHolder.imageView = (ImageView) convertView;
				convertView.setTag(localViewHolder);
			} else {
				localViewHolder = (ViewHolder) convertView.getTag();
			}
			// position % size maps the endless position back into the list, and bitmap is shown
			// while loading and on failure.
			finalBitmap
					.display(
							localViewHolder.imageView,
							Constants.shopImageUrl + images.get(position % images.size()).getImg_url(),
							bitmap, bitmap);
			return convertView;
		}
	}

	/**
	 * Holds the gallery image view; images are loaded and cached by finalBitmap.
	 */
	private static class ViewHolder {
		ImageView imageView;
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

}
