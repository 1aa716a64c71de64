/*
 * Helpers that drive the two LdzjAndroidc activities under Robolectric. reset puts the static game
 * flags and the recording billing classes back to their defaults; launch starts a screen with a
 * chosen IMSI; js feeds a "jjcom" message and drains the main looper; sent and lastSent read what
 * Java answered. A test calls reset, then launch, then js. startRequested then runs whatever
 * screen the app asked the system for, one request per call.
 */
package com.ht;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.sdk.log.EgameAgent;

import com.ht.bzxy.EgameIap;
import com.ht.util.Config;
import com.jolopay.agent.JoloPayAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.unicom.dcLoader.Utils;

import java.util.List;

import mm.purchasesdk.Purchase;

import org.egret.java.externalInterface.ExternalInterface;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * The host's part in tests and the start example: starts screens as the system would, with a
 * chosen SIM, and plays the game's side of the "jjcom" bridge.
 */
public class GameHost {
	/** The 23 keys that both bridges save and read, in CallJs.sentRmsAll's order. */
	public static final String[] RMS_KEYS = { "rmsaccount", "rmsjingpo", "rmsbisha", "rmshudun", "rmslive",
			"rmsshehun", "rmslianti", "rmsgongfa", "rmschongwu", "rmszhaoshi", "rmsyuezhu",
			"rmsbaijinjin", "rmswukong", "rmsfenghuang", "rmslongnv", "rmsditu", "rmskillenemy",
			"rmsscore", "rmsbombusenum", "rmsallgold", "rmstaskreceive", "rmsranking", "rmsleading" };

	/** Robolectric keeps static fields between tests: start each from a new game. */
	public static void reset() {
		// Carrier flags are all false and ISHAVENET is "0", so any value a test later sees was set
		// by its own launch.
		Config.IS_MOBILE_SIM = false;
		Config.IS_UNICOM_SIM = false;
		Config.IS_TELECOM_SIM = false;
		Config.isInitUni = false;
		Config.ISHAVENET = "0";
		ShadowConnectivityManager.reset();
		// Clears any Egame pay code that an earlier order stored.
		EgameIap.setIapCode("");
		ExternalInterface.getInstance().sentToJs.clear();
		// Each billing class forgets its calls and goes back to its default answer: MM unpaid,
		// Unicom flag 3, Egame cancelled, JoloPay unpaid.
		Purchase.record.clear();
		Purchase.setPaid(false);
		Utils.record.clear();
		Utils.setResult(3, "未支付");
		EgamePay.record.clear();
		EgamePay.setResult(EgamePay.CANCELLED, 0);
		EgameAgent.record.clear();
		JoloPayAgent.record.clear();
		JoloPayAgent.setPaid(false);
		UMGameAgent.record.clear();
	}

	/** Creates, starts and resumes the screen on a phone whose SIM has this IMSI (null: none). */
	public static <T extends Activity> ActivityController<T> launch(Class<T> screen, String imsi) {
		// The screen is built but not created yet, so the telephony shadow can be set before
		// onCreate reads the IMSI.
		ActivityController<T> controller = Robolectric.buildActivity(screen);
		TelephonyManager telephony = (TelephonyManager) controller.get()
				.getSystemService(Context.TELEPHONY_SERVICE);
		// A null value means no SIM. CarrierVersionTest shows null, "" and a foreign IMSI all
		// picked as Unicom.
		shadowOf(telephony).setSubscriberId(imsi);
		// setup runs the lifecycle from create through resume, so the returned controller holds a
		// running screen.
		return controller.setup();
	}

	public static void cutNetwork() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, BaseUtil.isNetworkAvailable gives false until the next reset,
		// including for screens launched later.
		shadowOf(manager).setActiveNetworkInfo(null);
	}

	/** The game's JS sends message on "jjcom"; what it posts runs before this returns. */
	public static void js(String message) {
		// The message is delivered on "jjcom" exactly as the game's JS would send it.
		ExternalInterface.getInstance().callJava("jjcom", message);
		// Replies may be posted to the main looper, as IAPHandler's are; idling runs those posts,
		// so they are already in sent() when js returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Every message Java sent to JS so far. */
	public static List<String> sent() {
		return ExternalInterface.getInstance().sentToJs;
	}

	public static String lastSent() {
		List<String> sent = sent();
		// Gives null when nothing was sent, so a test can tell "no reply" apart from an empty
		// reply.
		return sent.isEmpty() ? null : sent.get(sent.size() - 1);
	}

	/**
	 * Starts the screen that the app last asked the system to start, as the system would, and
	 * returns it; null when none was asked for.
	 */
	public static Activity startRequested() throws ClassNotFoundException {
		// getNextStartedActivity removes the intent it returns, so each call takes the next
		// request, and asking again for an already handled request gives null.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication())
				.getNextStartedActivity();
		if (intent == null) {
			return null;
		}
		// The screen class is loaded from the intent's component name; a class that is not an
		// Activity throws ClassCastException here.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// The screen is built with the app's own intent, so it sees the extras the app set, and
		// then goes through setup the same way launch does.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}
}
