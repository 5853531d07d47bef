/*
 * Dialog in the dialog style built from lxy_no_activities_dialog. The constructor keeps the title
 * and content text views for callers to fill through the getters, and the close button dismisses
 * it.
 */
package com.lanrato.pridenix.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanrato.pridenix.R;

/**
 * 摇一摇没有活动时的提示框：标题和下次活动的时间，点关闭消失
 */
public class LxyNoActivitiesDialog extends Dialog implements View.OnClickListener {

	private TextView title;
	private TextView content;

	public LxyNoActivitiesDialog(Context context) {
		super(context, R.style.dialog);
		// Inflating with a null parent means layout params from the layout root are not applied
		// before setContentView.
		View view = LayoutInflater.from(context).inflate(R.layout.lxy_no_activities_dialog, null);
		setContentView(view);
		title = (TextView) view.findViewById(R.id.lxy_no_activities_title);
		content = (TextView) view.findViewById(R.id.lxy_no_activities_content);
		view.findViewById(R.id.lxy_no_activities_close).setOnClickListener(this);
	}

	/**
	 * The view is returned, not its text, so callers set the text and any styling themselves.
	 */
	public TextView getTitle() {
		return title;
	}

	public TextView getContent() {
		return content;
	}

	@Override
	public void onClick(View v) {
		dismiss();
	}
}
