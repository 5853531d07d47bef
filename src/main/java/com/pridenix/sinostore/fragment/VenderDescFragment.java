/*
 * Inflates the goods-detail layout as this fragment's view and keeps no other state.
 */
package com.pridenix.sinostore.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridenix.sinostore.R;

// 商品详情界面
public final class VenderDescFragment extends Fragment {
	ViewPager viewPager;

	public static VenderDescFragment newInstance() {
		VenderDescFragment f = new VenderDescFragment();
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View layout1 = inflater.inflate(R.layout.shop_fragment_goods_detail,
				null);

		return layout1;
	}

	/**
	 * Adds a GoodsWebFragment under the tag "GoodsWebFragment" with no container and the open
	 * transition, and pushes it on the back stack so Back removes it.
	 */
	private void changeFragment() {
		// 改变Fragment
		getFragmentManager()
				.beginTransaction()
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
				.add(GoodsWebFragment.newInstance(), "GoodsWebFragment")
				.addToBackStack(null).commit();
	}

}
