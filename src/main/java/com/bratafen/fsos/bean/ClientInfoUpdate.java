/*
 * Carries a customer information update tied to an earlier application through oriApplyNo.
 * merchantId, oriApplyNo and creditFilePath are all required and capped in length.
 */
package com.bratafen.fsos.bean;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

/**
 * 客户信息更新入参
 */
public class ClientInfoUpdate extends PayLoadBean{

	@NotBlank(message="merchantId 不能为空")
	@Length(max = 32,message="merchantId 最大32位")
	public String merchantId;
	
	@NotBlank(message="oriApplyNo 不能为空")
	@Length(max = 32,message="oriApplyNo 最大32位")
	public String oriApplyNo;
	
	/**
	 * creditFilePath is checked only for being non-blank and at most 200 characters; nothing here
	 * checks that the path is well formed.
	 */
	@NotBlank(message="creditFilePath 不能为空")
	@Length(max = 200,message="creditFilePath 最大200位")
	public String creditFilePath;

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getOriApplyNo() {
		return oriApplyNo;
	}

	public void setOriApplyNo(String oriApplyNo) {
		this.oriApplyNo = oriApplyNo;
	}

	public String getCreditFilePath() {
		return creditFilePath;
	}

	public void setCreditFilePath(String creditFilePath) {
		this.creditFilePath = creditFilePath;
	}
}
