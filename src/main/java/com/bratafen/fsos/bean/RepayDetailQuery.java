/*
 * Describes a paged query of repayment details for one due bill, with optional begin and end dates
 * and a required page size and page number. All values are strings, checked only for blankness and
 * length when validated. The accessors only read and write the fields.
 */
package com.bratafen.fsos.bean;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

public class RepayDetailQuery extends PayLoadBean{

	@NotBlank(message="merchantId 不能为空")
	@Length(max=32,message="merchantId 最大32位")
	public String merchantId;
	
	@NotBlank(message="duebillNo 不能为空")
	@Length(max=32,message="duebillNo 最大32位")
	public String duebillNo;

	/**
	 * Optional, with up to 14 characters. Nothing here checks that beginDate comes before endDate.
	 */
	@Length(max=14,message="beginDate 最大14位")
	public String beginDate;					

	@Length(max=14,message="endDate 最大14位")
	public String endDate;
	
	/**
	 * At most six characters: "999999" passes and "1000000" fails. Nothing requires digits.
	 */
	@NotBlank(message="queryNumber 不能为空")
	@Length(max=6,message="queryNumber 最大6位")
	public String queryNumber;
	
	@NotBlank(message="pageNo 不能为空")
	@Length(max=6,message="pageNo 最大6位")
	public String pageNo;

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

	public String getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getQueryNumber() {
		return queryNumber;
	}

	public void setQueryNumber(String queryNumber) {
		this.queryNumber = queryNumber;
	}

	public String getPageNo() {
		return pageNo;
	}

	public void setPageNo(String pageNo) {
		this.pageNo = pageNo;
	}
	
	
}
