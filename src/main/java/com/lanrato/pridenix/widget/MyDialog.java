/*
 * Three-button dialog that forwards each click to a MyDialogListener: the first button calls
 * takePhotoes, the second calls setAlbum and the third calls cancel. The listener is taken from
 * the context when the context implements the interface, and setListener can replace it. onClick
 * itself never dismisses the dialog.
 */
package com.lanrato.pridenix.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.lanrato.pridenix.R;

public class MyDialog extends Dialog implements View.OnClickListener {
	
	private MyDialogListener listener;
	
	public MyDialog(Context context) {
		super(context,R.style.dialog);
		//安装填充器和绑定布局
		View view = LayoutInflater.from(context).inflate(R.layout.mydialog,null);
		//获取布局中的Button
		Button btnTakePhoto = (Button) view.findViewById(R.id.button1);
		Button btnAlbum = (Button) view.findViewById(R.id.button2);
		Button btnCancle = (Button) view.findViewById(R.id.button3);
		//为按钮绑定点击事件监听器
		btnTakePhoto.setOnClickListener(this);
		btnAlbum.setOnClickListener(this);
		btnCancle.setOnClickListener(this);
		//绑定对象
		setContentView(view);
		// If the context does not implement MyDialogListener, setListener must run before any
		// click.
		if(context instanceof MyDialogListener){
			listener = (MyDialogListener) context;
		}
	}
	
	/**
	 * 设置回调监听
	 */
	public void setListener(MyDialogListener listener) {
		this.listener = listener;
	}

	/**
	 * 回调接口（参照系统Dialog）
	 */
	public interface MyDialogListener{
		public void takePhotoes();
		public void setAlbum();
		public void cancel();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button1:
			listener.takePhotoes();
			break;
		case R.id.button2:
			listener.setAlbum();
			break;
		case R.id.button3:
			listener.cancel();
			break;

		default:
			break;
		}
	}

}
