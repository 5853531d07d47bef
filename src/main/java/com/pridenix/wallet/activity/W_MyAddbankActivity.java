/*
 * Adds a bank card. The user types the holder name and card number, opens a bank list fetched at
 * start, picks a bank and submits all three. Tapping the bank row gives each bank the typed number
 * and shows the list. Picking an entry marks it, shows its name and hides the list. Submission
 * checks the name, the number and the chosen bank in that order, and the screen closes on success.
 */
package com.pridenix.wallet.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pridenix.wallet.R;
import com.pridenix.wallet.adapter.W_BankNameListAdapter;
import com.pridenix.wallet.api.RemoteImpl;
import com.pridenix.wallet.entity.W_MyBankVo;
import com.pridenix.wallet.entity.W_RsListVo;
import com.pridenix.wallet.entity.W_SinoBaseEntity;
import com.pridenix.wallet.task.MyAsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加银行卡：填持卡人和卡号，从银行列表里选这张卡所属的银行（每行带上卡号后四位），提交绑定
 */
public class W_MyAddbankActivity extends W_SinoBaseActivity implements AdapterView.OnItemClickListener {

	private EditText addbank_Name_EditText;
	private EditText addbank_Num_EditText;
	private TextView addBank_txt;
	private ListView bank_select_listView;
	private W_BankNameListAdapter adapter;
	/**
	 * Starts empty, so opening the picker before the fetch returns shows no banks.
	 */
	private List<W_MyBankVo> banks = new ArrayList<W_MyBankVo>();
	/**
	 * The bank picked from the list; null until a pick is made, which blocks submission.
	 */
	private W_MyBankVo bank;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallet_mine_addbank_activity);
		mTemplateTitleText.setText("添加银行卡");
		addbank_Name_EditText = (EditText) findViewById(R.id.addbank_Name_EditText);
		addbank_Num_EditText = (EditText) findViewById(R.id.addbank_Num_EditText);
		addBank_txt = (TextView) findViewById(R.id.addBank_txt);
		bank_select_listView = (ListView) findViewById(R.id.bank_select_listView);
		adapter = new W_BankNameListAdapter(this);
		bank_select_listView.setAdapter(adapter);
		bank_select_listView.setOnItemClickListener(this);
		findViewById(R.id.addBank_Linear).setOnClickListener(this);
		findViewById(R.id.addBankOK_Button).setOnClickListener(this);
		getBankNameList();
	}

	private void getBankNameList() {
		new MyAsyncTask<W_RsListVo>(true, this, true) {
			@Override
			public W_RsListVo before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getBankNameList();
			}

			@Override
			public void after(W_RsListVo result) {
				if (result.getCode().equals("100")) {
					// The banks are only stored here; the adapter gets them when the user opens
					// the picker.
					banks = result.getRs();
				} else {
					showToast(result.getMsg());
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Clears every mark first, so only the picked bank has isShow set to true.
		for (W_MyBankVo each : banks) {
			each.setIsShow(false);
		}
		bank = banks.get(position);
		bank.setIsShow(true);
		addBank_txt.setText(bank.getBankName());
		bank_select_listView.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		// Read and trimmed for both buttons, so spaces around the number do not count.
		String cardSn = addbank_Num_EditText.getText().toString().trim();
		if (v.getId() == R.id.addBank_Linear) {
			// Needs at least four characters: "6222" passes, "622" does not.
			if (cardSn.length() < 4) {
				showToast("请先输入银行卡号");
				return;
			}
			for (W_MyBankVo each : banks) {
				// Each bank object carries the typed number, and setListData then refreshes the
				// list with it.
				each.setCardSn(cardSn);
			}
			adapter.setListData(banks);
			bank_select_listView.setVisibility(View.VISIBLE);
		} else if (v.getId() == R.id.addBankOK_Button) {
			final String cardName = addbank_Name_EditText.getText().toString().trim();
			// Only the first failed check is reported.
			if (TextUtils.isEmpty(cardName)) {
				showToast("请输入持卡人姓名");
			} else if (TextUtils.isEmpty(cardSn)) {
				showToast("请输入银行卡号");
			} else if (bank == null) {
				showToast("请选择银行");
			} else {
				addBank(cardSn, cardName);
			}
		}
	}

	private void addBank(final String cardSn, final String cardName) {
		new MyAsyncTask<W_SinoBaseEntity>(true, this, true) {
			@Override
			public W_SinoBaseEntity before(Void... params) throws Exception {
				// Sends the chosen bank's name and icon along with the trimmed number and holder
				// name.
				return RemoteImpl.getInstance().addBank(W_MyAddbankActivity.this, bank.getBankName(), bank.getBankIcon(), cardSn, cardName);
			}

			@Override
			public void after(W_SinoBaseEntity result) {
				if (result.getCode().equals("100")) {
					showToast("添加成功");
					// Success closes the screen; a failure keeps it open with the server message
					// so the user can try again.
					finish();
				} else {
					showToast(result.getMsg());
				}
			}

			@Override
			public void exception() {
			}
		}.execute();
	}
}
