/*
 * Hosts the game in the Egret native runtime. On creation it names the game package, stores itself
 * in static fields, flags the SIM carrier in Config, registers JTJExternalInterface on the "jjcom"
 * channel, records whether a network is available, and starts the payment and analytics agents,
 * which the lifecycle methods keep informed. Other classes reach the activity through the static
 * getters. The back key only asks the game for an exit prompt, and the app closes when the game
 * calls back into exitGame.
 */
package com.ht;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.ht.jtoegret.CallJs;
import com.ht.jtoegret.JTJExternalInterface;
import com.ht.util.BaseUtil;
import com.ht.util.Config;
import com.ht.util.ExtAPI;
import com.jolopay.agent.JoloPayAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.egret.egretframeworknative.EgretRuntimeActivity;

public class LdzjAndroidc extends EgretRuntimeActivity
{
	/**
	 * Null until onCreate assigns it; checkSIMType reads it, so it must be set before that call.
	 */
	private static Activity context = null;
	private String loaderUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		loaderUrl = "game_code_1423303981.zip";
		runInUIThread();
		super.onCreate(savedInstanceState);
		// Both statics are assigned before checkSIMType and before the callback is registered,
		// because checkSIMType reads context and the game's messages reach the activity through
		// getActivity and getInstance.
		context = this;
		instance = this;
		// 检测手机sim卡信息（需要android.permission.READ_PHONE_STATE权限）
				checkSIMType();
		org.egret.java.externalInterface.ExternalInterface.getInstance().run();
		org.egret.java.externalInterface.ExternalInterface.getInstance().addCallBack("jjcom",
				new JTJExternalInterface());
		// Checked only once at startup and not refreshed when connectivity changes; the value
		// travels as the last field of CallJs.sentRmsAll.
		if (BaseUtil.isNetworkAvailable(this)) {
			Config.ISHAVENET = "1";
		} else {
			Config.ISHAVENET = "0";
		}
		// 短代支付计费点初始化
		JoloPayAgent.onCreate(this, 1);
		// ======友盟数据统计======
		//开启友盟调试模式
				UMGameAgent.setDebugMode(true);

				//初始化汇报游戏信息
				UMGameAgent.init(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		JoloPayAgent.onResume();
		//友盟页面统计-记录Activity启动详情
		UMGameAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		 //友盟页面统计-记录Activity停止详情
		UMGameAgent.onPause(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		JoloPayAgent.onDestroy();
	}

	/**
	 * 获得当前上下文activity
	 * 
	 * @return context
	 */
	public static Activity getActivity() {
		return context;
	}

	private static LdzjAndroidc instance;

	public static LdzjAndroidc getInstance() {
		return instance;
	}

	public void alertTip() {
		CallJs.sentSuccess();
	}

	@Override
	public String getLoaderUrl()
	{
		return loaderUrl;
	}

	private String getRequestContent(String strurl)
	{
		HttpURLConnection urlConnection = null;
		ByteArrayOutputStream bos = null;
		InputStream is = null;
		try
		{
			URL url = new URL(loaderUrl);
			urlConnection = (HttpURLConnection) url.openConnection();
			if (urlConnection == null)
			{
				return null;
			}
			urlConnection.setConnectTimeout(30000);
			// Response code 0 or any code of 400 or above gives null; an IOException also ends in
			// null once the finally block has closed what was opened.
			if (urlConnection.getResponseCode() == 0 || urlConnection.getResponseCode() >= 400)
			{
				return null;
			}
			is = urlConnection.getInputStream();
			bos = new ByteArrayOutputStream();
			byte[] buffer = new byte[2048];
			int len = 0;
			do
			{
				len = is.read(buffer);
				if (len <= 0)
				{
					break;
				}
				bos.write(buffer, 0, len);
			} while (true);
			return new String(bos.toByteArray());
		} catch (IOException e)
		{
			e.printStackTrace();
		} finally
		{
			try
			{
				if (urlConnection != null)
				{
					urlConnection.disconnect();
				}
				if (bos != null)
				{
					bos.close();
				}
				if (is != null)
				{
					is.close();
				}
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Returns false for every key. The back key only sends the exit prompt request, and the
	 * activity closes only when the game answers "exittip,0", which JTJExternalInterface routes to
	 * exitGame.
	 */
	public boolean onKeyDown(int pKeyCode, KeyEvent pKeyEvent)
	{
		if (pKeyCode == KeyEvent.KEYCODE_BACK)
		{
			CallJs.sentExitTip(1);
		}
		return false;
	}

	public void exitGame() {
		finish();
	}
	
	public void checkSIMType() {
		TelephonyManager telManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// 获取SIM卡的IMSI码
		String simId = telManager.getSubscriberId();
		// A missing or empty subscriber id gets the same unicom fallback as an unknown prefix;
		// this method only ever sets flags to true.
		if (simId == null || simId.equals("")) {
			Config.IS_UNICOM_SIM = true;
		} else {
			if (simId.startsWith("46000") || simId.startsWith("46002")
					|| simId.startsWith("46007") ) {
				//移动
				Config.IS_MOBILE_SIM = true;
			} else if (simId.startsWith("46001")) {
				//联通
				Config.IS_UNICOM_SIM = true;
			} else if (simId.startsWith("46003")) {
				//电信
				Config.IS_TELECOM_SIM = true;
			} else {
				Config.IS_UNICOM_SIM = true;
			}
		}
	}
}
