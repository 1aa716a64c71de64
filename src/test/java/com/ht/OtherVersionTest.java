/*
 * Drives com.ht.LdzjAndroidc through GameHost. It covers carrier flags and network state at start,
 * Rms data kept across a relaunch, the back-key exit exchange with JS, and orders paid through
 * JoloPayAgent and reported to UMGameAgent. Loops reset inside themselves because flags and
 * records are static.
 */
package com.ht;

import static com.ht.GameHost.js;
import static com.ht.GameHost.lastSent;
import static com.ht.GameHost.launch;
import static com.ht.GameHost.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.ht.util.Config;
import com.jolopay.agent.JoloPayAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The other version's start, data, exit and JoloPay purchase. */
@RunWith(RobolectricTestRunner.class)
public class OtherVersionTest {
	@Before
	public void setUp() {
		GameHost.reset();
	}

	@Test
	public void startRunsGameAndReportsLifecycle() {
		// The 46003 prefix makes this a Telecom start.
		ActivityController<LdzjAndroidc> controller = launch(LdzjAndroidc.class, "460031234567890");
		assertEquals("game_code_1423303981.zip", controller.get().runningArchive);
		assertTrue(Config.IS_TELECOM_SIM && !Config.IS_UNICOM_SIM && !Config.IS_MOBILE_SIM);
		assertEquals("1", Config.ISHAVENET);
		// JoloPay is told only of create, resume and destroy, and Umeng only of resume and pause,
		// so the expected lists below leave the other steps out.
		controller.pause().stop().destroy();
		assertEquals(Arrays.asList("onCreate", "onResume", "onDestroy"), JoloPayAgent.record);
		assertEquals(Arrays.asList("setDebugMode true", "init", "onResume", "onPause"), UMGameAgent.record);
		// The bridge still answers after destroy. A key that was never written comes back as null
		// in the rms`key`value reply.
		js("rmsscore,1");
		assertEquals("rms`rmsscore`null", lastSent());

		GameHost.reset();
		GameHost.cutNetwork();
		// The network is cut before this launch, so ISHAVENET reads "0". A phone with no SIM is
		// still flagged as Unicom.
		launch(LdzjAndroidc.class, null);
		assertTrue(Config.IS_UNICOM_SIM);
		assertEquals("0", Config.ISHAVENET);
	}

	@Test
	public void dataSurvivesRestartAndExitClosesGame() {
		launch(LdzjAndroidc.class, null);
		for (int i = 0; i < GameHost.RMS_KEYS.length; i++) {
			// key,0,value writes a value and key,1 reads it; each key here stores its own index,
			// so rmsscore, at index 17, holds "17".
			js(GameHost.RMS_KEYS[i] + ",0," + i);
		}
		// After this write the listing's first field reads acc where rmsaccount held 0.
		js("allrms,0,acc");
		// A new activity instance reads the same stored values, which shows the data outlives the
		// old screen.
		LdzjAndroidc game = launch(LdzjAndroidc.class, null).get();
		js("rmsscore,1");
		assertEquals("rms`rmsscore`17", lastSent());
		js("allrms,1");
		assertEquals("rms`allrms`acc,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,1", lastSent());

		// The back key does not close the game. It asks JS with com`exittip`1, and JS answers
		// exittip,1 to stay or exittip,0 to quit.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("com`exittip`1", lastSent());
		js("exittip,1");
		assertFalse(game.isFinishing());
		js("exittip,0");
		assertTrue(game.isFinishing());
	}

	@Test
	public void orderPaysThroughJoloPayAndReportsToUmeng() {
		// Each case is an IMSI paired with the last number Umeng is given: 6 for Unicom, 5 for
		// Mobile, 7 for Telecom.
		String[][] cases = { { "460011234567890", "6" }, { "460001234567890", "5" },
				{ "460031234567890", "7" } };
		for (String[] c : cases) {
			GameHost.reset();
			launch(LdzjAndroidc.class, c[0]);
			js("order,o1,10001,土豪金礼包,6,u1,http://notify");
			// Index 2 follows onCreate and onResume. The product is the MM pay code, and the price
			// 6 is sent as an amount of 600.
			assertEquals("operatorPay YOUR_MM_PAYCODE_10001 600", JoloPayAgent.record.get(2));
			// An unpaid answer replies -1 and sends nothing to Umeng.
			assertEquals("order`10001`-1", lastSent());
			JoloPayAgent.setPaid(true);
			js("order,o1,10001,土豪金礼包,6,u1,http://notify");
			assertEquals("order`10001`0", lastSent());
			// A paid order of price 6 is reported as money 6.0, number 1 and price 60000.0.
			assertEquals("pay 6.0 土豪金礼包 1 60000.0 " + c[1],
					UMGameAgent.record.get(UMGameAgent.record.size() - 1));
		}
	}

	@Test
	public void badOrdersAndNoNetwork() {
		JoloPayAgent.setPaid(true);
		launch(LdzjAndroidc.class, null);
		// A six-field order and a non-numeric price are both dropped without any reply.
		js("order,o1,10001,d,6,u1");
		js("order,o1,10001,d,six,u1,url");
		assertEquals(0, sent().size());
		js("order,o1,99999,d,6,u1,url");
		// An unknown subject replies -1 even though JoloPay would answer paid.
		assertEquals("order`99999`-1", lastSent());
		GameHost.cutNetwork();
		// The network is checked on each order, not only at start: cutting it after launch makes
		// the order reply -2.
		js("order,o1,10001,d,6,u1,url");
		assertEquals("order`10001`-2", lastSent());
		// No operatorPay appears in the record, so none of these orders reached JoloPay.
		assertEquals(Arrays.asList("onCreate", "onResume"), JoloPayAgent.record);
	}
}
