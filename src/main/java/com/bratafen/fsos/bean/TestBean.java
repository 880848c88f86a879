/*
 * Holds merchantId and mediAcctNo with plain accessors. No validation annotations apply, so any
 * value, including null, is accepted.
 */
package com.bratafen.fsos.bean;

public class TestBean extends PayLoadBean{

    private String merchantId;

    private String mediAcctNo;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMediAcctNo() {
        return mediAcctNo;
    }

    public void setMediAcctNo(String mediAcctNo) {
        this.mediAcctNo = mediAcctNo;
    }

}
