/*
 * Dialog for entering a tag. It inflates its layout, keeps the title, text field, two buttons and
 * close icon, and routes their clicks through onClick. The setters return the dialog so they can
 * be chained before show. A valid tag goes to the TagSettingListener's doPositive and the negative
 * button calls doNegative, each followed by a dismiss; the close icon only dismisses.
 */
package com.lanrato.pridenix.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.util.TextUtil;
import com.lanrato.pridenix.util.ValidUtil;

public class DialogOfTagSetting extends Dialog implements View.OnClickListener {

	private TagSettingListener listener;
	private Context context;
	public  DialogOfTagSetting setTitle(String title) {
		tvTitle.setText(title);
		return this;
	}
	public  DialogOfTagSetting setMessage(String message) {
		etMessage.setText(message);
		// Puts the cursor at the end of the text; message must not be null.
		etMessage.setSelection(message.length());
		return this;
	}
	public  DialogOfTagSetting setPositiveBtn(String text) {
		btnPositive.setText(text);
		return this;
	}
	public DialogOfTagSetting setNegativeBtn(String text) {
		btnNegative.setText(text);
		return this;
	}
	public TextView tvTitle;
	public EditText etMessage;
	public Button btnPositive;
	public Button btnNegative;
	private ImageView close;
	
	public DialogOfTagSetting(Context context) {
		super(context,R.style.dialog);
		this.context = context;
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_personal_center,null);
		setContentView(view);
		tvTitle = (TextView) findViewById(R.id.tv1);
		etMessage = (EditText) findViewById(R.id.edit);
		btnPositive = (Button) findViewById(R.id.btn_1);
		btnNegative = (Button) findViewById(R.id.btn_2);
		close = (ImageView) findViewById(R.id.iv_close);
		btnPositive.setOnClickListener(this);
		btnNegative.setOnClickListener(this);
		close.setOnClickListener(this);
		// The listener comes only from the context and onClick calls it unchecked, so the context
		// needs to implement TagSettingListener for the two buttons to work.
		if (context instanceof TagSettingListener) {
			listener = (TagSettingListener) context;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_1:
			String msg = etMessage.getText().toString().trim();
			String result = ValidUtil.validTag(msg);
			// An empty string from validTag counts as accepted, and any other result is the text
			// the toast shows; the single & evaluates both tests.
			if(!TextUtil.IsEmpty(msg) & "".equals(result)){
				listener.doPositive(msg);
				dismiss();
			}else {
				Toast.makeText(context, result,Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.btn_2:
			listener.doNegative();
			dismiss();
			break;
		case R.id.iv_close:
			dismiss();
			break;
		}
	}
	
	public interface TagSettingListener{
		void doPositive(String msg);
		void doNegative();
	}
}
