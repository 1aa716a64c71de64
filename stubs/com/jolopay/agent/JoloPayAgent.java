/*
 * Stand-in for the JoloPay carrier billing SDK, which is not served. No billing server is
 * reached: operatorPay answers unpaid (result_code "1") unless a test's own call to setPaid makes
 * it answer paid. What it is told is kept in record.
 */
package com.jolopay.agent;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class JoloPayAgent {
	public static final List<String> record = new ArrayList<String>();
	private static boolean paid = false;

	/** For tests only. */
	public static void setPaid(boolean answerPaid) {
		paid = answerPaid;
	}

	public static void onCreate(Activity activity, int mode) {
		record.add("onCreate");
	}

	public static void onResume() {
		record.add("onResume");
	}

	public static void onDestroy() {
		record.add("onDestroy");
	}

	/** The answer reaches handler as a Message whose obj is a Bundle. */
	public static void operatorPay(Activity activity, String orderId, String productId, String productName,
			int amount, String userId, String option1, String option2, Handler handler) {
		record.add("operatorPay " + productId + " " + amount);
		Bundle result = new Bundle();
		result.putString("result_code", paid ? "0" : "1");
		result.putString("pay_amount", String.valueOf(amount));
		result.putString("result_msg", paid ? "支付成功" : "未支付");
		handler.obtainMessage(0, result).sendToTarget();
	}
}
