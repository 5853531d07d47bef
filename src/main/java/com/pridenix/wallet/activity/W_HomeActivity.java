/*
 * Wallet home screen: shows the balance, pay-password state and bank-card count, and routes each
 * row tap to its own screen. Every row except retry first checks the stored user id; if it is
 * empty or null, the tap goes to login and this screen closes. The balance fetch sets the views
 * and stores the balance text and pay-password flag, which the withdrawal and pay-password taps
 * read later. BalanceHandler is handed to a broadcast receiver and can update the same views and
 * fields. Both receivers are registered in onCreate and unregistered in onDestroy.
 */
package com.pridenix.wallet.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pridenix.wallet.R;
import com.pridenix.wallet.api.RemoteImpl;
import com.pridenix.wallet.app.SinoValueManager;
import com.pridenix.wallet.entity.W_HomeBalanceEntity;
import com.pridenix.wallet.receiver.W_ChangeBalanceReciver;
import com.pridenix.wallet.receiver.W_NetworkStatusReceiver;
import com.pridenix.wallet.task.MyAsyncTask;
import com.pridenix.wallet.util.LogUtils;
import com.pridenix.wallet.util.NetWorkUtil;

/**
 * 钱包主页面
 * 
 */

public class W_HomeActivity extends W_SinoBaseActivity implements View.OnClickListener {

	/** 账户余额还有账户提现需要的是用到 */
	private String blanceTxt = "0.0";

	/**
	 * Pay-password flag from the server, "Y" or "N". It stays "" until loaded, and then the
	 * pay-password row does nothing.
	 */
	private String isHaspass = "";

	/** 账户余额、点击账户余额的跳转 */
	private RelativeLayout account_balance;
	private RelativeLayout recharge_layout;// 充话费
	private RelativeLayout withdrawal_layout;// 账户提现和银行卡绑定
	private RelativeLayout my_bankcard_layout;// 我的银行卡
	private RelativeLayout pay_password_layout;// 支付密码
	private RelativeLayout coupons_layout;// 优惠券
	private TextView account_balance_right_red_dot;// :账户余额的右边是否显示红点
	private TextView notice_text;// 请设置您的付款密码，设置成功后可享更多优惠（默认不显示）
	private TextView account_balance_text;// 显示账户余额数据
	private TextView my_bankcard_num;// 银行卡(未添加)

	private W_NetworkStatusReceiver netStatusReceiver;
	private W_ChangeBalanceReciver ChangeBalanceReciver;
	private BalanceHandler balanceHandler;
	/**
	 * An empty string means no logged-in user.
	 */
	private String userId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallet_activity_main);

		showView(mRightLayout);
		userId = SinoValueManager.getUserId(this);

		// init must run before initReciver, because init creates balanceHandler and initReciver
		// passes it to the receiver; in the other order the receiver would get null.
		init();
		initReciver();

		getData();
		monitorNetworkStatus();

	}

//	监控网络状态
	private void monitorNetworkStatus() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		netStatusReceiver = new W_NetworkStatusReceiver();
		registerReceiver(netStatusReceiver, filter);
	}

	private void initReciver() {
		IntentFilter intentFilter = new IntentFilter();
		// Broadcasts sent with this custom action reach W_ChangeBalanceReciver, which holds
		// balanceHandler.
		intentFilter.addAction("com.pridenix.wallet.receiver.ChangeBalanceReciver");
		ChangeBalanceReciver = new W_ChangeBalanceReciver(balanceHandler);
		registerReceiver(ChangeBalanceReciver, intentFilter);
	}

	/** 初始化所有页面上面的控件 */
	private void init() {
		balanceHandler = new BalanceHandler();

		notice_text = (TextView) findViewById(R.id.notice_text);
		account_balance_text = (TextView) findViewById(R.id.account_balance_text);
		my_bankcard_num = (TextView) findViewById(R.id.my_bankcard_num);// 银行卡
																		// 未添加
		account_balance_right_red_dot = (TextView) findViewById(R.id.account_balance_right_red_dot);// 账户余额右边的红点
		account_balance = (RelativeLayout) findViewById(R.id.account_balance);
		recharge_layout = (RelativeLayout) findViewById(R.id.recharge_layout);// 充话费
		withdrawal_layout = (RelativeLayout) findViewById(R.id.withdrawal_layout);// 账户提现
		my_bankcard_layout = (RelativeLayout) findViewById(R.id.my_bankcard_layout);// 我的银行卡
		pay_password_layout = (RelativeLayout) findViewById(R.id.pay_password_layout);// 支付密码
		coupons_layout = (RelativeLayout) findViewById(R.id.coupons_layout);// 优惠券

		notice_text.setOnClickListener(this);// 点击提示信息调整支付密码页面
		account_balance.setOnClickListener(this);// 点击账户余额调整账户余额页面
		recharge_layout.setOnClickListener(this);// 点击充话费跳转话费充值
		withdrawal_layout.setOnClickListener(this);// 跳转到添加提现页面
		my_bankcard_layout.setOnClickListener(this);// 点击跳转我的银行卡页面
		pay_password_layout.setOnClickListener(this);// 点击跳转支付密码页面
		coupons_layout.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// "".equals(userId) is false for null, so a null id still reaches the second test; every
		// login check below works the same way.
		if (id == R.id.notice_text) {
			// 请设置您的付款密码，设置成功后可享更多优惠
			if ("".equals(userId) || userId == null) {
				goLogin();
			} else {
				Bundle setting_bundle = new Bundle();
				setting_bundle.putString("title_flag", "3");
				goIntent(W_PayPasswordActivity.class, setting_bundle);
			}

		} else if (id == R.id.account_balance) {
			// 账户余额（点击明细）
			if ("".equals(userId) || userId == null) {
				goLogin();
			} else {
				// The red dot is cleared on the spot; it returns only on a later fetch or a case-1
				// message.
				account_balance_right_red_dot.setVisibility(View.GONE);// 点击到明细界面的时候，红点消失
				goIntent(W_BalanceDetailActivity.class);
			}

		} else if (id == R.id.recharge_layout) {
			// 充话费
			if ("".equals(userId) || userId == null) {
				goLogin();
			} else {
				goIntent(W_RechargelActivity.class);
			}

		} else if (id == R.id.withdrawal_layout) {
			
			if ("".equals(userId) || userId == null) {
				goLogin();
			} else {
				Bundle setting_bundle = new Bundle();
				setting_bundle.putString("IsHasPass", isHaspass);
				// blanceTxt is "0.0" at first and later the server or handler balance;
				// Double.valueOf needs it to be numeric text.
				if (blanceTxt != null)
					setting_bundle.putDouble("BlanceTxt", Double.valueOf(blanceTxt));
				// 账户提现
				goIntent(W_WithDrawalActivity.class, setting_bundle);
			}

		} else if (id == R.id.my_bankcard_layout) {
			// 我的银行卡
			if ("".equals(userId) || userId == null) {
				goLogin();
			} else {
				goIntent(W_MyBankActivity.class);
			}

		} else if (id == R.id.pay_password_layout) {
			// 支付密码
			if ("".equals(userId) || userId == null) {
				goLogin();
			} else {
				// A flag other than "N" or "Y", such as "" before loading, matches neither branch
				// and the tap does nothing.
				if ("N".equals(isHaspass)) {// 根据请求的数据判断现在状态、跳转到设置支付密码
					Bundle setting_bundle = new Bundle();
					setting_bundle.putString("title_flag", "3");
					goIntent(W_PayPasswordActivity.class, setting_bundle);
				} else if ("Y".equals(isHaspass)) {// 跳转到修改支付密码
					goIntent(W_PayPasswordUpdateActivity.class);
				}
			}

		} else if (id == R.id.coupons_layout) {
			// 优惠券
			if ("".equals(userId) || userId == null) {
				goLogin();
			} else {
				goIntent(W_CouponActivity.class);
			}

		} else if (id == R.id.wallet_noData) {
			// A network type of 0 shows the no-network toast and the error state; any other value
			// hides the error and fetches again.
			if (NetWorkUtil.getNetWorkInfoType(getApplicationContext()) == 0) {
				showToast("请检查网络是否连接！");
				loadError(true);
			} else {
				loadError(false);
				getData();
			}
		}
	}

	/**
	 * 去登录界面
	 * 
	 */
	public void goLogin() {
		goIntent("com.pridenix.sinologin.activity.login.LoginActivity.lanrato");
		// Finishing removes this screen after it launches login.
		finish();
	}

	/**
	 * 获取余额信息
	 */

	private void getData() {
		MyAsyncTask<W_HomeBalanceEntity> myTask = new MyAsyncTask<W_HomeBalanceEntity>(true, this, true) {

			@Override
			public W_HomeBalanceEntity before(Void... params) throws Exception {
				return RemoteImpl.getInstance().getBalance(W_HomeActivity.this);
			}

			@Override
			public void after(W_HomeBalanceEntity result) {
				if (result != null) {
					// Here only code "100" counts as success; other codes show a toast, and a null
					// result does nothing.
					if (result.getCode().equals("100")) {
						W_HomeBalanceEntity.RsEntity rs = result.getRs();

						// A null flag leaves the notice's visibility unchanged.
						if (rs.getIsHasPass() != null) {
							if (rs.getIsHasPass().equals("N")) {// 判断是否有支付密码
								notice_text.setVisibility(View.VISIBLE);
							} else {
								notice_text.setVisibility(View.GONE);
							}
						}

						blanceTxt = rs.getBalance();

						// 支付密码
						isHaspass = rs.getIsHasPass();

						// 账户余额
						account_balance_text.setText("￥" + rs.getBalance());
						// Replaces the amount just set whenever the balance is null or no user id
						// is stored.
						if (rs.getBalance() == null || userId.equals(""))
							account_balance_text.setText("请登录");

						// 银行卡
						if (rs.getBankCardNum() == 0)
							my_bankcard_num.setText("未添加");
						else
							my_bankcard_num.setText(rs.getBankCardNum() + "张");

						// 账户余额是否有红点显示
						if ("Y".equals(rs.getBalanceChange()))
							account_balance_right_red_dot.setVisibility(View.VISIBLE);
						else
							account_balance_right_red_dot.setVisibility(View.GONE);

					} else {
						Toast.makeText(W_HomeActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
					}

				}

			}

			@Override
			public void exception() {

			}

		};
		myTask.execute();

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The activity is reused for a new intent, so the data is fetched again.
		getData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(ChangeBalanceReciver);
		unregisterReceiver(netStatusReceiver);
		// Clears pending messages so none are handled after the views are gone.
		if (balanceHandler != null)
			balanceHandler.removeCallbacksAndMessages(null);
	}

	/**
	 * Created in init on the main thread, so its messages are handled on the main thread and may
	 * touch views.
	 */
	public class BalanceHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
			case 1:
				// 修改前台显示余额
				LogUtils.v("(CharSequence) msg.obj---" + (CharSequence) msg.obj);
				// obj holds the new balance text; storing it keeps the withdrawal tap in step with
				// the display.
				blanceTxt = (String) msg.obj;
				account_balance_text.setText("￥" + (String) msg.obj);
				account_balance_right_red_dot.setVisibility(View.VISIBLE);
				break;
			// Marks the password as set, so the pay-password row now opens the update screen.
			case 2:
				// 修改余额界面设置支付密码文案是否显示
				isHaspass = "Y";
				notice_text.setVisibility(View.GONE);
				break;
			// obj holds the card count as text; for example "3" shows "3张" and "0" shows "未添加".
			case 3:
				// 修改银行卡数量显示
				if (((String) msg.obj).equals("0"))
					my_bankcard_num.setText("未添加");
				else
					my_bankcard_num.setText((String) msg.obj + "张");
				break;
			default:
				break;
			}
		}
	}
}
