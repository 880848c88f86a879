/*
 * Tests SnbSdk by building two instances from separate property files, one as the merchant and one
 * as the bank, so that whatever one side signs and encrypts the other must verify and decrypt.
 * build creates both once, and every test only reads them. Each round trip is followed by a
 * tampered copy of the same message, which must be rejected with the verification-failure message.
 */
package com.bratafen.fsos.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.bratafen.fsos.util.Hex;
import com.bratafen.fsos.util.Permutation;
import com.bratafen.fsos.util.RSAUtil;
import com.bratafen.fsos.util.SM4Util;
import com.bratafen.fsos.util.SnbUtil;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SnbSdkTest {

    /**
     * Built from snbconfig-test.properties; its configured counterpart public key must match the
     * private key in the bank profile, as the first test checks.
     */
    static SnbSdk merchant;
    static SnbSdk bank;

    @BeforeAll
    static void build() throws Exception {
        SnbSdkBuilder builder = new SnbSdkBuilder();
        builder.setConfigFile("snbconfig-test.properties");
        merchant = builder.build();
        // The same builder is reused with another config file, so the first test also shows that
        // this second build leaves the merchant instance's values untouched.
        builder.setConfigFile("stubs/bank.properties");
        bank = builder.build();
    }

    @Test
    void buildReadsProfileDefaultsGivenValuesKeysAndPool() throws Exception {
        assertEquals("https://fsossit.bank.example:2443/fsosnewuat1/", merchant.getSnbFsosPath());
        assertEquals("https://fsoftssit.bank.example:2443/fts/", merchant.getSnbFtsPath());
        assertEquals("M0001", merchant.getMerchantId());
        assertNotNull(merchant.getPrivateKey());
        // Signing a single byte with the bank's private key and verifying it with the merchant's
        // configured key proves that the two profiles hold a matching key pair.
        byte[] signed = RSAUtil.sign("SHA256withRSA", new byte[]{1}, bank.getPrivateKey());
        assertEquals(true, RSAUtil.verify(merchant.getSnbPublicKey(), "SHA256withRSA", new byte[]{1}, signed));
        assertEquals(20, merchant.getHttpConnectionManager().getConnectionManager().getMaxTotal());
    }

    @Test
    void replyFromGetResponseContentVerifiesOnTheOtherSide() throws Exception {
        Map payload = new HashMap();
        // The CJK text and the '&' exercise the charset and URL-encoding steps of the signed
        // string.
        payload.put("name", "张三 & 李四");
        payload.put("amount", "12.50");
        Map<String, String> reply = bank.getResponseContent("S0001", "C0001", payload);
        assertEquals("00000000", reply.get("respCode"));
        // Each receiveRequest call gets its own copy, so the reply map can be reused for the
        // tampering check below; the decrypted result must equal the original payload.
        assertEquals(payload, merchant.receiveRequest(new HashMap<String, String>(reply)));

        // serialNo is changed after signing, so rejection here shows that serialNo is part of the
        // signed content.
        reply.put("serialNo", "S0002");
        Exception e = assertThrows(Exception.class, () -> merchant.receiveRequest(new HashMap<String, String>(reply)));
        assertEquals("验签失败", e.getMessage());
    }

    @Test
    void pushInFieldFormVerifies() throws Exception {
        byte[] rand = SnbUtil.genRandomNum();
        // The random SM4 key is wrapped with the bank instance's counterpart public key, so the
        // merchant instance can unwrap it to decrypt the payload hex.
        String secretKey = SnbUtil.encyptRandomNum(rand, bank.getSnbPublicKey());
        String payload = Hex.toHex(SM4Util.encodeSM4("{\"orderNo\":\"O1\",\"status\":\"成功\"}", rand));
        // The signed map holds the plain business fields together with the header fields and the
        // wrapped key, not the encrypted payload; Permutation.sort turns it into the string that
        // gets signed.
        Map plain = new HashMap();
        plain.put("orderNo", "O1");
        plain.put("status", "成功");
        plain.put("algorithm", "SHA256withRSA");
        plain.put("charset", "UTF-8");
        plain.put("timestamp", "20261218120000");
        plain.put("serialNo", "P0001");
        plain.put("pushType", "loan");
        plain.put("secretKey", secretKey);
        String signature = Hex.toHex(RSAUtil.sign("SHA256withRSA", Permutation.sort(plain, "UTF-8").getBytes("UTF-8"), bank.getPrivateKey()));

        Map result = merchant.receiveRequest("SHA256withRSA", "UTF-8", "20261218120000", null, "P0001", "loan", secretKey, signature, payload);
        assertEquals("成功", result.get("status"));
        // Only pushType differs from the accepted call, which shows that pushType is covered by
        // the signature.
        Exception e = assertThrows(Exception.class,
                () -> merchant.receiveRequest("SHA256withRSA", "UTF-8", "20261218120000", null, "P0001", "repay", secretKey, signature, payload));
        assertEquals("验签失败", e.getMessage());
    }
}
