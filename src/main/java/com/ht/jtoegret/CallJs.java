/*
 * Sends messages from Java to the game over the "jjcom" channel of the Egret external interface.
 * Each message is a backtick-separated string whose first field names its kind: "order" for
 * purchase replies, "rms" for stored values read through Rms, and "com" for the exit prompt. Order
 * replies echo a subject kept in a static field that JTJExternalInterface sets when the game
 * starts a purchase, so a reply reports whichever subject was stored last. JTJExternalInterface
 * calls the rms senders when the game asks for a value instead of supplying one.
 */
package com.ht.jtoegret;

import com.ht.util.Config;
import com.ht.util.Rms;

public class CallJs {

	/**
	 * Shared between an order request and its later reply. It starts empty, so an order reply sent
	 * before any order carries an empty subject, as in "order``0".
	 */
	private static String code = "";

	public static String getcode() {
		return CallJs.code;
	}

	public static void setCode(String code) {
		CallJs.code = code;
	}

	/**
	 * The reply code is -2 for no network, -1 for failure and 0 for success; with a stored subject
	 * of "item1" this sends "order`item1`-2".
	 */
	public static void sentNoNetWork() {
		org.egret.java.externalInterface.ExternalInterface.getInstance()
				.call("jjcom", "order`" + CallJs.getcode() + "`-2");
	}

	public static void sentFail() {
		org.egret.java.externalInterface.ExternalInterface.getInstance()
				.call("jjcom", "order`" + CallJs.getcode() + "`-1");
	}

	/**
	 * Called from the payment handler on result code 0 and from LdzjAndroidc.alertTip; both send
	 * the subject stored at that moment.
	 */
	public static void sentSuccess() {
		org.egret.java.externalInterface.ExternalInterface.getInstance()
				.call("jjcom", "order`" + CallJs.getcode() + "`0");
	}
	
	/**
	 * 把所有需要保持的数据都回传给前端
	 */
	public static void sentRmsAll() {
		// Joins all 23 stored values with commas in a fixed order and appends the network flag as
		// a 24th field. The fields are positional, so inserting or reordering a key shifts every
		// later index, and a comma inside a stored value adds an extra field.
		String result = Rms.readRms("rmsaccount");
		result = result + "," + Rms.readRms("rmsjingpo");
		result = result + "," + Rms.readRms("rmsbisha");
		result = result + "," + Rms.readRms("rmshudun");
		result = result + "," + Rms.readRms("rmslive");
		result = result + "," + Rms.readRms("rmsshehun");
		result = result + "," + Rms.readRms("rmslianti");
		result = result + "," + Rms.readRms("rmsgongfa");
		result = result + "," + Rms.readRms("rmschongwu");
		result = result + "," + Rms.readRms("rmszhaoshi");
		result = result + "," + Rms.readRms("rmsyuezhu");
		result = result + "," + Rms.readRms("rmsbaijinjin");
		result = result + "," + Rms.readRms("rmswukong");
		result = result + "," + Rms.readRms("rmsfenghuang");
		result = result + "," + Rms.readRms("rmslongnv");
		result = result + "," + Rms.readRms("rmsditu");
		result = result + "," + Rms.readRms("rmskillenemy");
		result = result + "," + Rms.readRms("rmsscore");
		result = result + "," + Rms.readRms("rmsbombusenum");
		result = result + "," + Rms.readRms("rmsallgold");
		result = result + "," + Rms.readRms("rmstaskreceive");
		result = result + "," + Rms.readRms("rmsranking");
		result = result + "," + Rms.readRms("rmsleading");
		result = result + "," + Config.ISHAVENET;
		System.out
				.println("*************java*****************sentRmsAll result="
						+ result);
		// Sent as "rms`allrms`" followed by the joined values, for example ending in ",1" when the
		// network flag is "1".
		org.egret.java.externalInterface.ExternalInterface.getInstance().call(
				"jjcom", "rms`" + "allrms" + "`"
						+ result);
	}
	
	/**
	 * Each single-key sender reads one key and replies "rms`<key>`<value>", reusing the key string
	 * it read so the game can match the reply to its request. These key names must equal the ones
	 * JTJExternalInterface writes.
	 */
	public static void sentAccount() {
		String result = Rms.readRms("rmsaccount");
		org.egret.java.externalInterface.ExternalInterface.getInstance().call(
				"jjcom",
				"rms`" + "rmsaccount" + "`" + result);
	}

	public static void sentJingpo() {
		String result = Rms.readRms("rmsjingpo");
		org.egret.java.externalInterface.ExternalInterface.getInstance().call(
				"jjcom",
				"rms`" + "rmsjingpo" + "`" + result);
	}

	public static void sentBiSha() {
		String result = Rms.readRms("rmsbisha");
		org.egret.java.externalInterface.ExternalInterface.getInstance().call(
				"jjcom",
				"rms`" + "rmsbisha" + "`" + result);
	}

	public static void sentHuDun() {
		String result = Rms.readRms("rmshudun");
		org.egret.java.externalInterface.ExternalInterface.getInstance().call(
				"jjcom",
				"rms`" + "rmshudun" + "`" + result);
	}

	public static void sentLive() {
		String result = Rms.readRms("rmslive");
		org.egret.java.externalInterface.ExternalInterface.getInstance().call(
				"jjcom",
				"rms`" + "rmslive" + "`" + result);
	}

	public static void sentSheHun() {
		String result = Rms.readRms("rmsshehun");
		org.egret.java.externalInterface.ExternalInterface.getInstance().call(
				"jjcom",
				"rms`" + "rmsshehun" + "`" + result);
	}

	public static void sentLianti() {
		String result = Rms.readRms("rmslianti");
		org.egret.java.externalInterface.ExternalInterface.getInstance().call(
				"jjcom",
				"rms`" + "rmslianti" + "`" + result);
	}

	public static void sentGongFa() {
		String result = Rms.readRms("rmsgongfa");
		org.egret.java.externalInterface.ExternalInterface.getInstance().call(
				"jjcom",
				"rms`" + "rmsgongfa" + "`" + result);
	}

	public static void sentChongWu() {
		String result = Rms.readRms("rmschongwu");
		org.egret.java.externalInterface.ExternalInterface.getInstance().call(
				"jjcom",
				"rms`" + "rmschongwu" + "`" + result);
	}

	public static void sentZhaoshi() {
		String result = Rms.readRms("rmszhaoshi");
		org.egret.java.externalInterface.ExternalInterface.getInstance().call(
				"jjcom",
				"rms`" + "rmszhaoshi" + "`" + result);
	}

	public static void sentYueZhu() {
		String result = Rms.readRms("rmsyuezhu");
		org.egret.java.externalInterface.ExternalInterface.getInstance().call(
				"jjcom",
				"rms`" + "rmsyuezhu" + "`" + result);
	}

	public static void sentBaijinjin() {
		String result = Rms.readRms("rmsbaijinjin");
		org.egret.java.externalInterface.ExternalInterface.getInstance().call(
				"jjcom",
				"rms`" + "rmsbaijinjin" + "`" + result);
	}

	public static void sentWuKong() {
		String result = Rms.readRms("rmswukong");
		org.egret.java.externalInterface.ExternalInterface.getInstance().call(
				"jjcom",
				"rms`" + "rmswukong" + "`" + result);
	}

	public static void sentFengHuang() {
		String result = Rms.readRms("rmsfenghuang");
		org.egret.java.externalInterface.ExternalInterface.getInstance().call(
				"jjcom",
				"rms`" + "rmsfenghuang" + "`" + result);
	}

	public static void sentLongnv() {
		String result = Rms.readRms("rmslongnv");
		org.egret.java.externalInterface.ExternalInterface.getInstance().call(
				"jjcom",
				"rms`" + "rmslongnv" + "`" + result);
	}

	public static void sentDiTu() {
		String result = Rms.readRms("rmsditu");
		org.egret.java.externalInterface.ExternalInterface.getInstance().call(
				"jjcom",
				"rms`" + "rmsditu" + "`" + result);
	}

	public static void sentKillEnemy() {
		String result = Rms.readRms("rmskillenemy");
		org.egret.java.externalInterface.ExternalInterface.getInstance().call(
				"jjcom",
				"rms`" + "rmskillenemy" + "`" + result);
	}

	public static void sentScore() {
		String result = Rms.readRms("rmsscore");
		org.egret.java.externalInterface.ExternalInterface.getInstance().call(
				"jjcom",
				"rms`" + "rmsscore" + "`" + result);
	}

	public static void sentBombUseNum() {
		String result = Rms.readRms("rmsbombusenum");
		org.egret.java.externalInterface.ExternalInterface.getInstance().call(
				"jjcom",
				"rms`" + "rmsbombusenum" + "`" + result);
	}

	public static void sentAllGold() {
		String result = Rms.readRms("rmsallgold");
		org.egret.java.externalInterface.ExternalInterface.getInstance().call(
				"jjcom",
				"rms`" + "rmsallgold" + "`" + result);
	}

	public static void sentTaskReceive() {
		String result = Rms.readRms("rmstaskreceive");
		org.egret.java.externalInterface.ExternalInterface.getInstance().call(
				"jjcom",
				"rms`" + "rmstaskreceive" + "`" + result);
	}

	public static void sentRANKING() {
		String result = Rms.readRms("rmsranking");
		org.egret.java.externalInterface.ExternalInterface.getInstance().call(
				"jjcom",
				"rms`" + "rmsranking" + "`" + result);
	}

	/**
	 * Every key read by a single-key sender also appears in sentRmsAll, so a new key has to be
	 * added there, here, and in JTJExternalInterface's dispatch to be both writable and readable.
	 */
	public static void sentLeading() {
		String result = Rms.readRms("rmsleading");
		org.egret.java.externalInterface.ExternalInterface.getInstance().call(
				"jjcom",
				"rms`" + "rmsleading" + "`" + result);
	}

	// 退出提示
	public static void sentExitTip(int result) {
		// Sends "com`exittip`<result>". LdzjAndroidc passes 1 when the back key is pressed, and
		// the game's answer comes back through JTJExternalInterface as "exittip", where 0 closes
		// the app.
		org.egret.java.externalInterface.ExternalInterface.getInstance().call(
				"jjcom",
				"com" + "`exittip`" + result);
	}
}
