/*
 * Holds the parameters of a rate query: merchant, product and system codes plus an interest-rate
 * term. Validation requires merchantId, productCode, sysCode and intRateTerm to be non-blank and
 * leaves platformCode optional; the accessors only store and return values.
 */
package com.bratafen.fsos.bean;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

public class LprRateQuery extends PayLoadBean {
	@NotBlank(message = "merchantId 不能为空")
	@Length(max = 32, message = "merchantId 最大32位")
	private String merchantId;

	@Length(max = 32, message = "platformCode 最大32位")
	public String platformCode;// 平台代码

	@NotBlank(message = "productCode 不能为空")
	@Length(max = 6, message = "productCode 最大6位")
	public String productCode;// 产品代码

	@NotBlank(message = "sysCode 不能为空")
	@Length(max = 10, message = "sysCode 最大10位")
	public String sysCode;// 系统代码

	/**
	 * intRateTerm is a String, so no numeric or unit format is checked; only blankness and
	 * character count are enforced.
	 */
	@NotBlank(message = "intRateTerm 不能为空")
	@Length(max = 16, message = "intRateTerm 最大10位")
	private String intRateTerm;

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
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

	public String getIntRateTerm() {
		return intRateTerm;
	}

	public void setIntRateTerm(String intRateTerm) {
		this.intRateTerm = intRateTerm;
	}

	public String getPlatformCode() {
		return platformCode;
	}

	/**
	 * platformCode may also be written directly, because the field is public.
	 */
	public void setPlatformCode(String platformCode) {
		this.platformCode = platformCode;
	}

}
