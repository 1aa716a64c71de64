/*
 * Hosts a short-lived screen for the Egame pay SDK, which LdzjAndroidc.activityJump opens. On the
 * first resume while Config.isInitUni is false, it sets that flag and closes at once, so that
 * launch only runs EgamePay.init from onCreate. Later resumes call EgameIap.Pay, which passes the
 * chosen item back through getInstance().pay. Each payment outcome is reported to JavaScript
 * through CallJs, and then the activity finishes.
 */
package com.ht.bzxy;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;

import com.ht.bzxy.jtoegret.CallJs;
import com.ht.util.Config;

import java.util.HashMap;
import java.util.Map;

public class EgameActivity extends Activity{
	private static EgameActivity instance;
	private static Activity thisActivity;
	public static EgameActivity getInstance() {
		if (instance == null) {
			instance = new EgameActivity();
		}
		return instance;
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		EgameAgent.onResume(this);
		// Config.isInitUni is shared with UniActivity, so whichever of the two resumes first uses
		// up the close-only pass.
		if(!Config.isInitUni){
			Config.isInitUni = true;
			finishUni();
		}else{
			EgameIap.Pay();
		}
	}

	@Override
	protected void onPause(){
		super.onPause();
		EgameAgent.onPause(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_uni);
		// Set before onResume runs, so EgameIap.Pay reaches this running activity through
		// getInstance().
		instance = this;
		thisActivity = this;
		if(!Config.isInitUni){
			cn.egame.terminal.paysdk.EgamePay.init(this);
		}
	}
	
	public void pay(HashMap<String, String> payParams){
		new AlertDialog.Builder(thisActivity).setTitle("支付SDK测试");
		cn.egame.terminal.paysdk.EgamePay.pay(thisActivity, payParams, new EgamePayListener()
		{
			@Override
			public void paySuccess(Map<String, String> map) {
				CallJs.sentSuccess();
				finishUni();
			}

			@Override
			public void payFailed(Map<String, String> map, int errorCode) {
				CallJs.sentFail();
				// The tip is shown on the game activity because this activity finishes right
				// after.
				LdzjAndroidc.getInstance().alertTip("支付失败：错误代码 " + errorCode);
				finishUni();
			}

			@Override
			public void payCancel(Map<String, String> map) {
				CallJs.sentFail();
				finishUni();
			}
		});
	}
	
	public void finishUni(){
		finish();
	}
}
