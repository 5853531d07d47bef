/*
 * Confirmation dialog that shows how much will be spent and passes the user's choice to a
 * CallBackListener. The listener is taken from the host context when that context implements the
 * interface, and setOnCallBackListener replaces it. Cancel tells the listener and closes the
 * dialog. Sure only tells the listener, which must close the dialog itself.
 */
package com.lanrato.pridenix.activity.lucky.yyy;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrato.pridenix.R;

/**
 * 
 * ClassName: LeXiaoYaoGetNumDialog
 * @Description:获取摇一摇次数对话框
 */

public class LeXiaoYaoGetNumDialog extends Dialog implements View.OnClickListener{

	private Context context;

	private View view;

	private TextView title;

	private TextView castScore;
	/**
	 * Starts at "0", so the text reads a spend of 0 until setCastScoreNum is called.
	 */
	private String castScoreNum = "0";

	public LeXiaoYaoGetNumDialog(Context cx) {
		super(cx, R.style.dialog);
		this.context = cx;
		this.view = LayoutInflater.from(cx).inflate(R.layout.lexiaoyao_get_num_dialog,
				null);

		setContentView(this.view);

		init();

	}

	public void setContext(Context context) {
		this.context = context;
	}
	
	public String getCastScoreNum() {
		return castScoreNum;
	}

	public TextView getTitle() {
		return title;
	}

	public void setTitle(TextView title) {
		this.title = title;
	}
	
	public TextView getCastScore() {
		return castScore;
	}

	public void setCastScore(TextView castScore) {
		this.castScore = castScore;
	}

	public void setCastScoreNum(String castScoreNum) {
		this.castScoreNum = castScoreNum;
		// Stores the amount and rewrites the shown text with it right away.
		this.castScore.setText("消费"+castScoreNum+"个绵阳币");
	}

	/**
	 * 初始化所有点击事件和控件对象。
	 */
	private void init() {
		/**确定按钮**/
		ImageView imgSure = (ImageView) this.view.findViewById(R.id.img_sure);
		imgSure.setOnClickListener(this);
		/**取消按钮**/
		ImageView imgCancle = (ImageView) this.view.findViewById(R.id.img_cancle);
		imgCancle.setOnClickListener(this);
		/**问题**/
		title = (TextView) view.findViewById(R.id.dialog_title);
		/**消费次数**/
		castScore = (TextView) this.view.findViewById(R.id.text_cast_score);
		castScore.setText("消费"+castScoreNum+"个绵阳币");
		// Lets a host activity that implements CallBackListener receive clicks without an explicit
		// setter call.
		if (context instanceof CallBackListener)
			callBackListener = (CallBackListener)context;
		
		// Only the two buttons can close it; touching outside does nothing.
		this.setCanceledOnTouchOutside(false);
	}
	
	@Override
	public void show()
	{
		try{
			// Any exception from showing, for example when the host window is gone, is dropped and
			// the dialog stays hidden.
			super.show();
		}catch(Exception e){}
	}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_cancle:
			if (callBackListener != null)
				callBackListener.cancle();
			this.dismiss();
			break;
		// The dialog stays open here; closing it after confirmation is up to the listener.
		case R.id.img_sure:
			if (callBackListener != null)
				callBackListener.doSureBtnClick();
			break;
		default:
			break;
		}
	}
	private CallBackListener callBackListener;
	
	/**
	 * Replaces any listener taken from the context in init.
	 */
	public void setOnCallBackListener(CallBackListener onCallBackListener)
	{
		this.callBackListener = onCallBackListener;
	}
	
	public interface CallBackListener
	{
		public void doSureBtnClick();
		public void cancle();
	}

}
