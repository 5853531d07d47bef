/*
 * Fixes the order in which wallet fragments are created. onCreateView first builds the view
 * through createView, then passes that same view to findView before returning it. A subclass must
 * not return null from createView, or findView receives null.
 */
package com.pridenix.wallet.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 钱包片段的基类：子类在 createView 里建立页面，findView 里查找控件
 */
public abstract class W_SinoBaseFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = createView(inflater, container, savedInstanceState);
		findView(view);
		return view;
	}

	public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	public abstract void findView(View contentView);

	public void goIntent(Class<?> cls) {
		startActivity(new Intent(getActivity(), cls));
	}

	/**
	 * The bundle's entries are copied into the new intent as extras.
	 */
	public void goIntent(Class<?> cls, Bundle bundle) {
		startActivity(new Intent(getActivity(), cls).putExtras(bundle));
	}
}
