package com.bratafen.fsos.http;

import org.apache.http.conn.HttpClientConnectionManager;

/**
 * 定时关闭连接池中过期的连接
 */
public class ExpiredConnectionCloser extends Thread
{
    private HttpClientConnectionManager httpClientConnectionManager;
    private int closeExpiredConnectionInterval;

    @Override
    public void run()
    {
        try
        {
            while (true)
            {
                Thread.sleep(closeExpiredConnectionInterval);
                httpClientConnectionManager.closeExpiredConnections();
            }
        }
        catch (InterruptedException e)
        {
            // 线程被中断时结束
        }
    }

    public void setHttpClientConnectionManager(HttpClientConnectionManager httpClientConnectionManager)
    {
        this.httpClientConnectionManager = httpClientConnectionManager;
    }

    public void setCloseExpiredConnectionInterval(int closeExpiredConnectionInterval)
    {
        this.closeExpiredConnectionInterval = closeExpiredConnectionInterval;
    }
}
