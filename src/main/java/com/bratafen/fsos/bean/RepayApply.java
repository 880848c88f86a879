/*
 * Holds a repayment push request: identifiers for the merchant, product, system and business, the
 * due bill, the repaying account, and the repayment amount and type. platformCode, couponNo and
 * guarantFee carry only length limits, so they may be null or empty, while all other fields must
 * be non-blank. Amounts are kept as strings, and only their length is checked. The accessors only
 * read and write the public fields.
 */
package com.bratafen.fsos.bean;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

/**
 * 还款推送
 *
 */
public class RepayApply extends PayLoadBean{


	@NotBlank(message="merchantId 不能为空")
	@Length(max=32,message="merchantId 最大32位")
	public String merchantId;
	
	@Length(max=32,message="platformCode 最大32位")
	public String platformCode;
	
	@NotBlank(message="productCode 不能为空")
	@Length(max=6,message="productCode 最大6位")
	public String productCode;			
	
	/**
	 * sysCode is capped at 10 characters, wider than the 6 allowed for productCode.
	 */
	@NotBlank(message="sysCode 不能为空")
	@Length(max=10,message="sysCode 最大10位")
	public String sysCode;
	
	@NotBlank(message="bizNo 不能为空")
	@Length(max=32,message="bizNo 最大32位")
	public String bizNo;
	
	@NotBlank(message="duebillNo 不能为空")
	@Length(max=32,message="duebillNo 最大32位")
	public String duebillNo;						//借据编号

	@NotBlank(message="repayAccType 不能为空")
	@Length(max=2,message="repayAccType 最大2位")
	public String repayAccType;	
	
	@NotBlank(message="repayAccName 不能为空")
	@Length(max=100,message="repayAccName 最大100位")
	public String repayAccName;

	@NotBlank(message="repayAccount 不能为空")
	@Length(max=32,message="repayAccount 最大32位")
	public String repayAccount;
	
	/**
	 * The cap is 20 characters. "1000.00" (7 characters) passes, and a non-numeric string of the
	 * same length would pass too.
	 */
	@NotBlank(message="repayAmt 不能为空")
	@Length(max=20,message="repayAmt 最大20位")
	public String repayAmt;						//还款金额

	@NotBlank(message="repayType 不能为空")
	@Length(max=2,message="repayType 最大2位")
	public String repayType;						//还款类型

	
	@Length(max=32,message="couponNo 最大32位")
	public String couponNo;
	
	@Length(max=21,message="guarantFee 最大21位")
	public String guarantFee;
	

	/**
	 * The accessors do not follow field order, and each one only returns or assigns its own field.
	 */
	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}


	public String getDuebillNo() {
		return duebillNo;
	}

	public void setDuebillNo(String duebillNo) {
		this.duebillNo = duebillNo;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getRepayAccType() {
		return repayAccType;
	}

	public void setRepayAccType(String repayAccType) {
		this.repayAccType = repayAccType;
	}

	public String getRepayAccName() {
		return repayAccName;
	}

	public void setRepayAccName(String repayAccName) {
		this.repayAccName = repayAccName;
	}

	public String getRepayAccount() {
		return repayAccount;
	}

	public void setRepayAccount(String repayAccount) {
		this.repayAccount = repayAccount;
	}

	public String getRepayAmt() {
		return repayAmt;
	}

	public void setRepayAmt(String repayAmt) {
		this.repayAmt = repayAmt;
	}

	public String getRepayType() {
		return repayType;
	}

	public void setRepayType(String repayType) {
		this.repayType = repayType;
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


	public String getBizNo() {
		return bizNo;
	}

	public void setBizNo(String bizNo) {
		this.bizNo = bizNo;
	}
	
	public String getCouponNo() {
		return couponNo;
	}

	public void setCouponNo(String couponNo) {
		this.couponNo = couponNo;
	}

	public String getGuarantFee() {
		return guarantFee;
	}

	public void setGuarantFee(String guarantFee) {
		this.guarantFee = guarantFee;
	}
	
	

}
