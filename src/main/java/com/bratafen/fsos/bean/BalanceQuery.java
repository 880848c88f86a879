/*
 * Holds the input of a balance query, with Bean Validation limits that a validator applies when it
 * checks the bean. All fields are Strings, reached through getters and setters that store values
 * unchanged.
 */
package com.bratafen.fsos.bean;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

/**
 * 余额查询入参
 */
public class BalanceQuery extends PayLoadBean{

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
	
	@NotBlank(message="clientAcct 不能为空")
	@Length(max = 32,message="clientAcct 最大32位")
	private String clientAcct;
	
	@NotBlank(message="acctType 不能为空")
	@Length(max = 2,message="acctType 最大2位")
	private String acctType;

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

	public String getClientAcct() {
		return clientAcct;
	}

	public void setClientAcct(String clientAcct) {
		this.clientAcct = clientAcct;
	}

	public String getAcctType() {
		return acctType;
	}

	public void setAcctType(String acctType) {
		this.acctType = acctType;
	}

	public String getPlatformCode() {
		return platformCode;
	}

	public void setPlatformCode(String platformCode) {
		this.platformCode = platformCode;
	}
}
