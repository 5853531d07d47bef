/*
 * Shows a swipeable pager of full-screen guide images, then lets the user move on to HomeActivity
 * through an enter button. The pager adapter builds one cropped ImageView per entry of guides. A
 * page listener shows the button only on the last page. Tapping the button starts the home screen
 * with a slide-in animation and finishes this activity, so Back does not return to the guide.
 */
package com.lanrato.pridenix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.lanrato.pridenix.R;

/**
 * 引导页：新版本第一次启动时由启动页打开，翻完引导图后进入首页
 */
public class GuideActivity extends Activity {
	/**
	 * Drawable ids in page order. Its length drives both getCount and the last-page check, so
	 * adding or removing an image here needs no other change.
	 */
	private int[] guides = { R.drawable.guide_first, R.drawable.guide_second, R.drawable.guide_threed };
	private View enter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide);
		enter = findViewById(R.id.btn_enter);
		enter.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(GuideActivity.this, HomeActivity.class));
				// Called right after startActivity so that the animation applies to this switch of
				// screens.
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				finish();
			}
		});
		ViewPager pager = (ViewPager) findViewById(R.id.viewpager);
		pager.setAdapter(new PagerAdapter() {

			@Override
			public int getCount() {
				return guides.length;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				// Each page gets a new ImageView, and that view is also the key object returned to
				// the pager, which isViewFromObject compares by identity and destroyItem removes.
				ImageView image = new ImageView(GuideActivity.this);
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				image.setImageResource(guides[position]);
				container.addView(image);
				return image;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		// 最后一页显示进入按钮
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// With three guides only position 2 shows the button. The pager does not call
				// onPageSelected for the page it starts on, so the button's state before the first
				// swipe comes from the layout.
				enter.setVisibility(position == guides.length - 1 ? View.VISIBLE : View.GONE);
			}
		});
	}
}
