/*
 * Help dialog that inflates one of two help layouts, sizes its content area from the screen width,
 * and closes when help_back is tapped or the user touches outside it. Both constructors inflate
 * the layout, set it as content and then run init, so the view fields exist before setHelpText or
 * the getters are used.
 */
package com.lanrato.pridenix.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.config.Constants;
import com.lanrato.pridenix.util.PxAndDip;

/**
 * 自定义Dialog
 * 
 */
public class LeXiaoYaoHelpDialog extends Dialog implements View.OnClickListener {

	private Context context;
	private View view;
	private int type;
	/**
	 * A type equal to this value selects the xyzp_help_pop_bg layout. Any other type gets
	 * lexiaoyao_help_pop_bg, which is also what the one-argument constructor uses.
	 */
	private int GAME_XYZP = 1;

	public LeXiaoYaoHelpDialog(Context context, int type) {
		super(context, R.style.dialog);
		this.context = context;
		this.type = type;
		if (type == GAME_XYZP) 
			view = LayoutInflater.from(context).inflate(R.layout.xyzp_help_pop_bg, null);
		else 
			view = LayoutInflater.from(context).inflate(R.layout.lexiaoyao_help_pop_bg, null);
		setContentView(view);
		init();
	}
	
	public LeXiaoYaoHelpDialog(Context context) {
		super(context, R.style.dialog);
		this.context = context;
		view = LayoutInflater.from(context).inflate(R.layout.lexiaoyao_help_pop_bg, null);
		setContentView(view);
		init();
	}

	// get instance and set instance's properties

	private RelativeLayout rela_help_content;
	private TextView helpContent;
	private String helpText;
	public TextView getHelpContent() {
		return helpContent;
	}

	public void setHelpContent(TextView helpContent) {
		this.helpContent = helpContent;
	}
	
	public void setHelpText(String helpText) {
		this.helpText = helpText;
		// Writes to whichever TextView helpContent currently holds, including one supplied through
		// setHelpContent.
		helpContent.setText(helpText);
	}
	
	private TextView copyRight;
	
	public TextView getCopyRight() {
		return copyRight;
	}

	public void setCopyRight(TextView copyRight) {
		this.copyRight = copyRight;
	}

	private void init() {
		ImageView backImg = (ImageView) view.findViewById(R.id.help_back);
		rela_help_content = (RelativeLayout) view.findViewById(R.id.rela_help_content);
		helpContent = (TextView) view.findViewById(R.id.text_login_message);
		copyRight = (TextView) view.findViewById(R.id.copyright);

		// The content area is the screen width minus 20dp, with a 4:3 width-to-height ratio. If
		// WINDOW_WIDTH is 1080 and 20dp converts to 60px, the area is 1020 by 765.
		int paddWidth = Constants.WINDOW_WIDTH - PxAndDip.dip2px(context, 20.0F);// 动态改变宽
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(paddWidth, paddWidth * 3 / 4);
		rela_help_content.setLayoutParams(layoutParams);
		
		view.invalidate();
		backImg.setOnClickListener(this);
		setCanceledOnTouchOutside(true);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void show() {
		// Any exception from showing is swallowed, so a failed show leaves the dialog hidden and
		// raises no error.
		try {
			super.show();
		} catch (Exception e) {
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.help_back:
			dismiss();
			break;

		default:
			break;
		}
	}
}
