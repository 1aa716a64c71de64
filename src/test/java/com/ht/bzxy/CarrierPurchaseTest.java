/*
 * Checks com.ht.bzxy.LdzjAndroidc's order path for each carrier. A Mobile IMSI pays in place
 * through MM Purchase, while Unicom and Telecom orders ask for UniActivity or EgameActivity, which
 * pay and then finish. Because startRequested runs one request per call, tests first consume the
 * screen the first allrms asks for. Replies arrive as order`subject`code: 0 paid, -1 unpaid,
 * failed or unknown, -2 no network.
 */
package com.ht.bzxy;

import static com.ht.GameHost.js;
import static com.ht.GameHost.lastSent;
import static com.ht.GameHost.launch;
import static com.ht.GameHost.sent;
import static com.ht.GameHost.startRequested;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import cn.egame.terminal.paysdk.EgamePay;

import com.ht.GameHost;
import com.ht.util.Config;
import com.unicom.dcLoader.Utils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;

import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Purchases through China Mobile, Unicom and Telecom. */
@RunWith(RobolectricTestRunner.class)
public class CarrierPurchaseTest {
	/**
	 * Seven comma fields: order, o1, subject 10001, description, price 6, u1 and a URL. With six
	 * fields the order is dropped.
	 */
	static final String ORDER = "order,o1,10001,土豪金礼包,6,u1,http://notify";

	@Before
	public void setUp() {
		GameHost.reset();
	}

	private static String alertText() {
		// Only the newest dialog is read, so earlier alerts in a test are not checked.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void mobilePaysThroughMm() {
		launch(LdzjAndroidc.class, "460001234567890");
		js(ORDER);
		// Index 1 follows the "init" that launch recorded. MM is asked for the mapped code with
		// quantity 1.
		assertEquals("order YOUR_MM_PAYCODE_10001 x1", Purchase.record.get(1));
		assertEquals("order`10001`-1", lastSent());
		Purchase.setPaid(true);
		// an empty description is still a field, so the order keeps its seven
		js("order,o1,10001,,6,u1,http://notify");
		assertEquals("order`10001`0", lastSent());

		// the SDK's query and unsubscribe results are printed
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			HashMap<String, String> query = new HashMap<String, String>();
			query.put("OrderId", "42");
			// The listener is called directly, with no purchase running: one line is printed for
			// the query result with its OrderId, and one for the unsubscribe result.
			MMPay.getInstance().mListener.onQueryFinish(101, query);
			MMPay.getInstance().mListener.onUnsubscribeFinish(401);
		} finally {
			System.setOut(out);
		}
		assertEquals("查询成功,该商品已购买,OrderID ： 42\n退订结果：未支付\n", printed.toString());
	}

	@Test
	public void unicomPaysOnItsScreen() throws Exception {
		// No SIM means Unicom.
		launch(LdzjAndroidc.class, null);
		js("allrms,1");
		// Consumes the UniActivity that the first allrms asked for, so each startRequested in the
		// loop returns the pay screen.
		startRequested();
		// Each case pairs a Unicom flag with the expected reply code, or null where the flag sends
		// no reply: 3 and 99 give -1, 9 and 15 give 0, and 6 gives none.
		Object[][] cases = { { 3, "-1" }, { 9, "0" }, { 15, "0" }, { 6, null }, { 99, "-1" } };
		for (Object[] c : cases) {
			// Clearing makes lastSent null when the flag produced no reply.
			sent().clear();
			Utils.setResult((Integer) c[0], "余额不足" + c[0]);
			js(ORDER);
			// The order stores the Unicom code before asking for UniActivity, which pays with it
			// once started.
			assertEquals("YOUR_UNI_PAYCODE_10001", UniIap.getIapCode());
			Activity uni = startRequested();
			assertTrue(uni instanceof UniActivity);
			assertEquals("pay YOUR_UNI_PAYCODE_10001", Utils.record.get(Utils.record.size() - 1));
			assertEquals("flag " + c[0], c[1] == null ? null : "order`10001`" + c[1], lastSent());
			// UniActivity finishes itself whatever the flag, including flag 6, which sends no
			// reply.
			assertTrue(uni.isFinishing());
		}
		// The last case, flag 99, shows its description as an alert.
		assertEquals("余额不足99", alertText());
	}

	@Test
	public void telecomPaysOnItsScreen() throws Exception {
		launch(LdzjAndroidc.class, "460031234567890");
		js("allrms,1");
		startRequested();
		js(ORDER);
		// The first allrms was consumed above, so this is the pay screen; it calls init and then
		// pay with 10001's alias and the description.
		Activity egame = startRequested();
		assertTrue(egame instanceof EgameActivity);
		assertEquals(Arrays.asList("init", "pay 5109070 土豪金礼包"), EgamePay.record);
		assertEquals("order`10001`-1", lastSent());
		// The unpaid answer (cancelled) still finishes EgameActivity and replies -1.
		assertTrue(egame.isFinishing());
		EgamePay.setResult(EgamePay.PAID, 0);
		js(ORDER);
		startRequested();
		assertEquals("order`10001`0", lastSent());
		EgamePay.setResult(EgamePay.FAILED, 1234);
		js(ORDER);
		startRequested();
		assertEquals("order`10001`-1", lastSent());
		// A failure replies -1 and shows the SDK's error code to the player.
		assertEquals("支付失败：错误代码 1234", alertText());
	}

	@Test
	public void badOrdersAndNoNetwork() throws Exception {
		String[] imsis = { "460001234567890", "460011234567890", "460031234567890" };
		for (String imsi : imsis) {
			GameHost.reset();
			// Set the way the first allrms would leave it, so these orders run without any
			// first-run screen in between.
			Config.isInitUni = true;
			// Egame would answer paid, so any -1 below comes from the subject lookup and not from
			// the SDK.
			EgamePay.setResult(EgamePay.PAID, 0);
			launch(LdzjAndroidc.class, imsi);
			js("order,o1,10001,d,6,u1");
			assertEquals(imsi, 0, sent().size());
			// The dropped six-field order asks for no screen either.
			assertNull(startRequested());
			// unknown subject; for Telecom also one without an Egame alias
			for (String subject : imsi.startsWith("46003") ? new String[] { "10025", "99999" }
					: new String[] { "99999" }) {
				js("order,o1," + subject + ",d,6,u1,url");
				startRequested();
				assertEquals(imsi, "order`" + subject + "`-1", lastSent());
			}
			GameHost.cutNetwork();
			js(ORDER);
			assertEquals(imsi, "order`10001`-2", lastSent());
			// Without a network the order replies -2 before any pay screen is requested.
			assertNull(startRequested());
		}
		// Across all three carriers Egame never saw init or pay, so the rejected orders and the
		// offline ones stopped before the SDK.
		assertEquals("no SDK call without an alias", Arrays.asList(), EgamePay.record);
	}
}
