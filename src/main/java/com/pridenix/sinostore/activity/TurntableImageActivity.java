/*
 * Shows the images listed in the intent's "imgurls" extra as full-screen pages, each loaded from
 * Constants.PIC_HOST plus the image's url, starting at the "index" extra. Every page is a
 * TouchImageView built up front and kept in one list that the inner PagerAdapter adds and removes.
 * A row of dot ImageViews, whose view ids equal their positions, follows the current page:
 * initPoint looks up the old and new dots by id. Tapping a page or the outer layout closes the
 * activity.
 */
package com.pridenix.sinostore.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lidroid.xutils.BitmapUtils;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.bean.ImageVo;
import com.pridenix.sinostore.system.Constants;
import com.pridenix.sinostore.utils.BitmapHelp;
import com.pridenix.sinostore.widget.TouchImageView;

import java.util.ArrayList;
import java.util.List;

public class TurntableImageActivity extends Activity {

    private int index;
    private ViewPager viewPager;
    private List<View> mListViews;
    private ArrayList<ImageVo> bigImages;
    private LinearLayout imgPoint;
    private int preSelImgIndex;
    private RelativeLayout prize_ad_rel;
    private BitmapUtils bitmapUtils;
    private MyPagerAdapter adapter;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.shop_layout_bigmapmodel);
        prize_ad_rel=(RelativeLayout) findViewById(R.id.prize_ad_rel);
        imgPoint=(LinearLayout) findViewById(R.id.prize_ad_text_rel);
        viewPager=(ViewPager) findViewById(R.id.viewpager);
        index=getIntent().getExtras().getInt("index");
        bigImages=(ArrayList<ImageVo>) getIntent().getExtras().get("imgurls");
        bitmapUtils=BitmapHelp.getBitmapUtils(this);
        // initData runs first because it sets the pager to index before the page listener exists.
        // initView then marks the starting dot itself.
        initData();
        initView();
    }
    
    private void initData() {
        mListViews = new ArrayList<View>();
        // One view per image, all created and loading at once.
        for(ImageVo imgUrl:bigImages){
            TouchImageView imageView = new TouchImageView(getApplicationContext());
            ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            imageView.setLayoutParams(mParams);
            bitmapUtils.display(imageView, Constants.PIC_HOST+imgUrl.getUrl());
            mListViews.add(imageView);
        }
        adapter = new MyPagerAdapter(mListViews);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(index,true);
        prize_ad_rel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
    }

    private void initView() {
        // Starting from index means the first initPoint(index) looks up the same dot twice. For
        // index 2, dot 2 is first given shop_banner_img_selected and then shop_banner_img_default,
        // while every other dot keeps the selected drawable it was created with.
        preSelImgIndex = index;
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                initPoint(position);
            }
            
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
            
            @Override
            public void onPageScrollStateChanged(int arg0) {
                
            }
        });
        InitFocusIndicatorContainer(bigImages.size());
        initPoint(index);
    }
    
    private void initPoint(int position) {
        // With one image no dots exist and the container is gone, so the lookups are skipped.
        if (null != bigImages && bigImages.size() > 1) {
            // The remainder keeps the position inside the dot range; for any real page position
            // below size, it equals the position.
            int newPosition = position % bigImages.size();
            // The lookup relies on InitFocusIndicatorContainer giving dot i the id i, and it
            // searches only within imgPoint.
            ImageView imageView = (ImageView) imgPoint.findViewById(preSelImgIndex);
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.shop_banner_img_selected));
            
            ImageView imageView2 = (ImageView) imgPoint.findViewById(newPosition);
            imageView2.setImageDrawable(getResources().getDrawable(R.drawable.shop_banner_img_default));
            preSelImgIndex = newPosition;
        }
    }
    
    private void InitFocusIndicatorContainer(int size) {
        // A size of 0 hides nothing: the loop adds no dots and the container stays visible.
        if (size == 1) {
            imgPoint.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < size; i++) {
                ImageView mImageView = new ImageView(this);
                // The id equals the page position so that initPoint can find the dot again.
                mImageView.setId(i);
                mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                mImageView.setLayoutParams(lp);
                // Padding is in raw pixels: 5 left, 5 top, 10 right, 5 bottom.
                mImageView.setPadding(5, 5, 10, 5);
                mImageView.setImageResource(R.drawable.shop_banner_img_selected);
                imgPoint.addView(mImageView);
            }
        }
    }
    
    /**
     * Pages are the prebuilt views in mListViews, so each position always maps to the same view
     * instance.
     */
    public class MyPagerAdapter extends PagerAdapter {
        public List<View> mListViews;
        
        public MyPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }
        
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(mListViews.get(position));
        }
        
        public void finishUpdate(View arg0) {
        }
        
        public int getCount() {
            return mListViews.size();
        }
        
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(mListViews.get(position), 0);
            View view=mListViews.get(position);
            view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			return view;
        }
        
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself, so the key object and the view are
            // compared by identity.
            return arg0 == arg1;
        }
        
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }
        
        public Parcelable saveState() {
            // No pager state is saved, so a restored pager starts from the adapter's fresh state.
            return null;
        }
        
        public void startUpdate(View arg0) {
        }
    }
    
}
