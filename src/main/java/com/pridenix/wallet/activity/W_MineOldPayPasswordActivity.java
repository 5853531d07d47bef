/*
 * Lets the user enter the current six-digit payment password in a grid view with a custom keyboard
 * and checks it with two chained server calls. On the next button, getDynamickey fetches a key id
 * and encryption key into fields, and its callback then runs getOldPassWord, which sends the
 * password together with that key. The two calls must run in this order, because the verification
 * reads the fields the first call fills. When the reply code is "100", the activity opens
 * W_PayPasswordSureOK and closes itself; any other code shows the server's message.
 */
package com.pridenix.wallet.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pridenix.wallet.R;
import com.pridenix.wallet.api.RemoteImpl;
import com.pridenix.wallet.entity.W_DynamicKeyEntity;
import com.pridenix.wallet.entity.W_VerifyPassVo;
import com.pridenix.wallet.task.MyAsyncTask;
import com.pridenix.wallet.widget.KeyboardUtil;
import com.pridenix.wallet.widget.WGridPasswordView;

public class W_MineOldPayPasswordActivity extends W_SinoBaseActivity {
	private W_MineOldPayPasswordActivity context;
	private WGridPasswordView oldPayPassword_wordView;
	private TextView oldPayPassword_NextOk;
	private KeyboardUtil keyUtil;
	private String key_id;
	private String key_key;
	
	@SuppressLint("ClickableViewAccessibility")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.wallet_oldpay_password);
		mTemplateTitleText.setText("支付密码");

		oldPayPassword_wordView = (WGridPasswordView) findViewById(R.id.oldPayPassword_wordView);
		// The custom keyboard types into the grid view's inner EditText rather than into the grid
		// view itself.
		keyUtil = new KeyboardUtil(context, oldPayPassword_wordView.getEditText(), false);
		oldPayPassword_wordView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The keyboard is attached to the grid view on each touch, before it is shown;
				// returning false leaves the touch for the view's own handling.
				oldPayPassword_wordView.setKeyUtil(keyUtil);
				keyUtil.showKeyboard();
				return false;
			}
		});
		// 密码输入完成后，隐藏键盘
		oldPayPassword_wordView.setPasswordListener(new WGridPasswordView.PasswordListener() {
			@Override
			public void setPassWord(String pwd) {
				// The keyboard is hidden only once all six characters are entered and only if it
				// is currently showing.
				if (pwd.length() == 6 && keyUtil.getShowKeyboard()) {
					keyUtil.hideKeyboard();
				}
			}
		});

		oldPayPassword_NextOk = (TextView) findViewById(R.id.oldPayPassword_NextOk);
		
		oldPayPassword_NextOk.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.oldPayPassword_NextOk) {
			String oldpassWord = oldPayPassword_wordView.getPassWord().toString();
			// Only an empty entry is rejected here, so a partial password such as four digits
			// still goes on to the key request and the server check.
			if (oldpassWord.equals("")) {
				showToast("请输入原密码");
				return;
			} else {
				getDynamickey();
			}
		} else if (id == R.id.wallet_noData) {
			// Tapping the no-data view clears the error state.
			loadError(false);
		}
		
	}
	/**获取动态key*/
	private void getDynamickey() {
		MyAsyncTask<W_DynamicKeyEntity> task = new MyAsyncTask<W_DynamicKeyEntity>(true, this, true) {
			@Override
			public W_DynamicKeyEntity before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getDynamicKey();
			}
			@Override
			public void after(W_DynamicKeyEntity result) {
				// The key id and encryption key are kept in fields for getOldPassWord, which only
				// this callback starts, so each check uses a freshly fetched key.
				key_id = result.getId();
				key_key = result.getEncryptKey();
				Log.d("....", "......"+key_id);
				getOldPassWord();
			}
			@Override
			public void exception() {
			}
		};
		task.execute();
	}
	/**原密码验证*/
	private void getOldPassWord() {
		MyAsyncTask<W_VerifyPassVo> task = new MyAsyncTask<W_VerifyPassVo>(true, this, true) {
			@Override
			public W_VerifyPassVo before(Void... params) throws Exception {
				// The password is read again from the grid view here rather than passed in from
				// onClick.
				return RemoteImpl.getInstance().verifyPassWord(
						W_MineOldPayPasswordActivity.this, oldPayPassword_wordView.getPassWord().toString(), key_id,key_key);
			}
			@Override
			public void after(W_VerifyPassVo result) {
				if (result == null) {
					return;
				}
				if (result.getCode().equals("100")) {
					if (result != null) {
						Bundle bundle = new Bundle();
						// The extras "flag"="1" and "tit"="3" tell the next screen which case to
						// show.
						bundle.putString("flag", "1");
						bundle.putString("tit", "3");
						goIntent(W_PayPasswordSureOK.class, bundle);
						// Finishing removes this screen from the back stack, so pressing back from
						// the next step does not return to the old-password entry.
						finish();
					}
				} else {
					showToast(result.getMsg());
				}
			}
			@Override
			public void exception() {
			}
		};
		task.execute();
	}

}
