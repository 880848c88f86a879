/*
 * Carries the fields of an account information query, with Bean Validation constraints that apply
 * only when a validator checks the object. merchantId, productCode, sysCode, sceneCode and
 * acctType must not be blank. platformCode, queryType and queryParam may be null. Every field is a
 * String, and its setter stores the value without trimming or converting it.
 */
package com.bratafen.fsos.bean;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

public class AccountInfoQuery extends PayLoadBean{
	@NotBlank
	@Length(max = 32,message="merchantId 最大32位")
	private String merchantId;
	
	@Length(max = 32,message="platformCode 最大32位")
	public String platformCode;//平台编号
	
	@NotBlank(message="productCode 不能为空")
	@Length(max = 6,message="productCode 最大6位")
	private String productCode;
	
	@NotBlank(message="sysCode 不能为空")
	@Length(max = 10,message="sysCode 最大10位")
	private String sysCode;
	
	@NotBlank(message="sceneCode 不能为空")
	@Length(max = 4,message="sceneCode 最大4位")
	private String sceneCode;	
	
	@NotBlank(message="acctType 不能为空")
	@Length(max = 2,message="acctType 最大2位")
	private String acctType;
	
	/**
	 * queryType has no constraint, so any value passes validation, including null or a very long
	 * string.
	 */
	private String queryType;
	
	@Length(max = 100,message="queryParam 最大100位")
	private String queryParam;

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getPlatformCode() {
		return platformCode;
	}

	public void setPlatformCode(String platformCode) {
		this.platformCode = platformCode;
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

	public String getSceneCode() {
		return sceneCode;
	}

	public void setSceneCode(String sceneCode) {
		this.sceneCode = sceneCode;
	}

	public String getAcctType() {
		return acctType;
	}

	public void setAcctType(String acctType) {
		this.acctType = acctType;
	}

	public String getQueryType() {
		return queryType;
	}

	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}

	public String getQueryParam() {
		return queryParam;
	}

	public void setQueryParam(String queryParam) {
		this.queryParam = queryParam;
	}	
}
