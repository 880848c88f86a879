/*
 * Builds one pooled Apache HttpClient with fixed limits and timeouts and hands it to callers. The
 * constructor fills the settings fields with defaults, then init reads them once to build the
 * scheme registry, the pool, the request config and the client. It also starts a background closer
 * bound to the same pool. Setter calls made after construction change only the stored values, not
 * the pool or client already built.
 */
package com.bratafen.fsos.util.http;

import com.bratafen.fsos.http.ExpiredConnectionCloser;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.config.ConnectionConfig;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.config.SocketConfig;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.NoConnectionReuseStrategy;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.message.BasicHeader;
import org.apache.http.ssl.SSLContexts;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpConnectionManager{

    private Logger log = LoggerFactory.getLogger(HttpConnectionManager.class);
    private PoolingHttpClientConnectionManager connectionManager;
    private int maxTotalConns;
    private int maxRouteConns;
    private int connTimeout;
    private int soTimeout;
    private int closeExpiredConnectionInterval;
    private int connMangerTimeout;
    private boolean useProxy;
    private String proxyHost;
    private int proxyPort;

    private CloseableHttpClient httpClient;

    /**
     * All defaults are in milliseconds except the two pool counts, and init runs last so it reads
     * these values.
     */
    public HttpConnectionManager() {
        useProxy = false;
        maxTotalConns = 500;
        maxRouteConns = 50;
        connTimeout = 5000;
        soTimeout = 5000;
        closeExpiredConnectionInterval = 5000;
        connMangerTimeout = 500;
        init();
    }

    private void init() {
        Registry<ConnectionSocketFactory> socketFactoryRegistry= getSocketFactoryRegistry();
        // Each pooled connection gets an 8024-byte buffer.
        ConnectionConfig connectionConfig = ConnectionConfig.custom().setBufferSize(8024).build();
        // Turning TCP_NODELAY off leaves Nagle's algorithm on, so small writes may be batched.
        SocketConfig socketConfig = SocketConfig.custom().setSoTimeout(soTimeout).setTcpNoDelay(false).build();
        // The pool picks a socket factory by URL scheme from the registry and, under the defaults,
        // leases at most 500 connections overall and 50 per route.
        connectionManager = new PoolingHttpClientConnectionManager(socketFactoryRegistry);
        connectionManager.setMaxTotal(maxTotalConns);
        connectionManager.setDefaultMaxPerRoute(maxRouteConns);
        connectionManager.setDefaultConnectionConfig(connectionConfig);
        connectionManager.setDefaultSocketConfig(socketConfig);

        // connMangerTimeout bounds the wait to lease a pooled connection (500 ms by default),
        // connTimeout bounds the TCP connect, and soTimeout bounds the wait between data packets.
        RequestConfig.Builder requestConfigBuilder = RequestConfig.custom().
                setConnectionRequestTimeout(connMangerTimeout).
                setConnectTimeout(connTimeout).
                setSocketTimeout(soTimeout);

        // A proxy is set only if useProxy is true when init runs, using proxyHost and proxyPort as
        // stored at that moment.
        if (this.getUseProxy()) {
            requestConfigBuilder.setProxy(new HttpHost(proxyHost, proxyPort));
        }
        RequestConfig requestConfig =  requestConfigBuilder.build();
        // Together with NoConnectionReuseStrategy, these headers ask the server and any proxy to
        // close the connection after each response, so connections are not kept alive between
        // requests.
        List<Header> headerList = new ArrayList<Header>();
        headerList.add(new BasicHeader("Connection", "Close"));
        headerList.add(new BasicHeader("Proxy-Connection", "Close"));
        // With zero retries and request-sent retry off, an I/O failure reaches the caller on the
        // first attempt.
        httpClient = HttpClients.custom().
                setConnectionManager(connectionManager).
                setConnectionReuseStrategy(new NoConnectionReuseStrategy()).
                setDefaultRequestConfig(requestConfig).
                setDefaultHeaders(headerList).
                setRetryHandler(new DefaultHttpRequestRetryHandler(0, false)). //目前不重试
                build();
        //关闭过期的连接
        ExpiredConnectionCloser connectionCloser = new ExpiredConnectionCloser();
        // The closer watches this same pool instance, every 5000 ms by default. It is marked
        // daemon before start, so it does not keep the JVM running.
        connectionCloser.setHttpClientConnectionManager(connectionManager);
        connectionCloser.setCloseExpiredConnectionInterval(closeExpiredConnectionInterval);
        connectionCloser.setDaemon(true);
        connectionCloser.start();
    }

    /**
     * A scheme other than http or https has no registered factory, so the pool cannot open
     * connections for it.
     */
    private Registry<ConnectionSocketFactory> getSocketFactoryRegistry(){
        SSLContext sslContext = SSLContexts.createDefault();
        // TLS uses the platform default context and checks that the server certificate matches the
        // host name.
        SSLConnectionSocketFactory sslsf = new SSLConnectionSocketFactory(sslContext, SSLConnectionSocketFactory.getDefaultHostnameVerifier());
        Registry<ConnectionSocketFactory> socketFactoryRegistry =
                RegistryBuilder.<ConnectionSocketFactory>create()
                        .register("https", sslsf)
                        .register("http", PlainConnectionSocketFactory.getSocketFactory())
                        .build();

        return socketFactoryRegistry;
    }

    public CloseableHttpClient getHttpClient() {
        return httpClient;
    }

    public PoolingHttpClientConnectionManager getConnectionManager() {
        return connectionManager;
    }

    /**
     * This replaces only the stored reference, while the client and the closer thread keep using
     * the pool built in init.
     */
    public void setConnectionManager(PoolingHttpClientConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    public int getMaxTotalConns() {
        return maxTotalConns;
    }

    /**
     * This has no effect on the existing pool or client, which init already built from the earlier
     * value during construction.
     */
    public void setMaxTotalConns(int maxTotalConns) {
        this.maxTotalConns = maxTotalConns;
    }

    public int getMaxRouteConns() {
        return maxRouteConns;
    }

    public void setMaxRouteConns(int maxRouteConns) {
        this.maxRouteConns = maxRouteConns;
    }

    public int getConnTimeout() {
        return connTimeout;
    }

    public void setConnTimeout(int connTimeout) {
        this.connTimeout = connTimeout;
    }

    public int getSoTimeout() {
        return soTimeout;
    }

    public void setSoTimeout(int soTimeout) {
        this.soTimeout = soTimeout;
    }

    public int getCloseExpiredConnectionInterval() {
        return closeExpiredConnectionInterval;
    }

    public void setCloseExpiredConnectionInterval(int closeExpiredConnectionInterval) {
        this.closeExpiredConnectionInterval = closeExpiredConnectionInterval;
    }

    public int getConnMangerTimeout() {
        return connMangerTimeout;
    }

    public void setConnMangerTimeout(int connMangerTimeout) {
        this.connMangerTimeout = connMangerTimeout;
    }

    public boolean getUseProxy() {
        return useProxy;
    }

    public void setUseProxy(boolean useProxy) {
        this.useProxy = useProxy;
    }

    public String getProxyHost() {
        return proxyHost;
    }

    public void setProxyHost(String proxyHost) {
        this.proxyHost = proxyHost;
    }

    public int getProxyPort() {
        return proxyPort;
    }

    public void setProxyPort(int proxyPort) {
        this.proxyPort = proxyPort;
    }


}
