/*
 * Holds a two-page pager, product detail and shop introduction, switched by swiping or by a pair
 * of radio buttons that stay in step with the pager. Both pages are GoodsDescFragment instances
 * built from the goods and shop ids held statically in GoodsDetailActivity. initData creates the
 * pager adapter at most once and binds it with a page listener. It runs from onCreateView and
 * again from setUserVisibleHint the first time the fragment becomes visible, guarded by isVisible.
 */
package com.pridenix.sinostore.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lidroid.xutils.util.LogUtils;
import com.pridenix.sinostore.R;
import com.pridenix.sinostore.activity.GoodsDetailActivity;
import com.pridenix.sinostore.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图文详情
 * <p/>
 */
public final class GoodsWebFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {
    private RadioGroup radioGroup;
    private RadioButton rbGoodsintroduce;
    private RadioButton rbBusinessesintroduce;
    /**
     * Set once the visibility hint has triggered initData, so later hints do not run it again.
     */
    private boolean isVisible = false;
    private ViewPager viewPager;
    private MyPagerAdapter pagerAdapter;

    public static GoodsWebFragment newInstance() {
        GoodsWebFragment fragment = null;
        // fragment is always null here, so each call returns a new instance.
        if (fragment == null) {
            fragment = new GoodsWebFragment();
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.shop_fragment_goods_web, null);
        initView(layout);
        // Returning true consumes every touch on the root view after letting the view handle it,
        // so touches are not passed on to whatever lies beneath this fragment.
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.onTouchEvent(event);
                return true;
            }
        });
        initData();
        LogUtils.e("GoodsWebFragment.onCreateView");
        LogUtils.d("GoodsWebFragment.onCreateView");
        return layout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.e("setUserVisibleHint isVisibleToUser==" + isVisibleToUser);
        LogUtils.e("setUserVisibleHint getUserVisibleHint()==" + getUserVisibleHint());
        LogUtils.e("setUserVisibleHint isVisible==" + isVisible);
        if (getUserVisibleHint() && !isVisible) {

            initData();
            isVisible = true;
        }

    }


    private void initView(View layout) {
        radioGroup = getViewById(layout, R.id.rg_goods_info);
        rbGoodsintroduce = getViewById(layout, R.id.rb_goodsintroduce);
        rbBusinessesintroduce = getViewById(layout, R.id.rb_businessesintroduce);
        viewPager = getViewById(layout, R.id.vp_graphic);
        radioGroup.setOnCheckedChangeListener(this);
    }


    /**
     * T is inferred from the assignment target; an id whose view has another type fails with
     * ClassCastException at the assignment.
     */
    protected <T extends View> T getViewById(View layout, int id) {
        return (T) layout.findViewById(id);
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("onResume");
    }


    private void initData() {
        LogUtils.e("initData");
        // The adapter is built only once and only when both ids pass TextUtil.stringIsNotNull;
        // otherwise pagerAdapter stays null and the pager gets no adapter.
        if (pagerAdapter == null && TextUtil.stringIsNotNull(GoodsDetailActivity.goodsId) && TextUtil.stringIsNotNull(GoodsDetailActivity.shopId)) {
            pagerAdapter = new MyPagerAdapter(getFragmentManager());
            GoodsDescFragment goodsInfo = GoodsDescFragment.newInstance(1, GoodsDetailActivity.goodsId);
            pagerAdapter.AddFragment(goodsInfo);
            GoodsDescFragment businessesintroduce = GoodsDescFragment.newInstance(2, GoodsDetailActivity.shopId);
            pagerAdapter.AddFragment(businessesintroduce);
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the radio buttons in step with swipes: page 0 checks the goods button,
                // page 1 the shop button.
                switch (position) {
                    case 0:
                        rbGoodsintroduce.setChecked(true);
                        break;
                    case 1:
                        rbBusinessesintroduce.setChecked(true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reads the group's checked id rather than checkedId; the goods button shows page 0 and
        // the shop button page 1.
        int checkedRadioButtonId = group.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.rb_goodsintroduce) {
            viewPager.setCurrentItem(0);
        } else if (checkedRadioButtonId == R.id.rb_businessesintroduce) {
            viewPager.setCurrentItem(1);
        }

    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> list = new ArrayList<Fragment>();

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * A null fragment is skipped, but the adapter is notified either way.
         */
        public void AddFragment(Fragment fragment) {
            if (fragment != null) {
                list.add(fragment);
            }
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

    }
}
