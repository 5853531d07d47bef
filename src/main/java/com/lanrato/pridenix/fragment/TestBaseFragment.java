/*
 * Template fragment that shows a list of found items through LoadNetDataTask. The constructor
 * marks the fragment as a template and stores an id that no code here reads. createViewAdded sets
 * up the adapter with the launcher icon as its default picture, then starts the task. The task
 * asks getFind with true for the cache and false for the remote call. setView passes the result's
 * item list to the adapter and logs the whole result as JSON.
 */
package com.lanrato.pridenix.fragment;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.lanrato.pridenix.R;
import com.lanrato.pridenix.adapter.SimpleBaseAdapter;
import com.lanrato.pridenix.beans.FindItemListVo;
import com.lanrato.pridenix.beans.FindItemVo;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.util.LogUtil;

@SuppressLint("ValidFragment")
public class TestBaseFragment extends BaseFragment{
	
	int id;
	ListView listView;
	private LoadNetDataTask<FindItemListVo> loadNetDataTask;
	SimpleBaseAdapter<FindItemVo> simpleBaseAdapter;
	
	/**
	 * The id arrives through this constructor rather than through arguments, which is why the
	 * ValidFragment lint check is suppressed.
	 */
	public TestBaseFragment(int id){
		isTemplate = true;
		this.id = id;
	}

	@Override
	public View createViewAdded(LayoutInflater inflater, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.listview, null);
		listView = (ListView)view.findViewById(R.id.lv_1);
		simpleBaseAdapter = new SimpleBaseAdapter<FindItemVo>(getActivity(), R.layout.listview_item);
		listView.setAdapter(simpleBaseAdapter);
		// The decoded icon is given to the adapter to use as its default picture.
		defaultPic = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
		simpleBaseAdapter.setDefaultPic(defaultPic);
		loadNetDataTask = new LoadNetDataTask<FindItemListVo>() {
			
			@Override
			public FindItemListVo execInBackground() throws Exception {
				return RemoteImpl.getInstance().getFind(false);
			}

			@Override
			public void setView(FindItemListVo result) {
				simpleBaseAdapter.setData(result.getFx());
				LogUtil.e("fastjson @JSONField(deserialize=false) ", JSON.toJSONString(result));
			}

			@Override
			public FindItemListVo loadFromCache() throws Exception {
				return RemoteImpl.getInstance().getFind(true);
			}
		};
		loadNetDataTask.loadData();
		return view;
	}

}
