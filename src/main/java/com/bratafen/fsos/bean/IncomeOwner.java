/*
 * Holds the identity details of an income owner as plain String properties: name, address, ID
 * document type and number, the document's validity start and end dates, and identifiers for the
 * front and back images of the document. Each getter returns exactly what the matching setter last
 * stored, with no trimming, format check or validation annotation, so null and empty values are
 * kept as given.
 */
package com.bratafen.fsos.bean;

public class IncomeOwner {
	private String incomeOwnerName;// 收入方名称

	private String incomeOwnerAddr;// 收入方住址

	private String incomeOwnerIdType;// 收入方证件类型

	private String incomeOwnerIdNo;// 收入方身份证号

	/**
	 * Start and end dates are plain Strings; nothing here parses them or checks that the end date
	 * falls after the start date.
	 */
	private String incomeOwnerIdTypeStartD;// 收入方证件有效期开始日期

	private String incomeOwnerIdTypeEndD;// 收入方证件有效期结束日期

	/**
	 * Only a String identifier is held for each image, not the image data itself.
	 */
	private String incomeOwnerIdFrontPicId;// 收入方证件正面照

	private String incomeOwnerIdBackPicId;// 收入方证件背面照

	public String getIncomeOwnerName() {
		return incomeOwnerName;
	}

	public void setIncomeOwnerName(String incomeOwnerName) {
		this.incomeOwnerName = incomeOwnerName;
	}

	public String getIncomeOwnerAddr() {
		return incomeOwnerAddr;
	}

	public void setIncomeOwnerAddr(String incomeOwnerAddr) {
		this.incomeOwnerAddr = incomeOwnerAddr;
	}

	public String getIncomeOwnerIdType() {
		return incomeOwnerIdType;
	}

	public void setIncomeOwnerIdType(String incomeOwnerIdType) {
		this.incomeOwnerIdType = incomeOwnerIdType;
	}

	public String getIncomeOwnerIdNo() {
		return incomeOwnerIdNo;
	}

	public void setIncomeOwnerIdNo(String incomeOwnerIdNo) {
		this.incomeOwnerIdNo = incomeOwnerIdNo;
	}

	public String getIncomeOwnerIdTypeStartD() {
		return incomeOwnerIdTypeStartD;
	}

	public void setIncomeOwnerIdTypeStartD(String incomeOwnerIdTypeStartD) {
		this.incomeOwnerIdTypeStartD = incomeOwnerIdTypeStartD;
	}

	public String getIncomeOwnerIdTypeEndD() {
		return incomeOwnerIdTypeEndD;
	}

	public void setIncomeOwnerIdTypeEndD(String incomeOwnerIdTypeEndD) {
		this.incomeOwnerIdTypeEndD = incomeOwnerIdTypeEndD;
	}

	public String getIncomeOwnerIdFrontPicId() {
		return incomeOwnerIdFrontPicId;
	}

	public void setIncomeOwnerIdFrontPicId(String incomeOwnerIdFrontPicId) {
		this.incomeOwnerIdFrontPicId = incomeOwnerIdFrontPicId;
	}

	public String getIncomeOwnerIdBackPicId() {
		return incomeOwnerIdBackPicId;
	}

	public void setIncomeOwnerIdBackPicId(String incomeOwnerIdBackPicId) {
		this.incomeOwnerIdBackPicId = incomeOwnerIdBackPicId;
	}

}
