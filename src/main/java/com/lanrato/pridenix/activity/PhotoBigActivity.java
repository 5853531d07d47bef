/*
 * Full-screen viewer for the prize images passed in the launching Intent. onCreate reads the
 * serialized list stored under Constants.IMAGES and gives it to a pager. Each page loads its
 * picture from ConnectionUtil.localUrl plus the item's img path through FinalBitmap. The pager
 * opens at the index from Constants.POSITION1, which defaults to 0, and tapping any page finishes
 * the activity.
 */
package com.lanrato.pridenix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.TreasureChestsVo;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.dao.http.ConnectionUtil;

import java.util.ArrayList;

import net.tsz.afinal.FinalBitmap;

/**
 * 奖品大图：左右翻看 IMAGES 里的图片，从第 POSITION 张开始，点图片关闭
 */
public class PhotoBigActivity extends Activity {

	/**
	 * Set once in onCreate before the adapter exists. getCount dereferences it, so the launching
	 * Intent must carry Constants.IMAGES.
	 */
	private ArrayList<TreasureChestsVo> images;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_big);
		images = (ArrayList<TreasureChestsVo>) getIntent().getSerializableExtra(Constants.IMAGES);
		ViewPager pager = (ViewPager) findViewById(R.id.photo_big_pager);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return images.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView image = new ImageView(PhotoBigActivity.this);
				// The address is built by plain concatenation, so img must be a path relative to
				// localUrl.
				FinalBitmap.create(PhotoBigActivity.this).display(image,
						ConnectionUtil.localUrl + images.get(position).getImg());
				image.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});
				container.addView(image);
				return image;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		// Called after setAdapter so the index can be checked against getCount. ViewPager clamps
		// an index outside 0..size-1 to the nearest page.
		pager.setCurrentItem(getIntent().getIntExtra(Constants.POSITION1, 0));
	}
}
