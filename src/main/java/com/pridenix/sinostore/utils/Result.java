/*
 * Splits a raw payment result string into status, memo and result, each taken from the braces that
 * follow its key.
 */
package com.pridenix.sinostore.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 支付宝的支付结果 "resultStatus={9000};memo={...};result={...}"
 */
public class Result {
	public String resultStatus;
	public String memo;
	public String result;

	public Result(String rawResult) {
		resultStatus = value(rawResult, "resultStatus");
		memo = value(rawResult, "memo");
		result = value(rawResult, "result");
	}

	private static String value(String rawResult, String key) {
		// The lazy match stops at the first closing brace followed by ';' or the end, so "memo={}"
		// gives "" and a missing key gives null.
		Matcher m = Pattern.compile(key + "=\\{(.*?)\\}(;|$)").matcher(rawResult == null ? "" : rawResult);
		return m.find() ? m.group(1) : null;
	}
}
