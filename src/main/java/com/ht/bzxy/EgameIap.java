/*
 * Maps an item id from the game to the pay code and description sent to the Egame SDK. setIapInfo
 * stores the match in two static fields, and Pay reads them later, so setIapInfo must run first.
 * The values stay set for later calls until they are replaced.
 */
package com.ht.bzxy;

import com.ht.bzxy.jtoegret.CallJs;

import java.util.HashMap;

public class EgameIap {

	/**
	 * Each row is {item id, pay code, description}. Rows 10025 to 10027 have only two cells and an
	 * empty pay code, so Pay treats them as not found. Several ids share one pay code, for example
	 * 10004 to 10008.
	 */
	private static final String[][] iapInfo={
		{
			"10001","5109070","土豪金礼包"
		},
		{
			"10002","5107124","超值礼包"
		},
		{
			"10003","5109071","孙悟空角色购买"
		},
		{
			"10004","5107135","升至满级"
		},
		{
			"10005","5107135","升至满级"
		},
		{
			"10006","5107135","升至满级"
		},
		{
			"10007","5107135","升至满级"
		},
		{
			"10008","5107135","升至满级"
		},
		{
			"10009","5107125","小量精魄"
		},
		{
			"10010","5107126","中量精魄"
		},
		{
			"10011","5107127","大量精魄"
		},
		{
			"10012","5107137","精魄"
		},
		{
			"10013","5107138","补充包"
		},
		{
			"10014","5107128","小礼包"
		},
		{
			"10015","5107129","中礼包"
		},
		{
			"10016","5107130","大礼包"
		},
		{
			"10017","5107138","补充包"
		},
		{
			"10018","5107128","小礼包"
		},
		{
			"10019","5107129","中礼包"
		},
		{
			"10020","5107130","大礼包"
		},
		{
			"10021","5107138","补充包"
		},
		{
			"10022","5107128","小礼包"
		},
		{
			"10023","5107129","中礼包"
		},
		{
			"10024","5107130","大礼包"
		},
		{
			"10025",""
		},
		{
			"10026",""
		},
		{
			"10027",""
		},
		{
			"10028","5107134","凤凰角色购买"
		},
		{
			"10029","5107133","龙女角色购买"
		},
		{
			"10030","5107131","翻牌奖励全部领取"
		},
		{
			"10031","5107136","领取全部登陆奖励"
		}
	};

	public static String iapCode="";
	public static String iapDes="";
	public static void setIapInfo(String subject){
		// Every row is scanned. If no id matches, both fields keep their previous values.
		for(int i=0;i<iapInfo.length;i++){
			if(iapInfo[i][0].equals(subject)){
				setIapCode(iapInfo[i][1]);
				// some entries carry no description
				setIapDes(iapInfo[i].length > 2 ? iapInfo[i][2] : "");
			}
		}
	}

	public static void Pay(){
		// An empty code, either the initial value or one from a two-cell row, reports failure to
		// JavaScript without opening the SDK.
		if(!getIapCode().equals("")){
			HashMap<String, String> payParams = new HashMap<String, String>();
			payParams.put("toolsAlias", getIapCode());
			payParams.put("toolsDesc", getIapDes());
			System.out.println("***********EgameIap  getIapCode()="+getIapCode()+"  getIapDes()="+getIapDes());
			// When called from EgameActivity.onResume, getInstance() already holds that running
			// activity.
			EgameActivity.getInstance().pay(payParams);
		}else{
			System.out.println("***********没有找到对应的支付id");
			CallJs.sentFail();
		}
	}
	
	public static String getIapCode() {
		return iapCode;
	}
	public static void setIapCode(String iapCode) {
		EgameIap.iapCode = iapCode;
	}
	public static String getIapDes() {
		return iapDes;
	}
	public static void setIapDes(String iapDes) {
		EgameIap.iapDes = iapDes;
	}
}
