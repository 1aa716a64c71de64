/*
 * Wires MM billing: constructing it makes it the shared instance, joins an IAPHandler on the
 * activity to an IAPListener, and hands that listener to Purchase.init.
 */
package com.ht.bzxy;

import mm.purchasesdk.Purchase;

/**
 * 移动MM支付：取得Purchase并以IAPListener初始化
 */
public class MMPay {
	public static Purchase purchase;
	private static MMPay instance;
	public IAPListener mListener;

	public static MMPay getInstance() {
		return instance;
	}

	/**
	 * Called from LdzjAndroidc.onCreate after the activity is set. The init result reaches
	 * IAPHandler through the listener.
	 */
	public MMPay() {
		// Assigned first. A later construction replaces both this and the static purchase.
		instance = this;
		IAPHandler iapHandler = new IAPHandler(LdzjAndroidc.getInstance());
		mListener = new IAPListener(iapHandler);
		purchase = Purchase.getInstance();
		purchase.init(LdzjAndroidc.getActivity(), mListener);
	}
}
