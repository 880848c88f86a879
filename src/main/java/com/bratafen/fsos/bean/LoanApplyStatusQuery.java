/*
 * Holds the parameters of a loan-application status query. merchantId, productCode and sysCode are
 * @NotBlank, and the remaining fields carry only @Length and may be null. The accessors just store
 * and return values.
 */
package com.bratafen.fsos.bean;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

public class LoanApplyStatusQuery extends PayLoadBean {
	@NotBlank(message = "merchantId 不能为空")
	@Length(max = 32, message = "merchantId 最大32位")
	private String merchantId;

	/**
	 * bizNo and payoutNo are both optional, so a query that sets neither still passes validation.
	 */
	@Length(max = 32, message = "bizNo 最大32位")
	private String bizNo;

	/**
	 * productCode, sysCode and platformCode are public fields, so they can be assigned without the
	 * setters; field-level validation still checks them.
	 */
	@NotBlank(message = "productCode 不能为空")
	@Length(max = 6, message = "productCode 最大6位")
	public String productCode;// 产品代码

	@NotBlank(message = "sysCode 不能为空")
	@Length(max = 10, message = "sysCode 最大10位")
	public String sysCode;// 系统代码

	@Length(max = 32, message = "platformCode 最大32位")
	public String platformCode;// 平台代码

	@Length(max = 32, message = "payoutNo 最大32位")
	public String payoutNo;// 放款申请号

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getBizNo() {
		return bizNo;
	}

	public void setBizNo(String bizNo) {
		this.bizNo = bizNo;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getSysCode() {
		return sysCode;
	}

	public void setSysCode(String sysCode) {
		this.sysCode = sysCode;
	}

	public String getPlatformCode() {
		return platformCode;
	}

	public void setPlatformCode(String platformCode) {
		this.platformCode = platformCode;
	}

	public String getPayoutNo() {
		return payoutNo;
	}

	public void setPayoutNo(String payoutNo) {
		this.payoutNo = payoutNo;
	}

}
