/*
 * Birthday picker dialog built around a WheelMain date wheel. The constructor inflates the layout,
 * seeds the wheel from the given birth string or a default date, and caps the wheel's end year at
 * the current year. It also takes the listener from the context when the context implements
 * DialogListener. The sure button reads the chosen date and shows a toast when getTime returns
 * "false"; otherwise it passes the date to resetBirth. The cancel button only dismisses.
 */
package com.lanrato.pridenix.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.util.TextUtil;
import com.lanrato.pridenix.widget.wheelview.WheelMain;

import java.util.Calendar;

public class DialogPersonalBirth extends Dialog implements View.OnClickListener {

	private Context context;
	private String birth;
	private View dateView;
	private WheelMain wheelMain;
	private Button btn_cancel;
	private Button btn_sure;
	private Calendar calendar;
	private DialogListener dialogListener;

	public DialogListener getDialogListener() {
		return dialogListener;
	}

	public void setDialogListener(DialogListener dialogListener) {
		this.dialogListener = dialogListener;
	}

	/**
	 * 构造方法
	 * 
	 * @param context
	 * @param birth
	 */
	public DialogPersonalBirth(Context context, String birth) {
		super(context, R.style.dialog);
		this.birth = birth;
		this.context = context;
		View view = LayoutInflater.from(context).inflate(
				R.layout.dialog_personal_birth, null);
		initView(view);
		setContentView(view);
		// A listener is needed before the sure button is pressed, and setDialogListener can supply
		// or replace it.
		if (context instanceof DialogListener) {
			dialogListener = (DialogListener) context;
		}
	}

	/**
	 * 初始化控件属性和数据
	 */
	private void initView(View view) {
		btn_cancel = (Button) view.findViewById(R.id.btn1);
		btn_sure = (Button) view.findViewById(R.id.btn2);
		btn_cancel.setOnClickListener(this);
		btn_sure.setOnClickListener(this);
		// 时间选择器
		dateView = view.findViewById(R.id.date);
		wheelMain = new WheelMain(dateView);
		// 获取当前时间
		calendar = Calendar.getInstance();
		// 若未传入生日，初始化为默认日期，否则按传入的生日初始化日期
		if (TextUtil.stringIsNull(birth)) {
			wheelMain.setYear(1900);
			wheelMain.setMonth(1);
			wheelMain.setDay(1);
		} else {
			// birth must read year-month-day with numeric parts, and the month is reduced by one;
			// e.g. "1990-05-12" sets year 1990, month 4 and day 12.
			String[] split = birth.split("-");
			wheelMain.setYear(Integer.parseInt(split[0]));
			wheelMain.setMonth(Integer.parseInt(split[1]) - 1);
			wheelMain.setDay(Integer.parseInt(split[2]));
		}
		// The end year is set on the static field before initDateTimePicker builds the wheels.
		WheelMain.setEND_YEAR(calendar.get(Calendar.YEAR));
		wheelMain.initDateTimePicker();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn1:
			// Cancel only dismisses; the listener's cancel method is not called here.
			dismiss();
			break;
		case R.id.btn2:
			birth = wheelMain.getTime();
			// Neither branch dismisses the dialog, and the string from getTime is kept in birth
			// either way.
			if ("false".equals(birth)) {
				Toast.makeText(context, "出生日期不能超过当前日期!", Toast.LENGTH_SHORT).show();
			} else {
				dialogListener.resetBirth(birth);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 回调接口（参照系统Dialog）
	 */
	public interface DialogListener {
		public void cancel();

		public void resetBirth(String birth);
	}

}
