/*
 * Fills a list with rows for one cash dumpling's claims: each row shows a masked phone number with
 * the claimed amount, the claim time, and a highlight when the ok field equals "最佳手气". setData
 * swaps in a list and refreshes the view. getCount and getItem treat a null list as empty, and
 * getView reuses rows through a ViewHolder stored as the view's tag.
 */
package com.pridenix.dumping.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridenix.dumping.R;
import com.pridenix.dumping.base.Dumpling_DateUtils;
import com.pridenix.dumping.bean.myDumpling.Dumpling_CashDumplingDetailBean.Dumpling_CashDumplingDetail;

import java.text.SimpleDateFormat;
import java.util.List;

public class Dumpling_CashDumplingDetailAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Null until setData is called; counted as an empty list until then.
	 */
	private List<Dumpling_CashDumplingDetail> datas;

	public Dumpling_CashDumplingDetailAdapter(Context context) {
		this.context = context;
	}
	@Override
	public int getCount() {
		return datas == null ? 0 : datas.size();
	}
	@Override
	public Object getItem(int position) {
		return datas == null ? null : datas.get(position);
	}
	@Override
	public long getItemId(int position) {
		return 0;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled view that is a RelativeLayout is not reused; a new row is inflated and tagged
		// in its place.
		if (convertView == null || convertView instanceof RelativeLayout) {
			holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.dumpling_item_cash_dumpling_detail, null);
			holder.tv_who_get_dumpling = (TextView) convertView.findViewById(R.id.tv_who_get_dumpling);
			holder.tv_get_dumpling_date = (TextView) convertView.findViewById(R.id.tv_get_dumpling_date);
			holder.v_bottom_line = (TextView) convertView.findViewById(R.id.v_bottom_line);
			holder.iv_ok = (ImageView) convertView.findViewById(R.id.iv_ok);
			holder.item_root_view = (LinearLayout) convertView.findViewById(R.id.item_root_view);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		// getView is only reached when getCount is positive, and that needs datas to be set.
		Dumpling_CashDumplingDetail ecd = datas.get(position);
		holder.tv_who_get_dumpling.setText(changePhoneStyle(ecd.phone) + "捞到了, 已领取" + ecd.prizeAmount + "元!");
		String tiem = Dumpling_DateUtils.format24Time(ecd.laoquDate);
		holder.tv_get_dumpling_date.setText(tiem);
		// The same "最佳手气" test drives both the icon and the background; INVISIBLE keeps the icon's
		// space so the row layout does not shift.
		holder.iv_ok.setVisibility("最佳手气".equals(ecd.ok) ? View.VISIBLE : View.INVISIBLE);
		holder.item_root_view.setBackgroundColor("最佳手气".equals(ecd.ok) ? context.getResources().getColor(R.color.dumpling_my_cash_dumpling_detail_good_bg) : context.getResources().getColor(R.color.dumpling_my_cash_dumpling_detail_bg));
		return convertView;
	}
	public static class ViewHolder {
		private LinearLayout item_root_view;
		private TextView tv_who_get_dumpling; // 谁捞到饺子
		private TextView tv_get_dumpling_date; // 领到饺子的时间
		private TextView v_bottom_line; // 底线
		private ImageView iv_ok; // 最佳
	}
	public static String actionTimeOfDay(String time2) {
		SimpleDateFormat mDateFormat = new SimpleDateFormat("HH:mm");
		// The string must hold a whole number of seconds or Long.valueOf throws; multiplying by
		// 1000 gives milliseconds, so "3600" becomes 3600000 and formats as "01:00" in UTC,
		// shifted by the device time zone.
		long time =  Long.valueOf(time2);
		String data = mDateFormat.format(time * 1000);
		return data;
	}
	public void setData(List<Dumpling_CashDumplingDetail> resultList) {
		// Keeps the caller's list itself, so later changes to it show after the next refresh.
		this.datas = resultList;
		notifyDataSetChanged();
	}
	
	// 添加隐藏手机号中间4位数字处理
	private String changePhoneStyle(String phone) {
		String result = "";
		if (!TextUtils.isEmpty(phone)) {
			// Keeps the first three characters and everything from index 7, masking indexes 3 to
			// 6: "13812345678" becomes "138****5678". A null or empty phone gives "", and a
			// non-empty phone needs at least 7 characters.
			result = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
		}
		return result;
	}
}
