/*
 * Checks com.ht.bzxy.LdzjAndroidc's start and bridge. It covers carrier choice from the IMSI and
 * MM init for Mobile only, Rms reads and writes that survive a relaunch, the allrms listing and
 * the one-time carrier screen it starts, and the exit exchange by JS or by dialog. Static flags,
 * records and sent messages stay shared unless reset is called, and several assertions rely on
 * that.
 */
package com.ht.bzxy;

import static com.ht.GameHost.js;
import static com.ht.GameHost.lastSent;
import static com.ht.GameHost.launch;
import static com.ht.GameHost.sent;
import static com.ht.GameHost.startRequested;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;

import cn.egame.terminal.paysdk.EgamePay;

import com.ht.GameHost;
import com.ht.util.Config;
import com.unicom.dcLoader.Utils;

import java.util.Arrays;

import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The carrier version's start, saved data, all data and exit. */
@RunWith(RobolectricTestRunner.class)
public class CarrierVersionTest {
	@Before
	public void setUp() {
		GameHost.reset();
	}

	private static String carrier() {
		// Concatenates one letter per flag that is set, so a start that set two carriers would
		// show as "MU" and fail the match.
		return (Config.IS_MOBILE_SIM ? "M" : "") + (Config.IS_UNICOM_SIM ? "U" : "")
				+ (Config.IS_TELECOM_SIM ? "T" : "");
	}

	@Test
	public void startRunsGamePicksCarrierAndAnswersBridge() {
		// Prefixes 46000, 46002 and 46007 pick Mobile, 46001 Unicom and 46003 Telecom. No SIM, an
		// empty IMSI and a foreign IMSI fall back to Unicom.
		String[][] cases = { { "460001234567890", "M" }, { "460021234567890", "M" },
				{ "460071234567890", "M" }, { "460011234567890", "U" }, { "460031234567890", "T" },
				{ null, "U" }, { "", "U" }, { "310260000000000", "U" } };
		for (String[] c : cases) {
			GameHost.reset();
			LdzjAndroidc game = launch(LdzjAndroidc.class, c[0]).get();
			assertEquals(c[0], c[1], carrier());
			assertEquals("game_code_1420805465.zip", game.runningArchive);
			assertEquals("1", Config.ISHAVENET);
			// Only a Mobile start initialises MM Purchase.
			assertEquals(c[1].equals("M") ? Arrays.asList("init") : Arrays.asList(), Purchase.record);
		}
		// the MM init result reaches the player through IAPHandler
		assertEquals("初始化结果：初始化成功",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		js("rmsscore,0,120");
		js("rmsscore,1");
		assertEquals("rms`rmsscore`120", lastSent());
	}

	@Test
	public void savedDataReadsBackAndSurvivesRestart() {
		launch(LdzjAndroidc.class, null);
		js("rmsscore,1");
		// Reads that come before any write return null.
		assertEquals("never written reads null", "rms`rmsscore`null", lastSent());
		for (String key : GameHost.RMS_KEYS) {
			js(key + ",0,v_" + key);
		}
		// rmsreceivdaily is outside RMS_KEYS and is written on its own.
		js("rmsreceivdaily,0,abc");
		// A new activity reads back everything written by the previous one.
		launch(LdzjAndroidc.class, null);
		for (String key : GameHost.RMS_KEYS) {
			js(key + ",1");
			assertEquals("rms`" + key + "`v_" + key, lastSent());
		}
		js("rmsreceivdaily,1");
		// Unlike the other keys, this reply carries an extra 5 field before the stored abc.
		assertEquals("rms`rmsreceivdaily`5`abc", lastSent());
		js("rmsscore,0,");
		js("rmsscore,1");
		// An empty value is stored as "" and not as null, so the reply ends right after the second
		// backtick.
		assertEquals("rms`rmsscore`", lastSent());
	}

	@Test
	public void allDataListsInOrderAndFirstRunInitsCarrierScreen() throws Exception {
		launch(LdzjAndroidc.class, "460001234567890");
		for (int i = 0; i < GameHost.RMS_KEYS.length; i++) {
			js(GameHost.RMS_KEYS[i] + ",0," + i);
		}
		js("rmsreceivdaily,0,d");
		js("allrms,0,acc");
		js("allrms,1");
		// The 23 keys come in RMS_KEYS order with acc first, then rmsreceivdaily as 5`d, then a
		// final 1.
		assertEquals("rms`allrms`acc,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,5`d,1",
				lastSent());
		assertNull("a Mobile SIM starts no screen", startRequested());

		// Each row gives an IMSI, the screen the first allrms asks for, that SDK's record and the
		// one call it must hold.
		Object[][] screens = { { "460011234567890", UniActivity.class, Utils.record, "initSDK" },
				{ "460031234567890", EgameActivity.class, EgamePay.record, "init" } };
		for (Object[] c : screens) {
			GameHost.reset();
			launch(LdzjAndroidc.class, (String) c[0]);
			js("allrms,1");
			Activity screen = startRequested();
			assertEquals(c[1], screen.getClass());
			// The carrier screen made exactly one init call into its SDK before finishing.
			assertEquals(Arrays.asList(c[3]), c[2]);
			assertTrue(screen.isFinishing());
			// Both Unicom and Telecom first runs set isInitUni.
			assertTrue(Config.isInitUni);
			js("allrms,1");
			// With isInitUni now true, a second allrms asks for no screen.
			assertNull("only on first run", startRequested());
		}
	}

	@Test
	public void backAsksJsAndExitTipOrDialogCloses() {
		LdzjAndroidc game = launch(LdzjAndroidc.class, null).get();
		// No reply comes from JS here, so the back key alone leaves the game running.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("com`exittip`1", lastSent());
		assertFalse(game.isFinishing());
		js("exittip,1");
		assertFalse(game.isFinishing());
		js("exittip,0");
		assertTrue(game.isFinishing());

		game = launch(LdzjAndroidc.class, null).get();
		// codeBack opens an exit dialog instead of asking JS. Its negative button keeps the game
		// and its positive button closes it.
		game.codeBack();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// The button click may post work to the main looper, so it is run before checking
		// isFinishing.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(game.isFinishing());
		game.codeBack();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.isFinishing());
		// The dialog exit sent nothing to JS; the only message is the com`exittip`1 sent by the
		// first screen.
		assertEquals(1, sent().size());
	}
}
