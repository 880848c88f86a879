/*
 * Carries the request to bind a card to an electronic account. It holds who is binding (custName,
 * idType, idNo, acctPhoneNo), which account (electAcct) and which card (bindCardType and
 * bindCardNo, plus optional expiry and cvv2). Every field is a public String: required ones are
 * @NotBlank and all are capped in length. The getters and setters store and return values
 * unchanged.
 */
package com.bratafen.fsos.bean;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

/**
 * 电子账户绑卡接口
 */
public class ElectAcctBind extends PayLoadBean{

	@NotBlank(message="merchantId 不能为空")
	@Length(max = 32,message="merchantId 最大32位")
	public String merchantId;
	
	@NotBlank(message="acctPhoneNo 不能为空")
	@Length(max = 11,message="acctPhoneNo 最大11位")
	public String acctPhoneNo;
	
	@NotBlank(message="bindCardType 不能为空")
	@Length(max = 2,message="bindCardType 最大2位")
	public String bindCardType;
	
	@NotBlank(message="bindCardNo 不能为空")
	@Length(max = 19,message="bindCardNo 最大19位")
	public String bindCardNo;
	
	@Length(max = 2,message="expireYear 最大2位")
	public String expireYear;
	
	@Length(max = 2,message="expireMonth 最大2位")
	public String expireMonth;
	
	/**
	 * cvv2 allows up to 4 characters, one more than payerCvv2 and payeeCvv2 allow in
	 * ElectAcctDraw.
	 */
	@Length(max = 4,message="cvv2 最大4位")
	public String cvv2;
	
	@NotBlank(message="idType 不能为空")
	@Length(max = 2,message="idType 最大2位")
	public String idType;
	
	@NotBlank(message="idNo 不能为空")
	@Length(max = 20,message="idNo 最大20位")
	public String idNo;
	
	@NotBlank(message="custName 不能为空")
	@Length(max = 32,message="custName 最大32位")
	public String custName;
	
	/**
	 * electAcct is capped at 32 characters here, while BindCardDelete caps the field of the same
	 * name at 20. A 25-character value therefore passes this bean but fails that one.
	 */
	@NotBlank(message="electAcct 不能为空")
	@Length(max = 32,message="electAcct 最大32位")
	public String electAcct;

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getAcctPhoneNo() {
		return acctPhoneNo;
	}

	public void setAcctPhoneNo(String acctPhoneNo) {
		this.acctPhoneNo = acctPhoneNo;
	}

	public String getBindCardType() {
		return bindCardType;
	}

	public void setBindCardType(String bindCardType) {
		this.bindCardType = bindCardType;
	}

	public String getBindCardNo() {
		return bindCardNo;
	}

	public void setBindCardNo(String bindCardNo) {
		this.bindCardNo = bindCardNo;
	}

	public String getExpireYear() {
		return expireYear;
	}

	public void setExpireYear(String expireYear) {
		this.expireYear = expireYear;
	}

	public String getExpireMonth() {
		return expireMonth;
	}

	public void setExpireMonth(String expireMonth) {
		this.expireMonth = expireMonth;
	}

	public String getCvv2() {
		return cvv2;
	}

	public void setCvv2(String cvv2) {
		this.cvv2 = cvv2;
	}

	public String getIdType() {
		return idType;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public String getIdNo() {
		return idNo;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getElectAcct() {
		return electAcct;
	}

	public void setElectAcct(String electAcct) {
		this.electAcct = electAcct;
	}
}
