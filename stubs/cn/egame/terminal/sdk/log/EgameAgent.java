/*
 * Stand-in for the Egame SDK's statistics agent (not served): it keeps what it is told in record.
 */
package cn.egame.terminal.sdk.log;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class EgameAgent {
	public static final List<String> record = new ArrayList<String>();

	public static void onResume(Context context) {
		record.add("onResume");
	}

	public static void onPause(Context context) {
		record.add("onPause");
	}
}
