/*
 * Passes posts from IAPListener to the activity's alertTip on the main thread, whatever thread
 * posted them, because the handler is bound to the main looper; any what other than 10000 is
 * dropped.
 */
package com.ht.bzxy;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Receives what IAPListener posts. Message 10000 carries the MM init result text, which is shown
 * to the player.
 */
public class IAPHandler extends Handler {
	private LdzjAndroidc activity;

	public IAPHandler(LdzjAndroidc activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 10000) {
			activity.alertTip((String) msg.obj);
		}
	}
}
