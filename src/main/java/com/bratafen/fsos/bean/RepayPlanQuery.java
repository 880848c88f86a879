/*
 * Carries a repayment-plan lookup request keyed by merchant, product, system and due-bill number,
 * along with whatever PayLoadBean adds. Only the annotations enforce rules, and only when a Bean
 * Validation validator runs on the object; the accessors just read and write the fields.
 */
package com.bratafen.fsos.bean;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

public class RepayPlanQuery extends PayLoadBean{

    /**
     * The fields are public, so code can assign them directly without the setters. Validation
     * checks the field values either way.
     */
    @NotBlank(message="merchantId 不能为空")
    @Length(max=32,message="merchantId 最大32位")
    public String merchantId;

    @Length(max=32,message="platformCode 最大32位")
    public String platformCode;

    @NotBlank(message="productCode 不能为空")
    @Length(max=6,message="productCode 最大6位")
    public String productCode;

    @NotBlank(message="sysCode 不能为空")
    @Length(max=10,message="sysCode 最大10位")
    public String sysCode;

    @NotBlank(message="duebillNo 不能为空")
    @Length(max=32,message="duebillNo 最大32位")
    public String duebillNo;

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
    public String getPlatformCode() {
        return platformCode;
    }
    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

}
