/*
 * Posts a signed request string to the remote service and returns the reply body as text. getPost
 * builds the target URL from the environment base in SnbSignUtil plus the transaction code, and it
 * sets the headers. postToSNB adds the UTF-8 body, executes the request through the single
 * connection manager and reads the reply.
 */
package com.bratafen.fsos.util;

import com.bratafen.fsos.bean.SnbRequestBean;
import com.bratafen.fsos.util.http.HttpConnectionManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;

public class RequestHelp {

	/**
	 * Built once when the class loads and shared by every postToSNB call.
	 */
	public static HttpConnectionManager httpConnectionManager = getHttpConnectionManager();

	public static HttpPost getPost(String transCode) {
		HttpPost post = new HttpPost(SnbSignUtil.getFsosPath() + transCode);
		// 设置请求头信息(注意header)
		post.setHeader("Content-Type", "application/x-www-form-urlencoded");
		post.setHeader("charset", InitData.CHARSET_UTF8);
		post.setHeader("appCode", SnbRequestBean.getAppCode());
		// Only the credit apply and repay status query codes are sent with version 2.0; every
		// other code gets 1.0.
		if (SnbConstantUtil.CREDIT_APPLY.equals(transCode)||SnbConstantUtil.REPAY_STATUS_QUERY.equals(transCode)) {
			post.setHeader("version", "2.0");
		}else {
			post.setHeader("version", "1.0");
		}
		return post;
	}

	public static String postToSNB(String str, String transCode) throws IOException {
		HttpPost post = getPost(transCode);
		post.setEntity(new ByteArrayEntity(str.getBytes(InitData.CHARSET_UTF8)));
		HttpClient client = httpConnectionManager.getHttpClient();

		HttpResponse response = client.execute(post);
		InputStreamReader in = new InputStreamReader(response.getEntity().getContent(), InitData.CHARSET_UTF8);// 返回json格式
		BufferedReader bfin = new BufferedReader(in);

		StringBuilder responseSb = new StringBuilder();// 将返回的信息变成字符串
		String line = "";
		// readLine drops line breaks, so a reply of "a", newline, "b" comes back as "ab"; JSON
		// parsing downstream is unaffected.
		while ((line = bfin.readLine()) != null) {
			responseSb.append(line);
		}
		return responseSb.toString();
	}

	public static HttpConnectionManager getHttpConnectionManager() {
		HttpConnectionManager connectionManager = new HttpConnectionManager();
		connectionManager.setMaxTotalConns(500);
		connectionManager.setMaxRouteConns(50);
		connectionManager.setConnTimeout(10000);
		connectionManager.setSoTimeout(30000);
		connectionManager.setCloseExpiredConnectionInterval(10000);
		connectionManager.setConnMangerTimeout(1000);
		connectionManager.setUseProxy(false);
		return connectionManager;
	}
}
