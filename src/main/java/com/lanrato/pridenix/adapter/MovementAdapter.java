/*
 * Shows activity entries as rows with a banner image, a title and a participant count. Images load
 * through FinalBitmap, with a bundled default bitmap for both loading and failure. setDataList
 * copies the given beans into the adapter's own list. getView reuses convertView but rebinds every
 * view on each call.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.MovementItemBean;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.dao.http.ConnectionUtil;
import com.lanrato.pridenix.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class MovementAdapter extends BaseAdapter {
	private FinalBitmap finalBitmap;
	private LayoutInflater mInflater;
	private Bitmap bitmap;
	private List<MovementItemBean> movements = new ArrayList<MovementItemBean>();

	public MovementAdapter(Context context) {
		this.mInflater = LayoutInflater.from(context);
		finalBitmap = FinalBitmap.create(context);
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.fragment_defaultimg_activity_list_img);
	}

	/**
	 * Clears then copies, so later changes to the caller's list do not reach the adapter; a null
	 * argument throws from addAll.
	 */
	public void setDataList(List<MovementItemBean> itemBeans) {
		movements.clear();
		movements.addAll(itemBeans);
	}

	@Override
	public int getCount() {
		return movements == null ? 0 : movements.size();
	}

	@Override
	public Object getItem(int position) {
		return movements.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.movement_item, null);
		}
		ImageView imageView = ViewHolder.getViewById(convertView, R.id.iv_movment_item);
		TextView textView = ViewHolder.getViewById(convertView, R.id.tv_movement_item);
		LinearLayout layout = ViewHolder.getViewById(convertView, R.id.ll_movement_item);
		TextView textViewNum = ViewHolder.getViewById(convertView, R.id.tv_movement_num);
		// Image height is 21/64 of the window width; for 1080, 1080 * 21 = 22680, and 22680 / 64 =
		// 354 after integer division.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Constants.WINDOW_WIDTH*21/64);
		imageView.setLayoutParams(layoutParams);
		
		MovementItemBean itemBean = movements.get(position);
		finalBitmap.display(imageView, ConnectionUtil.localUrl + itemBean.getTupian(), bitmap, bitmap);
		textView.setText(itemBean.getTitle());
		// Both branches set visibility, so a reused row never keeps an earlier state. INVISIBLE
		// hides the count block but keeps its space in the layout.
		if (TextUtil.IsEmpty(itemBean.getCanyu_nums())) {
			layout.setVisibility(View.INVISIBLE);
		} else {
			layout.setVisibility(View.VISIBLE);
			textViewNum.setText(itemBean.getCanyu_nums());
		}
		
		return convertView;
	}

}
