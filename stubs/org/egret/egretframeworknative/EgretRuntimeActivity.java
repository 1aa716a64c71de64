/*
 * Stand-in for the Egret runtime's activity. The engine is not part of this project and no JS
 * engine runs here: runInUIThread records and prints the archive that getLoaderUrl names and
 * shows its name in a plain view. The game's side of the bridge is ExternalInterface.
 */
package org.egret.egretframeworknative;

import android.app.Activity;
import android.widget.TextView;

public abstract class EgretRuntimeActivity extends Activity {
	/** The archive the runtime was asked to run, null before runInUIThread. */
	public String runningArchive;

	public abstract String getLoaderUrl();

	public void runInUIThread() {
		runningArchive = getLoaderUrl();
		System.out.println("[egret] run " + runningArchive);
		TextView view = new TextView(this);
		view.setText("Egret runtime: " + runningArchive);
		setContentView(view);
	}
}
