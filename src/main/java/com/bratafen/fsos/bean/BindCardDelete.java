/*
 * Carries the request to unbind a card from an electronic account. All four fields are required
 * and capped in length. Each field is public, so it can be read or written directly as well as
 * through its accessors.
 */
package com.bratafen.fsos.bean;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

/**
 * 电子账户解绑卡入参
 */
public class BindCardDelete extends PayLoadBean{

	@NotBlank(message="merchantId 不能为空")
	@Length(max = 32,message="merchantId 最大32位")
	public String merchantId;
	
	@NotBlank(message="electAcct 不能为空")
	@Length(max = 20,message="electAcct 最大20位")
	public String electAcct;
	
	/**
	 * A 19-character card number passes and a 20-character one fails. Only the length is checked,
	 * not the digits or the format.
	 */
	@NotBlank(message="bindCardNo 不能为空")
	@Length(max = 19,message="bindCardNo 最大19位")
	public String bindCardNo;
	
	@NotBlank(message="cardPhoneNo 不能为空")
	@Length(max = 11,message="cardPhoneNo 最大11位")
	public String cardPhoneNo;

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getElectAcct() {
		return electAcct;
	}

	public void setElectAcct(String electAcct) {
		this.electAcct = electAcct;
	}

	public String getBindCardNo() {
		return bindCardNo;
	}

	public void setBindCardNo(String bindCardNo) {
		this.bindCardNo = bindCardNo;
	}

	public String getCardPhoneNo() {
		return cardPhoneNo;
	}

	public void setCardPhoneNo(String cardPhoneNo) {
		this.cardPhoneNo = cardPhoneNo;
	}
}
