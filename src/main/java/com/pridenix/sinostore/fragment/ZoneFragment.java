/*
 * Lists the districts of the city passed under the "city" argument and hands the chosen one to the
 * host activity. onCreate starts a background SQLite query for that city's id and appends the
 * result to an adapter that exists before the view does, so rows arriving at any time reach the
 * list. A tap, or an empty query result, goes to the host through AddressInterface.setCity.
 */
package com.pridenix.sinostore.fragment;

import andbase.view.pullview.AbPullListView;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.pridenix.sinostore.R;
import com.pridenix.sinostore.adapter.CityAdapter;
import com.pridenix.sinostore.bean.CityVo;
import com.pridenix.sinostore.utils.ListViewUtils;
import com.pridenix.sinostore.utils.SQLiteManager;

import java.util.ArrayList;
import java.util.List;

public class ZoneFragment extends BaseFragment implements
		AdapterView.OnItemClickListener {

	private BaseFragment.AddressInterface addressInterface;
	private AbPullListView cityListView;
	private CityAdapter adapter;
	private SQLiteManager sqLiteManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The adapter is built here, not in onCreateView, because the query may finish first and
		// add rows to it.
		sqLiteManager = new SQLiteManager(getActivity());
		adapter = new CityAdapter(getActivity(), new ArrayList<CityVo>());
		CityVo city = (CityVo) getArguments().getSerializable("city");
		// With no city argument no query runs and the list stays empty.
		if (city != null)
			getZone(city.getCityId());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater
				.inflate(R.layout.shop_warecomment_view, null);
		initView(view);
		cityListView.setAdapter(adapter);
		return view;
	}

	private void initView(View view) {
		cityListView = (AbPullListView) view.findViewById(R.id.listView1);
		cityListView.setVisibility(View.VISIBLE);
		// Paging and refresh are off because the whole list comes from one query.
		cityListView.setPullLoadEnable(false);
		cityListView.setPullRefreshEnable(false);
		cityListView.setDivider(null);
		cityListView.setOnItemClickListener(this);
		ListViewUtils.setListViewHeightBasedOnChildrenThree(cityListView);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Clicks and empty results call addressInterface, so the host must implement
		// AddressInterface.
		if (activity instanceof BaseFragment.AddressInterface) {
			addressInterface = (BaseFragment.AddressInterface) activity;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 这里处理区点击的逻辑
		CityVo cityVo = adapter.getItem(position - 1);
		// The clicked row is read at position - 1, and only the first argument of setCity carries
		// it.
		addressInterface.setCity(cityVo, null, null);
	}

	/**
	 * 从数据库查询区
	 * 
	 * @param cityId
	 */
	private void getZone(final String cityId) {
		new AsyncTask<Void, Void, List<CityVo>>() {

			@Override
			protected List<CityVo> doInBackground(Void... params) {
				// Runs off the main thread; onPostExecute then updates the adapter on the main
				// thread.
				return sqLiteManager.getZone(cityId);
			}

			@Override
			protected void onPostExecute(List<CityVo> result) {
				super.onPostExecute(result);
				// A null or empty result sends setCity(null, null, null) to the host instead of
				// showing rows.
				if (result != null && result.size() > 0) {
					adapter.addList(result);
				} else {
					addressInterface.setCity(null, null, null);
				}
			}

		}.execute();
	}

}
