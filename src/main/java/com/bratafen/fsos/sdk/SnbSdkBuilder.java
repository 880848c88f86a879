/*
 * Builds a ready SnbSdk from a properties file. It reads the application identifiers, resolves the
 * service paths and the bank certificate path against a per-profile default table, loads the
 * bank's X.509 public key and the merchant's PKCS#12 private key, and builds an
 * HttpConnectionManager from the http.* entries unless one is already held. Each file it reads is
 * looked up first through this class's class loader, then the thread context class loader, then as
 * a file-system path. Each build() call rereads the file and reloads both keys.
 */
package com.bratafen.fsos.sdk;

import com.bratafen.fsos.http.HttpConnectionManager;
import com.bratafen.fsos.util.SnbUtil;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 构建SnbSdk实例，控制整个SDK的入口。
 * <p/>
 * <pre>
 *   注意：当调用{@link #build()} 时，除了方法内部加载密钥库消耗大，其他内部初始化系统开销较小。可以考虑把对象设计为单例对象，
 * 或者单例工厂方法创建。
 * </pre>
 *
 */
public class SnbSdkBuilder {

    private static final String DEFAULT_CONFIG_FILE = "snbconfig.properties";
    /**
     * Read through getConfigFile() on every build(), so setConfigFile must be called before
     * build() to take effect; it may name a classpath resource or a file path.
     */
    private String configFile = DEFAULT_CONFIG_FILE;

    private static Logger log = LoggerFactory.getLogger(SnbSdkBuilder.class);

    /**
     * externally provided connection pool; when null, one is created from the configuration file
     */
    private HttpConnectionManager httpConnectionManager;
    /**
     * Per-profile defaults keyed by snbFsosPath, snbPublicKeyPath and snbFtsPath, consulted by
     * getFinalValue only when the matching app.* entry is empty. This map is created at its
     * declaration and the other three in the initializer block below, which works because field
     * initializers and instance initializer blocks run in textual order.
     */
    private Map sit1DefaultConfig = new HashMap();
    private Map sit2DefaultConfig;
    private Map uatDefaultConfig;
    private Map prdDefaultConfig;

    {
        sit1DefaultConfig.put("snbFsosPath", "https://fsossit.bank.example:2443/fsosyunsit1/");
        sit1DefaultConfig.put("snbPublicKeyPath", "snbSandboxPublicKey.cer");
        sit1DefaultConfig.put("snbFtsPath", "https://fsoftssit.bank.example:2443/fsoftssit1/");

        sit2DefaultConfig = new HashMap();
        sit2DefaultConfig.put("snbFsosPath", "https://fsossit.bank.example:2443/fsosyunsit2/");
        sit2DefaultConfig.put("snbPublicKeyPath", "snbSandboxPublicKey.cer");
        sit2DefaultConfig.put("snbFtsPath", "https://fsoftssit.bank.example:2443/fsoftssit2/");

        uatDefaultConfig = new HashMap();
        uatDefaultConfig.put("snbFsosPath", "https://fsossit.bank.example:2443/fsosnewuat1/");
        uatDefaultConfig.put("snbPublicKeyPath", "snbSandboxPublicKey.cer");
        uatDefaultConfig.put("snbFtsPath", "https://fsoftssit.bank.example:2443/fsoftsuat/");

        prdDefaultConfig = new HashMap();
        prdDefaultConfig.put("snbFsosPath", "https://fsos.bank.example:2443/fsos/");
        prdDefaultConfig.put("snbPublicKeyPath", "snbPrdPublicKey.cer");
        prdDefaultConfig.put("snbFtsPath", "https://fsofts.bank.example:2443/fsofts/");
    }

    public SnbSdk build() throws Exception {
        // Lookup order is this class's loader, then the context loader, then a plain file path; if
        // none finds it, FileInputStream throws FileNotFoundException and build() fails.
        InputStream inputStream = getClass().getClassLoader().getResourceAsStream(getConfigFile());
        if (inputStream == null) {
            inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(getConfigFile());
        }
        if (inputStream == null) {
            inputStream = new FileInputStream(getConfigFile());
        }
        Properties properties = new Properties();
        try {
            properties.load(inputStream);
        } finally {
            // The stream is closed even when load fails; closeQuietly discards any exception from
            // close itself.
            IOUtils.closeQuietly(inputStream);
        }
        // Missing keys come back null; the profile is matched case-insensitively later, and a null
        // or unrecognised profile selects the production defaults.
        String profile = properties.getProperty("profile");
        String appCode = properties.getProperty("app.appCode");
        String channelId = properties.getProperty("app.channelId");
        String merchantId = properties.getProperty("app.merchantId");
        String algorithm = properties.getProperty("app.algorithm");
        String charset = properties.getProperty("app.charset");
        String snbFsosPath = properties.getProperty("app.snbFsosPath");
        String snbFtsPath = properties.getProperty("app.snbFtsPath");
        String snbPublicKeyPath = properties.getProperty("app.snbPublicKeyPath");
        String keyStorePath = properties.getProperty("app.keyStorePath");
        String keyStorePassword = properties.getProperty("app.keyStorePassword");
        String privateKeyPassword = properties.getProperty("app.privateKeyPassword");
        String keyAlias = properties.getProperty("app.keyAlias");

        SnbSdk snbSdk = new SnbSdk();
        snbSdk.setAppCode(appCode);
        snbSdk.setChannelId(channelId);
        snbSdk.setMerchantId(merchantId);
        // Algorithm and charset are set only when non-empty, so a blank entry leaves the SDK's own
        // values in place.
        if (SnbUtil.isNotEmpty(algorithm)) {
            snbSdk.setAlgorithm(algorithm);
        }
        if (SnbUtil.isNotEmpty(charset)) {
            snbSdk.setCharset(charset);
        }
        // Example: with profile=UAT and app.snbFsosPath blank, the uat table's snbFsosPath is
        // used; a non-empty app.snbFsosPath is used as given whatever the profile.
        snbSdk.setSnbFsosPath(getFinalValue(profile, snbFsosPath, "snbFsosPath"));
        snbSdk.setSnbFtsPath(getFinalValue(profile, snbFtsPath, "snbFtsPath"));
        // The public key is loaded before the private key; a failure in either propagates out of
        // build() and no SDK is returned.
        snbSdk.setSnbPublicKey(getSnbPublicKey(getFinalValue(profile, snbPublicKeyPath, "snbPublicKeyPath")));
        snbSdk.setPrivateKey(getPrivateKey(keyStorePath, privateKeyPassword, keyStorePassword, keyAlias));

        // A held manager is used as is and no http.* entry is read; in both cases init() is called
        // below before the manager is attached.
        HttpConnectionManager httpConnectionManager = this.httpConnectionManager;
        if (httpConnectionManager == null) {
            String maxTotalConns = properties.getProperty("http.maxTotalConns");
            String maxRouteConns = properties.getProperty("http.maxRouteConns");
            String connTimeout = properties.getProperty("http.connTimeout");
            String soTimeout = properties.getProperty("http.soTimeout");
            String closeExpiredConnectionInterval = properties.getProperty("http.closeExpiredConnectionInterval");
            // Boolean.valueOf gives true only for the text true, ignoring case, so an absent or
            // misspelled entry gives false.
            boolean useProxy = Boolean.valueOf(properties.getProperty("http.useProxy"));
            String proxyHost = properties.getProperty("http.proxyHost");
            String proxyPort = properties.getProperty("http.proxyPort");
            String sslMode = properties.getProperty("http.sslMode");
            String clientSslCert = properties.getProperty("http.clientSslCert");
            String serverSslCert = properties.getProperty("http.serverSslCert");
            String clientSslKeyPasswd = properties.getProperty("http.clientSslKeyPasswd");
            String serverSslKeyStorePasswd = properties.getProperty("http.serverSslKeyStorePasswd");
            boolean loadServerSslCert = Boolean.valueOf(properties.getProperty("http.loadServerSslCert"));
            String noCheckCertStr = properties.getProperty("http.noCheckCert");
            // An empty or absent entry leaves noCheckCert false.
            boolean noCheckCert = SnbUtil.isEmpty(noCheckCertStr) ? false : Boolean.valueOf(noCheckCertStr);
            String keyStoreType = properties.getProperty("http.keyStoreType");

            httpConnectionManager = new HttpConnectionManager();
            // Each numeric setting is applied only when present, otherwise the manager keeps its
            // own value; a non-numeric value makes new Integer throw NumberFormatException and
            // build() fails.
            if (SnbUtil.isNotEmpty(maxTotalConns)) {
                httpConnectionManager.setMaxTotalConns(new Integer(maxTotalConns));
            }
            if (SnbUtil.isNotEmpty(maxRouteConns)) {
                httpConnectionManager.setMaxRouteConns(new Integer(maxRouteConns));
            }
            if (SnbUtil.isNotEmpty(connTimeout)) {
                httpConnectionManager.setConnTimeout(new Integer(connTimeout));
            }
            if (SnbUtil.isNotEmpty(soTimeout)) {
                httpConnectionManager.setSoTimeout(new Integer(soTimeout));
            }
            if (SnbUtil.isNotEmpty(closeExpiredConnectionInterval)) {
                httpConnectionManager.setCloseExpiredConnectionInterval(new Integer(closeExpiredConnectionInterval));
            }
            if (SnbUtil.isNotEmpty(sslMode)) {
                httpConnectionManager.setSslMode(sslMode);
            }
            httpConnectionManager.setClientSslCert(clientSslCert);
            httpConnectionManager.setClientSslKeyPasswd(clientSslKeyPasswd);
            httpConnectionManager.setLoadServerSslCert(loadServerSslCert);
            httpConnectionManager.setNoCheckCert(noCheckCert);
            // The server keystore name and its password fall back to built-in values only when
            // server certificate loading is enabled and the entries are blank.
            if (loadServerSslCert) {
                httpConnectionManager.setServerSslCert(SnbUtil.isEmpty(serverSslCert) ? "sslServer.keystore" : serverSslCert);
                httpConnectionManager.setServerSslKeyStorePasswd(SnbUtil.isEmpty(serverSslKeyStorePasswd) ? "123456" : serverSslKeyStorePasswd);
            }
            httpConnectionManager.setUseProxy(useProxy);
            // With useProxy true, http.proxyPort must be a number: a missing port gives new
            // Integer(null), which throws NumberFormatException.
            if (useProxy) {
                httpConnectionManager.setProxyHost(proxyHost);
                httpConnectionManager.setProxyPort(new Integer(proxyPort));
            }
            if (SnbUtil.isNotEmpty(keyStoreType)) {
                httpConnectionManager.setKeyStoreType(keyStoreType);
            }
        }
        // init() runs only after every setter above has been applied.
        httpConnectionManager.init();
        snbSdk.setHttpConnectionManager(httpConnectionManager);

        return snbSdk;
    }

    /**
     * 如果指定了参数优先使用指定参数，否则根据环境采用默认参数
     */
    private String getFinalValue(String profile, String configValue, String field) {
        // A non-empty configured value always wins; only otherwise is the profile used, and a
        // field absent from the chosen table yields null.
        if (SnbUtil.isNotEmpty(configValue)) {
            return configValue;
        } else {
            if ("sit1".equalsIgnoreCase(profile)) {
                return (String) sit1DefaultConfig.get(field);
            } else if ("sit2".equalsIgnoreCase(profile)) {
                return (String) sit2DefaultConfig.get(field);
            } else if ("uat".equalsIgnoreCase(profile)) {
                return (String) uatDefaultConfig.get(field);
            } else {
                return (String) prdDefaultConfig.get(field);
            }
        }
    }

    /**
     * 加载银行公钥信息
     */
    protected PublicKey getSnbPublicKey(String keyPath) throws Exception {
        CertificateFactory cf = CertificateFactory.getInstance("X.509");

        // Same three-step lookup as for the config file; the stream is closed in finally even when
        // certificate parsing fails, and only the certificate's public key is kept.
        InputStream inputStream = getClass().getClassLoader().getResourceAsStream(keyPath);
        if (inputStream == null) {
            inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(keyPath);
        }
        if (inputStream == null) {
            inputStream = new FileInputStream(keyPath);
        }
        try {
            X509Certificate cert = (X509Certificate) cf.generateCertificate(inputStream);
            return cert.getPublicKey();
        } finally {
            IOUtils.closeQuietly(inputStream);
        }
    }

    /**
     * 加载商户私钥
     */
    protected PrivateKey getPrivateKey(String keyStorePath, String keyPassword, String keyStorePassword, String keyAlias) throws Exception {
        // The keystore is always read as PKCS#12; a null keyStorePassword throws
        // NullPointerException before anything is loaded.
        KeyStore keystore = KeyStore.getInstance("pkcs12");

        InputStream inputStream = getClass().getClassLoader().getResourceAsStream(keyStorePath);
        if (inputStream == null) {
            inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(keyStorePath);
        }
        if (inputStream == null) {
            inputStream = new FileInputStream(keyStorePath);
        }
        try {
            keystore.load(inputStream, keyStorePassword.toCharArray());
            if (SnbUtil.isEmpty(keyAlias)) {
                // With no alias configured, the first alias in the keystore is taken and logged;
                // an empty keystore makes nextElement throw NoSuchElementException.
                keyAlias = keystore.aliases().nextElement();
                log.info("证书别名自动识别：{}", keyAlias);
            }
            // getKey returns null when the alias has no key, so build() can yield an SDK with a
            // null private key. A null keyPassword throws NullPointerException.
            return (PrivateKey) keystore.getKey(keyAlias, keyPassword.toCharArray());
        } finally {
            IOUtils.closeQuietly(inputStream);
        }
    }

    public String getConfigFile() {
        return configFile;
    }

    public void setConfigFile(String configFile) {
        this.configFile = configFile;
    }
}
