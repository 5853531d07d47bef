/*
 * Shows the user's own cash dumplings, one row per item with no header: the blessing or a default
 * greeting when it is empty, the amount in yuan, a relative creation time, status text and
 * received/total count. Rows reuse a ViewHolder kept as the view's tag. showTimeStyle picks the
 * time format by how long ago createDate was, using the millisecond constants held as fields.
 * setData replaces the list and setDataList appends to it.
 */
package com.pridenix.dumping.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridenix.dumping.R;
import com.pridenix.dumping.base.Dumpling_DateUtils;
import com.pridenix.dumping.bean.myDumpling.Dumpling_MyCashDumplingBean.MyCashDumpling;

import java.util.List;

/**
 * 类名称：Dumpling_MakeCashAdapter
 */
public class Dumpling_MakeCashAdapter extends BaseAdapter {

	private Context context;
	private List<MyCashDumpling> datas;
	/**
	 * All four spans are in milliseconds; oneYearTime is a fixed 365 days.
	 */
	private long oneHourTime = 60 * 60 * 1000L; // 1小时
	private long oneDayTime = 24 * oneHourTime; // 1天
	private long twoDayTime = 2 * oneDayTime; // 2天
	private long oneYearTime = 365 * oneDayTime; // 一年
	
	public Dumpling_MakeCashAdapter(Context context) {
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
		if (convertView == null ) {
			holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.dumpling_item_my_cash_dumpling, null);
			holder.tv_make_cash_dumpling_content = (TextView) convertView.findViewById(R.id.tv_make_cash_dumpling_content);
			holder.tv_make_cash_dumpling_price = (TextView) convertView.findViewById(R.id.tv_make_cash_dumpling_price);
			holder.tv_make_cash_dumpling_date = (TextView) convertView.findViewById(R.id.tv_make_cash_dumpling_date);
			holder.tv_make_cash_dumpling_status = (TextView) convertView.findViewById(R.id.tv_make_cash_dumpling_status);
			holder.tv_make_cash_dumpling_number = (TextView) convertView.findViewById(R.id.tv_make_cash_dumpling_number);
			holder.ll_make_cash_dumpling_rootview = (LinearLayout) convertView.findViewById(R.id.ll_make_cash_dumpling_rootview);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		MyCashDumpling mcd = datas.get(position);
		// Statuses 1 and 3 get white and every other status gets gray; statuses other than 1, 3, 4
		// and 5 leave the status text empty.
		if (mcd.status == 3 || mcd.status == 1) {
			holder.ll_make_cash_dumpling_rootview.setBackgroundColor(context.getResources().getColor(R.color.dumpling_white));
		} else {
			holder.ll_make_cash_dumpling_rootview.setBackgroundColor(context.getResources().getColor(R.color.dumpling_gray6_e3e3e3));
		}
		String statusStr = "";
		if (mcd.status == 3) {
			statusStr = "未领完";
		} else if (mcd.status == 4) {
			statusStr = "已领完";
		} else if (mcd.status == 5) {
			statusStr = "已过期";
		} else if (mcd.status == 1) {
			statusStr = "未发送";
		}
		// Falls back to the default greeting when the blessing is null or empty.
		holder.tv_make_cash_dumpling_content.setText(TextUtils.isEmpty(mcd.blessing) ? "恭喜发财,大吉大利" : mcd.blessing);
		holder.tv_make_cash_dumpling_price.setText(mcd.moneyNum + "元");
		holder.tv_make_cash_dumpling_date.setText(showTimeStyle(mcd.createDate));
		holder.tv_make_cash_dumpling_status.setText(statusStr);
		holder.tv_make_cash_dumpling_number.setText(mcd.receiveNum + "/" + mcd.dumplinglNum  + "个" );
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
		// Needs an earlier setData with a non-null list that supports addAll.
		this.datas.addAll(resultList);
		notifyDataSetChanged();
	}
	
	/**
	  * 转换时间根据不同间隔转换不同格式
	  */
	private String showTimeStyle(long createTime) {
		String timeStr = "";
		long cureentTime = Dumpling_DateUtils.getCurrentTime();
		// createTime is taken as epoch milliseconds; cureentTime is used only for the day-of-month
		// and year comparisons below.
		long diffTime = System.currentTimeMillis() - createTime;
		// Under one hour the age shows in whole minutes, e.g. 150000 ms gives "2分钟前". Under one
		// minute it shows "刚刚", and so does a createTime in the future, since a negative
		// difference divides to zero or less.
		if (diffTime - oneHourTime < 0) {
			if (diffTime / (60 * 1000L) <= 0) {
				timeStr = "刚刚";
			}else {
				timeStr = (diffTime / (60 * 1000L)) + "分钟前";
			}
		} else if (diffTime - oneDayTime < 0) {
			// From one to 24 hours the age shows in whole hours, so 5.5 hours gives "5小时前".
			timeStr = (diffTime/oneHourTime) + "小时前" ;
		} else if (diffTime - twoDayTime < 0){
			// Between 24 and 48 hours the day-of-month numbers are compared. Created 23:00 on the
			// 10th and viewed 01:00 on the 12th gives 12 - 10 = 2, so month-day is shown; a gap of
			// one shows "昨天" plus the time. Across a month boundary the difference is negative (1
			// - 30), so the "昨天" branch is taken.
			if ((Long.parseLong(Dumpling_DateUtils.format(cureentTime, "dd")) - Long.parseLong(Dumpling_DateUtils.format(createTime, "dd")) >= 2 )) {
				timeStr = Dumpling_DateUtils.format(createTime, "MM月dd日") ;
			}else {
				timeStr = "昨天" + Dumpling_DateUtils.format(createTime, "HH:mm") ;
			}
		} else if (diffTime - oneYearTime < 0){
			// Within 365 days the year is shown only when the calendar year differs, so a December
			// date viewed in January carries its year.
			if ((Long.parseLong(Dumpling_DateUtils.format(cureentTime, "yyyy")) - Long.parseLong(Dumpling_DateUtils.format(createTime, "yyyy")) >= 1 )) {
				timeStr = Dumpling_DateUtils.format(createTime, "yyyy年MM月dd日") ;
			}else {
				timeStr = Dumpling_DateUtils.format(createTime, "MM月dd日") ;
			}
		} else {
			// Anything 365 days or older always shows the full date with year.
			timeStr = Dumpling_DateUtils.format(createTime, "yyyy年MM月dd日") ;
		}
		return timeStr;
	}
}
