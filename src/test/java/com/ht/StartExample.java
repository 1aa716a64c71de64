/*
 * Plays one short session on com.ht.bzxy.LdzjAndroidc and then one on com.ht.LdzjAndroidc,
 * printing the bridge traffic without checking it. Each session saves and reads a score, lists all
 * data, places an order and presses back, running any screen the app asks for along the way.
 */
package com.ht;

import static com.ht.GameHost.js;
import static com.ht.GameHost.launch;

import android.app.Activity;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric hosts the app. A short game session on each version, played through
 * the "jjcom" bridge; the bridge stand-in prints
 * each message ([js->java], [java->js]). Asserts nothing and is left out of the
 * default test run: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void play() throws Exception {
		GameHost.reset();
		System.out.println("=== carrier version: com.ht.bzxy.LdzjAndroidc ===");
		session(launch(com.ht.bzxy.LdzjAndroidc.class, null).get());

		// The reset between sessions keeps the first activity's static flags and records out of
		// the second run.
		GameHost.reset();
		System.out.println("=== other version: com.ht.LdzjAndroidc ===");
		session(launch(com.ht.LdzjAndroidc.class, null).get());
	}

	private static void session(Activity game) throws Exception {
		// Writes 120 under rmsscore, then reads it back.
		js("rmsscore,0,120");
		js("rmsscore,1");
		js("allrms,1");
		// On com.ht.bzxy a null IMSI picks Unicom, so the first allrms asks for the UniActivity
		// start screen; startRequested gives null where no screen was asked for.
		GameHost.startRequested();
		js("order,o1,10001,土豪金礼包,6,u1,http://notify");
		// Runs the pay screen, if the order asked for one, so the purchase reply is printed.
		GameHost.startRequested();
		// Back asks JS with com`exittip`1, and nothing answers here, so the game keeps running.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}
}
