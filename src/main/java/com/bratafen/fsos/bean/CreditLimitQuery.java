/*
 * Carries a credit limit query. merchantId, productCode and sysCode are required, with caps of 32,
 * 6 and 10 characters.
 */
package com.bratafen.fsos.bean;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

/**
 * 额度查询入参
 */
public class CreditLimitQuery extends PayLoadBean{

	/**
	 * merchantId is private while productCode and sysCode are public, so only those two can also
	 * be assigned directly without their setters.
	 */
	@NotBlank(message="merchantId 不能为空")
	@Length(max = 32,message="merchantId 最大32位")
	private String merchantId;
	
	@NotBlank(message="productCode 不能为空")
	@Length(max = 6,message="productCode 最大6位")
	public String productCode;
	
	@NotBlank(message="sysCode 不能为空")
	@Length(max = 10,message="sysCode 最大10位")
	public String sysCode;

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
}
