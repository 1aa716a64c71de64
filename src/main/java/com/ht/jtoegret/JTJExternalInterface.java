/*
 * Receives the game's messages on the "jjcom" channel, splits each one on commas and dispatches on
 * the first field. An "order" message stores its subject in CallJs. When the network is up and all
 * six order fields are present, it starts an operator payment through JoloPayAgent with mHandler
 * as the result callback. Storage messages either write the third field under the named Rms key
 * or, when the second field is not "0", reply with the stored value through CallJs; "exittip" with
 * "0" closes the activity. The handler turns the payment outcome into an order reply for the game
 * and, on success, an analytics payment record.
 */
package com.ht.jtoegret;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ht.LdzjAndroidc;
import com.ht.bzxy.MMIap;
import com.ht.util.BaseUtil;
import com.ht.util.Config;
import com.ht.util.ExtAPI;
import com.ht.util.Rms;
import com.jolopay.agent.JoloPayAgent;
import com.umeng.analytics.game.UMGameAgent;

import org.egret.java.externalInterface.IExternalInterface;

public class JTJExternalInterface implements IExternalInterface {
	/**
	 * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
	 * that creates this object, which is the main thread because LdzjAndroidc creates it in
	 * onCreate. Each message's obj must be a Bundle holding result_code and, on success, a
	 * pay_amount that parses as an int.
	 */
	private Handler mHandler = new Handler() {

		public void handleMessage(Message msg) {
			Bundle result = (Bundle) msg.obj;
			String result_code = result.getString("result_code");
			if (result_code.equals("0")) {
				CallJs.sentSuccess();
				String pay_amount = result.getString("pay_amount");
				// pay_amount is in hundredths: "600" gives d_cost 6.0 and fee 60000.0, the values
				// passed to the analytics payment record.
				int cost = Integer.parseInt(pay_amount);
				double d_cost = cost * 0.01;

				System.out.println("**********pay_amount="+pay_amount);
				
				String subject = CallJs.getcode();
				String iapName = MMIap.getIapName(subject);
				double fee = d_cost * 10000;
				// The channel id defaults to 6. The unicom flag is checked first, then mobile
				// gives 5 and telecom gives 7, so a phone with no flag set keeps 6.
				int passId = 6;
				if (Config.IS_UNICOM_SIM) {
					passId = 6;
				} else {
					if (Config.IS_MOBILE_SIM) {
						passId = 5;
					} else {
						if (Config.IS_TELECOM_SIM) {
							passId = 7;
						}
					}
				}
				// ======友盟数据统计======
				UMGameAgent.pay(d_cost, iapName, 1, fee, passId);
			} else {
				CallJs.sentFail();
			}
			System.out.println("**********result_code="+result_code);
			
			String result_msg = result.getString("result_msg");

			System.out.println("**********result_msg="+result_msg);
			
		}
	};

	@Override
	public void call(String type) {
		System.out
				.println("*****************java*************JTJExternalInterface call  type="
						+ type);
		analyzeType(type);
	}

	public void analyzeType(String type) {
		// Every branch reads info[0], and each branch except "order" reads info[1] without a
		// length check, so messages carry at least two fields; writes also read info[2].
		String[] info = ExtAPI.split(type, ",");
		if (info[0].equals("order")) {
			// The subject is stored before the network and length checks, so even the no-network
			// reply carries it. A message too short to hold one stores an empty subject.
			CallJs.setCode(info.length > 2 ? info[2] : "");
			if (BaseUtil.isNetworkAvailable(LdzjAndroidc.getActivity())) {
				// Order fields by position are: 1 recharge order, 2 subject, 3 description, 4
				// total fee, 5 user id, 6 notify URL. With fewer than 7 fields the message is only
				// logged and the game gets no reply.
				if (info != null && info.length >= 7) {
					sendGSPay(info[1], info[2], info[3], info[4], info[5],
							info[6]);
				} else {
					System.out
							.println("******************************JTJExternalInterface call 支付信息不全，不进行充值");
				}
			} else {
				CallJs.sentNoNetWork();
			}
		} else if (info[0].equals("allrms")) {
			// For allrms, a second field of "0" writes only the account key from the third field;
			// any other second field replies with every stored value.
			if (info[1].equals("0")) {
				Rms.writeRms("rmsaccount", info[2]);
			} else {
				CallJs.sentRmsAll();
			}
		} else if (info[0].equals("exittip")) {
			if (info[1].equals("0")) {
				LdzjAndroidc.getInstance().exitGame();
			} else {
				// A second field of "1" is accepted and does nothing, so the game stays open.
				if (info[1].equals("1")) {
					
				}
			}
		} else if (info[0].equals("rmsaccount")) {
			// From here on each branch follows one rule: a second field of "0" stores the third
			// field under the key named by the first field, and any other second field replies
			// with that key's stored value. For example, "rmsscore,0,120" writes 120 and
			// "rmsscore,1" sends it back.
			if (info[1].equals("0")) {
				Rms.writeRms("rmsaccount", info[2]);
			} else {
				CallJs.sentAccount();
			}
		} else if (info[0].equals("rmsjingpo")) {
			if (info[1].equals("0")) {
				Rms.writeRms("rmsjingpo", info[2]);
			} else {
				CallJs.sentJingpo();
			}
		} else if (info[0].equals("rmsbisha")) {
			if (info[1].equals("0")) {
				Rms.writeRms("rmsbisha", info[2]);
			} else {
				CallJs.sentBiSha();
			}
		} else if (info[0].equals("rmshudun")) {
			if (info[1].equals("0")) {
				Rms.writeRms("rmshudun", info[2]);
			} else {
				CallJs.sentHuDun();
			}
		} else if (info[0].equals("rmslive")) {
			if (info[1].equals("0")) {
				Rms.writeRms("rmslive", info[2]);
			} else {
				CallJs.sentLive();
			}
		} else if (info[0].equals("rmsshehun")) {
			if (info[1].equals("0")) {
				Rms.writeRms("rmsshehun", info[2]);
			} else {
				CallJs.sentSheHun();
			}
		} else if (info[0].equals("rmslianti")) {
			if (info[1].equals("0")) {
				Rms.writeRms("rmslianti", info[2]);
			} else {
				CallJs.sentLianti();
			}
		} else if (info[0].equals("rmsgongfa")) {
			if (info[1].equals("0")) {
				Rms.writeRms("rmsgongfa", info[2]);
			} else {
				CallJs.sentGongFa();
			} 
		} else if (info[0].equals("rmschongwu")) {
			if (info[1].equals("0")) {
				Rms.writeRms("rmschongwu", info[2]);
			} else {
				CallJs.sentChongWu();
			}
		} else if (info[0].equals("rmszhaoshi")) {
			if (info[1].equals("0")) {
				Rms.writeRms("rmszhaoshi", info[2]);
			} else {
				CallJs.sentZhaoshi();
			}
		} else if (info[0].equals("rmsyuezhu")) {
			if (info[1].equals("0")) {
				Rms.writeRms("rmsyuezhu", info[2]);
			} else {
				CallJs.sentYueZhu();
			}
		} else if (info[0].equals("rmsbaijinjin")) {
			if (info[1].equals("0")) {
				Rms.writeRms("rmsbaijinjin", info[2]);
			} else {
				CallJs.sentBaijinjin();
			}
		} else if (info[0].equals("rmswukong")) {
			if (info[1].equals("0")) {
				Rms.writeRms("rmswukong", info[2]);
			} else {
				CallJs.sentWuKong();
			}
		} else if (info[0].equals("rmsfenghuang")) {
			if (info[1].equals("0")) {
				Rms.writeRms("rmsfenghuang", info[2]);
			} else {
				CallJs.sentFengHuang();
			}
		} else if (info[0].equals("rmslongnv")) {
			if (info[1].equals("0")) {
				Rms.writeRms("rmslongnv", info[2]);
			} else {
				CallJs.sentLongnv();
			}
		} else if (info[0].equals("rmsditu")) {
			if (info[1].equals("0")) {
				Rms.writeRms("rmsditu", info[2]);
			} else {
				CallJs.sentDiTu();
			}
		} else if (info[0].equals("rmskillenemy")) {
			if (info[1].equals("0")) {
				Rms.writeRms("rmskillenemy", info[2]);
			} else {
				CallJs.sentKillEnemy();
			}
		} else if (info[0].equals("rmsscore")) {
			if (info[1].equals("0")) {
				Rms.writeRms("rmsscore", info[2]);
			} else {
				CallJs.sentScore();
			}
		} else if (info[0].equals("rmsbombusenum")) {
			if (info[1].equals("0")) {
				Rms.writeRms("rmsbombusenum", info[2]);
			} else {
				CallJs.sentBombUseNum();
			}
		} else if (info[0].equals("rmsallgold")) {
			if (info[1].equals("0")) {
				Rms.writeRms("rmsallgold", info[2]);
			} else {
				CallJs.sentAllGold();
			}
		} else if (info[0].equals("rmstaskreceive")) {
			if (info[1].equals("0")) {
				Rms.writeRms("rmstaskreceive", info[2]);
				System.out
						.println("******************************Rms.writeRms RMS_TASK_RECEIVE="
								+ info[2]);
			} else {
				CallJs.sentTaskReceive();
			}
		} else if (info[0].equals("rmsranking")) {
			if (info[1].equals("0")) {
				Rms.writeRms("rmsranking", info[2]);
			} else {
				CallJs.sentRANKING();
			}
		} else if (info[0].equals("rmsleading")) {
			if (info[1].equals("0")) {
				Rms.writeRms("rmsleading", info[2]);
			} else {
				CallJs.sentLeading();
			}
		}

	}

	public void sendGSPay(String rechargeorder, String subject,
			String description, String totalFee, String userId, String notifyUrl) {
		System.out.println("****** sendGSPay:" + "rechargeorder=" + rechargeorder + " subject="
				+ subject + " description=" + description + " totalFee="
				+ totalFee + " userId=" + userId + " ext=" + " notifyUrl="
				+ notifyUrl);
		
		// A subject with no payment id gets an immediate failure reply; otherwise the result
		// arrives later through mHandler.
		String iapId = MMIap.getIapId(subject);
		
		if(iapId !=null){
			try {
				// totalFee is multiplied by 100, so "6" becomes 600. A non-numeric fee throws
				// NumberFormatException, which the catch only logs, and no reply reaches the game.
				int cost = Integer.parseInt(totalFee) * 100;
				
				System.out.println("***********iapId="+iapId);
				// The order id is "yumeng-" followed by the current time in milliseconds; the
				// incoming rechargeorder, description and notifyUrl are only logged.
				JoloPayAgent.operatorPay(LdzjAndroidc.getInstance(), "yumeng-" + System.currentTimeMillis(),
						iapId, subject, cost, userId, "0", "1", mHandler);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			System.out.println("***********没有找到对应的支付id");
			CallJs.sentFail();
		}
	}
}
