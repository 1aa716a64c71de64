/*
 * Receives purchase SDK callbacks and turns them into log lines, JavaScript notifications and
 * handler messages. Only onInitFinish sends a message to the IAPHandler: it uses what 10000 and
 * carries the reason text. onBillingFinish reports success or failure to JavaScript through
 * CallJs, and the query and unsubscribe callbacks only print a result. The download and apply
 * hooks do nothing.
 */
package com.ht.bzxy;

import android.os.Message;
import android.util.Log;

import com.ht.bzxy.jtoegret.CallJs;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {

	private final String TAG = "IAPListener";
	private IAPHandler iapHandler;
	public IAPListener(IAPHandler iapHandler){
		this.iapHandler = iapHandler;
	}
	public void onAfterApply() {
		
		
	}

	public void onAfterDownload() {
		
		
	}

	public void onBeforeApply() {
		
		
	}

	public void onBeforeDownload() {
		
		
	}

	public void onBillingFinish(int code, HashMap arg1) {
		
		 Log.d(TAG, "billing finish, status code = " + code);
		 String result = "订购结果：订购成功";
		 iapHandler.obtainMessage(10001);
		 // Codes 102, 104 and 1001 count as success. Any other code reports failure and logs the
		 // SDK's reason text for that code.
		 if ( code==102 || code==104 || code==1001 ) // 订购状态为成功
		 {
			 result = "订购结果：订购成功";
			CallJs.sentSuccess();
			
		 }
		 else // 订购失败
		 {
		 result =  "订购结果："+ Purchase.getReason(code);
		 CallJs.sentFail();
		 }
		 System.out.println(result);
		 
	}

	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);
		String result = "初始化结果：" + Purchase.getReason(code);
		Message msg = iapHandler.obtainMessage(10000);
		msg.obj = result;
		msg.sendToTarget();
		
	}

	public void onQueryFinish(int code, HashMap arg1) {
		
		 Log.d(TAG, "license finish, status code = " + code);
		 iapHandler.obtainMessage(10002);
		 String result = "查询成功,该商品已购买";
		 // Only code 101 means the item is owned. The LeftDay, OrderId and Paycode entries are
		 // appended only when they are present and not blank.
		 if (code!=101)
		 {
			 result =  "查询结果："+ Purchase.getReason(code);
		 }
		 else
		 {
			 String strLeftday = (String)arg1.get("LeftDay"); // 剩余天数
			 if ( strLeftday!=null && strLeftday.trim().length()!=0 )
			 {
			 result += ",剩余时间 ： " + strLeftday;
			 }
			 String strOrderId = (String)arg1.get("OrderId"); // 订单号
			 if ( strOrderId!=null && strOrderId.trim().length()!=0 )
			 {
			 result += ",OrderID ： " + strOrderId;
			 }
			 String strPaycode = (String)arg1.get("Paycode"); // 计费代码
			 if ( strPaycode!=null && strPaycode.trim().length()!=0 )
			 {
			 result += ",Paycode:" + strPaycode;
			 }
		 }
		 System.out.println(result);
		 
	}

	public void onUnsubscribeFinish(int code) {
		
		String result = "退订结果：" + Purchase.getReason(code);
		System.out.println(result);
		
	}

	
	
}
