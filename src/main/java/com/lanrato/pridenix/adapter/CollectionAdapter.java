/*
 * List adapter for the user's collection entries that shows each entry's image, name and formatted
 * creation time. It owns its list: callers add rows with setDataList and empty it with
 * clearDataList, and neither method calls notifyDataSetChanged.
 */
package com.lanrato.pridenix.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.CollectVo;
import com.lanrato.pridenix.dao.http.ConnectionUtil;
import com.lanrato.pridenix.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class CollectionAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private List<CollectVo> vos = new ArrayList<CollectVo>();
	private FinalBitmap finalBitmap;
	private Bitmap bitmap;
	public CollectionAdapter(Context context){
		mInflater = LayoutInflater.from(context);
		finalBitmap=FinalBitmap.create(context);
		bitmap=BitmapFactory.decodeResource(context.getResources(), R.drawable.defaultimgcollect_list_img);

	}

	@Override
	public int getCount() {
		return vos.size();
	}

	@Override
	public Object getItem(int position) {
		return vos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		
		// Reuses the recycled row when one is given; attachToRoot is false because the list adds
		// the row itself.
		if (view == null) {
			view = mInflater.inflate(R.layout.collection_list_item, viewGroup, false);
		}
		ImageView icon = (ImageView) ViewHolder.getViewById(view, R.id.iv_collection_item);
		TextView iv_collection_intro = (TextView) ViewHolder.getViewById(view, R.id.tv_collection_intro);
		TextView iv_collection_time = (TextView) ViewHolder.getViewById(view, R.id.tv_collection_time);
		
		iv_collection_intro.setText(vos.get(position).getVideo_name());
		finalBitmap.display(icon, ConnectionUtil.localUrl+vos.get(position).getVideo_img(),bitmap,bitmap);
		iv_collection_intro.setText(vos.get(position).getVideo_name());
		iv_collection_time.setText(TimeUtil.parseTimeStampToStr2(vos.get(position).getCreate_time()));
		
		return view;
	}
	public void setDataList(List<CollectVo> list){
		// Appends rather than replaces, so loading the same data again without clearDataList first
		// shows the rows twice.
		vos.addAll(list);
	}
	
	public List<CollectVo> getDataList(){
		// Returns the adapter's own list, so changes made through it change what the list shows.
		return vos;
	}
	
	public void clearDataList(){
		vos.clear();
	}

}
