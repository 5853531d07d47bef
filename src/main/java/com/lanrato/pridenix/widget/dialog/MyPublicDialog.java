/*
 * One Dialog class serving three layouts, chosen by the constructor used: a confirm dialog on
 * mypublic_dialog, an image ad on prize_ad, and a loading spinner on view_loading. Only the
 * confirm-dialog constructors run init and showListener, so the public view fields, the title and
 * message setters and the button callbacks work only on those instances. Clicks go to a
 * MyDialogListener, taken from the context when the context implements the interface, or set later
 * through setMyDialogListener.
 */
package com.lanrato.pridenix.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrato.pridenix.R;

import net.tsz.afinal.FinalBitmap;

/**
 * 抽取公共dialog
 * 
 */
public class MyPublicDialog extends Dialog implements IBase, View.OnClickListener {
	public TextView title; // 标题
	public TextView message_score; // 姓名
	public Button dialog_big_btn_confirm;
	public Button dialog_small_btn_confirm;
	public Button dialog_small_btn_cancel;
	public TextView dialog_small_btn_confirm_text;
	public TextView dialog_small_btn_cancel_text;
	public TextView message; // 内容
	public TextView message2; // 内容
	public LinearLayout linearLayout1;
	public LinearLayout linearlayout; // 功能隐藏
	public LinearLayout linearlayout_dummy;
	public TextView num; // 内容
	public RelativeLayout rela;
	/**
	 * Defaults used by the one-argument constructor. The other confirm constructors overwrite them
	 * before init copies them into the views.
	 */
	private String title_str = "确认吗？";// 标题
	private String message_str = "哈哈";// 提示信息
	private boolean cancelable = true;
	/**
	 * Shown in the num view. It stays 0 unless the five-argument constructor supplies a value.
	 */
	private String lajiao_num = "0";
	private MyDialogListener myDialogListener;
	private Window window = null;

	private View waitingView;
	private Dialog dialogWaiting;
	public RelativeLayout prize_ad_rel;

	private boolean showWaitingDialog = true;

	public MyPublicDialog(Context context) {
		super(context, R.style.dialog);
		setContentView(R.layout.mypublic_dialog);
		// init must come before showListener, because showListener registers clicks on the buttons
		// and layouts that init looks up.
		init();
		showListener();
		if (context instanceof MyDialogListener) {
			myDialogListener = (MyDialogListener) context;
		}
	}

	public MyPublicDialog(Context context, boolean cancelable, String title,
			String message) {
		super(context, R.style.dialog);
		setContentView(R.layout.mypublic_dialog);
		// These fields are assigned before init because init copies title_str, message_str and
		// cancelable into the views.
		this.title_str = title;
		this.message_str = message;
		this.cancelable = cancelable;

		if (context instanceof MyDialogListener) {
			myDialogListener = (MyDialogListener) context;
		}

		init();
		showListener();
	}

	/**
	 * 
	 * @param context
	 * @param cancelable
	 * @param title
	 * @param lajiao
	 *            积分
	 * @param message
	 */

	public MyPublicDialog(Context context, boolean cancelable, String title,
			String lajiao, String message) {
		super(context, R.style.dialog);
		setContentView(R.layout.mypublic_dialog);
		this.title_str = title;
		this.message_str = message;
		this.cancelable = cancelable;
		this.lajiao_num = lajiao;
		if (context instanceof MyDialogListener) {
			myDialogListener = (MyDialogListener) context;
		}

		init();
		showListener();
	}

	/**
	 * 广告dialog
	 * 
	 * @param context
	 * @param imgUrl
	 * @param imgContent
	 */
	public MyPublicDialog(Context context, String imgUrl, String imgContent) {
		super(context, R.style.dialog);
		// The cast needs an Activity context; any other Context throws a ClassCastException here.
		setOwnerActivity((Activity) context);

		// init and showListener are not run for this layout, so the confirm-dialog fields stay
		// null.
		setContentView(R.layout.prize_ad);
		prize_ad_rel = (RelativeLayout) findViewById(R.id.prize_ad_rel);
		ImageView img = (ImageView) findViewById(R.id.prize_ad_img);
		TextView img_text = (TextView) findViewById(R.id.prize_ad_text);
		RelativeLayout prize_ad_text_rel = (RelativeLayout) findViewById(R.id.prize_ad_text_rel);

		FinalBitmap fb = FinalBitmap.create(context);
		fb.display(img, imgUrl);

		// Only an exact empty string hides the caption block. Any other value, including null,
		// shows the caption with that text.
		if ("".equals(imgContent)) {
			prize_ad_text_rel.setVisibility(View.GONE);
		} else {
			prize_ad_text_rel.setVisibility(View.VISIBLE);
			img_text.setText(imgContent);
		}

		prize_ad_rel.setOnClickListener(this);
	}

	private ImageView imageView;
	private Animation operatingAnim;

	/**
	 * 加载dialog
	 * 
	 * @param context
	 * @param showWaitingDialog
	 */
	public MyPublicDialog(Context context, boolean showWaitingDialog) {
		super(context, R.style.dialog);
		setContentView(R.layout.view_loading);
		this.showWaitingDialog = showWaitingDialog;
		// With false, the layout is shown but imageView stays null, so clearAnimation must not be
		// called on that instance.
		if (showWaitingDialog) {
			imageView = (ImageView) findViewById(R.id.iv_id);
			operatingAnim = AnimationUtils.loadAnimation(context, R.anim.show_waiting_dialog_tween);
			LinearInterpolator lin = new LinearInterpolator();
			// A linear interpolator keeps the tween's speed constant through each cycle.
			operatingAnim.setInterpolator(lin);
			imageView.setAnimation(operatingAnim);
			imageView.startAnimation(operatingAnim);
		}

		if (context instanceof MyDialogListener) {
			myDialogListener = (MyDialogListener) context;
		}
	}

	public String getTitle_str() {
		return title_str;
	}

	/**
	 * This setter and setMessage_str need a constructor that ran init; on the ad and loading
	 * layouts, title and message stay null.
	 */
	public void setTitle_str(String title_str) {
		title.setText(title_str);
		this.title_str = title_str;
	}

	public String getMessage_str() {
		return message_str;
	}

	public void setMessage_str(String message_str) {
		message.setText(message_str);
		this.message_str = message_str;
	}

	public boolean isCancelable() {
		return cancelable;
	}

	@Override
	public void setCancelable(boolean cancelable) {
		setCanceledOnTouchOutside(cancelable);
		this.cancelable = cancelable;
	}

	/**
	 * 清除动画
	 */
	public void clearAnimation() {
		// Works only on a loading instance created with showWaitingDialog set to true.
		imageView.clearAnimation();
	}

	public void setMyDialogListener(MyDialogListener myDialogListener) {
		this.myDialogListener = myDialogListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void init() {
		// Looks up views by id in mypublic_dialog. On a layout that lacks these ids, findViewById
		// returns null and the setText calls below would fail.
		title = (TextView) findViewById(R.id.title);
		message_score = (TextView) findViewById(R.id.message_score);
		dialog_small_btn_confirm_text = (TextView) findViewById(R.id.dialog_small_btn_confirm_text);
		dialog_small_btn_cancel_text = (TextView) findViewById(R.id.dialog_small_btn_cancel_text);
		message = (TextView) findViewById(R.id.message);
		message2 = (TextView) findViewById(R.id.message2);
		dialog_big_btn_confirm = (Button) findViewById(R.id.dialog_big_btn_confirm);
		dialog_small_btn_confirm = (Button) findViewById(R.id.dialog_small_btn_confirm);
		dialog_small_btn_cancel = (Button) findViewById(R.id.dialog_small_btn_cancel);
		linearlayout_dummy = (LinearLayout) findViewById(R.id.linearlayout_dummy);
		linearlayout = (LinearLayout) findViewById(R.id.xianchang_ll);
		linearLayout1 = (LinearLayout) findViewById(R.id.kuaidi_ll);
		rela = (RelativeLayout) findViewById(R.id.messageother);
		num = (TextView) findViewById(R.id.num);

		title.setText(title_str);
		num.setText(lajiao_num);
		message.setText(message_str);
		setCanceledOnTouchOutside(cancelable);
	}

	@Override
	public void showListener() {
		dialog_big_btn_confirm.setOnClickListener(this);
		dialog_small_btn_confirm.setOnClickListener(this);
		dialog_small_btn_cancel.setOnClickListener(this);
		linearlayout.setOnClickListener(this);
		linearLayout1.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Each registered id maps to one listener method, and myDialogListener must be non-null by
		// the time any of them is clicked.
		if (v.getId() == R.id.dialog_big_btn_confirm) {
			myDialogListener.doBigPositive();
		}
		if (v.getId() == R.id.dialog_small_btn_confirm) {
			myDialogListener.doPositive();
		}
		if (v.getId() == R.id.dialog_small_btn_cancel) {
			myDialogListener.doNegative();
		}
		if (v.getId() == R.id.xianchang_ll) {
			myDialogListener.doXianChang();
		}
		if (v.getId() == R.id.kuaidi_ll) {
			myDialogListener.doKuaiDi();
		}

	}

	/**
	 * 设置dialog位置x,y
	 * 
	 * @param x
	 * @param y
	 */
	public void windowDeploy(int x, int y) {
		// x and y are offsets written into the window's layout attributes and are measured
		// relative to the window's gravity. The enter and exit animation style is set in the same
		// call.
		window = getWindow(); // 得到对话框
		window.setWindowAnimations(R.style.dialogWindowAnim); // 设置窗口弹出动画

		// 设置对话框的位置
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.x = x;
		wl.y = y;
		window.setAttributes(wl);
	}

	public interface MyDialogListener {
		public void doPositive(); // 确定

		public void doNegative();// 取消

		public void doXianChang();// 现场回收

		public void doKuaiDi();// 快递回收

		public void doBigPositive();
	}

	@Override
	public void show() {
		// As in the help dialog, exceptions from showing are swallowed, and the dialog simply
		// stays hidden.
		try {
			super.show();
		} catch (Exception e) {
		}
	}
}
