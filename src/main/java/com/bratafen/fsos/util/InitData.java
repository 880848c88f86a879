/*
 * Process-wide static settings for the request flow: channel codes, the H5 jump URL pieces,
 * charset, signature algorithm, a shared JSON mapper and the merchant key directory. MerPriKeyPath
 * copies SnbSignUtil.FILEPATH once, when this class is initialised, so setFILEPATH must run before
 * InitData is first used for that path to be seen here.
 */
package com.bratafen.fsos.util;

import com.fasterxml.jackson.databind.ObjectMapper;

public class InitData {
    /**
     * Passed to SnbSignUtil.setEnv, which stores the constant's name as the suffix used in key
     * file names and URLs.
     */
    public static enum ENV{
        sit,uat,prd
    }
    /** 渠道号 */
    private static String appCode = "";
    private static String channelId = "";
    /** 商户号 */
    private static String merchantNo = "";
    /** 物理产品号 */
    private static String productCode = "";
    /** 系统编号 */
    private static String sysCode = "";
    /** H5跳转页面地址 */
    public static String URL = "https://app-uat.bank.example/common/index.html#/appOther/H5TransferPage/";
    /** URL拼接分割符 */
    public static String SPLIT_URL = "/";
    /** 字符编码 */
    public static String CHARSET_UTF8 = "UTF-8";
    /** 签名算法 */
    public static String Algorithm = "SHA256withRSA";
    /** json转换类  */
    public static ObjectMapper OBJECTMAPPER =  new ObjectMapper();
    /**
     * 密钥存放路径，取自SnbSignUtil.FILEPATH
     */
    public static String MerPriKeyPath = SnbSignUtil.FILEPATH;

	public static String getAppCode() {
		return appCode;
	}
	public static void setAppCode(String appCode) {
		InitData.appCode = appCode;
	}
	public static String getChannelId() {
		return channelId;
	}
	public static void setChannelId(String channelId) {
		InitData.channelId = channelId;
	}
	public static String getMerchantNo() {
		return merchantNo;
	}
	public static void setMerchantNo(String merchantNo) {
		InitData.merchantNo = merchantNo;
	}
	public static String getProductCode() {
		return productCode;
	}
	public static void setProductCode(String productCode) {
		InitData.productCode = productCode;
	}
	public static String getSysCode() {
		return sysCode;
	}
	public static void setSysCode(String sysCode) {
		InitData.sysCode = sysCode;
	}

}
