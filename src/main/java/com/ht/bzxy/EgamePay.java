package com.ht.bzxy;

import android.app.Activity;

public class EgamePay {
	private static EgamePay getInstent;
	Activity thisActivity;
	public static EgamePay getInstent() {
		return getInstent;
	}
}
