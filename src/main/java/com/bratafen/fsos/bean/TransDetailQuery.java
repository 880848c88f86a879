/*
 * Carries a paged transaction-detail query: merchant, acctType, electAcct, queryType, queryNumber,
 * pageNo, and a begin/end date range. Every field is required and length-limited when a validator
 * runs. All of them are strings, so nothing here checks that the numbers are numeric or that
 * beginDate comes before endDate.
 */
package com.bratafen.fsos.bean;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

public class TransDetailQuery extends PayLoadBean{

    @NotBlank(message="merchantId 不能为空")
    @Length(max=32,message="merchantId 最大32位")
    public String merchantId;

    @NotBlank(message="acctType 不能为空")
    @Length(max=2,message="acctType 最大2位")
    public String acctType;

    @NotBlank(message="electAcct 不能为空")
    @Length(max=20,message="electAcct 最大20位")
    public String electAcct;

    @NotBlank(message="queryType 不能为空")
    @Length(max=4,message="queryType 最大4位")
    public String queryType;

    /**
     * The limit is on characters: "100" passes, and "1000000" (7 characters) fails. A value like
     * "abc" also passes, since no digit rule applies.
     */
    @NotBlank(message="queryNumber 不能为空")
    @Length(max=6,message="queryNumber 最大6位")
    public String queryNumber;

    @NotBlank(message="pageNo 不能为空")
    @Length(max=6,message="pageNo 最大6位")
    public String pageNo;

    /**
     * Both dates accept any non-blank text of at most 10 characters. An eleventh character fails
     * with a message naming the field.
     */
    @NotBlank(message="beginDate 不能为空")
    @Length(max=10,message="beginDate 最大10位")
    public String beginDate;

    @NotBlank(message="endDate 不能为空")
    @Length(max=10,message="endDate 最大10位")
    public String endDate;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getAcctType() {
        return acctType;
    }
    public void setAcctType(String acctType) {
        this.acctType = acctType;
    }
    public String getElectAcct() {
        return electAcct;
    }
    public void setElectAcct(String electAcct) {
        this.electAcct = electAcct;
    }
    public String getQueryType() {
        return queryType;
    }
    public void setQueryType(String queryType) {
        this.queryType = queryType;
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

}
