/*
 * Exposes a static instance through getInstance, but the class itself never assigns it.
 */
package com.ht.bzxy;

import android.app.Activity;

public class EgamePay {
	private static EgamePay instance;
	Activity thisActivity;
	public static EgamePay getInstance() {
		return instance;
	}
}
