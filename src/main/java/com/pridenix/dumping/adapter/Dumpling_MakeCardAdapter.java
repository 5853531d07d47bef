/*
 * Shows a list of made dumplings with one fixed header row ahead of the data. Position 0 always
 * inflates a header with two fixed texts, and any later position n shows datas item n-1. Each data
 * row shows the blessing, amount, creation date as month-day, status text and received/total
 * count, with a background chosen by status. setData replaces the list, setDataList appends to it,
 * and both refresh the view.
 */
package com.pridenix.dumping.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridenix.dumping.R;
import com.pridenix.dumping.base.Dumpling_DateUtils;
import com.pridenix.dumping.bean.myDumpling.Dumpling_MyCashDumplingBean.MyCashDumpling;

import java.util.List;

/**
 * 类名称：Dumpling_MakeCardAdapter
 */
public class Dumpling_MakeCardAdapter extends BaseAdapter {

	private Context context;
	private List<MyCashDumpling> datas;
	
	public Dumpling_MakeCardAdapter(Context context) {
		this.context = context;
	}
	
	@Override
	public int getCount() {
		// The header adds one to the count only once data is set: a null list gives 0 rows, and an
		// empty list gives 1, just the header.
		return datas == null ? 0 : datas.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		// Position 0 is the header and has no item, so it returns null; position 3 maps to
		// datas.get(2).
		return datas == null || position <= 0 ? null : datas.get(position - 1);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (position == 0) {
			// The header is inflated anew on every call and never tagged, so convertView is
			// ignored for it.
			convertView = View.inflate(context, R.layout.dumpling_item_my_cash_dumpling_header, null);
			TextView tv_make_cash_dumpling_totolprice = (TextView) convertView.findViewById(R.id.tv_make_cash_dumpling_totolprice);
			TextView tv_make_cash_dumpling_totolnumber = (TextView) convertView.findViewById(R.id.tv_make_cash_dumpling_totolnumber);
			tv_make_cash_dumpling_totolprice.setText("贺卡饺子100个");
			tv_make_cash_dumpling_totolnumber.setText("共包100张美图");
		} else {
			// A recycled row is reused only when it is neither null nor a RelativeLayout;
			// otherwise a new row is inflated and tagged.
			if (convertView != null && !(convertView instanceof RelativeLayout)) {
				holder = (ViewHolder) convertView.getTag();
			} else {
				holder = new ViewHolder();
				convertView = View.inflate(context, R.layout.dumpling_item_my_cash_dumpling, null);
				holder.tv_make_cash_dumpling_content = (TextView) convertView.findViewById(R.id.tv_make_cash_dumpling_content);
				holder.tv_make_cash_dumpling_price = (TextView) convertView.findViewById(R.id.tv_make_cash_dumpling_price);
				holder.tv_make_cash_dumpling_date = (TextView) convertView.findViewById(R.id.tv_make_cash_dumpling_date);
				holder.tv_make_cash_dumpling_status = (TextView) convertView.findViewById(R.id.tv_make_cash_dumpling_status);
				holder.tv_make_cash_dumpling_number = (TextView) convertView.findViewById(R.id.tv_make_cash_dumpling_number);
				holder.ll_make_cash_dumpling_rootview = (LinearLayout) convertView.findViewById(R.id.ll_make_cash_dumpling_rootview);
				convertView.setTag(holder);
			}
			MyCashDumpling mcd = datas.get(position - 1);
			// Status 3 gets a white background, and every other status, including 4 and 5, gets
			// gray.
			if (mcd.status == 3) {
				holder.ll_make_cash_dumpling_rootview.setBackgroundColor(context.getResources().getColor(R.color.dumpling_white));
			} else {
				holder.ll_make_cash_dumpling_rootview.setBackgroundColor(context.getResources().getColor(R.color.dumpling_gray6_e3e3e3));
			}
			// Any status other than 3, 4 or 5 leaves the status text empty.
			String statusStr = "";
			if (mcd.status == 3) {
				statusStr = "未领完";
			} else if (mcd.status == 4) {
				statusStr = "已领完";
			} else if (mcd.status == 5) {
				statusStr = "已过期";
			}
			holder.tv_make_cash_dumpling_content.setText(mcd.blessing);
			// Appending "" turns the number into text with no unit.
			holder.tv_make_cash_dumpling_price.setText(mcd.moneyNum + "");
			holder.tv_make_cash_dumpling_date.setText(Dumpling_DateUtils.format(mcd.createDate, "MM-dd"));
			holder.tv_make_cash_dumpling_status.setText(statusStr);
			// For example receiveNum 3 and dumplinglNum 10 show as "3/10个".
			holder.tv_make_cash_dumpling_number.setText(mcd.receiveNum + "/" + mcd.dumplinglNum  + "个" );
		}
		return convertView;
	}
	
	public void setData(List<MyCashDumpling> resultList) {
		this.datas = resultList;
		notifyDataSetChanged();
	}

	public static class ViewHolder {
		private LinearLayout ll_make_cash_dumpling_rootview;
		private TextView tv_make_cash_dumpling_content;
		private TextView tv_make_cash_dumpling_price;
		private TextView tv_make_cash_dumpling_date;
		private TextView tv_make_cash_dumpling_status;
		private TextView tv_make_cash_dumpling_number;
	}
	public void setDataList(List<MyCashDumpling> resultList) {
		// Appends to the current list, so setData must first have supplied a non-null list that
		// supports addAll.
		this.datas.addAll(resultList);
		notifyDataSetChanged();
	}
	
}
