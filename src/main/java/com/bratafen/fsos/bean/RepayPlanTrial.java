/*
 * Holds the inputs for a repayment-plan trial calculation: loan amount, rate and its flag, cycle,
 * term, repayment method, and optional dates, periods and coupon. Every value is a string. The
 * annotations only check presence and character length when a validator runs, so any parsing into
 * numbers or dates happens wherever the fields are used. The fastjson annotations rename two
 * properties so their JSON keys use underscores.
 */
package com.bratafen.fsos.bean;

import com.alibaba.fastjson.annotation.JSONField;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

/**
*	试算处理；
*
*/
public class RepayPlanTrial extends PayLoadBean{

    /**
     * merchantId is private, while platformCode, productCode and sysCode are public. Those three
     * can also be set without their setters.
     */
    @NotBlank(message="merchantId 不能为空")
    @Length(max=32,message="merchantId 最大32位")
    private String merchantId;

    @Length(max=32,message="platformCode 最大32位")
    public String platformCode;

    @NotBlank(message="productCode 不能为空")
    @Length(max=6,message="productCode 最大6位")
    public String productCode;

    @NotBlank(message="sysCode 不能为空")
    @Length(max=10,message="sysCode 最大10位")
    public String sysCode;

    @NotBlank(message="lnAmt 不能为空")
    @Length(max=21,message="lnAmt 最大21位")
    private String lnAmt;

    @NotBlank(message="actRate 不能为空")
    @Length(max=18,message="actRate 最大18位")
    private String actRate;

    @NotBlank(message="rateFlag 不能为空")
    @Length(max=1,message="rateFlag 最大1位")
    private String rateFlag;

    @NotBlank(message="repayCycl 不能为空")
    @Length(max=10,message="repayCycl 最大10位")
    private String repayCycl;

    @NotBlank(message="term 不能为空")
    @Length(max=10,message="term 最大10位")
    private String term;

    @Length(max=10,message="bgintDate 最大10位")
    private String bgintDate;

    @Length(max=10,message="matuDate 最大10位")
    private String matuDate;

    @NotBlank(message="repayMethod 不能为空")
    @Length(max=2,message="repayMethod 最大2位")
    private String repayMethod;

    /**
     * fastjson reads and writes this property under the JSON key period_n instead of periodN, and
     * the validation message uses the same key. Both period fields are optional.
     */
    @JSONField(name="period_n")
    @Length(max=10,message="period_n 最大10位")
    private String periodN;

    @JSONField(name="period_m")
    @Length(max=10,message="period_m 最大10位")
    private String periodM;

    /**
     * couponNo is optional: null, or any string of up to 32 characters, passes.
     */
    @Length(max=32,message="couponNo 最大32位")
    private String couponNo;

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
    public String getLnAmt() {
        return lnAmt;
    }
    public void setLnAmt(String lnAmt) {
        this.lnAmt = lnAmt;
    }

    public String getRepayCycl() {
        return repayCycl;
    }
    public void setRepayCycl(String repayCycl) {
        this.repayCycl = repayCycl;
    }
    public String getTerm() {
        return term;
    }
    public void setTerm(String term) {
        this.term = term;
    }
    public String getBgintDate() {
        return bgintDate;
    }
    public void setBgintDate(String bgintDate) {
        this.bgintDate = bgintDate;
    }
    public String getMatuDate() {
        return matuDate;
    }
    public void setMatuDate(String matuDate) {
        this.matuDate = matuDate;
    }
    public String getRepayMethod() {
        return repayMethod;
    }
    public void setRepayMethod(String repayMethod) {
        this.repayMethod = repayMethod;
    }
    public String getPlatformCode() {
        return platformCode;
    }
    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }
    public String getActRate() {
        return actRate;
    }
    public void setActRate(String actRate) {
        this.actRate = actRate;
    }
    public String getRateFlag() {
        return rateFlag;
    }
    public void setRateFlag(String rateFlag) {
        this.rateFlag = rateFlag;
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

    public String getCouponNo() {
        return couponNo;
    }
    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

}
