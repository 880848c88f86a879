/*
 * Collects a product credit application for a company and customer, including identification, a
 * licence number, a risk extension string and a credit file path. Every field must be non-blank
 * when the object is validated. All fields except extendRisk also have a length cap. The accessors
 * only read and write the public fields.
 */
package com.bratafen.fsos.bean;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

public class ProductCreditApply extends PayLoadBean{

	@NotBlank(message="merchantId 不能为空")
	@Length(max=32,message="merchantId 最大32位")
	public String merchantId;
	
	@NotBlank(message="productCode 不能为空")
	@Length(max=6,message="productCode 最大6位")
	public String productCode;
	
	@NotBlank(message="companyName 不能为空")
	@Length(max=200,message="companyName 最大200位")
	public String companyName;
	
	/**
	 * idNo allows 32 characters and idType allows 10, both wider than the 20 and 2 allowed in
	 * PhoneUpdate.
	 */
	@NotBlank(message="idNo 不能为空")
	@Length(max=32,message="idNo 最大32位")
	public String idNo;
	
	@NotBlank(message="idType 不能为空")
	@Length(max=10,message="idType 最大10位")
	public String idType;

	@NotBlank(message="tobaccoLicense 不能为空")
	@Length(max=32,message="tobaccoLicense 最大32位")
	public String tobaccoLicense;
	
	@NotBlank(message="custName 不能为空")
	@Length(max=50,message="custName 最大50位")
	public String custName;
	
	@NotBlank(message="extendRisk 不能为空")
	public String extendRisk;
	
	/**
	 * Only the text length, up to 200 characters, is checked; nothing here confirms that the path
	 * exists.
	 */
	@NotBlank(message="creditFilePath 不能为空")
	@Length(max=200,message="creditFilePath 最大200位")
	public String creditFilePath;

	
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


	public String getCompanyName() {
		return companyName;
	}


	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}


	public String getIdNo() {
		return idNo;
	}


	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}


	public String getIdType() {
		return idType;
	}


	public void setIdType(String idType) {
		this.idType = idType;
	}

	
	public String getTobaccoLicense() {
		return tobaccoLicense;
	}

	public void setTobaccoLicense(String tobaccoLicense) {
		this.tobaccoLicense = tobaccoLicense;
	}




	public String getCustName() {
		return custName;
	}


	public void setCustName(String custName) {
		this.custName = custName;
	}

	
	
	public String getExtendRisk() {
		return extendRisk;
	}

	public void setExtendRisk(String extendRisk) {
		this.extendRisk = extendRisk;
	}


	public String getCreditFilePath() {
		return creditFilePath;
	}


	public void setCreditFilePath(String creditFilePath) {
		this.creditFilePath = creditFilePath;
	}

	
}
