/*
 * Carries a withdrawal from an electronic account, moving transAmt from payerAcct to payeeAcct
 * with an optional remark. merchantId, payerAcct, transAmt and payeeAcct are required. The card
 * security code and expiry fields on each side are optional and capped in length only.
 */
package com.bratafen.fsos.bean;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

/**
 * 电子账户提现接口
 */
public class ElectAcctDraw extends PayLoadBean{

	@NotBlank(message="merchantId 不能为空")
	@Length(max = 32,message="merchantId 最大32位")
	public String merchantId;
	
	@NotBlank(message="payerAcct 不能为空")
	@Length(max = 32,message="payerAcct 最大32位")
	public String payerAcct;
	
	@Length(max = 3,message="payerCvv2 最大3位")
	public String payerCvv2;
	
	/**
	 * payerExpiredDate allows 19 characters while payeeExpiredDate allows 20. No date format is
	 * checked for either.
	 */
	@Length(max = 19,message="payerExpiredDate 最大19位")
	public String payerExpiredDate;
	
	/**
	 * transAmt is a String checked only for being non-blank and at most 18 characters. "12345.67"
	 * (8 characters) passes, and a non-numeric value of the same length would pass too.
	 */
	@NotBlank(message="transAmt 不能为空")
	@Length(max = 18,message="transAmt 最大18位")
	public String transAmt;
	
	@NotBlank(message="payeeAcct 不能为空")
	@Length(max = 32,message="payeeAcct 最大32位")
	public String payeeAcct;
	
	@Length(max = 3,message="payeeCvv2 最大3位")
	public String payeeCvv2;
	
	@Length(max = 20,message="payeeExpiredDate 最大20位")
	public String payeeExpiredDate;
	
	/**
	 * remark is optional; 60 characters pass, and 61 fail with "remark 最大60位".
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

	public String getPayerCvv2() {
		return payerCvv2;
	}

	public void setPayerCvv2(String payerCvv2) {
		this.payerCvv2 = payerCvv2;
	}

	public String getPayerExpiredDate() {
		return payerExpiredDate;
	}

	public void setPayerExpiredDate(String payerExpiredDate) {
		this.payerExpiredDate = payerExpiredDate;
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

	public String getPayeeCvv2() {
		return payeeCvv2;
	}

	public void setPayeeCvv2(String payeeCvv2) {
		this.payeeCvv2 = payeeCvv2;
	}

	public String getPayeeExpiredDate() {
		return payeeExpiredDate;
	}

	public void setPayeeExpiredDate(String payeeExpiredDate) {
		this.payeeExpiredDate = payeeExpiredDate;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
