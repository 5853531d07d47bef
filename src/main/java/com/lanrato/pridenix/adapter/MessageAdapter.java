/*
 * Turns a list of MessageItemVo into message rows showing the content, a formatted create time and
 * a title. Type "3" messages also get a button that opens the PrizeList screen. Rows are reused
 * through convertView, and the backing list is swapped by setDataList.
 */
package com.lanrato.pridenix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.activity.PrizeList;
import com.lanrato.pridenix.beans.MessageItemVo;
import com.lanrato.pridenix.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	/**
	 * Starts empty, so getCount is 0 before any setDataList call.
	 */
	private List<MessageItemVo> vos = new ArrayList<MessageItemVo>();
	private Context context;
	
	public MessageAdapter(Context context) {
		this.mInflater = LayoutInflater.from(context);
		this.context = context;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflates against parent without attaching, so the row keeps the layout's own params.
			convertView = mInflater.inflate(R.layout.message_item, parent, false);
		}
		TextView messageIntro = ViewHolder.getViewById(convertView, R.id.tv_messagecontent);
		TextView messageTime = ViewHolder.getViewById(convertView, R.id.message_time);
		Button button = ViewHolder.getViewById(convertView, R.id.btn_message);
		TextView title = ViewHolder.getViewById(convertView, R.id.tv_message);
		
		messageIntro.setText(vos.get(position).getContent());
		messageTime.setText(TimeUtil.parseTimeStampToStr(vos.get(position).getCreate_time()));
		
		// getType must be non-null. Only "3" shows the button and opens PrizeList on click; types
		// "1", "4" and "5" hide it.
		if (vos.get(position).getType().equals("3")) {
			title.setText("系统消息");
			button.setVisibility(View.VISIBLE);
			button.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) { 
					Intent intent = new Intent(context, PrizeList.class);
					context.startActivity(intent);
				}
			});
		}else if (vos.get(position).getType().equals("1")) {
			title.setText("系统消息");
			button.setVisibility(View.GONE);
		} else if(vos.get(position).getType().equals("4")) {
			title.setText("系统消息");
			button.setVisibility(View.GONE);
		} else if(vos.get(position).getType().equals("5")) {
			title.setText("系统消息");
			button.setVisibility(View.GONE);
		}
		
		return convertView;
	}
	
	public void setDataList(List<MessageItemVo> list){
		// Keeps the caller's list itself, not a copy, so clearDataList later empties that same
		// list.
		this.vos = list;
	}
	
	public List<MessageItemVo> getDataList(){
		return vos;
	}
	  
	public void clearDataList() {
		vos.clear();
	}
	
}
