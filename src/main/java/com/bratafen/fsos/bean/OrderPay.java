/*
 * Holds an order payment request as plain strings, each limited by Bean Validation annotations
 * that take effect only when a validator is run on the instance. The fields form three account
 * groups (pay, repay and payer), each with names, types and codes. Most fields are required, while
 * custName, limitNo and payAcctBankName carry only a length limit. The getters and setters do no
 * checking or conversion. It extends the member-less PayLoadBean, which adds nothing but a shared
 * supertype.
 */
package com.bratafen.fsos.bean;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

public class OrderPay extends PayLoadBean{

	@NotBlank(message="merchantId 不能为空")
	@Length(max=32,message="merchantId 最大32位")
	public String merchantId;
	
	@NotBlank(message="orderNo 不能为空")
	@Length(max=32,message="orderNo 最大32位")
	public String orderNo;			
	
	@Length(max=32,message="custName 最大32位")
	public String custName;	
	
	/**
	 * A 20-character limit number passes, but one with 21 characters fails.
	 */
	@Length(max=20,message="limitNo 最大20位")
	public String limitNo;	
	
	@NotBlank(message="productCode 不能为空")
	@Length(max=6,message="productCode 最大6位")
	public String productCode;		
	
	/**
	 * The amount is a string and only its length is checked, so "1234.56" (7 characters) passes,
	 * and so would non-numeric text of up to 18 characters.
	 */
	@NotBlank(message="orderAmt 不能为空")
	@Length(max=18,message="orderAmt 最大18位")
	public String orderAmt;
	
	@NotBlank(message="repayType 不能为空")
	@Length(max=2,message="repayType 最大2位")
	public String repayType;		
	
	@NotBlank(message="payAcct 不能为空")
	@Length(max=32,message="payAcct 最大32位")
	public String payAcct;
	
	@NotBlank(message="payAcctName 不能为空")
	@Length(max=80,message="payAcctName 最大80位")
	public String payAcctName;

	/**
	 * This is the only optional bank name, since repayAcctBankName below requires a value.
	 */
	@Length(max=80,message="payAcctBankName 最大80位")
	public String payAcctBankName;
	
	/**
	 * payAcctType, payCardType, payAcctKind and payInnerCardFlag share the same rule: required,
	 * with at most 4 characters. Nothing here limits which values they may hold.
	 */
	@NotBlank(message="payAcctType 不能为空")
	@Length(max=4,message="payAcctType 最大4位")
	public String payAcctType;	

	@NotBlank(message="payCardType 不能为空")
	@Length(max=4,message="payCardType 最大4位")
	public String payCardType;	
	
	@NotBlank(message="payAcctKind 不能为空")
	@Length(max=4,message="payAcctKind 最大4位")
	public String payAcctKind;
	
	@NotBlank(message="payInnerCardFlag 不能为空")
	@Length(max=4,message="payInnerCardFlag 最大4位")
	public String payInnerCardFlag;
    
	/**
	 * The repay account group uses the same limits as the pay account group: 32 characters for the
	 * account and 80 for the names.
	 */
	@NotBlank(message="repayAcct 不能为空")
	@Length(max=32,message="repayAcct 最大32位")
	public String repayAcct;
	
	@NotBlank(message="repayAcctName 不能为空")
	@Length(max=80,message="repayAcctName 最大80位")
	public String repayAcctName;
	
	@NotBlank(message="repayAcctBankName 不能为空")
	@Length(max=80,message="repayAcctBankName 最大80位")
	public String repayAcctBankName;	
	
	/**
	 * payerBankCode allows 20 characters, fewer than the 32 allowed for payerAcct.
	 */
	@NotBlank(message="payerBankCode 不能为空")
	@Length(max=20,message="payerBankCode 最大20位")
	public String payerBankCode;
	
	@NotBlank(message="payerBankName 不能为空")
	@Length(max=80,message="payerBankName 最大80位")
	public String payerBankName;
	
	@NotBlank(message="payerAcct 不能为空")
	@Length(max=32,message="payerAcct 最大32位")
	public String payerAcct;
	
	@NotBlank(message="payerAcctName 不能为空")
	@Length(max=80,message="payerAcctName 最大80位")
	public String payerAcctName;

	/**
	 * payerCardType and payerAcctType repeat the required, 4-character rule of the pay-side type
	 * fields.
	 */
	@NotBlank(message="payerCardType 不能为空")
	@Length(max=4,message="payerCardType 最大4位")
	public String payerCardType;
    
	@NotBlank(message="payerAcctType 不能为空")
	@Length(max=4,message="payerAcctType 最大4位")
	public String payerAcctType;
	
	/**
	 * Each accessor only returns or assigns its public field. A setter stores null or overlong
	 * input without complaint, and the error shows up only when the object is validated.
	 */
	public String getMerchantId() {
		return merchantId;
	}


	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}


	public String getOrderNo() {
		return orderNo;
	}


	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}


	public String getCustName() {
		return custName;
	}


	public void setCustName(String custName) {
		this.custName = custName;
	}


	public String getLimitNo() {
		return limitNo;
	}


	public void setLimitNo(String limitNo) {
		this.limitNo = limitNo;
	}


	public String getProductCode() {
		return productCode;
	}


	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}


	public String getOrderAmt() {
		return orderAmt;
	}


	public void setOrderAmt(String orderAmt) {
		this.orderAmt = orderAmt;
	}


	public String getRepayType() {
		return repayType;
	}


	public void setRepayType(String repayType) {
		this.repayType = repayType;
	}


	public String getPayAcct() {
		return payAcct;
	}


	public void setPayAcct(String payAcct) {
		this.payAcct = payAcct;
	}


	public String getPayAcctName() {
		return payAcctName;
	}


	public void setPayAcctName(String payAcctName) {
		this.payAcctName = payAcctName;
	}


	public String getPayAcctBankName() {
		return payAcctBankName;
	}


	public void setPayAcctBankName(String payAcctBankName) {
		this.payAcctBankName = payAcctBankName;
	}


	public String getPayAcctType() {
		return payAcctType;
	}


	public void setPayAcctType(String payAcctType) {
		this.payAcctType = payAcctType;
	}


	public String getPayCardType() {
		return payCardType;
	}


	public void setPayCardType(String payCardType) {
		this.payCardType = payCardType;
	}


	public String getPayAcctKind() {
		return payAcctKind;
	}


	public void setPayAcctKind(String payAcctKind) {
		this.payAcctKind = payAcctKind;
	}


	public String getPayInnerCardFlag() {
		return payInnerCardFlag;
	}


	public void setPayInnerCardFlag(String payInnerCardFlag) {
		this.payInnerCardFlag = payInnerCardFlag;
	}


	public String getRepayAcct() {
		return repayAcct;
	}


	public void setRepayAcct(String repayAcct) {
		this.repayAcct = repayAcct;
	}


	public String getRepayAcctName() {
		return repayAcctName;
	}


	public void setRepayAcctName(String repayAcctName) {
		this.repayAcctName = repayAcctName;
	}


	public String getRepayAcctBankName() {
		return repayAcctBankName;
	}


	public void setRepayAcctBankName(String repayAcctBankName) {
		this.repayAcctBankName = repayAcctBankName;
	}


	public String getPayerBankCode() {
		return payerBankCode;
	}


	public void setPayerBankCode(String payerBankCode) {
		this.payerBankCode = payerBankCode;
	}


	public String getPayerBankName() {
		return payerBankName;
	}


	public void setPayerBankName(String payerBankName) {
		this.payerBankName = payerBankName;
	}


	public String getPayerAcct() {
		return payerAcct;
	}


	public void setPayerAcct(String payerAcct) {
		this.payerAcct = payerAcct;
	}


	public String getPayerAcctName() {
		return payerAcctName;
	}


	public void setPayerAcctName(String payerAcctName) {
		this.payerAcctName = payerAcctName;
	}


	public String getPayerCardType() {
		return payerCardType;
	}


	public void setPayerCardType(String payerCardType) {
		this.payerCardType = payerCardType;
	}


	public String getPayerAcctType() {
		return payerAcctType;
	}


	public void setPayerAcctType(String payerAcctType) {
		this.payerAcctType = payerAcctType;
	}


}
