/*
 * Builds a confirmation dialog from a fixed layout whose title, message and button texts are set
 * by chained setters that each return the dialog. The dialog listens to both of its buttons
 * itself. A confirm click goes to the registered listener; any other click, or confirm with no
 * listener, dismisses the dialog.
 */
package com.pridenix.sinostore.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pridenix.sinostore.R;

/**
 * 确认对话框：标题、内容、取消与确定按钮
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {
	private OnSweetClickListener confirmClickListener;

	public interface OnSweetClickListener {
		void onClick(SweetAlertDialog sweetAlertDialog);
	}

	public SweetAlertDialog(Context context) {
		super(context, R.style.alert_dialog);
		setContentView(R.layout.shop_dialogstyle2);
		findViewById(R.id.confirm).setOnClickListener(this);
		findViewById(R.id.cancel).setOnClickListener(this);
		// Cancel starts hidden, so a plain alert shows only the confirm button until
		// showCancelButton(true) is called.
		findViewById(R.id.cancel).setVisibility(View.GONE);
	}

	public SweetAlertDialog setTitleText(String text) {
		((TextView) findViewById(R.id.title)).setText(text);
		return this;
	}

	public SweetAlertDialog setContentText(String text) {
		TextView message = (TextView) findViewById(R.id.message);
		message.setText(text);
		// A null or empty message hides the text view, so no blank gap is left under the title.
		message.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
		return this;
	}

	public SweetAlertDialog setCancelText(String text) {
		((TextView) findViewById(R.id.cancel)).setText(text);
		return this;
	}

	public SweetAlertDialog setConfirmText(String text) {
		((TextView) findViewById(R.id.confirm)).setText(text);
		return this;
	}

	public SweetAlertDialog showCancelButton(boolean show) {
		findViewById(R.id.cancel).setVisibility(show ? View.VISIBLE : View.GONE);
		return this;
	}

	public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
		confirmClickListener = listener;
		return this;
	}

	@Override
	public void onClick(View v) {
		// With a listener set, confirm does not dismiss on its own; the listener receives the
		// dialog and must call dismiss itself to close it.
		if (v.getId() == R.id.confirm && confirmClickListener != null) {
			confirmClickListener.onClick(this);
		} else {
			dismiss();
		}
	}
}
