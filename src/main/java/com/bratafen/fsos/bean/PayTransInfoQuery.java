/*
 * Carries the two required keys of a transaction-detail query, which Bean Validation checks for
 * blankness and length when the object is validated; the accessors only read and write the public
 * fields.
 */
package com.bratafen.fsos.bean;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

/**
 * 查询业务交易明细（金账户）
 *
 */
public class PayTransInfoQuery extends  PayLoadBean {
	
	
	@NotBlank(message="merchantId 不能为空")
	@Length(max=32,message="merchantId 最大32位")
	public String merchantId;
	
	/**
	 * Whitespace-only input fails here, and a 31-character serial number fails the 30-character
	 * limit.
	 */
	@NotBlank(message="oriChannelSerialNo 不能为空")
	@Length(max=30,message="oriChannelSerialNo 最大30位")
	public String oriChannelSerialNo;	

	
	

	public String getMerchantId() {
		return merchantId;
	}



	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}



	public String getOriChannelSerialNo() {
		return oriChannelSerialNo;
	}



	public void setOriChannelSerialNo(String oriChannelSerialNo) {
		this.oriChannelSerialNo = oriChannelSerialNo;
	}



}
