/*
 * Carries a loan disbursement request whose fields are checked by Bean Validation annotations.
 * @NotBlank fields must contain at least one non-whitespace character, while @Length caps the
 * character count and lets null through, so fields with only @Length are optional. The checks run
 * only when a validator is invoked on the object; the setters themselves accept anything. Several
 * required fields start with default values, so a freshly built instance already meets those
 * constraints, and two fields are mapped to snake_case JSON keys through fastjson.
 */
package com.bratafen.fsos.bean;

import com.alibaba.fastjson.annotation.JSONField;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

public class LoanApply extends PayLoadBean {
	@NotBlank(message = "merchantId 不能为空")
	@Length(max = 20, message = "merchantId 最大20位")
	private String merchantId;

	@Length(max = 32, message = "platformCode 最大32位")
	public String platformCode;// 平台代码

	@NotBlank(message = "productCode 不能为空")
	@Length(max = 6, message = "productCode 最大6位")
	public String productCode;// 产品代码

	@NotBlank(message = "sysCode 不能为空")
	@Length(max = 10, message = "sysCode 最大10位")
	public String sysCode;// 系统代码

	@Length(max = 32, message = "bizNo 最大32位")
	private String bizNo;// 放款订单号

	@NotBlank(message = "productLimitNo 不能为空")
	@Length(max = 32, message = "productLimitNo 最大32位")
	private String productLimitNo;

	@NotBlank(message = "busiAmt 不能为空")
	@Length(max = 20, message = "busiAmt 最大20位")
	private String busiAmt;// 放款金额

	@Length(max = 20, message = "loanRate 最大20位")
	private String loanRate;// 利率

	@NotBlank(message = "repayMethod 不能为空")
	@Length(max = 2, message = "repayMethod 最大2位")
	private String repayMethod = "2";// 还款方式

	@JSONField(name = "period_n")
	@Length(max = 10, message = "period_n 最大10位")
	private String periodN;// 账期类型

	@JSONField(name = "period_m")
	@Length(max = 10, message = "period_m 最大10位")
	private String periodM;// 账期类型

	@Length(max = 20, message = "termOptCode 最大20位")
	private String termOptCode;// 期限编号

	@NotBlank(message = "term 不能为空")
	@Length(max = 5, message = "term 最大5位")
	private String term;// 申请期限

	@NotBlank(message = "termUnit 不能为空")
	@Length(max = 1, message = "termUnit 最大1位")
	private String termUnit = "D";// 申请期限单位

	@NotBlank(message = "payAccCardFlag 不能为空")
	@Length(max = 1, message = "payAccCardFlag 最大1位")
	private String payAccCardFlag = "0";// 扣款账户类型

	@Length(max = 2, message = "payAccountType 最大2位")
	private String payAccountType;// 扣款账户内外部标识

	@Length(max = 32, message = "payAccount 最大32位")
	private String payAccount;// 扣款账号

	@Length(max = 100, message = "payAccName 最大100位")
	private String payAccName;// 扣款户名

	/**
	 * The three repayment-account fields are all required and have no defaults, so each must be
	 * set before validation passes.
	 */
	@NotBlank(message = "repayAcctno 不能为空")
	@Length(max = 32, message = "repayAcctno 最大32位")
	private String repayAcctno;// 还款账号

	@NotBlank(message = "repayAcctName 不能为空")
	@Length(max = 100, message = "repayAcctName 最大100位")
	private String repayAcctName;// 还款户名

	@NotBlank(message = "repayAccType 不能为空")
	@Length(max = 2, message = "repayAccType 最大2位")
	private String repayAccType;// 还款账户类型

	/**
	 * Defaults to "0" even though up to ten characters are allowed.
	 */
	@NotBlank(message = "payWay 不能为空")
	@Length(max = 10, message = "payWay 最大10位")
	private String payWay = "0";// 收款方式

	/**
	 * The payee flag, account number and account name are required with no defaults, while the
	 * payee bank name and bank code further down are optional.
	 */
	@NotBlank(message = "payeeInnerCardFlag 不能为空")
	@Length(max = 1, message = "payeeInnerCardFlag 最大1位")
	private String payeeInnerCardFlag;// 收款账户内外部标识

	@NotBlank(message = "payeeAcctThNbr 不能为空")
	@Length(max = 32, message = "payeeAcctThNbr 最大32位")
	private String payeeAcctThNbr;// 他行账号

	@NotBlank(message = "payeeAcctThName 不能为空")
	@Length(max = 80, message = "payeeAcctThName 最大80位")
	private String payeeAcctThName;// 他行户名

	@Length(max = 80, message = "bankName 最大80位")
	private String bankName;// 他行开户行

	@Length(max = 32, message = "bankCode 最大32位")
	private String bankCode;// 他行行号

	/**
	 * remitPurpose and couponNo are optional and limited only by length.
	 */
	@Length(max = 80, message = "remitPurpose 最大80位")
	private String remitPurpose;// 汇款用途

	@Length(max = 32, message = "couponNo 最大32位")
	private String couponNo;// 优惠券编号

	@Length(max = 23, message = "orderNo 最大80位")
	private String orderNo;// 商户订单号

	/**
	 * Limited to eight characters; no date format is checked here.
	 */
	@Length(max = 8, message = "repayDate 最大8位")
	private String repayDate;// 约定还款日

	// 风控审批结果
	private String actRate;// 实际匹配的利率

	private String creditRiskMsg;// 原因及建议编码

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

	public String getBizNo() {
		return bizNo;
	}

	public void setBizNo(String bizNo) {
		this.bizNo = bizNo;
	}

	public String getProductLimitNo() {
		return productLimitNo;
	}

	public void setProductLimitNo(String productLimitNo) {
		this.productLimitNo = productLimitNo;
	}

	public String getBusiAmt() {
		return busiAmt;
	}

	public void setBusiAmt(String busiAmt) {
		this.busiAmt = busiAmt;
	}

	public String getLoanRate() {
		return loanRate;
	}

	public void setLoanRate(String loanRate) {
		this.loanRate = loanRate;
	}

	public String getRepayMethod() {
		return repayMethod;
	}

	public void setRepayMethod(String repayMethod) {
		this.repayMethod = repayMethod;
	}

	public String getTerm() {
		return term;
	}

	public void setTerm(String term) {
		this.term = term;
	}

	public String getTermUnit() {
		return termUnit;
	}

	public void setTermUnit(String termUnit) {
		this.termUnit = termUnit;
	}

	public String getPayAccCardFlag() {
		return payAccCardFlag;
	}

	public void setPayAccCardFlag(String payAccCardFlag) {
		this.payAccCardFlag = payAccCardFlag;
	}

	public String getPayAccountType() {
		return payAccountType;
	}

	public void setPayAccountType(String payAccountType) {
		this.payAccountType = payAccountType;
	}

	public String getPayAccount() {
		return payAccount;
	}

	public void setPayAccount(String payAccount) {
		this.payAccount = payAccount;
	}

	public String getPayAccName() {
		return payAccName;
	}

	public void setPayAccName(String payAccName) {
		this.payAccName = payAccName;
	}

	public String getRepayAcctno() {
		return repayAcctno;
	}

	public void setRepayAcctno(String repayAcctno) {
		this.repayAcctno = repayAcctno;
	}

	public String getRepayAcctName() {
		return repayAcctName;
	}

	public void setRepayAcctName(String repayAcctName) {
		this.repayAcctName = repayAcctName;
	}

	public String getRepayAccType() {
		return repayAccType;
	}

	public void setRepayAccType(String repayAccType) {
		this.repayAccType = repayAccType;
	}

	public String getPayWay() {
		return payWay;
	}

	public void setPayWay(String payWay) {
		this.payWay = payWay;
	}

	public String getPayeeInnerCardFlag() {
		return payeeInnerCardFlag;
	}

	public void setPayeeInnerCardFlag(String payeeInnerCardFlag) {
		this.payeeInnerCardFlag = payeeInnerCardFlag;
	}

	public String getPayeeAcctThNbr() {
		return payeeAcctThNbr;
	}

	public void setPayeeAcctThNbr(String payeeAcctThNbr) {
		this.payeeAcctThNbr = payeeAcctThNbr;
	}

	public String getPayeeAcctThName() {
		return payeeAcctThName;
	}

	public void setPayeeAcctThName(String payeeAcctThName) {
		this.payeeAcctThName = payeeAcctThName;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getPeriodN() {
		return periodN;
	}

	public void setPeriodN(String periodN) {
		this.periodN = periodN;
	}

	public String getPeriodM() {
		return periodM;
	}

	public void setPeriodM(String periodM) {
		this.periodM = periodM;
	}

	public String getTermOptCode() {
		return termOptCode;
	}

	public void setTermOptCode(String termOptCode) {
		this.termOptCode = termOptCode;
	}

	public String getRemitPurpose() {
		return remitPurpose;
	}

	public void setRemitPurpose(String remitPurpose) {
		this.remitPurpose = remitPurpose;
	}

	public String getCouponNo() {
		return couponNo;
	}

	public void setCouponNo(String couponNo) {
		this.couponNo = couponNo;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getRepayDate() {
		return repayDate;
	}

	public void setRepayDate(String repayDate) {
		this.repayDate = repayDate;
	}

	public String getActRate() {
		return actRate;
	}

	public void setActRate(String actRate) {
		this.actRate = actRate;
	}

	public String getCreditRiskMsg() {
		return creditRiskMsg;
	}

	public void setCreditRiskMsg(String creditRiskMsg) {
		this.creditRiskMsg = creditRiskMsg;
	}

	/**
	 * Because platformCode is public, this getter returns whatever was last assigned, either
	 * directly or through setPlatformCode.
	 */
	public String getPlatformCode() {
		return platformCode;
	}

	public void setPlatformCode(String platformCode) {
		this.platformCode = platformCode;
	}
}
