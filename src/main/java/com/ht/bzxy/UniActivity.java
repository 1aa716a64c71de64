/*
 * Hosts a short-lived screen for the pay SDK in Utils, which LdzjAndroidc.activityJump opens.
 * onCreate initialises the SDK. On the first resume while Config.isInitUni is false, it sets that
 * flag and closes at once; later resumes start a payment for the code held in UniIap. The result
 * callback reports to JavaScript through CallJs and always finishes the activity.
 */
package com.ht.bzxy;

import android.app.Activity;
import android.os.Bundle;

import com.ht.bzxy.jtoegret.CallJs;
import com.ht.util.Config;
import com.unicom.dcLoader.Utils;

public class UniActivity extends Activity{
	private static final String APPKEY = "YOUR_APP_KEY";
	private static UniActivity instance;
	public static UniActivity getInstance() {
		System.out.println("***********UniActivity**getInstance   0");
		if (instance == null) {
			System.out.println("***********UniActivity**getInstance   1");
			instance = new UniActivity();
			System.out.println("***********UniActivity**getInstance   2");
		}
		return instance;
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		System.out.println("*****************onResume***0*");
		System.out.println("*****************onResume***1*");
		// The flag is shared with EgameActivity, so whichever activity resumes first uses up the
		// close-only pass.
		if(!Config.isInitUni){
			Config.isInitUni = true;
			finishUni();
		}else{
			pay();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		System.out.println("*****************onCreate***0*");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_uni);
		instance = this;
		Utils.getInstances().initSDK(instance, 1);
		System.out.println("*****************onCreate***1*");
	}
	
	public void pay(){
		System.out.println("*****************pay***0*UniIap.getIapCode()="+UniIap.getIapCode());
		Utils.UnipayPayResultListener listener = new Utils.UnipayPayResultListener(){
			@Override
			public void PayResult(String paycode, int flag, String desc){
				System.out.println("***flag:"+flag+";desc:"+desc);
				// Flags 9 and 15 count as success and flag 3 as failure. Flag 6 sends nothing to
				// JavaScript, and any other flag reports failure and shows the SDK's desc text on
				// the game activity.
				if(flag == 9){
					//执行9计费成功操作
					CallJs.sentSuccess();
				}else if(flag ==15){
					//15也按计费成功处理
					CallJs.sentSuccess();
				}else if(flag == 3){
					//3按计费失败处理
					CallJs.sentFail();
				}else if(flag == 6){
					//6不通知游戏
					
				}else{
					CallJs.sentFail();
					System.out.println("*****************pay***0alertTip desc="+desc);
					LdzjAndroidc.getInstance().alertTip(desc);
				}
				finishUni();
			}

			};
		
		System.out.println("*****************pay****2");
		Utils.getInstances().pay(this, UniIap.getIapCode(), listener);
		System.out.println("*****************pay****3");
	}
	
	public void finishUni(){
		System.out.println("*****************finishUni****");
		finish();
	}
}
