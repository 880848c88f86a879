/*
 * Tests the static SnbSignUtil API and the path through SnbApiHelper.send. Every test shares
 * static state: the environment, key path and key metadata are set once in setUp. Tests that swap
 * keyMetadata restore it in finally, so test order does not matter. The full exchange runs against
 * the HTTPS server started by BankStandIn.start, which echoes each verified payload back signed,
 * or replies with respCode 99999999 when handling fails.
 */
package com.bratafen.fsos.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bratafen.fsos.bean.BindCardQuery;
import com.bratafen.fsos.bean.DuebillQuery;
import com.bratafen.fsos.bean.ProductCreditApply;
import com.bratafen.fsos.bean.SnbRequestBean;
import com.bratafen.fsos.security.KeyMetadata;
import com.bratafen.fsos.stub.BankStandIn;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SnbSignUtilTest {

    @BeforeAll
    static void setUp() {
        // before anything loads InitData, which copies FILEPATH once
        SnbSignUtil.setEnv(InitData.ENV.uat);
        SnbSignUtil.setFILEPATH("stubs/keys/");
        // Sets the key metadata that initApi and signing read.
        SnbSignUtil.setKeyMetadata("123456", "123456", null);
    }

    @Test
    void initApiChecksTheMerchantKeyPair() {
        SnbSignUtil.initApi("APP01", "CH01");
        assertEquals("APP01", SnbRequestBean.getAppCode());

        KeyMetadata own = SnbSignUtil.keyMetadata;
        // With the bank's store in place of the merchant's keys, initApi must refuse; the finally
        // block restores the merchant metadata so later tests still sign correctly.
        SnbSignUtil.keyMetadata = new KeyMetadata("1", "stubs/keys/bank.p12", "123456", null, "123456");
        try {
            assertThrows(RuntimeException.class, () -> SnbSignUtil.initApi("APP01", "CH01"));
        } finally {
            SnbSignUtil.keyMetadata = own;
        }
    }

    @Test
    void invalidBeanIsRefusedBeforeSending() throws Exception {
        SnbRequestBean request = new SnbRequestBean();
        request.setChannelSerialNo("C0001");
        request.setPayLoadBean(new BindCardQuery());
        // This bean lacks transCode and merchantId, so send reports the problem as a map with
        // respCode "-1" instead of throwing, and the message names each missing field.
        Map res = SnbApiHelper.send(request);
        assertEquals("-1", res.get("respCode"));
        String msg = (String) res.get("respMsg");
        assertTrue(msg.contains("transCode 不能为空") && msg.contains("merchantId 不能为空"), msg);
    }

    @Test
    void validBeanIsPostedAndTheReplyVerified() throws Exception {
        // start returns at once if the server is already running, so calling it in each test is
        // harmless.
        BankStandIn.start();
        // Called again here so this test does not depend on initApiChecksTheMerchantKeyPair having
        // run first.
        SnbSignUtil.initApi("APP01", "CH01");
        ProductCreditApply apply = new ProductCreditApply();
        apply.merchantId = "M0001";
        apply.productCode = "P01";
        apply.companyName = "示例公司";
        apply.idNo = "110101199001011234";
        apply.idType = "01";
        apply.tobaccoLicense = "L0001";
        apply.custName = "张三";
        apply.extendRisk = "{}";
        apply.creditFilePath = "/credit/a.pdf";
        SnbRequestBean request = new SnbRequestBean();
        request.setTransCode(SnbConstantUtil.CREDIT_APPLY);
        request.setChannelSerialNo("C0001");
        request.setPayLoadBean(apply);
        Map reply = SnbApiHelper.send(request);
        // verifyRes shows that the client checked the reply's signature; the server echoes the
        // decrypted payload plus transCode and version.
        assertEquals(true, reply.get("verifyRes"));
        Map payload = (Map) reply.get("payload");
        assertEquals("2.0", payload.get("version"));
        assertEquals("张三", payload.get("custName"));

        // payout dates in the query's date range
        DuebillQuery query = new DuebillQuery();
        query.setMerchantId("M0001");
        query.setProductCode("P01");
        query.setSysCode("S01");
        query.setPayoutDateStart("20261201");
        query.setPayoutDateEnd("20261231");
        // The same request object is reused, so channelSerialNo "C0001" carries over and only
        // transCode and the payload change.
        request.setTransCode("snb.eloan.duebill.query");
        request.setPayLoadBean(query);
        assertEquals("20261231", ((Map) SnbApiHelper.send(request).get("payload")).get("payoutDateEnd"));

        // signed with a key the bank does not know: its error reply comes back as it is
        KeyMetadata own = SnbSignUtil.keyMetadata;
        // The server cannot verify a request signed with its own key, so its handler answers
        // 99999999; send passes that reply through unverified, without verifyRes.
        SnbSignUtil.keyMetadata = new KeyMetadata("1", "stubs/keys/bank.p12", "123456", null, "123456");
        try {
            Map error = SnbApiHelper.send(request);
            assertEquals("99999999", error.get("respCode"));
            assertFalse(error.containsKey("verifyRes"));
        } finally {
            SnbSignUtil.keyMetadata = own;
        }
    }

    @Test
    void urlAndSerialNumber() {
        Map res = new HashMap();
        res.put("secretKey", "k");
        res.put("payload", "p");
        res.put("signature", "s");
        res.put("appCode", "APP01");
        // The URL is InitData.URL followed by secretKey, payload, signature and appCode, joined by
        // '/'.
        assertEquals(InitData.URL + "k/p/s/APP01", SnbSignUtil.getUrl(res));
        // The serial number is the given prefix followed by exactly 20 digits.
        assertTrue(SnbSignUtil.getTranSerialNumber("M0001", 6).matches("M0001\\d{20}"));
    }
}
