/*
 * Carries a contract-signing request tied to a merchant, business number, product and product
 * limit number. Most fields are required and have length limits, enforced when a Bean Validation
 * validator runs. bizJson is a free string with no checks. contractType starts with a default
 * value, so a request that never sets it still passes validation.
 */
package com.bratafen.fsos.bean;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

public class SnbContractSign extends PayLoadBean{

    @NotBlank(message="merchantId 不能为空")
    @Length(max=32,message="merchantId 最大32位")
    private String merchantId;

    @NotBlank(message="bizNo 不能为空")
    @Length(max=32,message="bizNo 最大32位")
    private String bizNo;

    @NotBlank(message="productCode 不能为空")
    @Length(max=6,message="productCode 最大6位")
    private String productCode;

    /**
     * Unlike the private fields around it, platformCode is public and optional, limited to 32
     * characters when present.
     */
    @Length(max=32,message="platformCode 最大32位")
    public String platformCode;

    @NotBlank(message="sysCode 不能为空")
    @Length(max=10,message="sysCode 最大10位")
    private String sysCode;

    @NotBlank(message="productLimitNo 不能为空")
    @Length(max=32,message="productLimitNo 最大32位")
    private String productLimitNo;

    @NotBlank(message="contractType 不能为空")
    @Length(max=6,message="contractType 最大6位")
    private String contractType = "1";

    /**
     * No annotation applies, so null and strings of any length are accepted. Its content is not
     * inspected here.
     */
    private String bizJson;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getBizNo() {
        return bizNo;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }
    public String getSysCode() {
        return sysCode;
    }
    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }
    public String getProductLimitNo() {
        return productLimitNo;
    }
    public void setProductLimitNo(String productLimitNo) {
        this.productLimitNo = productLimitNo;
    }
    public String getContractType() {
        return contractType;
    }
    public void setContractType(String contractType) {
        this.contractType = contractType;
    }
    public String getBizJson() {
        return bizJson;
    }
    public void setBizJson(String bizJson) {
        this.bizJson = bizJson;
    }

}
