/*
 * Date picker built from three WheelViews with ids year, month and day. Callers set the start date
 * through the setters, then initDateTimePicker fills the wheels: years START_YEAR to END_YEAR,
 * months 1 to 12 and days 1 to 31 for every month. getTime reads the three wheel positions back,
 * clamps the day to the picked month's length and returns yyyy-MM-dd text, or "false" for a date
 * after now.
 */
package com.lanrato.pridenix.widget.wheelview;

import android.view.View;

import com.lanrato.pridenix.R;

import java.util.Calendar;

/**
 * 年、月、日三个滚轮组成的日期选择（布局里 id 为 year、month、day 的 WheelView）
 */
public class WheelMain {

	private static final int START_YEAR = 1900;
	/**
	 * Static, so setEND_YEAR changes the year range of every WheelMain, and only
	 * initDateTimePicker calls made after it.
	 */
	private static int END_YEAR = 2100;

	private final WheelView wvYear;
	private final WheelView wvMonth;
	private final WheelView wvDay;
	private int year = START_YEAR;
	/** 从 0 开始 */
	private int month;
	private int day = 1;

	public WheelMain(View view) {
		wvYear = (WheelView) view.findViewById(R.id.year);
		wvMonth = (WheelView) view.findViewById(R.id.month);
		wvDay = (WheelView) view.findViewById(R.id.day);
	}

	public static void setEND_YEAR(int endYear) {
		END_YEAR = endYear;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public void initDateTimePicker() {
		wvYear.setAdapter(new ArrayWheelAdapter<String>(numbers(START_YEAR, END_YEAR)));
		// Wheel positions are offsets from the first entry, so 2000 becomes position 100;
		// WheelView clamps values outside the range.
		wvYear.setCurrentItem(year - START_YEAR);
		wvMonth.setAdapter(new ArrayWheelAdapter<String>(numbers(1, 12)));
		wvMonth.setCurrentItem(month);
		// Days are zero-based wheel positions; day 1 is position 0.
		wvDay.setAdapter(new ArrayWheelAdapter<String>(numbers(1, 31)));
		wvDay.setCurrentItem(day - 1);
	}

	/**
	 * 选中的日期 yyyy-MM-dd（日超过当月天数时取当月最后一天）；晚于今天时返回 "false"
	 */
	public String getTime() {
		Calendar picked = Calendar.getInstance();
		// Clearing drops the current time of day, so the picked date is midnight and today itself
		// is not later than now.
		picked.clear();
		picked.set(START_YEAR + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), 1);
		// Example: February 2023 with day 31 on the wheel gives min(31, 28), so 2023-02-28.
		picked.set(Calendar.DAY_OF_MONTH,
				Math.min(wvDay.getCurrentItem() + 1, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
		if (picked.after(Calendar.getInstance())) {
			return "false";
		}
		return String.format("%d-%02d-%02d", picked.get(Calendar.YEAR), picked.get(Calendar.MONTH) + 1,
				picked.get(Calendar.DAY_OF_MONTH));
	}

	private static String[] numbers(int from, int to) {
		// Both ends are included: numbers(1, 12) gives 12 entries, "1" to "12".
		String[] items = new String[to - from + 1];
		for (int i = 0; i < items.length; i++) {
			items[i] = String.valueOf(from + i);
		}
		return items;
	}
}
