package com.bratafen.fsos.stub;

import com.bratafen.fsos.sdk.SnbSdk;
import com.bratafen.fsos.sdk.SnbSdkBuilder;
import com.bratafen.fsos.util.SnbSignUtil;
import com.bratafen.fsos.util.SnbUtil;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUpload;
import org.apache.commons.fileupload.RequestContext;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

/**
 * Stand-in for the bank's FSOS and file-transfer servers, for tests and the example only: one
 * HTTPS server on port 2443 with stubs/keys/bank.p12. It plays the bank's side of the protocol
 * with the library's own SnbSdk (stubs/bank.properties) and echoes each verified payload back,
 * signed and encrypted. Uploaded files are kept in stubs/files (not tracked).
 */
public class BankStandIn {

    public static final int PORT = 2443;

    private static final File FILES = new File("stubs/files");

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private static HttpsServer server;

    private final SnbSdk bank;

    private BankStandIn(SnbSdk bank) {
        this.bank = bank;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("bank stand-in listening on https port " + PORT);
    }

    /**
     * Starts the server once per JVM.
     */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        SnbSdkBuilder builder = new SnbSdkBuilder();
        builder.setConfigFile("stubs/bank.properties");
        final BankStandIn standIn = new BankStandIn(builder.build());

        KeyStore keyStore = KeyStore.getInstance("pkcs12");
        InputStream in = new FileInputStream("stubs/keys/bank.p12");
        try {
            keyStore.load(in, "123456".toCharArray());
        } finally {
            in.close();
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(keyStore, "123456".toCharArray());
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(kmf.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress(PORT), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.createContext("/", standIn::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String transCode = path.substring(path.lastIndexOf('/') + 1);
        String version = exchange.getRequestHeaders().getFirst("version");
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String result;
        try {
            if (contentType != null && contentType.startsWith("multipart/")) {
                result = upload(exchange, contentType, transCode, version);
            } else {
                result = form(exchange, transCode, version);
            }
        } catch (Exception e) {
            result = "error " + e;
            Map<String, String> error = new HashMap<String, String>();
            error.put("respCode", "99999999");
            error.put("respMsg", e.toString());
            send(exchange, "application/json;charset=UTF-8", MAPPER.writeValueAsBytes(error));
        }
        System.out.println(exchange.getRequestMethod() + " " + path + " version " + version + ": " + result);
    }

    private String form(HttpExchange exchange, String transCode, String version) throws Exception {
        Map<String, String> params = new HashMap<String, String>();
        for (String pair : IOUtils.toString(exchange.getRequestBody(), "UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String channelSerialNo = params.get("channelSerialNo");
        Map payload = bank.receiveRequest(params);
        String remoteFilePath = (String) payload.get("remoteFilePath");
        if (remoteFilePath != null) {
            File file = new File(FILES, remoteFilePath);
            if (!file.isFile()) {
                throw new Exception("文件不存在：" + remoteFilePath);
            }
            send(exchange, "application/octet-stream", FileUtils.readFileToByteArray(file));
            return "sent file " + remoteFilePath;
        }
        return reply(exchange, channelSerialNo, payload, transCode, version);
    }

    private String upload(final HttpExchange exchange, final String contentType, String transCode, String version) throws Exception {
        FileUpload fileUpload = new FileUpload(new DiskFileItemFactory());
        fileUpload.setHeaderEncoding("UTF-8");
        Map<String, List<FileItem>> parts = fileUpload.parseParameterMap(new RequestContext() {
            public String getCharacterEncoding() {
                return "UTF-8";
            }

            public int getContentLength() {
                return -1;
            }

            public String getContentType() {
                return contentType;
            }

            public InputStream getInputStream() {
                return exchange.getRequestBody();
            }
        });
        Map<String, String> params = new HashMap<String, String>();
        for (List<FileItem> part : parts.values()) {
            if (part.get(0).isFormField()) {
                params.put(part.get(0).getFieldName(), part.get(0).getString("UTF-8"));
            }
        }
        String channelSerialNo = params.get("channelSerialNo");
        Map payload = bank.receiveRequest(params);
        Map fileDigestMap = (Map) payload.get("fileDigestMap");
        List<String> fileNames = new ArrayList<String>();
        FILES.mkdirs();
        for (List<FileItem> part : parts.values()) {
            FileItem item = part.get(0);
            if (!item.isFormField()) {
                String digest = SnbUtil.generateMD5(item.getInputStream());
                if (fileDigestMap == null || !digest.equals(fileDigestMap.get(item.getFieldName()))) {
                    throw new Exception("文件摘要不符：" + item.getFieldName());
                }
                item.write(new File(FILES, item.getName()));
                fileNames.add(item.getName());
            }
        }
        payload.put("fileNames", fileNames);
        return reply(exchange, channelSerialNo, payload, transCode, version);
    }

    /**
     * Replies with the request's payload fields plus transCode and version, signed and encrypted.
     */
    private String reply(HttpExchange exchange, String channelSerialNo, Map payload, String transCode, String version) throws Exception {
        payload.put("transCode", transCode);
        payload.put("version", version);
        Map response = bank.getResponseContent(SnbSignUtil.getTranSerialNumber("BANK", 6), channelSerialNo, payload);
        send(exchange, "application/json;charset=UTF-8", MAPPER.writeValueAsBytes(response));
        return "replied 00000000";
    }

    private static void send(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
