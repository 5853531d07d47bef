/*
 * Base activity for wallet screens. It sets up a no-title window with a shared title bar and
 * routes each subclass's setContentView into the body container, so subclasses must call
 * super.onCreate before setting their layout. It also offers navigation, toast, error-page and
 * dialog helpers. It is the click listener for the right title area and the error page, with an
 * empty onClick that subclasses override.
 */
package com.pridenix.wallet.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pridenix.wallet.R;

/**
 * 钱包的基类：标题栏模板 wallet_pridenix_wallet_template，页面布局放进 wallet_view_mainBody；
 * 加载失败时显示 wallet_noData，点击它重试（子类在 onClick 里处理）
 */
public class W_SinoBaseActivity extends Activity implements View.OnClickListener {

	protected TextView mTemplateTitleText;
	protected TextView mTemplateRightText;
	protected ImageView mTemplateRightImg;
	protected View mRightLayout;
	private ViewGroup mainBody;
	private View noData;

	/** 对话框按钮的回调 */
	public interface DialogOnClickListener {
		void onSure(View v);

		void onCancle(View v);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before any content is added, because Android rejects window features requested
		// afterwards.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// super is called here because this class's own setContentView fills mainBody, which does
		// not exist until this layout is set.
		super.setContentView(R.layout.wallet_pridenix_wallet_template);
		mainBody = (ViewGroup) findViewById(R.id.wallet_view_mainBody);
		noData = findViewById(R.id.wallet_noData);
		mTemplateTitleText = (TextView) findViewById(R.id.wallet_title_middle_tv);
		mTemplateRightText = (TextView) findViewById(R.id.wallet_title_right_tv);
		mTemplateRightImg = (ImageView) findViewById(R.id.wallet_title_right_btn_img);
		mRightLayout = findViewById(R.id.wallet_right_layout);
		// Clicks on the right title area and on the error page both reach onClick, so a subclass
		// tells them apart by view id.
		mRightLayout.setOnClickListener(this);
		noData.setOnClickListener(this);
		findViewById(R.id.wallet_title_left_btn_img).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void setContentView(int layoutResID) {
		// Replaces whatever the body held, so calling it twice keeps only the last layout.
		mainBody.removeAllViews();
		// Inflated with mainBody as parent but attachToRoot false, so the layout's own layout
		// params apply and addView attaches it.
		mainBody.addView(getLayoutInflater().inflate(layoutResID, mainBody, false));
	}

	@Override
	public void onClick(View v) {
	}

	public void showView(View view) {
		view.setVisibility(View.VISIBLE);
	}

	public void goIntent(Class<?> cls) {
		startActivity(new Intent(this, cls));
	}

	public void goIntent(Class<?> cls, Bundle bundle) {
		startActivity(new Intent(this, cls).putExtras(bundle));
	}

	public void goIntent(String action) {
		startActivity(new Intent(action));
	}

	public void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	/** true：显示加载失败页，隐藏页面内容；false：反之 */
	public void loadError(boolean isError) {
		noData.setVisibility(isError ? View.VISIBLE : View.GONE);
		mainBody.setVisibility(isError ? View.GONE : View.VISIBLE);
	}

	/** 提示框；cancel 为 null 时只有确定按钮 */
	public void showDialog(Context context, String title, String msg, String sure, int sureColor, String cancel,
			int cancelColor, boolean cancelable, final DialogOnClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setCancelable(cancelable);
		// Buttons get null listeners here and real ones after show(), because getButton returns
		// null before the dialog is shown. The custom listener replaces the default auto-dismiss,
		// hence the explicit dismiss.
		builder.setPositiveButton(sure, null);
		if (cancel != null) {
			builder.setNegativeButton(cancel, null);
		}
		final AlertDialog dialog = builder.show();
		View.OnClickListener click = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// Any button other than the positive one, which here can only be the negative
				// button, counts as cancel.
				if (v == dialog.getButton(DialogInterface.BUTTON_POSITIVE)) {
					listener.onSure(v);
				} else {
					listener.onCancle(v);
				}
			}
		};
		// sureColor and cancelColor are color resource ids resolved through getResources();
		// cancelColor is unused when cancel is null.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(sureColor));
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(click);
		if (cancel != null) {
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(cancelColor));
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(click);
		}
	}
}
