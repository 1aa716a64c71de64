/*
 * Reports whether the device has a connected active network.
 */
package com.ht.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 基础工具
 */
public class BaseUtil {

	/**
	 * 是否有可用网络
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// A null NetworkInfo, meaning no active network at all, counts as offline; an active
		// network that is not yet connected also gives false.
		return info != null && info.isConnected();
	}
}
