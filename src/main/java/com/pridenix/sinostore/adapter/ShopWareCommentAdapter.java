/*
 * Shows a plain list of comments, each with a name, a time and a URL-decoded message. The adapter
 * keeps the caller's list by reference, so AddData and clearData change that same list.
 */
package com.pridenix.sinostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pridenix.sinostore.R;
import com.pridenix.sinostore.bean.CommentVo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

public class ShopWareCommentAdapter extends BaseAdapter {
	private ArrayList<CommentVo> commentVolist;
	private Context context;
	
	public ShopWareCommentAdapter(Context context, ArrayList<CommentVo> commentVolist) {
		super();
		this.context = context;
		this.commentVolist = commentVolist;
	}
	
	public ArrayList<CommentVo> getCommentVolist() {
		return commentVolist;
	}
	
	/**
	 * A null list adds nothing, but the list still refreshes.
	 */
	public void AddData(ArrayList<CommentVo> list){
		if(list!=null){
			commentVolist.addAll(list);
		}
		notifyDataSetChanged();
	}
	public void clearData(){
		if(commentVolist!=null){
			commentVolist.clear();
		}
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		// A null list counts as empty, though getItem and getView expect it to be set.
		return commentVolist==null?0:commentVolist.size();
	}

	@Override
	public Object getItem(int position) {
		return commentVolist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommentVo vo = commentVolist.get(position);
		if(convertView==null){
			convertView=LayoutInflater.from(context).inflate(R.layout.shop_warecomment_item, null);
		}
		
		TextView comment_name=(TextView) ViewHolder.getViewById(convertView, R.id.comment_name);
		TextView comment_time=(TextView) ViewHolder.getViewById(convertView, R.id.comment_time);
		TextView comment_message=(TextView) ViewHolder.getViewById(convertView, R.id.comment_message);
		
		comment_name.setText(vo.getNike_name());
		comment_time.setText(vo.getCreate_time());
		try {
			// Messages are decoded as UTF-8, so "%20" and "+" both become spaces. If decoding
			// fails, the recycled view keeps its previous message text.
			comment_message.setText(URLDecoder.decode(vo.getMessage(),"UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return convertView;
	}

}
