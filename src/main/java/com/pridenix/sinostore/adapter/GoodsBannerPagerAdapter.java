/*
 * Holds one ImageView per image in views, whose indexes match those of data. instantiateItem adds
 * the view at a position to the container and sets a click handler that opens
 * TurntableImageActivity with the whole list and the tapped index. destroyItem only detaches the
 * view, so the same view object returns on the next instantiateItem. setPrimaryItem records the
 * page being shown, which getPrimaryItem returns, and saveState returns null, so the pager
 * restores nothing.
 */
package com.pridenix.sinostore.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lidroid.xutils.BitmapUtils;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.activity.TurntableImageActivity;
import com.pridenix.sinostore.bean.ImageVo;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.BitmapHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * Image pager whose page views are built in the constructor and updated by setData.
 */
public class GoodsBannerPagerAdapter extends PagerAdapter {

	private View mCurrentView;

	/**
	 * instantiateItem indexes this list directly, so it must hold at least getCount() views.
	 */
	private List<View> views = new ArrayList<View>();

	Activity activity;

	private ArrayList<ImageVo> data;

	SlideLeftListener slideLeftListener;

	private LayoutInflater inflater;
	BitmapUtils bitmapUtils;
	
	public GoodsBannerPagerAdapter(Activity activity, ArrayList<ImageVo> data) {
		super();
		this.activity = activity;
		this.data = data;
		inflater = LayoutInflater.from(activity);
		bitmapUtils = BitmapHelp.getBitmapUtils(activity);
		// page views are created once up front and reused by instantiateItem
		for(int i =0;i<data.size();i++){
			ImageView iv = (ImageView) inflater.inflate(R.layout.imageview, null);
			bitmapUtils.display(iv, Constants.PIC_HOST + data.get(i).getUrl());
			views.add(iv);
		}
		
	}
	

	public List<View> getViews() {
		return views;
	}


	public ArrayList<ImageVo> getData() {
		return data;
	}

	public void setSlideLeftListener(SlideLeftListener slideLeftListener) {
		this.slideLeftListener = slideLeftListener;
	}

	/**
	 * Replaces the data, reloading existing page views, adding views for extra items and dropping
	 * views past the end.
	 */
	public void setData(ArrayList<ImageVo> data) {
		this.data = data;
		// A null list leaves views as they are, while getCount drops to 0.
		if (data != null) {
			for (int i = 0; i < data.size(); i++) {
				// Example: with 3 views and 5 items, views 0 to 2 are reloaded and two new views
				// are added and loaded. With 5 views and 3 items, three are reloaded and the loop
				// below removes the last two.
				if (i >= views.size()) {
					views.add(inflater.inflate(R.layout.imageview, null));
				}
				bitmapUtils.display((ImageView) views.get(i), Constants.PIC_HOST + data.get(i).getUrl());
			}
			while (views.size() > data.size()) {
				views.remove(views.size() - 1);
			}
		}
		// PagerAdapter's default getItemPosition returns POSITION_UNCHANGED, so pages already
		// shown are not recreated. They change in place because they are the same view objects
		// that were reloaded.
		notifyDataSetChanged();
	}
	
	


	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page's key object is its own view.
		return view == object;
	}

	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		if (object instanceof View && container instanceof ViewGroup) {
			// The view leaves the container but stays in views for reuse.
			View currentView = (View) object;
			((ViewGroup) container).removeView(currentView);
		}
	}

	@Override
	public Object instantiateItem(View container, final int position) {
		// The position must be below views.size(), which setData keeps equal to data.size().
		ImageView iv = (ImageView)views.get(position);
		if (container instanceof ViewGroup) {
			((ViewGroup) container).addView(iv);
		}

		// The click handler is replaced each time the page is attached, with that page's position.
		clickLookBigPic(position, iv);
		return iv;
	}

	private void clickLookBigPic(final int position, ImageView iv) {
		iv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// data is read when the click happens, so after setData the new list is sent.
				if (data != null && data.size() > 0) {
						Intent intent = new Intent(activity,
								TurntableImageActivity.class);
						// The whole image list, the tapped index and a type of 1 go to the viewer
						// under these three keys.
						intent.putExtra("imgurls", data);
						intent.putExtra("index", position);
						intent.putExtra("type", 1);
						activity.startActivity(intent);
				}

			}
		});
	}

	@Override
	public void finishUpdate(View container) {

	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {

	}

	@Override
	public Parcelable saveState() {
		// Returning null gives the pager no adapter state, which matches restoreState doing
		// nothing.
		return null;
	}

	@Override
	public void startUpdate(View container) {

	}

	@Override
	public void setPrimaryItem(View container, int position, Object object) {
		// Keeps the page most recently made primary, cast to View.
		mCurrentView = (View) object;
	}

	public View getPrimaryItem() {
		return mCurrentView;
	}

	public interface SlideLeftListener {
		void slideLeft();
	}
}
