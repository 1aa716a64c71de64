/*
 * Builds backtick-delimited messages and sends them through the Egret ExternalInterface under the
 * name jjcom, so the Java side can answer the script side. There are three groups of calls:
 * purchase results that repeat the order code kept in the static field, stored-value replies that
 * read one Rms key or all of them, and an exit-tip notice. setCode must run before any
 * purchase-result call, or the empty default code is sent. All methods are static and share only
 * that one field.
 */
package com.ht.bzxy.jtoegret;

import com.ht.util.Config;
import com.ht.bzxy.util.Rms;

import org.egret.java.externalInterface.ExternalInterface;

public class CallJs {

	/**
	 * Order code of the purchase in progress: it starts empty, is replaced on each setCode, and is
	 * read by the three purchase-result senders, so a later order overwrites an earlier one.
	 */
	private static String code="";
	
	
	public static String getcode(){
		return code;
	};
	/**
	 * There is no null check here, so a stored null is sent as the text null by the string
	 * concatenation in the senders.
	 */
	public static void setCode(String coder){
		code=coder;
	};
	
	/**
	 * java调单机
	 */
	public static void  sentNoNetWork(){
		// Status -2 follows the code, so with code 42 the message is order`42`-2.
		ExternalInterface.getInstance().call("jjcom","order`"+getcode()+"`-2");  

	}
	/**
	 * java调单机
	 */
	public static void  sentFail(){
		// Status -1 is sent, for example, when sendGSPay finds no payment id for the subject.
		ExternalInterface.getInstance().call("jjcom","order`"+getcode()+"`-1");  

	}
	/**
	 * java调单机
	 * (说明：短信购买成功)
	 */
	public static void  sentSuccess(){
		// Status 0 gives order`<code>`0.
		ExternalInterface.getInstance().call("jjcom","order`"+getcode()+"`0");  

	}
	
	/**
	 * Joins 24 stored values and the network flag with commas and sends them as
	 * rms`allrms`<values>. Fields are positional, so inserting a key anywhere but the end shifts
	 * every later field.
	 */
	public static void sentRmsAll(){
		String mrmsarr=Rms.readRms("rmsaccount");
		
		mrmsarr+=","+Rms.readRms("rmsjingpo");
		mrmsarr+=","+Rms.readRms("rmsbisha");
		mrmsarr+=","+Rms.readRms("rmshudun");
		mrmsarr+=","+Rms.readRms("rmslive");
		mrmsarr+=","+Rms.readRms("rmsshehun");
		mrmsarr+=","+Rms.readRms("rmslianti");
		mrmsarr+=","+Rms.readRms("rmsgongfa");
		mrmsarr+=","+Rms.readRms("rmschongwu");
		mrmsarr+=","+Rms.readRms("rmszhaoshi");
		mrmsarr+=","+Rms.readRms("rmsyuezhu");
		mrmsarr+=","+Rms.readRms("rmsbaijinjin");
		mrmsarr+=","+Rms.readRms("rmswukong");
		mrmsarr+=","+Rms.readRms("rmsfenghuang");
		mrmsarr+=","+Rms.readRms("rmslongnv");
		mrmsarr+=","+Rms.readRms("rmsditu");
		mrmsarr+=","+Rms.readRms("rmskillenemy");
		mrmsarr+=","+Rms.readRms("rmsscore");
		mrmsarr+=","+Rms.readRms("rmsbombusenum");
		mrmsarr+=","+Rms.readRms("rmsallgold");
		mrmsarr+=","+Rms.readRms("rmstaskreceive");
		mrmsarr+=","+Rms.readRms("rmsranking");
		mrmsarr+=","+Rms.readRms("rmsleading");
		mrmsarr+=","+Rms.readRms("rmsreceivdaily");
		// The last field is Config.ISHAVENET, not an Rms value, which makes 25 fields in all.
		mrmsarr+=","+Config.ISHAVENET;
		System.out.println("*************java*****************sentRmsAll result="+mrmsarr);
		ExternalInterface.getInstance().call("jjcom","rms`allrms`"+mrmsarr);

	}
	
	
	/**
	 * Each single-key sender from here on reads one Rms key and replies rms`<key>`<value>, with
	 * the key name repeated as the tag. JTJExternalInterface calls them when that key arrives with
	 * a flag other than 0.
	 */
	public static void sentAccount(){
		String result=Rms.readRms("rmsaccount");
		ExternalInterface.getInstance().call("jjcom","rms`rmsaccount`"+result);

	}
	public static void sentJingpo(){
		String result=Rms.readRms("rmsjingpo");
		ExternalInterface.getInstance().call("jjcom","rms`rmsjingpo`"+result);

	}
	public static void sentBiSha(){
		String result=Rms.readRms("rmsbisha");
		ExternalInterface.getInstance().call("jjcom","rms`rmsbisha`"+result);

	}
	public static void sentHuDun(){
		String result=Rms.readRms("rmshudun");
		ExternalInterface.getInstance().call("jjcom","rms`rmshudun`"+result);

	}
	public static void sentLive(){
		String result=Rms.readRms("rmslive");
		ExternalInterface.getInstance().call("jjcom","rms`rmslive`"+result);

	}
	public static void sentSheHun(){
		String result=Rms.readRms("rmsshehun");
		ExternalInterface.getInstance().call("jjcom","rms`rmsshehun`"+result);

	}
	public static void sentLianti(){
		String result=Rms.readRms("rmslianti");
		ExternalInterface.getInstance().call("jjcom","rms`rmslianti`"+result);

	}
	
	public static void sentGongFa(){
		String result=Rms.readRms("rmsgongfa");
		ExternalInterface.getInstance().call("jjcom","rms`rmsgongfa`"+result);

	}
	public static void sentChongWu(){
		String result=Rms.readRms("rmschongwu");
		ExternalInterface.getInstance().call("jjcom","rms`rmschongwu`"+result);

	}
	public static void sentZhaoshi(){
		String result=Rms.readRms("rmszhaoshi");
		ExternalInterface.getInstance().call("jjcom","rms`rmszhaoshi`"+result);

	}
	public static void sentYueZhu(){
		String result=Rms.readRms("rmsyuezhu");
		ExternalInterface.getInstance().call("jjcom","rms`rmsyuezhu`"+result);

	}
	public static void sentBaijinjin(){
		String result=Rms.readRms("rmsbaijinjin");
		ExternalInterface.getInstance().call("jjcom","rms`rmsbaijinjin`"+result);

	}
	public static void sentWuKong(){
		String result=Rms.readRms("rmswukong");
		ExternalInterface.getInstance().call("jjcom","rms`rmswukong`"+result);

	}
	public static void sentFengHuang(){
		String result=Rms.readRms("rmsfenghuang");
		ExternalInterface.getInstance().call("jjcom","rms`rmsfenghuang`"+result);

	}
	public static void sentLongnv(){
		String result=Rms.readRms("rmslongnv");
		ExternalInterface.getInstance().call("jjcom","rms`rmslongnv`"+result);

	}
	public static void sentDiTu(){
		String result=Rms.readRms("rmsditu");
		ExternalInterface.getInstance().call("jjcom","rms`rmsditu`"+result);

	}
	
	public static void sentKillEnemy(){
		String result=Rms.readRms("rmskillenemy");
		ExternalInterface.getInstance().call("jjcom","rms`rmskillenemy`"+result);

	}
	public static void sentScore(){
		String result=Rms.readRms("rmsscore");
		ExternalInterface.getInstance().call("jjcom","rms`rmsscore`"+result);

	}
	
	public static void sentBombUseNum(){
		String result=Rms.readRms("rmsbombusenum");
		ExternalInterface.getInstance().call("jjcom","rms`rmsbombusenum`"+result);

	}
	public static void sentAllGold(){
		String result=Rms.readRms("rmsallgold");
		ExternalInterface.getInstance().call("jjcom","rms`rmsallgold`"+result);

	}
	public static void sentTaskReceive(){
		String result=Rms.readRms("rmstaskreceive");
		ExternalInterface.getInstance().call("jjcom","rms`rmstaskreceive`"+result);

	}
	public static void sentRANKING(){
		String result=Rms.readRms("rmsranking");
		ExternalInterface.getInstance().call("jjcom","rms`rmsranking`"+result);

	}
	
	public static void sentLeading(){
		String result=Rms.readRms("rmsleading");
		ExternalInterface.getInstance().call("jjcom","rms`rmsleading`"+result);

	}
	
	public static void sentRECEIVEDAILY(){
		// The key is spelled rmsreceivdaily, matching the write in JTJExternalInterface, which
		// stores the value with a 5` prefix that is read back as stored.
		String result=Rms.readRms("rmsreceivdaily");
		ExternalInterface.getInstance().call("jjcom","rms`rmsreceivdaily`"+result);

	}
	
	
	
	
	/**
	 * java调单机
	 * (说明：退出游戏)
	 */
	public static void  sentExitTip(int result){
		
		// Sends com`exittip`<result>, with the int turned into decimal text by the concatenation.
		ExternalInterface.getInstance().call("jjcom","com`exittip"+"`"+result);  

	}
	
	
	
	
	
}
