/*
 * Shows a list of activity items fetched from the remote service and opens a tapped item in
 * ActionActivity. createViewAdded runs initView before loadData because the task's setView writes
 * into both the list and the adapter. A result with code "0" fills the adapter, or shows the empty
 * text view when its list is null or empty. Any other result, including null, only shows a toast.
 * Item taps read from itemBeans, which holds the last successful list.
 */
package com.lanrato.pridenix.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.ActionActivity;
import com.lanrato.pridenix.adapter.MovementAdapter;
import com.lanrato.pridenix.beans.MovementItemBean;
import com.lanrato.pridenix.beans.MovementListVo;
import com.lanrato.pridenix.dao.imp.RemoteImpl;

import java.util.List;

public class MovementListFragment extends BaseFragment implements AdapterView.OnItemClickListener {

	/**
	 * Set in onAttach, before createViewAdded uses it for the adapter and for toasts.
	 */
	private Context mActivity;
	private ListView mListView;
	private TextView mEmpayView;
	private MovementAdapter adapter;
	private List<MovementItemBean> itemBeans;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = activity;
	}
	
	@Override
	public View createViewAdded(LayoutInflater inflater, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_movement_list, null);
		initView(view);
		loadData();
		return view;
	}

	private void loadData() {
		// No cache is used: loadFromCache returns null, so data comes only from the remote call in
		// execInBackground.
		LoadNetDataTask<MovementListVo> loadNetDataTask = new LoadNetDataTask<MovementListVo>() {
			@Override
			public void setView(MovementListVo result) {
				if(result != null && "0".equals(result.getCode())){
					// The adapter receives this same list, so onItemClick can map list positions
					// straight to these beans.
					itemBeans = result.getList();
					if(itemBeans == null || itemBeans.size() == 0){
						mListView.setVisibility(View.GONE);
						mEmpayView.setVisibility(View.VISIBLE);
					}else{
						mEmpayView.setVisibility(View.GONE);
						mListView.setVisibility(View.VISIBLE);
						adapter.setDataList(itemBeans);
						adapter.notifyDataSetChanged();
					}
				}else {
					Toast.makeText(mActivity, "服务器开小差了", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public MovementListVo loadFromCache() throws Exception {
				return null;
			}

			@Override
			public MovementListVo execInBackground() throws Exception {
				return RemoteImpl.getInstance().getMovementList();
			}
		};
		loadNetDataTask.loadData();
	}

	private void initView(View view) {
		mListView = (ListView)view.findViewById(R.id.lv_movement);
		mListView.setOnItemClickListener(this);
		adapter = new MovementAdapter(mActivity);
		mListView.setAdapter(adapter);
		
		mEmpayView = (TextView)view.findViewById(android.R.id.empty);
		// The empty view starts hidden; only setView shows it, and only for a successful result
		// that has no items.
		mEmpayView.setVisibility(View.GONE);
		mEmpayView.setBackgroundColor(Color.parseColor("#9a9a9a"));
		mEmpayView.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, getResources().getDisplayMetrics()));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The detail screen opens only when intentLoginActivity allows it, and it receives the
		// item's url and both share fields as extras.
		if(intentLoginActivity()){
			Intent intent = new Intent();
			intent.setClass(mActivity,ActionActivity.class);
			MovementItemBean itemBean = itemBeans.get(position);
			intent.putExtra("url", itemBean.getUrl());
			intent.putExtra("Share_content", itemBean.getShare_content());
			intent.putExtra("Share_url", itemBean.getShare_url());
			startActivity(intent);
		}
	}
}
