/*
 * Carries a repayment trial request for an existing due bill: the repayment kind, plus an optional
 * amount, coupon and prepayment type. The annotations check presence and character length only
 * when a validator runs. The accessors add no logic, and platformCode is the only public field.
 */
package com.bratafen.fsos.bean;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

/**
*	还款试算处理
*
*/
public class RepayTrial extends PayLoadBean{

    @NotBlank(message="merchantId 不能为空")
    @Length(max=32,message="merchantId 最大32位")
    private String merchantId;

    @Length(max=32,message="platformCode 最大32位")
    public String platformCode;

    @NotBlank(message="productCode 不能为空")
    @Length(max=6,message="productCode 最大6位")
    private String productCode;

    @NotBlank(message="sysCode 不能为空")
    @Length(max=10,message="sysCode 最大10位")
    private String sysCode;

    @NotBlank(message="duebillNo 不能为空")
    @Length(max=32,message="duebillNo 最大32位")
    private String duebillNo;

    @NotBlank(message="repayKind 不能为空")
    @Length(max=1,message="repayKind 最大1位")
    private String repayKind;

    /**
     * repayAmt is optional and is not checked as a number. Null passes, and a value is limited to
     * 21 characters, so "500.00" (6 characters) passes whatever its format.
     */
    @Length(max=21,message="repayAmt 最大21位")
    private String repayAmt;

    /**
     * couponNo may be null; only values longer than 32 characters are rejected.
     */
    @Length(max=32,message="couponNo 最大32位")
    private String couponNo;

    /**
     * prePmtTp is optional. A value of up to 4 characters passes, and a fifth character fails.
     */
    @Length(max=4,message="prePmtTp 最大4位")
    private String prePmtTp;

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

    public String getDuebillNo() {
        return duebillNo;
    }
    public void setDuebillNo(String duebillNo) {
        this.duebillNo = duebillNo;
    }
    public String getRepayKind() {
        return repayKind;
    }
    public void setRepayKind(String repayKind) {
        this.repayKind = repayKind;
    }
    public String getPlatformCode() {
        return platformCode;
    }
    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }
    public String getRepayAmt() {
        return repayAmt;
    }
    public void setRepayAmt(String repayAmt) {
        this.repayAmt = repayAmt;
    }
    public String getCouponNo() {
        return couponNo;
    }
    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public String getPrePmtTp() {
        return prePmtTp;
    }
    public void setPrePmtTp(String prePmtTp) {
        this.prePmtTp = prePmtTp;
    }

}
