/*
 * Wallet home screen. It shows the balance, the bank card count and a prompt to set a payment
 * password, and it routes taps on each row to other activities. createView inflates the layout,
 * registers a balance-change receiver and a connectivity receiver on the host activity, binds the
 * views, and then starts an async fetch whose after() fills those views. blanceTxt and isHaspass
 * keep the last known balance and password state; the withdrawal and password click handlers read
 * them. setBalance, setisHasdPass and setBankCardNum let outside code update the same views. Both
 * receivers are unregistered in onDestroy.
 */
package com.pridenix.wallet.fragment;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pridenix.wallet.R;
import com.pridenix.wallet.activity.W_BalanceDetailActivity;
import com.pridenix.wallet.activity.W_MyBankActivity;
import com.pridenix.wallet.activity.W_PayPasswordActivity;
import com.pridenix.wallet.activity.W_PayPasswordUpdateActivity;
import com.pridenix.wallet.activity.W_WithDrawalActivity;
import com.pridenix.wallet.api.RemoteImpl;
import com.pridenix.wallet.app.SinoConstans;
import com.pridenix.wallet.entity.W_HomeBalanceEntity;
import com.pridenix.wallet.receiver.W_ChangeFragmentBalanceReciver;
import com.pridenix.wallet.receiver.W_NetworkStatusReceiver;
import com.pridenix.wallet.task.MyAsyncTask;

public class W_HomeFragment extends W_SinoBaseFragment implements OnClickListener {

	private View view;

	private TextView notice_text;

	private TextView account_balance_text;// 余额
	private TextView my_bankcard_num;//我的银行卡张数
	private TextView account_balance_right_red_dot;// 右上角余额未读小红点

	private RelativeLayout account_balance;// 余额
	private RelativeLayout recharge_layout;// 充值
	private RelativeLayout withdrawal_layout;// 提现
	private RelativeLayout my_bankcard_layout;// 我的银行卡
	private RelativeLayout pay_password_layout;// 支付密码
	private RelativeLayout coupons_layout;// 卡券

	private W_ChangeFragmentBalanceReciver ChangeBalanceReciver;// 余额改变,小红点问题
	private W_NetworkStatusReceiver netStatusReceiver;

	/**
	 * Double.valueOf parses this when the withdrawal row is tapped, so it must hold numeric text.
	 * For example, "12.50" is sent on as 12.5.
	 */
	private String blanceTxt = "0.0";
	/**
	 * Stays empty until the fetch or setisHasdPass sets it. While it holds anything other than "N"
	 * or "Y", tapping the payment password row does nothing.
	 */
	private String isHaspass = "";// 是否有支付密码

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.wallet_activity_main, null);

		initReciver();

		// Views must be bound before getData, because its after() callback and the public setters
		// write straight into these fields.
		initView();

		monitorNetworkStatus();

		getData();

		return view;
	}

	/**
	 * Replaces both the stored balance used for withdrawal and the displayed text, and always
	 * shows the unread red dot.
	 */
	public void setBalance(String balance) {
		blanceTxt = balance;
		account_balance_text.setText("￥" + balance);
		account_balance_right_red_dot.setVisibility(View.VISIBLE);
	}

	//设置是否设置支付密码
	public void setisHasdPass(Boolean isHasPass) {
		// Only true is handled; false leaves isHaspass and the notice unchanged. A null argument
		// throws NullPointerException when it is unboxed.
		if (isHasPass) {
			isHaspass = "Y";
			notice_text.setVisibility(View.GONE);
		}
	}

	public void setBankCardNum(String cardNum) {
		// Only the exact string "0" shows the not-added text; "3" becomes "3张". A null cardNum
		// throws NullPointerException.
		if (cardNum.equals("0")) {
			my_bankcard_num.setText("未添加");
		} else {
			my_bankcard_num.setText(cardNum + "张");
		}

	}

	// 初始化控件
	private void initView() {
		notice_text = (TextView) view.findViewById(R.id.notice_text);
		account_balance_text = (TextView) view.findViewById(R.id.account_balance_text);
		my_bankcard_num=(TextView) view.findViewById(R.id.my_bankcard_num);
		account_balance_right_red_dot = (TextView) view.findViewById(R.id.account_balance_right_red_dot);

		account_balance = (RelativeLayout) view.findViewById(R.id.account_balance);
		recharge_layout = (RelativeLayout) view.findViewById(R.id.recharge_layout);
		withdrawal_layout = (RelativeLayout) view.findViewById(R.id.withdrawal_layout);
		my_bankcard_layout = (RelativeLayout) view.findViewById(R.id.my_bankcard_layout);
		pay_password_layout = (RelativeLayout) view.findViewById(R.id.pay_password_layout);
		coupons_layout = (RelativeLayout) view.findViewById(R.id.coupons_layout);

		notice_text.setOnClickListener(this);
		account_balance.setOnClickListener(this);
		recharge_layout.setOnClickListener(this);
		withdrawal_layout.setOnClickListener(this);
		my_bankcard_layout.setOnClickListener(this);
		pay_password_layout.setOnClickListener(this);
		coupons_layout.setOnClickListener(this);
	}

	// 初始化广播接收者
	private void initReciver() {
		// The receiver hears only the balance action from SinoConstans and is registered on the
		// activity, so it must be paired with the unregister call in onDestroy.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(SinoConstans.KEY_BalanceReceiver);

		ChangeBalanceReciver = new W_ChangeFragmentBalanceReciver(getActivity());
		getActivity().registerReceiver(ChangeBalanceReciver, intentFilter);
	}

	//监听网络
	private void monitorNetworkStatus() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		netStatusReceiver = new W_NetworkStatusReceiver();
		getActivity().registerReceiver(netStatusReceiver, filter);
	}

	/**
	 * Left empty because views are bound in initView from the inflated layout instead.
	 */
	@Override
	public void findView(View contentView) {

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Dispatch is by view id. The notice text and the password row with state "N" open the
		// same screen with title_flag "3".
		if (id == R.id.notice_text) {
			// 跳转至设置支付密码界面
			Bundle setting_bundle = new Bundle();
			setting_bundle.putString("title_flag", "3");
			goIntent(W_PayPasswordActivity.class, setting_bundle);
		} else if (id == R.id.account_balance) {
			// 跳转至余额明细
			account_balance_right_red_dot.setVisibility(View.GONE);
			// The red dot is hidden before the detail screen opens, so the balance change counts
			// as seen.
			goIntent(W_BalanceDetailActivity.class);
		} else if (id == R.id.recharge_layout) {
			// 充值功能暂未开放
			Toast.makeText(getActivity(), "功能在路上，敬请期待", Toast.LENGTH_SHORT).show();
		} else if (id == R.id.withdrawal_layout) {
			// 跳转至提现
			Bundle setting_bundle1 = new Bundle();
			setting_bundle1.putString("IsHasPass", isHaspass);
			// blanceTxt must be numeric text here. A non-numeric value throws
			// NumberFormatException, and null throws NullPointerException, before the activity
			// starts.
			setting_bundle1.putDouble("BlanceTxt", Double.valueOf(blanceTxt));
			goIntent(W_WithDrawalActivity.class, setting_bundle1);
		} else if (id == R.id.my_bankcard_layout) {
			// 跳转至我的银行卡
			goIntent(W_MyBankActivity.class);
		} else if (id == R.id.pay_password_layout) {
			// 跳转至设置或修改支付密码
			if("N".equals(isHaspass)){
				Bundle setting_bundle2 = new Bundle();
				setting_bundle2.putString("title_flag", "3");
				goIntent(W_PayPasswordActivity.class, setting_bundle2);
			}else if("Y".equals(isHaspass)){
				// "Y" opens the update screen. Any other value, including the empty default, falls
				// through with no navigation.
				goIntent(W_PayPasswordUpdateActivity.class);
			}
		} else if (id == R.id.coupons_layout) {
			// 卡券功能暂未开放
			Toast.makeText(getActivity(), "功能在路上，敬请期待", Toast.LENGTH_SHORT).show();
		}
	}

	// 获取数据
	private void getData() {
		MyAsyncTask<W_HomeBalanceEntity> task = new MyAsyncTask<W_HomeBalanceEntity>(true, getActivity(), true) {

			@Override
			public W_HomeBalanceEntity before(Void... params) throws Exception {
				// The remote balance call runs in before(); its return value is passed to after()
				// as result.
				W_HomeBalanceEntity homeBalanceEntity = RemoteImpl.getInstance().getBalance(getActivity());
				return homeBalanceEntity;
			}

			@Override
			public void after(W_HomeBalanceEntity result) {
				if (result != null) {
					// Only code "100" counts as success and fills the views; any other code shows
					// a load-failed toast. A null result is ignored with no message.
					if (result.getCode().equals("100")) {
						W_HomeBalanceEntity.RsEntity rs = result.getRs();
						
						// The notice is changed only when the flag is non-null: "N" shows it and
						// any other value hides it.
						if (rs.getIsHasPass() != null) {
							// 是否显示设置支付密码
							if (rs.getIsHasPass().equals("N")) {
								notice_text.setVisibility(View.VISIBLE);
							} else {
								notice_text.setVisibility(View.GONE);
							}
						}
						// 设置余额
						blanceTxt = rs.getBalance();
						// This is assigned even when the flag is null. In that case neither the
						// "N" nor the "Y" branch of the password row matches.
						isHaspass=rs.getIsHasPass();
						account_balance_text.setText("￥" + rs.getBalance());
						//设置银行卡张数
						if(rs.getBankCardNum()==0){
							my_bankcard_num.setText("未添加");
						}else{
							// The card count is numeric here and gets a unit suffix, so 2 becomes
							// "2张".
							my_bankcard_num.setText(rs.getBankCardNum()+"张");
						}
						// 余额变化
						if ("Y".equals(rs.getBalanceChange())) {
							// Only "Y" shows the dot; null or any other value hides it.
							account_balance_right_red_dot.setVisibility(View.VISIBLE);
						} else {
							account_balance_right_red_dot.setVisibility(View.GONE);
						}
					} else {
						Toast.makeText(getActivity(), "数据加载失败", Toast.LENGTH_SHORT).show();
					}
				}
			}

			// Left empty, so a failed fetch leaves the views at their layout defaults.
			@Override
			public void exception() {
			}

		};
		task.execute();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// These calls match the two registerReceiver calls in createView; a receiver that was
		// never registered there cannot be unregistered here.
		getActivity().unregisterReceiver(ChangeBalanceReciver);
		getActivity().unregisterReceiver(netStatusReceiver);
	}

}
