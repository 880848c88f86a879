/*
 * Carries a query for the progress of an application, identified by oriApplyNo together with
 * merchantId and productCode.
 */
package com.bratafen.fsos.bean;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

/**
 * 进件进度查询入参
 */
public class CreditProgressQuery extends PayLoadBean{

	@NotBlank(message="merchantId 不能为空")
	@Length(max = 32,message="merchantId 最大32位")
	public String merchantId;
	
	@NotBlank(message="productCode 不能为空")
	@Length(max = 6,message="productCode 最大6位")
	public String productCode;
	
	@NotBlank(message="oriApplyNo 不能为空")
	@Length(max = 32,message="oriApplyNo 最大32位")
	public String oriApplyNo;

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

	public String getOriApplyNo() {
		return oriApplyNo;
	}

	public void setOriApplyNo(String oriApplyNo) {
		this.oriApplyNo = oriApplyNo;
	}
	
	
}
