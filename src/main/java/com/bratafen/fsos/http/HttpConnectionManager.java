/*
 * Builds one pooled Apache HttpClient from the bean properties below, which are read only when
 * init runs. init first asks getSSLSocketFactoryRegistry for an https/http socket factory
 * registry. With sslMode "2", that registry loads a client key store and may add a trust store or
 * an accept-all trust manager. init then builds the connection pool, the default request settings,
 * the close headers and a client with no retries, and starts a closer worker over the same pool.
 * Callers set properties, call init once, then use getHttpClient; setters called after init do not
 * change the built client.
 */
package com.bratafen.fsos.http;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.io.IOUtils;
import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.config.ConnectionConfig;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.config.SocketConfig;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.NoopHostnameVerifier;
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

public class HttpConnectionManager
{
    private Logger log = LoggerFactory.getLogger(HttpConnectionManager.class);
    
    /**
     * Created by init and shared by the client and the closer worker, so replacing it through
     * setConnectionManager after init leaves both still using the old pool.
     */
    private PoolingHttpClientConnectionManager connectionManager;
    /**
     * With the defaults 500 and 50, ten routes can each reach their 50-connection cap before the
     * total cap of 500 applies.
     */
    private int maxTotalConns = 500;
    private int maxRouteConns = 50;
    /**
     * Milliseconds; used both as the TCP connect timeout and as the wait for a free connection
     * from the pool.
     */
    private int connTimeout = 5000;
    /**
     * Milliseconds; applied as the pool's default socket read timeout and again as each request's
     * socket timeout.
     */
    private int soTimeout = 30000;
    private int closeExpiredConnectionInterval = 5000;
    private boolean useProxy = false;
    private String proxyHost;
    /**
     * Read only when useProxy is true, together with proxyHost.
     */
    private int proxyPort;
    private CloseableHttpClient httpClient;
    
    /**
     * Class-path resource name or file path of the client key store; read only when sslMode is
     * "2".
     */
    private String clientSslCert;
	/**
	 * Trust store location, read only when sslMode is "2" and loadServerSslCert is true.
	 */
	private String serverSslCert;
	/**
	 * Used both to open the client key store and to unlock the key inside it.
	 */
	private String clientSslKeyPasswd;
	private String serverSslKeyStorePasswd;
    private String sslMode = "2";//2-bi
    private boolean loadServerSslCert = false;//load server cert
    private boolean noCheckCert = false;//doesn't check server cert
    
    /**
     * Type of the client key store only; the trust store is always opened as JKS.
     */
    private String keyStoreType = "pkcs12";
    
    public void init()
    {
        // Built first because the pool constructor takes it; it decides how https sockets are made
        // for every pooled connection.
        Registry<ConnectionSocketFactory> socketFactoryRegistry = getSSLSocketFactoryRegistry();
        
        ConnectionConfig connectionConfig = ConnectionConfig.custom().setBufferSize(8024).build();
        SocketConfig socketConfig = SocketConfig.custom().setSoTimeout(soTimeout).setTcpNoDelay(false).build();
        
        connectionManager = new PoolingHttpClientConnectionManager(socketFactoryRegistry);
        connectionManager.setMaxTotal(maxTotalConns);
        connectionManager.setDefaultMaxPerRoute(maxRouteConns);
        connectionManager.setDefaultConnectionConfig(connectionConfig);
        connectionManager.setDefaultSocketConfig(socketConfig);
        
        // The connect timeout value doubles as the connection-request timeout, so with the default
        // 5000 a caller waits at most about 5 s for a free pooled connection.
        RequestConfig.Builder requestConfigBuilder = RequestConfig.custom().setConnectTimeout(connTimeout)
                .setConnectionRequestTimeout(connTimeout).setSocketTimeout(soTimeout);
        // proxyHost and proxyPort are read only here, so they must be set before init.
        if(getUseProxy())
        {
            requestConfigBuilder.setProxy(new HttpHost(proxyHost, proxyPort));
        }
        RequestConfig requestConfig = requestConfigBuilder.build();
        
        // These headers, together with NoConnectionReuseStrategy below, make every connection
        // serve one request and then close.
        List<Header> headerList = new ArrayList<Header>();
        headerList.add(new BasicHeader ("Connection","Close"));
        headerList.add(new BasicHeader ("Proxy-Connection","Close"));
        
        // DefaultHttpRequestRetryHandler(0, false) allows zero retries, so an I/O failure surfaces
        // to the caller at once.
        httpClient = HttpClients.custom().setConnectionManager(connectionManager)
                .setConnectionReuseStrategy(new NoConnectionReuseStrategy())
                .setDefaultRequestConfig(requestConfig)
                .setDefaultHeaders(headerList)
                .setRetryHandler(new DefaultHttpRequestRetryHandler(0, false)).build();

        // The worker gets the same pool and interval (default 5000) and is marked daemon before
        // start.
        ExpiredConnectionCloser connectionCloser = new ExpiredConnectionCloser();
        connectionCloser.setHttpClientConnectionManager(connectionManager);
        connectionCloser.setCloseExpiredConnectionInterval(closeExpiredConnectionInterval);
        connectionCloser.setDaemon(true);
        connectionCloser.start();
    }
    
    private Registry<ConnectionSocketFactory> getSocketFactoryRegistry()
    {
        // Builds the same two-scheme registry as getSSLSocketFactoryRegistry, but with the
        // platform default SSL context and standard hostname verifier, without any key or trust
        // store.
        SSLContext sslContext = SSLContexts.createDefault();
        SSLConnectionSocketFactory sslsf = new SSLConnectionSocketFactory(sslContext, SSLConnectionSocketFactory.getDefaultHostnameVerifier());
        Registry<ConnectionSocketFactory> socketFactoryRegistry = RegistryBuilder
                .<ConnectionSocketFactory> create().register("https", sslsf)
                .register("http", PlainConnectionSocketFactory.getSocketFactory()).build();
        return socketFactoryRegistry;
    }
    
    private Registry<ConnectionSocketFactory> getSSLSocketFactoryRegistry()
    {
        InputStream clientSslCertStream = null;
        InputStream serverSslCertStream = null;
        SSLConnectionSocketFactory sslsf = null;
    	try {

            SSLContext sslcontext = null;

    		// Constant-first equals means a null sslMode falls to the default-context branch
    		// rather than throwing.
    		if ("2".equals(sslMode)) {
                TrustManagerFactory tmf = null;
                X509TrustManager trustManager = null;
	            if (loadServerSslCert) {
                    KeyStore tks = KeyStore.getInstance("JKS");//maybe truststore
                    // Lookup order is this class's loader, then the thread context loader, then a
                    // plain file path; a missing file makes FileInputStream throw, which the catch
                    // below handles.
                    serverSslCertStream = this.getClass().getClassLoader().getResourceAsStream(serverSslCert);
                    if(serverSslCertStream == null)
                    {
                        serverSslCertStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(serverSslCert);
                    }
                    if(serverSslCertStream == null)
                    {
                        serverSslCertStream = new FileInputStream(serverSslCert);
                    }
		    		// serverSslKeyStorePasswd must be set when loadServerSslCert is true, since
		    		// toCharArray on null throws here.
		    		tks.load(serverSslCertStream, serverSslKeyStorePasswd.toCharArray());
				    tmf = TrustManagerFactory.getInstance("SunX509");
				    tmf.init(tks);
                }

                // When both flags are true, the store is still loaded, but this accept-all manager
                // is the one passed to sslcontext.init, so the loaded trust managers go unused.
                if (noCheckCert) {
                    //no check for trust certificate
					trustManager = new X509TrustManager() {
                        public void checkClientTrusted( X509Certificate[] chain, String authType ) throws CertificateException
					    {
						
					    }
                        public void checkServerTrusted( X509Certificate[] chain, String authType ) throws CertificateException
					    {
						
					    }
	 				    public X509Certificate[] getAcceptedIssuers()
					    {
					    	return new X509Certificate[0];
					    }		
			        };
		        }
                
                sslcontext = SSLContext.getInstance("SSL");
                
                // The client key store is loaded in mode "2" regardless of the trust flags, so
                // clientSslCert and clientSslKeyPasswd are required there.
                KeyStore ks = KeyStore.getInstance(keyStoreType);
                clientSslCertStream = this.getClass().getClassLoader().getResourceAsStream(clientSslCert);
                if(clientSslCertStream == null)
                {
                    clientSslCertStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(clientSslCert);
                }
                if(clientSslCertStream == null)
                {
                    clientSslCertStream = new FileInputStream(clientSslCert);
                }
                ks.load(clientSslCertStream, clientSslKeyPasswd.toCharArray());
                KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
                kmf.init(ks, clientSslKeyPasswd.toCharArray());
				
                // Trust selection: the accept-all manager if noCheckCert, else the loaded managers
                // if loadServerSslCert, else null, which JSSE treats as the default trust
                // managers.
                sslcontext.init(kmf.getKeyManagers(), 
                        (trustManager != null) ? new TrustManager[]{trustManager} : ((tmf == null) ? null : tmf.getTrustManagers()), null);
            } else {
                //no setting for client certificate and trust certificate
                sslcontext = SSLContexts.createDefault();
		    }
				
            // The no-op hostname verifier is chosen only for mode "2" with noCheckCert; every
            // other case keeps the standard verifier.
            sslsf = new SSLConnectionSocketFactory(sslcontext, ("2".equals(sslMode) && noCheckCert) ? NoopHostnameVerifier.INSTANCE : SSLConnectionSocketFactory.getDefaultHostnameVerifier());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Streams are needed only until load returns; closeQuietly accepts null, so a stream
            // that was never opened is skipped.
            IOUtils.closeQuietly(clientSslCertStream);
            IOUtils.closeQuietly(serverSslCertStream);
        }
		
        Registry<ConnectionSocketFactory> socketFactoryRegistry = RegistryBuilder
                .<ConnectionSocketFactory> create().register("https", sslsf)
                .register("http", PlainConnectionSocketFactory.getSocketFactory()).build();
        return socketFactoryRegistry;
    }

    /**
     * Returns null until init has run.
     */
    public CloseableHttpClient getHttpClient()
    {
        return httpClient;
    }

    public PoolingHttpClientConnectionManager getConnectionManager()
    {
        return connectionManager;
    }
    
    public void setConnectionManager(PoolingHttpClientConnectionManager connectionManager)
    {
        this.connectionManager = connectionManager;
    }

    public int getMaxTotalConns()
    {
        return maxTotalConns;
    }

    public void setMaxTotalConns(int maxTotalConns)
    {
        this.maxTotalConns = maxTotalConns;
    }

    public int getMaxRouteConns()
    {
        return maxRouteConns;
    }

    public void setMaxRouteConns(int maxRouteConns)
    {
        this.maxRouteConns = maxRouteConns;
    }

    public int getConnTimeout()
    {
        return connTimeout;
    }

    public void setConnTimeout(int connTimeout)
    {
        this.connTimeout = connTimeout;
    }

    public int getSoTimeout()
    {
        return soTimeout;
    }

    public void setSoTimeout(int soTimeout)
    {
        this.soTimeout = soTimeout;
    }

    public int getCloseExpiredConnectionInterval()
    {
        return closeExpiredConnectionInterval;
    }

    public void setCloseExpiredConnectionInterval(int closeExpiredConnectionInterval)
    {
        this.closeExpiredConnectionInterval = closeExpiredConnectionInterval;
    }

    public boolean getUseProxy()
    {
        return useProxy;
    }

    public void setUseProxy(boolean useProxy)
    {
        this.useProxy = useProxy;
    }

    public String getProxyHost()
    {
        return proxyHost;
    }

    public void setProxyHost(String proxyHost)
    {
        this.proxyHost = proxyHost;
    }

    public int getProxyPort()
    {
        return proxyPort;
    }

    public void setProxyPort(int proxyPort)
    {
        this.proxyPort = proxyPort;
    }

    public String getClientSslCert()
    {
        return clientSslCert;
    }

    public void setClientSslCert(String clientSslCert)
    {
        this.clientSslCert = clientSslCert;
    }

    public String getServerSslCert()
    {
        return serverSslCert;
    }

    public void setServerSslCert(String serverSslCert)
    {
        this.serverSslCert = serverSslCert;
    }

    public String getClientSslKeyPasswd()
    {
        return clientSslKeyPasswd;
    }

    public void setClientSslKeyPasswd(String clientSslKeyPasswd)
    {
        this.clientSslKeyPasswd = clientSslKeyPasswd;
    }

    public String getServerSslKeyStorePasswd()
    {
        return serverSslKeyStorePasswd;
    }

    public void setServerSslKeyStorePasswd(String serverSslKeyStorePasswd)
    {
        this.serverSslKeyStorePasswd = serverSslKeyStorePasswd;
    }

    public String getSslMode()
    {
        return sslMode;
    }

    /**
     * Only the exact value "2" selects client-certificate setup; any other value, including null,
     * gets the default SSL context.
     */
    public void setSslMode(String sslMode)
    {
        this.sslMode = sslMode;
    }

    public boolean isLoadServerSslCert()
    {
        return loadServerSslCert;
    }

    public void setLoadServerSslCert(boolean loadServerSslCert)
    {
        this.loadServerSslCert = loadServerSslCert;
    }

    public boolean isNoCheckCert()
    {
        return noCheckCert;
    }

    public void setNoCheckCert(boolean noCheckCert)
    {
        this.noCheckCert = noCheckCert;
    }
    
    public String getKeyStoreType()
    {
        return keyStoreType;
    }

    /**
     * Must name a type KeyStore.getInstance accepts, otherwise getSSLSocketFactoryRegistry fails
     * in mode "2".
     */
    public void setKeyStoreType(String keyStoreType)
    {
        this.keyStoreType = keyStoreType;
    }

}
