/*
 * Fills each consult row from a CommentVo with time, nickname, question and reply. The row layout
 * also contains a no-consult view and a load-more view. Both are hidden on every bind, so each row
 * shows only its consult.
 */
package com.pridenix.sinostore.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pridenix.sinostore.R;
import com.pridenix.sinostore.bean.CommentVo;

import java.util.ArrayList;

/**
 * 购买咨询列表：提问人、时间、问题与回复
 */
public class PublicConsultAdapter extends AbBaseAdapter<CommentVo> {

	public PublicConsultAdapter(Context context, ArrayList<CommentVo> data) {
		// The list passed in becomes the adapter's own list through AbBaseAdapter.
		super(context, R.layout.shop_layout_consult, data);
	}

	@Override
	void setView(int position, View convertView) {
		CommentVo vo = getItem(position);
		ViewHolder.getViewById(convertView, R.id.no_consult).setVisibility(View.GONE);
		ViewHolder.getViewById(convertView, R.id.tv_loadmore_consult).setVisibility(View.GONE);
		((TextView) ViewHolder.getViewById(convertView, R.id.time)).setText(vo.getCreate_time());
		((TextView) ViewHolder.getViewById(convertView, R.id.person_name)).setText(vo.getNike_name());
		((TextView) ViewHolder.getViewById(convertView, R.id.question)).setText(vo.getMessage());
		((TextView) ViewHolder.getViewById(convertView, R.id.answer)).setText(vo.getReply());
	}
}
