package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK's PayTask (a billing service, not rebuilt): no payment is made.
 * Every payment answers unpaid ("4000", failed) unless a test has set another answer with
 * {@link #answerForTest(String)}.
 */
public class PayTask {

	private static volatile String resultStatus = "4000";

	public PayTask(Activity activity) {
	}

	/** Only for tests: the result status the next payments answer (e.g. "9000" paid). */
	public static void answerForTest(String status) {
		resultStatus = status;
	}

	public String pay(String orderInfo) {
		return "resultStatus={" + resultStatus + "};memo={};result={" + orderInfo + "}";
	}
}
