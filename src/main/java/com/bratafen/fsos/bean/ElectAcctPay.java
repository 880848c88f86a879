/*
 * Carries a transfer between electronic accounts. It has the same payer, payee, amount and remark
 * fields as ElectAcctDraw, but no card security code or expiry fields.
 */
package com.bratafen.fsos.bean;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

/**
 * 电子账户转账接口
 */
public class ElectAcctPay extends PayLoadBean{

	@NotBlank(message="merchantId 不能为空")
	@Length(max = 32,message="merchantId 最大32位")
	public String merchantId;
	
	@NotBlank(message="payerAcct 不能为空")
	@Length(max = 32,message="payerAcct 最大32位")
	public String payerAcct;
	
	/**
	 * As in ElectAcctDraw, transAmt is only required and capped at 18 characters; its numeric form
	 * and its sign are not checked here.
	 */
	@NotBlank(message="transAmt 不能为空")
	@Length(max = 18,message="transAmt 最大18位")
	public String transAmt;
	
	@NotBlank(message="payeeAcct 不能为空")
	@Length(max = 32,message="payeeAcct 最大32位")
	public String payeeAcct;
	
	/**
	 * remark is the only optional field, so null or "" passes.
	 */
	@Length(max = 60,message="remark 最大60位")
	public String remark;

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getPayerAcct() {
		return payerAcct;
	}

	public void setPayerAcct(String payerAcct) {
		this.payerAcct = payerAcct;
	}

	public String getTransAmt() {
		return transAmt;
	}

	public void setTransAmt(String transAmt) {
		this.transAmt = transAmt;
	}

	public String getPayeeAcct() {
		return payeeAcct;
	}

	public void setPayeeAcct(String payeeAcct) {
		this.payeeAcct = payeeAcct;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
