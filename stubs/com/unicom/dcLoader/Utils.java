/*
 * Stand-in for Unicom's pay SDK, which is not served. No billing server is reached: pay answers
 * flag 3 (unpaid) unless a test's own call to setResult picks the flag and text. What it is told
 * is kept in record.
 */
package com.unicom.dcLoader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Utils {
	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, String desc);
	}

	public static final List<String> record = new ArrayList<String>();
	private static Utils instance;
	private static int flag = 3;
	private static String desc = "未支付";

	public static Utils getInstances() {
		if (instance == null) {
			instance = new Utils();
		}
		return instance;
	}

	/** For tests only. */
	public static void setResult(int resultFlag, String resultDesc) {
		flag = resultFlag;
		desc = resultDesc;
	}

	public void initSDK(Context context, int mode) {
		record.add("initSDK");
	}

	public void pay(Context context, String payCode, UnipayPayResultListener listener) {
		record.add("pay " + payCode);
		listener.PayResult(payCode, flag, desc);
	}
}
