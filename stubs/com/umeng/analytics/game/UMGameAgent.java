/*
 * Stand-in for Umeng's game analytics (its game module is not served): nothing is sent anywhere,
 * what it is told is printed and kept in record.
 */
package com.umeng.analytics.game;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class UMGameAgent {
	public static final List<String> record = new ArrayList<String>();

	private static void tell(String what) {
		record.add(what);
		System.out.println("[umeng] " + what);
	}

	public static void setDebugMode(boolean debug) {
		tell("setDebugMode " + debug);
	}

	public static void init(Context context) {
		tell("init");
	}

	public static void onResume(Context context) {
		tell("onResume");
	}

	public static void onPause(Context context) {
		tell("onPause");
	}

	public static void pay(double money, String item, int number, double price, int source) {
		tell("pay " + money + " " + item + " " + number + " " + price + " " + source);
	}
}
