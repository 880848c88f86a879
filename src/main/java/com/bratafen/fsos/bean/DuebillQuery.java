/*
 * Carries the criteria of a due bill (借据) query. merchantId, productCode and sysCode are required.
 * platformCode, custName, duebillNo, payoffFlag and the payout date fields are optional filters
 * with length caps only. All fields are private and reached through getters and setters that store
 * values unchanged.
 */
package com.bratafen.fsos.bean;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

/**
 * 借据查询入参
 */
public class DuebillQuery extends PayLoadBean{

	@NotBlank(message="merchantId 不能为空")
	@Length(max = 32,message="merchantId 最大32位")
	private String merchantId;
	
	@Length(max = 32,message="platformCode 最大32位")
	private String platformCode;//平台编号
	
	@NotBlank(message="productCode 不能为空")
	@Length(max = 6,message="productCode 最大6位")
	private String productCode;
	
	/**
	 * sysCode is capped at 6 characters here, so a 7- to 10-character value that other beans in
	 * this package accept is rejected by this one.
	 */
	@NotBlank(message="sysCode 不能为空")
	@Length(max = 6,message="sysCode 最大6位")
	private String sysCode;
	
	@Length(max = 80,message="custName 最大80位")
	private String custName;
	
	@Length(max = 32,message="duebillNo 最大32位")
	private String duebillNo;
	
	/**
	 * payoffFlag accepts null, "" or a single character; the code does not restrict which
	 * character it is.
	 */
	@Length(max = 1,message="payoffFlag 最大1位")
	private String payoffFlag;
	
	/**
	 * Nothing here compares payoutDateStart with payoutDateEnd, so a start that comes after the
	 * end still passes validation.
	 */
	@Length(max = 8,message="payoutDateStart 最大8位")
	private String payoutDateStart;
	
	@Length(max = 8,message="payoutDateEnd 最大8位")
	private String payoutDateEnd;

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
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

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getDuebillNo() {
		return duebillNo;
	}

	public void setDuebillNo(String duebillNo) {
		this.duebillNo = duebillNo;
	}

	public String getPayoffFlag() {
		return payoffFlag;
	}

	public void setPayoffFlag(String payoffFlag) {
		this.payoffFlag = payoffFlag;
	}

	public String getPayoutDateStart() {
		return payoutDateStart;
	}

	public void setPayoutDateStart(String payoutDateStart) {
		this.payoutDateStart = payoutDateStart;
	}

	public String getPayoutDateEnd() {
		return payoutDateEnd;
	}

	public void setPayoutDateEnd(String payoutDateEnd) {
		this.payoutDateEnd = payoutDateEnd;
	}
}
