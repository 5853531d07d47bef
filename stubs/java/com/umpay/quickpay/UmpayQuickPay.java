package com.umpay.quickpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the Umpay quick-pay SDK (a billing service, not rebuilt): requestPayWithBind opens
 * this SDK's screen for a result, which takes no card and answers unpaid ("1002", failed) unless a
 * test has set another answer with {@link #answerForTest(String)}. The caller reads the result
 * from the extra "umpResultCode".
 */
public class UmpayQuickPay extends Activity {

	private static volatile String resultCode = "1002";

	/** Only for tests: the result code the next payments answer (e.g. "0000" paid). */
	public static void answerForTest(String code) {
		resultCode = code;
	}

	public static void requestPayWithBind(Activity activity, String tradeNo, String cardHolder, String cardType,
			String identity, UmpPayInfoBean info, int requestCode) {
		Intent intent = new Intent(activity, UmpayQuickPay.class);
		intent.putExtra("tradeNo", tradeNo);
		intent.putExtra("cardType", cardType);
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_OK, new Intent().putExtra("umpResultCode", resultCode));
		finish();
	}
}
