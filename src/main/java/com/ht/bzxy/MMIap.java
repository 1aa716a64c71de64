/*
 * Maps the game's purchase subjects to China Mobile MM pay codes and item names through one fixed
 * table. Both lookups scan the table the same way and differ only in the column they return, so a
 * subject's code and name always come from the same row.
 */
package com.ht.bzxy;

/**
 * 移动MM计费点
 */
public class MMIap {

	/**
	 * Each row is subject, MM pay code, item name. The subjects and names are EgameIap's; the
	 * subjects without an alias there (10025-10027) have no row, so they stay unknown.
	 * The pay codes are placeholders: put the codes that MM issues for this app in their place.
	 */
	private static final String[][] iapInfo={
		{
			"10001","YOUR_MM_PAYCODE_10001","土豪金礼包"
		},
		{
			"10002","YOUR_MM_PAYCODE_10002","超值礼包"
		},
		{
			"10003","YOUR_MM_PAYCODE_10003","孙悟空角色购买"
		},
		{
			"10004","YOUR_MM_PAYCODE_10004","升至满级"
		},
		{
			"10005","YOUR_MM_PAYCODE_10005","升至满级"
		},
		{
			"10006","YOUR_MM_PAYCODE_10006","升至满级"
		},
		{
			"10007","YOUR_MM_PAYCODE_10007","升至满级"
		},
		{
			"10008","YOUR_MM_PAYCODE_10008","升至满级"
		},
		{
			"10009","YOUR_MM_PAYCODE_10009","小量精魄"
		},
		{
			"10010","YOUR_MM_PAYCODE_10010","中量精魄"
		},
		{
			"10011","YOUR_MM_PAYCODE_10011","大量精魄"
		},
		{
			"10012","YOUR_MM_PAYCODE_10012","精魄"
		},
		{
			"10013","YOUR_MM_PAYCODE_10013","补充包"
		},
		{
			"10014","YOUR_MM_PAYCODE_10014","小礼包"
		},
		{
			"10015","YOUR_MM_PAYCODE_10015","中礼包"
		},
		{
			"10016","YOUR_MM_PAYCODE_10016","大礼包"
		},
		{
			"10017","YOUR_MM_PAYCODE_10017","补充包"
		},
		{
			"10018","YOUR_MM_PAYCODE_10018","小礼包"
		},
		{
			"10019","YOUR_MM_PAYCODE_10019","中礼包"
		},
		{
			"10020","YOUR_MM_PAYCODE_10020","大礼包"
		},
		{
			"10021","YOUR_MM_PAYCODE_10021","补充包"
		},
		{
			"10022","YOUR_MM_PAYCODE_10022","小礼包"
		},
		{
			"10023","YOUR_MM_PAYCODE_10023","中礼包"
		},
		{
			"10024","YOUR_MM_PAYCODE_10024","大礼包"
		},
		{
			"10028","YOUR_MM_PAYCODE_10028","凤凰角色购买"
		},
		{
			"10029","YOUR_MM_PAYCODE_10029","龙女角色购买"
		},
		{
			"10030","YOUR_MM_PAYCODE_10030","翻牌奖励全部领取"
		},
		{
			"10031","YOUR_MM_PAYCODE_10031","领取全部登陆奖励"
		}
	};

	/**
	 * Returns the MM pay code of the subject, or null when the subject is unknown.
	 */
	public static String getIapId(String subject){
		// This is a linear scan over the rows, and the first row whose subject matches wins, so a
		// repeated subject would hide any later row with that subject.
		for(int i=0;i<iapInfo.length;i++){
			// equals is called on the table's string, so a null subject matches no row and gives
			// null rather than throwing.
			if(iapInfo[i][0].equals(subject)){
				return iapInfo[i][1];
			}
		}
		// Reached for 10025-10027 and for any subject outside the table; for example "99999" gives
		// null, while "10001" gives YOUR_MM_PAYCODE_10001.
		return null;
	}

	/**
	 * Returns the item name of the subject, or null when the subject is unknown.
	 */
	public static String getIapName(String subject){
		// The search is the same as in getIapId, but it returns the name column; for example
		// "10004" through "10008" all give 升至满级.
		for(int i=0;i<iapInfo.length;i++){
			if(iapInfo[i][0].equals(subject)){
				return iapInfo[i][2];
			}
		}
		return null;
	}
}
