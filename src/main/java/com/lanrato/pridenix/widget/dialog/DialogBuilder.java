/*
 * Builds and shows AlertDialogs from layouts that callers pass in. Each public method creates a
 * new dialog through init, fills that layout's text and image views by fixed ids, and registers
 * this object on the confirm and cancel buttons. The builder keeps only the latest dialog in
 * mdialog and the latest callback in mTethod, so onClick reports to whichever were set by the last
 * build call. Closing the dialog after a button press is left to the MDialogMethod callback.
 */
package com.lanrato.pridenix.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.dao.http.ConnectionUtil;
import com.lanrato.pridenix.util.TextUtil;

import net.tsz.afinal.FinalBitmap;

/**
 * 公共Dialog类
 * 
 */
public class DialogBuilder implements View.OnClickListener {
	private Context mContext = null;
	/**
	 * Every build call replaces this, and the earlier dialog is not dismissed here, so callers
	 * must close it themselves.
	 */
	public AlertDialog mdialog = null;
	/**
	 * Receives the confirm and cancel clicks. Each builder method that wires buttons assigns it
	 * from its argument before calling init.
	 */
	MDialogMethod mTethod = null;
	/**
	 * Applied to every dialog this builder creates. It is false unless the two-argument
	 * constructor passes true.
	 */
	private boolean isOutSideCancel = false;
	
	private TextView textPrizeNum;
	
	public DialogBuilder(Context context) {
		mContext = context;
	}
	
	public DialogBuilder(Context context, boolean isOutSideCancel){
		mContext = context;
		this.isOutSideCancel = isOutSideCancel;
	}
	
	/**
	 * Creates and shows the dialog, then replaces its window content with layoutResID. show()
	 * comes first because AlertDialog installs its own content when it is first shown, which would
	 * overwrite a layout set earlier. Any exception is printed and not rethrown, so the caller
	 * carries on with whatever mdialog then holds.
	 */
	private void init(int layoutResID) {
		try {
			mdialog = new AlertDialog.Builder(mContext)
					.create();
			mdialog.show();
			//点击外面是否可取消对话框
			mdialog.setCanceledOnTouchOutside(isOutSideCancel);
			mdialog.getWindow().setContentView(layoutResID);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same as init(int), but the dialog is built with the given theme; DialogInfo(int) uses it for
	 * the full-screen style.
	 */
	private void init(int layoutResID, int style) {
		try {
			mdialog = new AlertDialog.Builder(mContext, style)
					.create();
			mdialog.show();
			//点击外面是否可取消对话框
			mdialog.setCanceledOnTouchOutside(isOutSideCancel);
			mdialog.getWindow().setContentView(layoutResID);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 全屏
	 * @param layoutResID
	 */
	public void DialogInfo(int layoutResID) {
		// No buttons are wired and no MDialogMethod is used. A tap on frame_first_video dismisses
		// the dialog directly.
		init(layoutResID, R.style.dialog_windowFullscreen);
		
		View video = mdialog.getWindow().findViewById(R.id.frame_first_video);
		video.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mdialog.dismiss();
			}
		});
	}
	
	/**
	 * 只有Info
	 * 
	 * @param info
	 * @param layoutResID
	 */
	public void DialogInfo(String info, int layoutResID) {
		// Text-only variant: nothing registers this object as a listener, so onClick and mTethod
		// play no part.
		init(layoutResID);
		TextView textInfo = (TextView) mdialog.getWindow().findViewById(
				R.id.dialog_title);
		textInfo.setText(info);
	}

	/**
	 * DialogBtnInfo
	 * 
	 * @param info
	 * @param layoutResID
	 * @param mTethod
	 */
	public void Dialogbtn1(String info, int layoutResID, MDialogMethod mTethod) {
		this.mTethod = mTethod;
		init(layoutResID);
		mdialog.getWindow().findViewById(R.id.alert_btn_confirm)
				.setOnClickListener(this);
		TextView view = (TextView) mdialog.getWindow().findViewById(
				R.id.dialog_title);
		TextView textContent = (TextView) mdialog.getWindow().findViewById(
				R.id.dialog_prize);
		// The message goes into dialog_prize, and dialog_title keeps whatever text the layout
		// defines.
		textContent.setText(info);
	}

	/**
	 * DialogBtnInfo
	 * 
	 * @param info
	 * @param layoutResID
	 * @param mTethod
	 */
	public void DailogBtnInfo1(String info, int layoutResID,
			MDialogMethod mTethod) {
		this.mTethod = mTethod;
		init(layoutResID);
		mdialog.getWindow().findViewById(R.id.alert_btn_confirm)
				.setOnClickListener(this);
		TextView textInfo = (TextView) mdialog.getWindow().findViewById(
				R.id.dialog_title);
		textInfo.setText(info);
	}

	/**
	 * DialogBtnCancel DialogBtnOK
	 * 
	 * @param info
	 * @param layoutResID
	 * @param prizeName
	 * @param mTethod
	 */
	public void Dialogbtn4(String info, int layoutResID, String prizeName,
			MDialogMethod mTethod) {
		this.mTethod = mTethod;
		init(layoutResID);
		mdialog.getWindow().findViewById(R.id.alert_btn_confirm)
				.setOnClickListener(this);
		TextView textInfo = (TextView) mdialog.getWindow().findViewById(
				R.id.dialog_title);
		// Kept in a field rather than a local, so the reference lasts after this call returns.
		textPrizeNum = (TextView) mdialog.getWindow().findViewById(
				R.id.prize_name);
		mdialog.getWindow().findViewById(R.id.alert_btn_cancel)
				.setOnClickListener(this);
		textInfo.setText(info);
		textPrizeNum.setText(prizeName);
	}

	/**
	 * DialogInfo
	 * 
	 * @param info
	 * @param layoutResID
	 * @param prizeName
	 * @param prizeThumb
	 * @param mTethod
	 */
	public void Dialogbtn2(String info, int layoutResID, String prizeName,
			String prizeThumb, MDialogMethod mTethod) {
		this.mTethod = mTethod;
		init(layoutResID);
		mdialog.getWindow().findViewById(R.id.alert_btn_confirm)
				.setOnClickListener(this);
		mdialog.getWindow().findViewById(R.id.alert_btn_cancel)
				.setOnClickListener(this);

		TextView textInfo = (TextView) mdialog.getWindow().findViewById(
				R.id.dialog_title);
		ImageView img = (ImageView) mdialog.getWindow().findViewById(
				R.id.prize_thumb);
		TextView textContent = (TextView) mdialog.getWindow().findViewById(
				R.id.prize_name);

		textInfo.setText(info);
		textContent.setText(prizeName);

		// When there is no thumbnail URL, both the image and the prize name are hidden. Otherwise
		// FinalBitmap loads prizeThumb, used as given, into the image view.
		if (TextUtil.IsEmpty(prizeThumb)) {
			img.setVisibility(View.GONE);
			textContent.setVisibility(View.GONE);
		} else {
			FinalBitmap fb = new FinalBitmap(mContext);
			fb.display(img, prizeThumb);
		}

	}

	/**
	 * DialogInfo
	 * 
	 * @param info
	 * @param layoutResID
	 * @param prizeName
	 * @param prizeThumb
	 * @param textbtn1
	 * @param textbtn2
	 * @param mTethod
	 */
	public void Dialogbtn3(String info, int layoutResID, String prizeName,
			String prizeThumb, String textbtn1, String textbtn2,
			MDialogMethod mTethod) {
		this.mTethod = mTethod;
		init(layoutResID);
		TextView confirm = (TextView) mdialog.getWindow().findViewById(
				R.id.alert_btn_confirm);
		TextView cancle = (TextView) mdialog.getWindow().findViewById(
				R.id.alert_btn_cancel);
		confirm.setOnClickListener(this);
		cancle.setOnClickListener(this);
		confirm.setText(textbtn1);
		cancle.setText(textbtn2);

		TextView textInfo = (TextView) mdialog.getWindow().findViewById(
				R.id.dialog_title);
		ImageView img = (ImageView) mdialog.getWindow().findViewById(
				R.id.prize_thumb);
		TextView textContent = (TextView) mdialog.getWindow().findViewById(
				R.id.prize_name);

		textInfo.setText(info);
		textContent.setText(prizeName);

		// The bundled default image fills both of FinalBitmap's extra slots, the image shown while
		// loading and the one shown if loading fails.
		FinalBitmap fb = new FinalBitmap(mContext);
		Bitmap bitmapDefault = BitmapFactory.decodeResource(
				mContext.getResources(), R.drawable.defaultimg_content_img);
		// prizeThumb is treated as a path relative to ConnectionUtil.localUrl, so a value of
		// img/p.png becomes localUrl followed by img/p.png. Unlike Dialogbtn2, an empty value is
		// not hidden.
		prizeThumb = ConnectionUtil.localUrl + prizeThumb;
		fb.display(img, prizeThumb, bitmapDefault, bitmapDefault);
	}
	
	public void Dialogbtn5(String info, int layoutResID, String prize,
			MDialogMethod mTethod) {
		this.mTethod = mTethod;
		init(layoutResID);
		mdialog.getWindow().findViewById(R.id.alert_btn_confirm)
				.setOnClickListener(this);
		TextView textInfo = (TextView) mdialog.getWindow().findViewById(
				R.id.dialog_title);
		TextView textJinbi = (TextView) mdialog.getWindow().findViewById(
				R.id.dialog_jinbi);
		// This variant forces dialog_jinbi visible. info goes into dialog_title and prize goes
		// into dialog_prize.
		textJinbi.setVisibility(View.VISIBLE);
		textInfo.setText(info);
		TextView textPrize = (TextView) mdialog.getWindow().findViewById(
				R.id.dialog_prize);
		textPrize.setText(prize);
	}

	@Override
	public void onClick(View v) {
		// Routes the click by view id. Both branches pass the current mdialog so the callback can
		// dismiss it, and any other id does nothing.
		switch (v.getId()) {
		case R.id.alert_btn_confirm:
			mTethod.dialogOk(mdialog);
			break;
		case R.id.alert_btn_cancel:
			mTethod.dialogCancel(mdialog);
			break;
		default:
			break;
		}

	}
}
