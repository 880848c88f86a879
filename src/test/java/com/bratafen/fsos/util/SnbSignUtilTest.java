package com.bratafen.fsos.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bratafen.fsos.bean.BindCardQuery;
import com.bratafen.fsos.bean.SnbRequestBean;
import com.bratafen.fsos.security.KeyMetadata;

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
        SnbSignUtil.setKeyMetadata("123456", "123456", null);
    }

    @Test
    void initApiChecksTheMerchantKeyPair() {
        SnbSignUtil.initApi("APP01", "CH01");
        assertEquals("APP01", SnbRequestBean.getAppCode());

        KeyMetadata own = SnbSignUtil.keyMetadata;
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
        Map res = SnbApiHelper.send(request);
        assertEquals("-1", res.get("respCode"));
        String msg = (String) res.get("respMsg");
        assertTrue(msg.contains("transCode 不能为空") && msg.contains("merchantId 不能为空"), msg);
    }

    @Test
    void urlAndSerialNumber() {
        Map res = new HashMap();
        res.put("secretKey", "k");
        res.put("payload", "p");
        res.put("signature", "s");
        res.put("appCode", "APP01");
        assertEquals(InitData.URL + "k/p/s/APP01", SnbSignUtil.getUrl(res));
        assertTrue(SnbSignUtil.getTranSerialNumber("M0001", 6).matches("M0001\\d{20}"));
    }
}
