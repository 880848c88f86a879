/*
 * Holds a request to replace the phone number tied to a card, together with the identity, card and
 * electronic-account details that go with it. The expiry year, expiry month and cvv2 carry only
 * length limits, so null or empty values pass and those fields can be left out. Every other field
 * must be non-blank. The accessors only read and write the public fields, and nothing is checked
 * until the object is validated.
 */
package com.bratafen.fsos.bean;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

public class PhoneUpdate extends PayLoadBean{

	@NotBlank(message="merchantId 不能为空")
	@Length(max=32,message="merchantId 最大32位")
	public String merchantId;
	
	/**
	 * At most two characters: "25" passes and "2025" fails. Nothing requires digits.
	 */
	@Length(max=2,message="expireYear 最大2位")
	public String expireYear;			//卡有效期2位年

	@Length(max=2,message="expireMonth 最大2位")
	public String expireMonth;			//卡有效期2位月
	
	@Length(max=4,message="cvv2 最大4位")
	public String cvv2;					//信用卡验证码


	/**
	 * idType allows 2 characters here, while ProductCreditApply allows 10.
	 */
	@NotBlank(message="idType 不能为空")
	@Length(max=2,message="idType 最大2位")
	public String idType;						//证件类型
	
	@NotBlank(message="idNo 不能为空")
	@Length(max=20,message="idNo 最大20位")
	public String idNo;						// 证件号码

	/**
	 * The limit is 19 characters, so a 20-digit card number fails.
	 */
	@NotBlank(message="cardNo 不能为空")
	@Length(max=19,message="cardNo 最大19位")
	public String cardNo;
	
	@NotBlank(message="custName 不能为空")
	@Length(max=32,message="custName 最大32位")
	public String custName;						//客户姓名
	
	@NotBlank(message="electAcct 不能为空")
	@Length(max=20,message="electAcct 最大20位")
	public String electAcct;				//金账户电子账户
	
	/**
	 * Only blankness and an 11-character cap are checked. Any 11 characters pass, and a leading
	 * space counts toward the length.
	 */
	@NotBlank(message="cardPhoneNo  不能为空")
	@Length(max=11,message="cardPhoneNo  最大11位")
	public String cardPhoneNo ;			//新手机号



	public String getMerchantId() {
		return merchantId;
	}


	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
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


	public String getCardNo() {
		return cardNo;
	}


	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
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


	public String getCardPhoneNo() {
		return cardPhoneNo;
	}


	public void setCardPhoneNo(String cardPhoneNo) {
		this.cardPhoneNo = cardPhoneNo;
	}



}
