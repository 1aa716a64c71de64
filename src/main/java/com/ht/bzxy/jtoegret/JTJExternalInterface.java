/*
 * Receives string messages from the Egret script side, splits them on commas and dispatches on the
 * first field. An order message records the order code in CallJs and, when the network is up and
 * seven fields are present, starts a purchase in sendGSPay, which picks a path by the SIM flags in
 * Config. A stored-value message with flag 0 writes field 2 under the key named by field 0; any
 * other flag answers with the current value through CallJs. An exittip message with 0 finishes the
 * activity, and unknown first fields are ignored.
 */
package com.ht.bzxy.jtoegret;

import com.ht.bzxy.EgameIap;
import com.ht.bzxy.LdzjAndroidc;
import com.ht.bzxy.MMIap;
import com.ht.bzxy.MMPay;
import com.ht.bzxy.UniIap;
import com.ht.util.BaseUtil;
import com.ht.util.Config;
import com.ht.util.ExtAPI;
import com.ht.bzxy.util.Rms;

import org.egret.java.externalInterface.IExternalInterface;

public class JTJExternalInterface implements IExternalInterface {

    @Override
    public void call(String msg) {
    	System.out.println("*****************java*************JTJExternalInterface call  type="+msg);
    	analyzeType(msg);
    }

	/**
	 * Every branch except order reads field 1, and writes also read field 2, so those messages
	 * need two or three fields. For example, "rmsscore,0,120" stores 120 under rmsscore, while
	 * "rmsscore,1" replies rms`rmsscore`<value>.
	 */
	public void analyzeType(String msg){
		String[] myInfo=ExtAPI.split(msg, ",");
		
		if(myInfo[0].equals("order")){
			//支付
			CallJs.setCode(myInfo.length>2 ? myInfo[2] : "");
			if(BaseUtil.isNetworkAvailable(LdzjAndroidc.getActivity())){
				// Seven fields means the tag plus the six sendGSPay arguments in order. Shorter
				// messages are only logged and get no reply.
				if((myInfo !=null) && (myInfo.length >= 7)){
					sendGSPay(myInfo[1], myInfo[2],myInfo[3],myInfo[4],myInfo[5],myInfo[6]);
				}else{
					System.out.println("******************************JTJExternalInterface call 支付信息不全，不进行充值");
				}
			}else{
				CallJs.sentNoNetWork();
			}
			
		}else if(myInfo[0].equals("allrms")){
			//rms
			if(myInfo[1].equals("0")){
				// Flag 0 writes field 2 into rmsaccount only. Any other flag sends all stored
				// values instead.
				Rms.writeRms("rmsaccount", myInfo[2]);
			}else{
				CallJs.sentRmsAll();
				System.out.println("**********************ALLRMS 0");
				// activityJump runs here only when Config.isInitUni is false and the unicom or
				// telecom SIM flag is set.
				if(!Config.isInitUni)
				{
					System.out.println("**********************ALLRMS 1");
					if(Config.IS_UNICOM_SIM||Config.IS_TELECOM_SIM){
						LdzjAndroidc.getInstance().activityJump();
					}
					System.out.println("**********************ALLRMS 2");
				}
				System.out.println("**********************ALLRMS 3");
			}
		}else if(myInfo[0].equals("exittip")){
			if(myInfo[1].equals("0")){
				// Flag 0 finishes the activity; flag 1 and any other value do nothing.
				LdzjAndroidc.getInstance().finishA();
				
			}else if(myInfo[1].equals("1")){
				
			}
			
		}else if(myInfo[0].equals("rmsaccount")){
			// Each stored-value tag from here on follows one pattern: flag 0 writes field 2 with
			// the tag as the key, and anything else replies through the matching CallJs sender.
			if(myInfo[1].equals("0")){
			Rms.writeRms("rmsaccount", myInfo[2]);
			}else{
				CallJs.sentAccount();
			}
		}
		else if(myInfo[0].equals("rmsjingpo")){
			if(myInfo[1].equals("0")){
			Rms.writeRms("rmsjingpo", myInfo[2]);
			
			}else{
				CallJs.sentJingpo();
			}
		}else if(myInfo[0].equals("rmsbisha")){
			if(myInfo[1].equals("0")){
			Rms.writeRms("rmsbisha", myInfo[2]);
			
			}else{
				CallJs.sentBiSha();
			}
		}else if(myInfo[0].equals("rmshudun")){
			if(myInfo[1].equals("0")){
			Rms.writeRms("rmshudun", myInfo[2]);
			
			}else{
				CallJs.sentHuDun();
			}
		}else if(myInfo[0].equals("rmslive")){
			if(myInfo[1].equals("0")){
			Rms.writeRms("rmslive", myInfo[2]);
			
			}else{
				CallJs.sentLive();
			}
		}else if(myInfo[0].equals("rmsshehun")){
			if(myInfo[1].equals("0")){
			Rms.writeRms("rmsshehun", myInfo[2]);
			
			}else{
				CallJs.sentSheHun();
			}
		}else if(myInfo[0].equals("rmslianti")){
			if(myInfo[1].equals("0")){
			Rms.writeRms("rmslianti", myInfo[2]);
			
			}else{
				CallJs.sentLianti();
			}
		}else if(myInfo[0].equals("rmsgongfa")){
			if(myInfo[1].equals("0")){
			Rms.writeRms("rmsgongfa", myInfo[2]);
			
			}else{
				CallJs.sentGongFa();
			}
		}else if(myInfo[0].equals("rmschongwu")){
			if(myInfo[1].equals("0")){
			Rms.writeRms("rmschongwu", myInfo[2]);
			
			}else{
				CallJs.sentChongWu();
			}
		}else if(myInfo[0].equals("rmszhaoshi")){
			if(myInfo[1].equals("0")){
			Rms.writeRms("rmszhaoshi", myInfo[2]);
			
			}else{
				CallJs.sentZhaoshi();
			}
		}else if(myInfo[0].equals("rmsyuezhu")){
			if(myInfo[1].equals("0")){
			Rms.writeRms("rmsyuezhu", myInfo[2]);
			
			}else{
				CallJs.sentYueZhu();
			}
		}else if(myInfo[0].equals("rmsbaijinjin")){
			if(myInfo[1].equals("0")){
			Rms.writeRms("rmsbaijinjin", myInfo[2]);
			
			}else{
				CallJs.sentBaijinjin();
			}
		}else if(myInfo[0].equals("rmswukong")){
			if(myInfo[1].equals("0")){
			Rms.writeRms("rmswukong", myInfo[2]);
			
			}else{
				CallJs.sentWuKong();
			}
		}else if(myInfo[0].equals("rmsfenghuang")){
			if(myInfo[1].equals("0")){
			Rms.writeRms("rmsfenghuang", myInfo[2]);
			
			}else{
				CallJs.sentFengHuang();
			}
		}else if(myInfo[0].equals("rmslongnv")){
			if(myInfo[1].equals("0")){
			Rms.writeRms("rmslongnv", myInfo[2]);
			
			}else{
				CallJs.sentLongnv();
			}
		}else if(myInfo[0].equals("rmsditu")){
			if(myInfo[1].equals("0")){
			Rms.writeRms("rmsditu", myInfo[2]);
			
			}else{
				CallJs.sentDiTu();
			}
		}else if(myInfo[0].equals("rmskillenemy")){
			if(myInfo[1].equals("0")){
			Rms.writeRms("rmskillenemy", myInfo[2]);
			
			}else{
				CallJs.sentKillEnemy();
			}
		}else if(myInfo[0].equals("rmsscore")){
			if(myInfo[1].equals("0")){
			Rms.writeRms("rmsscore", myInfo[2]);
			
			}else{
				CallJs.sentScore();
			}
		}else if(myInfo[0].equals("rmsbombusenum")){
			if(myInfo[1].equals("0")){
			Rms.writeRms("rmsbombusenum", myInfo[2]);
			
			}else{
				CallJs.sentBombUseNum();
			}
		}else if(myInfo[0].equals("rmsallgold")){
			if(myInfo[1].equals("0")){
			Rms.writeRms("rmsallgold", myInfo[2]);
			
			}else{
				CallJs.sentAllGold();
			}
		}else if(myInfo[0].equals("rmstaskreceive")){
			if(myInfo[1].equals("0")){
			Rms.writeRms("rmstaskreceive", myInfo[2]);
			System.out.println("******************************Rms.writeRms RMS_TASK_RECEIVE="+myInfo[2]);
			
			}else{
				CallJs.sentTaskReceive();
			}
		}else if(myInfo[0].equals("rmsranking")){
			if(myInfo[1].equals("0")){
			Rms.writeRms("rmsranking", myInfo[2]);
			
			}else{
				CallJs.sentRANKING();
			}
		}else if(myInfo[0].equals("rmsleading")){
			if(myInfo[1].equals("0")){
			Rms.writeRms("rmsleading", myInfo[2]);
			
			}else{
				CallJs.sentLeading();
			}
		}else if(myInfo[0].equals("rmsreceivdaily")){
			if(myInfo[1].equals("0")){
			// Unlike the other keys, the value is stored with a 5` prefix, so writing 3 stores
			// 5`3, and sentRECEIVEDAILY later sends that whole string.
			Rms.writeRms("rmsreceivdaily", 5 +"`"+myInfo[2]);
			
			}else{
				CallJs.sentRECEIVEDAILY();
			}
		}
		
		
	}

	
	/**
	 *  GameServer支付
	 */
	public static void sendGSPay(String rechargeorder,String subject,String description,String totalFee,String userId,String notifyUrl){
		System.out.println("****** sendGSPay:rechargeorder="+rechargeorder+" subject="+subject+" description="+description+" totalFee="+totalFee+" userId="+userId+" ext="+" notifyUrl="+notifyUrl);
		// At most one branch runs, checked in the order mobile, unicom, telecom. With none of
		// these flags set, nothing happens and no result is sent. Only subject chooses the
		// product; the other five arguments are only logged.
		if(Config.IS_MOBILE_SIM){
		    String iapId = MMIap.getIapId(subject);
		    if(iapId != null){
				System.out.println("***********iapId="+iapId);
				// Orders quantity 1 with a fixed payload string. The outcome goes to
				// MMPay.getInstance().mListener, not back to this method.
				MMPay.purchase.order(LdzjAndroidc.getActivity(), iapId, 1, "abcd", false, MMPay.getInstance().mListener);
			}else{
				System.out.println("***********没有找到对应的支付id");
				CallJs.sentFail();
			}
		}else if(Config.IS_UNICOM_SIM){
		    String iapId = UniIap.getIapId(subject);
		    // The code is stored even when it is null, because the null check comes after.
		    // activityJump is called only once an id is found.
		    UniIap.setIapCode(iapId);
		    if(iapId != null){
				System.out.println("***********iapId="+iapId);
				LdzjAndroidc.getInstance().activityJump();
			}else{
				System.out.println("***********没有找到对应的支付id");
				CallJs.sentFail();
			}
		}else if(Config.IS_TELECOM_SIM){
			// No id check happens here: setIapInfo receives the subject directly, and activityJump
			// always follows.
			EgameIap.setIapInfo(subject);
			LdzjAndroidc.getInstance().activityJump();
		}
	}
		
	
	
}
