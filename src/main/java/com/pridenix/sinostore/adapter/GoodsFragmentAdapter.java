/*
 * Always returns two pages: position 0 builds a new GoodsDetailFragment and any other position
 * builds a new GoodsWebFragment. FragmentPagerAdapter calls getItem only when no fragment for that
 * position exists yet.
 */
package com.pridenix.sinostore.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pridenix.sinostore.fragment.GoodsDetailFragment;
import com.pridenix.sinostore.fragment.GoodsWebFragment;

/**
 * 商品详情的上下两页：商品信息，上拉为图文详情
 */
public class GoodsFragmentAdapter extends FragmentPagerAdapter {

	public GoodsFragmentAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		return position == 0 ? GoodsDetailFragment.newInstance() : GoodsWebFragment.newInstance();
	}

	@Override
	public int getCount() {
		return 2;
	}
}
