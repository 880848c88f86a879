/*
 * Carries a repayment-status lookup request identified by merchant, product, system, business
 * number and due-bill number. Every field except platformCode must be non-blank, and all have
 * upper character limits. These are checked only when a Bean Validation validator runs on the
 * object; the accessors add no logic.
 */
package com.bratafen.fsos.bean;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

/**
*	还款状态查询
*
*/
public class RepayStatusQuery extends PayLoadBean{

    @NotBlank(message="merchantId 不能为空")
    @Length(max=32,message="merchantId 最大32位")
    public String merchantId;

    /**
     * Optional: null passes, and only a string longer than 32 characters is rejected.
     */
    @Length(max=32,message="platformCode 最大32位")
    public String platformCode;

    @NotBlank(message="productCode 不能为空")
    @Length(max=6,message="productCode 最大6位")
    public String productCode;

    @NotBlank(message="sysCode 不能为空")
    @Length(max=10,message="sysCode 最大10位")
    public String sysCode;

    /**
     * bizNo and duebillNo are both required here. A request with either one null, empty or only
     * whitespace fails validation with that field's own message.
     */
    @NotBlank(message="bizNo 不能为空")
    @Length(max=32,message="bizNo 最大32位")
    public String bizNo;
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
    public String getBizNo() {
        return bizNo;
    }
    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

}
