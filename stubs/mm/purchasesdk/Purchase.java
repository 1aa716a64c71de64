/*
 * Stand-in for China Mobile's MM purchase SDK, which is not served. No billing server is reached:
 * init answers at once, and order answers unpaid unless a test's own call to setPaid makes it
 * answer paid. What it is told is kept in record.
 */
package mm.purchasesdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Purchase {
	public static final int INIT_OK = 100;
	public static final int ORDER_OK = 102;
	public static final int ORDER_UNPAID = 401;
	public static final List<String> record = new ArrayList<String>();
	private static Purchase instance;
	private static boolean paid = false;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	/** For tests only. */
	public static void setPaid(boolean answerPaid) {
		paid = answerPaid;
	}

	public void init(Context context, OnPurchaseListener listener) {
		record.add("init");
		listener.onInitFinish(INIT_OK);
	}

	public String order(Context context, String paycode, int count, String tradeId, boolean thisTime,
			OnPurchaseListener listener) {
		record.add("order " + paycode + " x" + count);
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", paycode);
		listener.onBillingFinish(paid ? ORDER_OK : ORDER_UNPAID, result);
		return null;
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "初始化成功";
		case ORDER_OK:
			return "订购成功";
		case ORDER_UNPAID:
			return "未支付";
		default:
			return "错误代码 " + code;
		}
	}
}
