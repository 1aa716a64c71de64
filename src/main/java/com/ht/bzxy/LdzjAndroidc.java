/*
 * Main game activity: it runs the packaged game, detects the SIM carrier and routes purchases.
 * onCreate sets the loader archive and starts it. It then records itself in static fields used by
 * the pay activities and registers JTJExternalInterface as the JavaScript callback "jjcom".
 * checkSIMType sets one Config carrier flag, which decides whether MMPay is created here or
 * whether activityJump opens UniActivity or EgameActivity. The back key only asks JavaScript to
 * show its exit prompt, while codeBack shows the native confirm dialog that finishes the activity.
 */
package com.ht.bzxy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.ht.bzxy.jtoegret.CallJs;
import com.ht.bzxy.jtoegret.JTJExternalInterface;
import com.ht.util.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.egret.egretframeworknative.EgretRuntimeActivity;
import org.egret.java.externalInterface.ExternalInterface;

public class LdzjAndroidc extends EgretRuntimeActivity {
	private static Activity context = null;
	private String loaderUrl;
	private static LdzjAndroidc instance;
	private static MMPay mMpay;
	/**
	 * The positive button finishes the activity; the negative button just lets the dialog close.
	 */
	DialogInterface.OnClickListener listener = //新建一个OnClickListener监听器对象
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					switch (which) {
					case AlertDialog.BUTTON_POSITIVE:// "确认"按钮退出程序
						finish();
						break;
					case AlertDialog.BUTTON_NEGATIVE:// "取消"第二个按钮取消对话框
						break;
					default:
						break;
					}
				}

			};

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.loaderUrl = "game_code_1420805465.zip";// 运行素材路径地址
		runInUIThread();// 运行素材
		super.onCreate(savedInstanceState);
		// These statics must be set before checkSIMType, which reads context to get the telephony
		// service.
		context = LdzjAndroidc.this;
		instance = this;
    	checkSIMType();
		if(Config.IS_MOBILE_SIM){
			mMpay = new MMPay();
		}
		ExternalInterface.getInstance().run();
		ExternalInterface.getInstance().addCallBack("jjcom", new JTJExternalInterface());
		
		Config.ISHAVENET = "1";
	}

	public static Activity getActivity() {
		return LdzjAndroidc.context;
	}
	public static LdzjAndroidc getInstance() {
		return instance;
	}
	
	public void alertTip(String alertMsg){
		new AlertDialog.Builder(this).setMessage(alertMsg).show();
	}
	
	/**
     * <p>按运营商切换到对应的支付Activity
     */
    public void activityJump() {
    	// If neither flag is set, as with a mobile SIM, nothing is started here.
    	if(Config.IS_UNICOM_SIM){
    		Intent intent = new Intent(this, UniActivity.class);
            startActivity(intent);
    	}else if(Config.IS_TELECOM_SIM){
    		Intent intent = new Intent(this, EgameActivity.class);
            startActivity(intent);
    	}

    }
    
	@Override
	public String getLoaderUrl() {

		return this.loaderUrl;
	}

	/**
	 * Fetches this.loaderUrl and returns the body decoded with the platform charset. It returns
	 * null when the URL is malformed, when the response code is 0 or at least 400, or when reading
	 * fails.
	 */
	private String getRequestContent(String eUrl) {
		HttpURLConnection conn = null;
		InputStream in = null;
		ByteArrayOutputStream baos = null;
		String content = null;
		try {
			URL url;
			try {
				url = new URL(this.loaderUrl);
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
			conn = (HttpURLConnection) url.openConnection();
			if (conn == null) {
				return null;
			}
			conn.setConnectTimeout(30 * 1000);
			if (conn.getResponseCode() == 0 || conn.getResponseCode() >= 400) {

			} else {
				in = conn.getInputStream();
				baos = new ByteArrayOutputStream();
				byte[] buff = new byte[1024 * 2];
				int len = 0;
				while ((len = in.read(buff)) > 0) {
					baos.write(buff, 0, len);
				}
				content = new String(baos.toByteArray());
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (conn != null) {
					conn.disconnect();
				}
				if (baos != null) {
					baos.close();
				}
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return content;
	}
	//退出游戏
	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pKeyEvent) {
		if (pKeyCode == KeyEvent.KEYCODE_BACK) {
			CallJs.sentExitTip(1);
		}
		return false;
	}

	public void codeBack() {
		AlertDialog isExit = new AlertDialog.Builder(context).create();// 创建对话框
		isExit.setTitle("系统提示");// 设置标题
		isExit.setMessage("确定要退出吗");// 设置内容
		isExit.setButton("确定", listener);// 设置按钮
		isExit.setButton2("取消", listener);
		isExit.show();// 显示对话框
	}
	
    public void checkSIMType(){
    	TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	    String imsi = telManager.getSubscriberId();
	    // A null or empty IMSI, or one that matches none of the prefixes, falls back to
	    // IS_UNICOM_SIM. For example, "46003..." sets IS_TELECOM_SIM, while "46005..." sets
	    // IS_UNICOM_SIM.
	    if(imsi != null && !imsi.equals("")){
	    	if(imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007")){
	    		Config.IS_MOBILE_SIM = true;
	    	}else if(imsi.startsWith("46001")){
	    		Config.IS_UNICOM_SIM = true;
	    	}else if(imsi.startsWith("46003")){
	    		Config.IS_TELECOM_SIM = true;
	    	}else{
	    		Config.IS_UNICOM_SIM = true;
	    	}
	    }else{
			Config.IS_UNICOM_SIM = true;
		}
    }
	
	public void finishA(){
		finish();
	}
}
