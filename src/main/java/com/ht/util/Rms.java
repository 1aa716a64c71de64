/*
 * Stores the game's saved values as strings in the "rms" SharedPreferences of com.ht.LdzjAndroidc.
 * It uses the same store name as com.ht.bzxy.util.Rms, so within one app both classes read and
 * write the same file.
 */
package com.ht.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ht.LdzjAndroidc;

/**
 * 游戏存档，保存在应用的SharedPreferences中，重启后仍在。A key never written reads null.
 */
public class Rms {
	private static final String NAME = "rms";

	public static String readRms(String key) {
		return prefs().getString(key, null);
	}

	public static void writeRms(String key, String value) {
		// commit writes synchronously, so a relaunch sees the new value.
		prefs().edit().putString(key, value).commit();
	}

	private static SharedPreferences prefs() {
		// com.ht.LdzjAndroidc.getActivity() must be set before any call.
		return LdzjAndroidc.getActivity().getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}
}
