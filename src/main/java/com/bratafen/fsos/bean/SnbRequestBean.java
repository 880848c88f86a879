package com.bratafen.fsos.bean;

import javax.validation.constraints.NotBlank;

/**
 * 请求实体：渠道信息、交易代码、流水号与业务报文体
 */
public class SnbRequestBean {

	/** 渠道号，由SnbSignUtil.initApi设定 */
	private static String appCode;

	private static String channelId;

	@NotBlank(message="transCode 不能为空")
	private String transCode;

	@NotBlank(message="channelSerialNo 不能为空")
	private String channelSerialNo;

	private PayLoadBean payLoadBean;

	public static String getAppCode() {
		return appCode;
	}

	public static void setAppCode(String appCode) {
		SnbRequestBean.appCode = appCode;
	}

	public static String getChannelId() {
		return channelId;
	}

	public static void setChannelId(String channelId) {
		SnbRequestBean.channelId = channelId;
	}

	public String getTransCode() {
		return transCode;
	}

	public void setTransCode(String transCode) {
		this.transCode = transCode;
	}

	public String getChannelSerialNo() {
		return channelSerialNo;
	}

	public void setChannelSerialNo(String channelSerialNo) {
		this.channelSerialNo = channelSerialNo;
	}

	public PayLoadBean getPayLoadBean() {
		return payLoadBean;
	}

	public void setPayLoadBean(PayLoadBean payLoadBean) {
		this.payLoadBean = payLoadBean;
	}

}
