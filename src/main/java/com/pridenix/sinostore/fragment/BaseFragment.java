/*
 * Base for the region picker fragments, giving each its own region database helper once it is
 * created.
 */
package com.pridenix.sinostore.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pridenix.sinostore.bean.CityVo;
import com.pridenix.sinostore.utils.SQLiteManager;

/**
 * 省、市、区选择页的基类
 */
public class BaseFragment extends Fragment {
	protected SQLiteManager sqLiteManager;

	/** 选择地址的页面：选中一项后由它换到下一级（fragment为null表示选完） */
	public interface AddressInterface {
		void setCity(CityVo cityVo, Fragment frag, Fragment fragment);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Assigned in onCreate, so the helper is null before that and needs the fragment to be
		// attached to an activity.
		sqLiteManager = new SQLiteManager(getActivity());
	}
}
