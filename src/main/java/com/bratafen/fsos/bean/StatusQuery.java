/*
 * Carries a status lookup by merchant and identity document number and type. All three fields are
 * required, non-blank and length-limited when validated, and they are public, so they can be
 * assigned directly.
 */
package com.bratafen.fsos.bean;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

public class StatusQuery extends PayLoadBean{

    @NotBlank(message="merchantId 不能为空")
    @Length(max=32,message="merchantId 最大32位")
    public String merchantId;

    @NotBlank(message="idNo 不能为空")
    @Length(max=20,message="idNo 最大20位")
    public String idNo;

    /**
     * idType allows one or two characters; a third character fails the length check.
     */
    @NotBlank(message="idType 不能为空")
    @Length(max=2,message="idType 最大2位")
    public String idType;

    public String getMerchantId() {
        return merchantId;
    }
    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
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

}
