/*
 * Stand-in for Telecom's Egame pay SDK, which is not served. No billing server is reached: pay
 * answers cancelled (unpaid) unless a test's own call to setResult picks another outcome. What it
 * is told is kept in record.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EgamePay {
	public static final int PAID = 0;
	public static final int FAILED = 1;
	public static final int CANCELLED = 2;
	public static final List<String> record = new ArrayList<String>();
	private static int result = CANCELLED;
	private static int errorCode;

	/** For tests only. */
	public static void setResult(int outcome, int failureCode) {
		result = outcome;
		errorCode = failureCode;
	}

	public static void init(Activity activity) {
		record.add("init");
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		record.add("pay " + params.get("toolsAlias") + " " + params.get("toolsDesc"));
		if (result == PAID) {
			listener.paySuccess(params);
		} else if (result == FAILED) {
			listener.payFailed(params, errorCode);
		} else {
			listener.payCancel(params);
		}
	}
}
