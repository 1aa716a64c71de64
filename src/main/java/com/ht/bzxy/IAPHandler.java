package com.ht.bzxy;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Receives what IAPListener posts. Message 10000 carries the MM init result text, which is shown
 * to the player.
 */
public class IAPHandler extends Handler {
	public static final int INIT_FINISH = 10000;
	private LdzjAndroidc activity;

	public IAPHandler(LdzjAndroidc activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case INIT_FINISH:
			activity.alertTip((String) msg.obj);
			break;
		default:
			break;
		}
	}
}
