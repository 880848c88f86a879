package com.bratafen.fsos.sdk;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.bratafen.fsos.http.HttpConnectionManager;
import com.bratafen.fsos.security.impl.KeyProviderImpl;
import com.bratafen.fsos.stub.BankStandIn;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

import org.apache.commons.io.IOUtils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The HTTP jobs, through the bank stand-in on this machine (stubs/hosts, stubs/keys/sslServer.keystore).
 */
class SnbSdkHttpTest {

    static SnbSdk merchant;

    @BeforeAll
    static void start() throws Exception {
        BankStandIn.start();
        merchant = build();
    }

    static SnbSdk build() throws Exception {
        SnbSdkBuilder builder = new SnbSdkBuilder();
        builder.setConfigFile("snbconfig-test.properties");
        return builder.build();
    }

    @Test
    void sendRequestReturnsDecodedPayloadAndErrorReplyAsItIs() throws Exception {
        Map payload = new HashMap();
        payload.put("orderNo", "O0001");
        Map reply = merchant.sendRequest("C0001", "snb.order.query", "1.0", "dev01", null, null, null, null, null, null, payload);
        assertEquals(true, reply.get("verifyRes"));
        Map body = (Map) reply.get("payload");
        assertEquals("O0001", body.get("orderNo"));
        assertEquals("M0001", body.get("merchantId"));
        assertEquals("snb.order.query", body.get("transCode"));

        // a secretKey the bank cannot decrypt
        SnbSdk wrongKey = build();
        wrongKey.setSnbPublicKey(new KeyProviderImpl("stubs/keys/selfKey/MerPriKeyuat.pfx", "123456").getCertificate("merchant").getPublicKey());
        Map error = wrongKey.sendRequest("C0002", "snb.order.query", "1.0", null, null, null, null, null, null, null, new HashMap());
        assertEquals("99999999", error.get("respCode"));
        assertFalse(error.containsKey("verifyRes"));
    }

    @Test
    void serverCertificateAndHostNameAreChecked() throws Exception {
        // a trust store without the bank's certificate, with the manager's defaults
        HttpConnectionManager manager = new HttpConnectionManager();
        manager.setClientSslCert("stubs/keys/selfKey/MerPriKeyuat.pfx");
        manager.setClientSslKeyPasswd("123456");
        manager.setLoadServerSslCert(true);
        manager.setServerSslCert("stubs/keys/selfKey/MerPriKeyuat.pfx");
        manager.setServerSslKeyStorePasswd("123456");
        manager.init();
        SnbSdk untrusted = build();
        untrusted.setHttpConnectionManager(manager);
        assertThrows(SSLException.class, () -> untrusted.sendRequest("C0008", "snb.order.query", "1.0", null, null, null, null, null, null, null, new HashMap()));

        // a host name the bank's certificate does not hold
        SnbSdk otherHost = build();
        otherHost.setSnbFsosPath("https://127.0.0.1:2443/fsosnewuat1/");
        assertThrows(SSLException.class, () -> otherHost.sendRequest("C0009", "snb.order.query", "1.0", null, null, null, null, null, null, null, new HashMap()));
    }

    @Test
    void fileTransferServiceRequest() throws Exception {
        Map payload = new HashMap();
        payload.put("batchNo", "B01");
        Map body = (Map) merchant.sendFtsRequest("C0003", "snb.fts.notify", "1.0", payload).get("payload");
        assertEquals("B01", body.get("batchNo"));
        assertEquals("snb.fts.notify", body.get("transCode"));
    }

    @Test
    void uploadSftpFileWithEmptyTransCode() throws Exception {
        Map<String, String> file = new HashMap<String, String>();
        file.put("fileName", "loan.txt");
        file.put("filePath", "/upload/loan.txt");
        List<Map<String, String>> fileList = Collections.singletonList(file);
        Map reply = merchant.uploadSftpFile("C0004", "", null, "S01", fileList);
        assertEquals(true, reply.get("verifyRes"));
        Map body = (Map) reply.get("payload");
        assertEquals(fileList, body.get("fileList"));
        assertEquals("1.0", body.get("version"));
    }

    @Test
    void uploadFileStreamThenDownload() throws Exception {
        byte[] first = "第一个文件".getBytes("UTF-8");
        List<Map<String, Object>> files = new ArrayList<Map<String, Object>>();
        for (Object[] f : new Object[][]{{"first.txt", first}, {"second.bin", new byte[]{0, 1, 2}}}) {
            Map<String, Object> file = new HashMap<String, Object>();
            file.put("fileName", f[0]);
            file.put("inputStream", new ByteArrayInputStream((byte[]) f[1]));
            files.add(file);
        }
        Map reply = merchant.uploadFileStream("C0005", "snb.fts.upload", null, "S01", new HashMap<String, String>(), files);
        List names = (List) ((Map) reply.get("payload")).get("fileNames");
        Collections.sort(names);
        assertEquals(Arrays.asList("first.txt", "second.bin"), names);

        Map download = merchant.downloadFile("C0006", "snb.fts.download", null, "S01", "txt", "first.txt");
        assertEquals(true, download.get("downloadResult"));
        InputStream in = (InputStream) download.get("inputStream");
        try {
            assertArrayEquals(first, IOUtils.toByteArray(in));
        } finally {
            in.close();
        }
        assertEquals(false, merchant.downloadFile("C0007", "snb.fts.download", null, "S01", "txt", "none.txt").get("downloadResult"));
    }
}
