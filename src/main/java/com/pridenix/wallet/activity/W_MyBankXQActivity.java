/*
 * Shows one bound bank card using the extras W_MyBankActivity puts in the Intent, with the holder
 * name and card number masked. The title bar's right text starts unbinding: a confirmation dialog
 * runs getDeleteBank, which sends bankId with "1". When the reply code is "100", the screen
 * finishes and a toast reports the unbinding.
 */
package com.pridenix.wallet.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.pridenix.wallet.R;
import com.pridenix.wallet.api.RemoteImpl;
import com.pridenix.wallet.entity.W_SinoBaseEntity;
import com.pridenix.wallet.task.MyAsyncTask;
import com.pridenix.wallet.util.NetWorkUtil;

/**
 * 银行卡详情
 * */
public class W_MyBankXQActivity extends W_SinoBaseActivity {
	private TextView bankXQ_name;
	private TextView bankXq_endNum;
	private TextView bankXq_cardName;
	private ImageView bankXq_img;
	private TextView bankXq_num;
    private String bankId;
    private String bankName;
    private String bankIcon;
    private String cardSn;
    private String cardName;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallet_minebank_xq_activity);
		init();
	}

	private void init() {
		// The right title text is made visible and used as the unbind button.
		mTemplateRightText.setVisibility(View.VISIBLE);
		mTemplateRightText.setText("解除绑定");
		mTemplateTitleText.setText("我的银行卡");
		mTemplateRightText.setOnClickListener(this);

		bankXQ_name = (TextView) findViewById(R.id.bankXQ_name);
		bankXq_num = (TextView) findViewById(R.id.bankXq_num);
		bankXq_img = (ImageView)findViewById(R.id.bankXq_img);
		bankXq_cardName = (TextView)findViewById(R.id.bankXq_cardName);
		bankXq_endNum = (TextView)findViewById(R.id.bankXq_endNum);
		
		bankId = getIntent().getStringExtra("bankId");
		bankName = getIntent().getStringExtra("bankName");
		bankIcon = getIntent().getStringExtra("bankIcon");
		cardSn = getIntent().getStringExtra("cardSn");
		cardName = getIntent().getStringExtra("cardName");

		// The icon is loaded with xUtils BitmapUtils from the full address built in
		// W_MyBankActivity.
		BitmapUtils bitmapUtils= new BitmapUtils(this);
		bitmapUtils.display(bankXq_img, bankIcon);
		bankXq_cardName.setText(bankName);
		// Shows the last four characters, so a cardSn ending in 7890 shows "(尾号7890)". cardSn must
		// be at least four characters long, or substring throws.
		bankXq_endNum.setText("(尾号"+cardSn.substring(cardSn.toCharArray().length-4, cardSn.toCharArray().length )+")");
		
		String name = "";
		// Every character of the name except the last becomes '*', so a three-character name shows
		// as two stars plus its last character. The name must not be empty, because the substring
		// below would then start at -1.
		for (int i = 0; i < cardName.length()-1; i++) {
			name += "*";
		}
		bankXQ_name.setText(name+ cardName.substring(cardName.toCharArray().length-1, cardName.toCharArray().length)); 
		
		String cardNum = "";
		// Every character except the last four becomes '*', so a 16-digit number shows 12 stars
		// followed by its last four digits.
		for (int i = 0; i < cardSn.length()-4; i++) {
			cardNum += "*";
		}
		bankXq_num.setText(cardNum + cardSn.substring(cardSn.toCharArray().length-4, cardSn.toCharArray().length));
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.wallet_title_right_tv) {
			// Only the confirm button acts: it starts unbinding. Cancel does nothing.
			showDialog(this, "提示", "确定对这张卡解除绑定吗？", "解除绑定", R.color.w_c14, null, R.color.w_c14, true, new DialogOnClickListener() {
						@Override
						public void onSure(View v) {
							getDeleteBank();
						}
						
						@Override
						public void onCancle(View v) {}
					});

		} else if (id == R.id.wallet_noData) {
			int info = NetWorkUtil.getNetWorkInfoType(getApplicationContext());
			if (info == 0) {
				showToast("请检查网络是否连接！");
				loadError(true);
			} else {
				// With a connection present, only the error view is hidden; no data is reloaded.
				loadError(false);
			}
		}
	}

	/**解除绑定*/
	private void getDeleteBank() {
		MyAsyncTask<W_SinoBaseEntity> task = new MyAsyncTask<W_SinoBaseEntity>(
				true, this, true) {
			@Override
			public W_SinoBaseEntity before(Void... params) throws Exception {
				// The card is identified by the bankId extra; the fixed "1" is passed along with
				// it.
				return RemoteImpl.getInstance().getDeleteBank(
						W_MyBankXQActivity.this, bankId, "1");
			}

			@Override
			public void after(W_SinoBaseEntity result) {
				if (result.getCode().equals("100")) {
					if (result != null) {
						// When the screen was opened from W_MyBankActivity, finishing returns
						// there, and its onResume reload drops the unbound card from the list.
						finish();
						showToast("成功解除绑定");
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
