/*
 * Holds the environment name ENV_2, the key directory FILEPATH and the merchant KeyMetadata as
 * mutable statics, and derives key file paths, service URLs and the H5 jump URL from them. Setup
 * order matters: setEnv and setFILEPATH come before setKeyMetadata, which bakes ENV_2 into the key
 * path, and all of them come before initApi, which signs with keyMetadata and reads its file.
 */
package com.bratafen.fsos.util;

import com.bratafen.fsos.bean.SnbRequestBean;
import com.bratafen.fsos.security.KeyMetadata;
import com.bratafen.fsos.security.impl.SignatureVerifier;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Random;

public class SnbSignUtil {

	/**
	 * uat等
	 */
	public static String ENV_2 = "";
	
	/**
	 * 密钥存放路径
	 */
	public static String FILEPATH = ""; 
	
	public static SignatureVerifier VERIFIER=new SignatureVerifier();
	
	public static KeyMetadata keyMetadata;
	
	/**
	 * 设置请求所需的渠道号等值，并校验自己的公钥与私钥是否匹配
	 * @param appCode 渠道号
	 * @param channelId 渠道ID
	 */
	public static void initApi(String appCode, String channelId) {
		SnbRequestBean.setAppCode(appCode);
		SnbRequestBean.setChannelId(channelId);
		SnbUtil.loadSnbPublicKey();

		// Skipped while ENV_2 is still empty; otherwise a sign-then-verify round trip on fixed
		// text shows whether the private key matches the own public key.
		if(!"".equals(ENV_2)) {
			SnbUtil.log.info("====开始验签自己的公钥与私钥是否匹配====");
			String plain = "abcDEF测试123";
			String signature = SnbUtil.sign(plain, InitData.Algorithm, keyMetadata);
			boolean verifyRes = verify(plain, signature);
			SnbUtil.log.info("验签自己报文，公钥地址["+ InitData.MerPriKeyPath + "bankKey/MerPubKey"+ENV_2+".cer]");
			SnbUtil.log.info("验签自己报文，私钥地址["+ keyMetadata.getFile() + "]");
			SnbUtil.log.info("验签自己报文结果["+ verifyRes + "]");
			SnbUtil.log.info("====结束验签自己的公钥与私钥是否匹配====");
			if(!verifyRes) throw new RuntimeException("自己的公钥与私钥不匹配，发送请求结束。请检查！");
		}
	}

	
	public static void setFILEPATH(String filepath) {
		FILEPATH = filepath;
	}
	
	/**
	 * 当前的环境
	 * @param env
	 */
	public static void setEnv(InitData.ENV env) {
		// A null env throws NullPointerException here; each constant stores its own name.
		switch (env) {
		case sit:
			ENV_2 = "sit";
			break;
		case uat:
			ENV_2 = "uat";
			break;
		case prd:
			ENV_2 = "prd";
			break;
		default:
			break;
		}
	}
	
	/**
	 * 获取银行公钥地址
	 * @return 公钥文件路径
	 */
	public static String getSnbPublicKeyPath() {
		// Plain concatenation, so FILEPATH must end with "/": "/keys/" with uat gives
		// "/keys/bankKey/SnbPublicKeyuat.cer", while prd always uses the fixed file
		// SNBfsos2048.cer.
		String snbPublicKeyPath = FILEPATH + "bankKey/";
		if("prd".equals(ENV_2)) {
			snbPublicKeyPath += "SNBfsos2048.cer";
		}else {
			snbPublicKeyPath += "SnbPublicKey" + ENV_2 + ".cer";
		}
		SnbUtil.log.info("加载示例机构公钥["+ snbPublicKeyPath + "]");
		return snbPublicKeyPath;
	}
	
	/**
	 * 获取自己的私钥设定成系统default项
	 * @param keyStorePwd
	 * @param keyPwd
	 * @param merPrivatePath
	 */
	public static void setKeyMetadata(String keyStorePwd, String keyPwd, String merPrivatePath) {
		// e.g. "/keys" with ENV_2 uat becomes "/keys/selfKey/MerPriKeyuat.pfx"; unlike the public
		// key path, a missing trailing slash is added here.
		if(null == merPrivatePath) merPrivatePath = InitData.MerPriKeyPath;
		if (!merPrivatePath.endsWith("/")) merPrivatePath = merPrivatePath + "/";
		merPrivatePath = merPrivatePath + "selfKey/MerPriKey" + ENV_2 + ".pfx";
		keyMetadata =  new KeyMetadata("1", merPrivatePath, keyStorePwd, null, keyPwd);
	}
	
    /**
     * 返回拼接好的H5跳转URL信息
     * @param res
     * @return URL
     */
    public static String getUrl(Map res) {
    	// Segments are joined by "/"; a key missing from res appears as the text "null".
    	return InitData.URL.replace("@", ENV_2) + res.get("secretKey") + InitData.SPLIT_URL + res.get("payload") + InitData.SPLIT_URL + res.get("signature") + InitData.SPLIT_URL +  res.get("appCode");
    }
	
    /**
     * 验签语句
     * @param plain 验签明文
     * @param sign  签名结果
     * @return 验签结果
     */
	public static boolean verify(String plain,String sign) {
		// Verifies with the key from SnbUtil.getSelfPublicKey; initApi uses this to check the
		// merchant's own key pair.
		return VERIFIER.verify(plain, sign, "SHA256withRSA",SnbUtil.getSelfPublicKey());
	}
	
	/**
	 * 生成系统流水号：商户号 + 时间戳 + 指定位数的随机数字
	 * @param merchantId 商户号
	 * @param sysSerialNoLength 随机数字部分的位数
	 * @return 流水号
	 */
	public static String getTranSerialNumber(String merchantId, int sysSerialNoLength){
	    Date date = new Date();
	    SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
	    String strDate = df.format(date);
	    // Merchant id, a 14-digit timestamp, then the random digits: id "M1" with length 6 yields
	    // a 22-character number.
	    return merchantId + strDate + getRandomIntStrByLength(sysSerialNoLength);
    }

	/**
	 * 获取随机的指定长度数字串
	 * @param len 长度
	 * @return 数字串
	 */
	public static String getRandomIntStrByLength(int len) {
		String base = "0123456789";
		Random random = new Random();
		StringBuilder sb = new StringBuilder();
		// A zero or negative len gives an empty string.
		for (int i = 0; i < len; i++) {
			int number = random.nextInt(base.length());
			sb.append(base.charAt(number));
		}
		return sb.toString();
	}
	
	/**
	 * 根据当前环境得到接口url
	 * @return 接口url
	 */
    public static String getFsosPath() {
		String url;
		// Only prd and sit have their own base; uat, an empty ENV_2 and any other value use the
		// uat base.
		if (ENV_2.equals("prd")) {
			url = "https://fsos.bank.example:2443/fsos/";
		} else if (ENV_2.equals("sit")) {
			url = "https://fsos-test.bank.example:2443/fsosyunsit1/";
		} else {
			url = "https://fsos-test.bank.example:2443/fsosnewuat1/";
		}
		return url.replace("#", ENV_2);
	}
}
