/*
 * Holds process-wide settings as public static fields: a mutable network flag kept as text,
 * carrier SIM flags and a payment-screen flag that start false, and final string keys naming
 * stored values such as score, unlocks and achievements. Other code reads and writes these fields
 * directly, so every change is visible to the whole process.
 */
package com.ht.util;

/**
 * 相关设置参数
 *
 */
public class Config {

	
	/**
	 * Because this is a String rather than a boolean, checks must compare the text "0" or "1" with
	 * equals.
	 */
	public static String ISHAVENET = "0";//是否有网,  0是无网 1是有网
	
	/**
	 * The three carrier flags are separate booleans, so nothing here stops more than one from
	 * being true.
	 */
	public static boolean IS_MOBILE_SIM = false;	//移动卡
	public static boolean IS_UNICOM_SIM = false;	//联通卡
	public static boolean IS_TELECOM_SIM = false;	//电信卡
	public static boolean isInitUni = false;		//运营商支付界面是否已初始化
	
	public static final String RMS_SCORE="rmsscore";				//分数
	public static final String RMS_KILL_ENEMY="rmskillenemy";		//击杀敌人数量
	public static final String RMS_BOMB_USE_NUM="rmsbombusenum";	//炸弹使用数量
	public static final String RMS_ALL_GOLD="rmsallgold";			//拥有的金币数量
    public static final String RMS_LEADING="rmsleading";					//用来判断是否是第一次开启游戏，显示引导界面
    public static final String RMS_LONGNV="rmslongnv";					//判断龙女是否解锁
    public static final String RMS_CHONGWU="rmschongwu";					//判断宠物是否解锁
    public static final String RMS_WUKONG="rmswukong";					//判断悟空是否解锁
    
    public static final String RMS_TASK_RECEIVE="rmstaskreceive";	//判断任务是否完成
    public static final String RMS_FENGHUANG="rmsfenghuang";		//判断成就（龙季节）是否完成
    public static final String RMS_JINGPO="rmsjingpo";				//判断成就（精魄大师）是否完成
    public static final String RMS_SHEHUN="rmsshehun";				//判断成就（摄魂大师）是否完成
    public static final String RMS_GONGFA="rmsgongfa";				//攻法
    public static final String RMS_DITU="rmsditu";					//地图
    public static final String RMS_HUDUN="rmshudun";				//护盾
    public static final String RMS_BAIJINJIN="rmsbaijinjin";		//败金晶
    public static final String RMS_RANKING="rmsranking";			//排行榜
    public static final String RMS_ACCOUNT="rmsaccount";			//成就
    public static final String RMS_BISHA="rmsbisha";				//必杀
    public static final String RMS_LIANTI="rmslianti";				//炼体
    public static final String RMS_ZHAOSHI="rmszhaoshi";			//招式
    public static final String RMS_YUEZHU="rmsyuezhu";
    /**
     * The constant's name has a lowercase l, and callers must use that exact spelling.
     */
    public static final String RMS_lIVE="rmslive";					//判断是否满血复活过
    /**
     * Unlike most keys here, this key and the next have no "rms" prefix in their values.
     */
    public static final String COM_EXIT_TIP="exittip";				//退出提示
    public static final String ORDER="order";						//指令
    
    public static final String ALLRMS="allrms";						//分数，浮点值保存模式
}
