/*
 * Builds signed, encrypted requests to two HTTP endpoints, a base path and a file-transfer path,
 * then verifies and decrypts their replies. It also verifies inbound pushes and builds signed
 * replies to them. For every message a fresh random byte array serves as the SM4 key for the JSON
 * payload and is RSA-encrypted into secretKey. The signature covers the sorted header fields
 * merged with the plaintext payload fields. Outbound calls run through getRequestContent or
 * assembleRequest, then getPost or getMultiPost, then the HTTP client, and end in getResponseMap.
 * Keys, paths, ids and the connection manager come only from setters and must be set before any
 * call.
 */
package com.bratafen.fsos.sdk;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.bratafen.fsos.http.HttpConnectionManager;
import com.bratafen.fsos.util.Hex;
import com.bratafen.fsos.util.Permutation;
import com.bratafen.fsos.util.RSAUtil;
import com.bratafen.fsos.util.SM4Util;
import com.bratafen.fsos.util.SnbUtil;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.IOUtils;
import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.StringBody;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SnbSdk {

	private static final Logger LOGGER = LoggerFactory.getLogger(SnbSdk.class);
	
	/**
	 * Both signing of outgoing messages and verification of incoming ones use this algorithm, so
	 * setAlgorithm changes both directions at once.
	 */
	private static final String  DEFAULT_ALGORITHM = "SHA256withRSA";
	
	/**
	 * Used to order and encode the signed text, to decode response bodies, and as the charset
	 * request header.
	 */
	private static final String DEFAULT_CHARSET = "UTF-8";

	/**
	 * 上传sftp文件交易代码
	 */
	private static final String DEFAULT_UPLOAD_SFTP_FILE_TRANS_CODE = "";

	private String algorithm = DEFAULT_ALGORITHM;

	private String charset = DEFAULT_CHARSET;

	/**
	 * FSOS的访问地址
	 */
	private String snbFsosPath;
	
	/**
	 * 文件传输服务地址
	 */
	private String snbFtsPath;

	/**
	 * Goes into every request body and the appCode header, and is a path segment of every
	 * file-transfer URL.
	 */
	private String appCode; 
	
	private String channelId;
	
	private String merchantId;

	/**
	 * The peer's key: it encrypts each per-message random key into secretKey and verifies every
	 * signature the peer sends.
	 */
	private PublicKey snbPublicKey;
	
	/**
	 * Signs every outgoing message and decrypts the secretKey the peer sends, which yields the SM4
	 * key for its payload.
	 */
	private PrivateKey privateKey;
	
	private HttpConnectionManager httpConnectionManager;
	
	private ObjectMapper objectMapper;
	
	public SnbSdk() {
		objectMapper = new ObjectMapper();
		// Decimals in parsed JSON become BigDecimal and keep their digits as sent, so 0.10 keeps
		// scale 2 rather than turning into the double 0.1.
		objectMapper.enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS);
	}
	
	
	
	
	/**
	 * 发送post请求
	 * @param channelSerialNo 通道流水号
	 * @param transCode 交易代码
	 * @param deviceId 设备ID
	 * @param terminal 终端
	 * @param gps GPS信息
	 * @param ipAddress IP信息
	 * @param macAddress MAC地址
	 * @param osVersion 操作系统版本
	 * @param openId 客户标识
	 * @param payload 请求业务数据
	 * @return
	 * @throws Exception
	 */
	public Map sendRequest(String channelSerialNo,String transCode,String version,String deviceId,String terminal,String gps,String ipAddress,String macAddress,String  osVersion ,String openId,Map payload) throws Exception{
		// 商户号直接由配置管理
		payload.put("merchantId", merchantId);
		// merchantId is added first, so it travels inside the encrypted payload and is part of the
		// signed text. The caller's map is changed in place, and a null payload throws
		// NullPointerException.
		String content = getRequestContent(channelSerialNo,transCode,deviceId, terminal, gps, ipAddress, macAddress,osVersion,openId, payload);
		// The URL is snbFsosPath plus transCode; version travels only as a header.
		HttpPost httpPost = this.getPost(snbFsosPath, transCode, version);
		return sendPostAndGetResponse(httpPost, content);
	}

	/**
	 * 发送文件传输服务请求
	 * @param channelSerialNo
	 * @param transCode
	 * @param version
	 * @param payload
	 * @return
	 * @throws Exception
	 */
	public Map sendFtsRequest(String channelSerialNo,String transCode,String version,Map payload) throws Exception{
		// 商户号直接由配置管理
		payload.put("merchantId", merchantId);
		String content = getRequestContent(channelSerialNo,transCode,null, null, null, null, null,null,null, payload);
		// With snbFtsPath "fts/", appCode "A1" and transCode "T9", the request goes to
		// "fts/A1/T9". The optional device fields are all null, so none of them enter the body.
		HttpPost httpPost = this.getPost(this.snbFtsPath + appCode + "/", transCode, version);
		return sendPostAndGetResponse(httpPost, content);
	}


	/**
	 * 接收请求
	 * @param requestParameters 为了全面的验签，一般将接收请求的所有参数传递进来。
	 * @return
	 */
	public Map receiveRequest(Map<String,String> requestParameters) throws Exception{
		String secretKey = requestParameters.get("secretKey");
		String payload=requestParameters.get("payload");
		String signature=requestParameters.get("signature");
		// Removing payload keeps the encrypted hex out of the signed text, where only its
		// decrypted fields count. This also removes it from the caller's map.
		requestParameters.remove("payload");
		// secretKey holds the sender's random SM4 key, RSA-encrypted for this side, so the private
		// key recovers it.
		byte[] sm4KeyBytes = RSAUtil.decrypt(Hex.toByte(secretKey), privateKey);
		String decryptedPayload = SM4Util.decodeSM4toString(Hex.toByte(payload), sm4KeyBytes);
		Map payloadMap  = SnbUtil.isEmpty(payload) ? new HashMap() : objectMapper.readValue(decryptedPayload, Map.class);
		Map plainMap = new HashMap();
		plainMap.putAll(payloadMap);
		// Every remaining request parameter except signature is added through
		// SnbUtil.putNotEmptyValue after the payload fields. All of them form the text the sender
		// signed.
		Iterator<Map.Entry<String,String>> iterator = requestParameters.entrySet().iterator();
		while(iterator.hasNext()){
			Map.Entry<String,String> next = iterator.next();
			String key = next.getKey();
			if("signature".equals(key)){
				// 签名不参与验签
				continue;
			}
			SnbUtil.putNotEmptyValue(plainMap, next.getKey(), next.getValue());
		}
		 
		String plain=Permutation.sort(plainMap, charset);
		// The result holds only the decrypted payload fields; header parameters such as timestamp
		// are not returned.
		boolean verify = RSAUtil.verify(snbPublicKey, algorithm, plain.getBytes("UTF-8"), Hex.toByte(signature));
		if(!verify){
			// Plain text and signature are logged before the exception so a mismatch can be
			// compared with the sender's text.
			LOGGER.info("接收报文的签名原文：{}",plain);
			LOGGER.info("接收报文的签名值：{}",signature);
			throw new Exception("验签失败");
		}else{
			return payloadMap;
		}
	}



	/**
	 * The algorithm and charset arguments only enter the signed text as fields. Ordering and
	 * verification use this instance's charset and algorithm instead. signature is never added to
	 * the plain map.
	 */
	public Map receiveRequest(String algorithm, String charset, String timestamp, String instanceId,String serialNo, String pushType, String secretKey, String signature, String payload) throws Exception{
		byte[] sm4KeyBytes = RSAUtil.decrypt(Hex.toByte(secretKey), privateKey);
		String decryptedPayload = SM4Util.decodeSM4toString(Hex.toByte(payload), sm4KeyBytes);
		Map payloadMap  = SnbUtil.isEmpty(payload) ? new HashMap() : objectMapper.readValue(decryptedPayload, Map.class);
		Map plainMap = new HashMap();
		plainMap.putAll(payloadMap);
		SnbUtil.putNotEmptyValue(plainMap, "algorithm", algorithm);
		SnbUtil.putNotEmptyValue(plainMap, "charset", charset);
		SnbUtil.putNotEmptyValue(plainMap, "timestamp", timestamp);
		SnbUtil.putNotEmptyValue(plainMap, "instanceId", instanceId);
		SnbUtil.putNotEmptyValue(plainMap, "serialNo", serialNo);
		SnbUtil.putNotEmptyValue(plainMap, "pushType", pushType);
		SnbUtil.putNotEmptyValue(plainMap, "secretKey", secretKey);
		String plain = Permutation.sort(plainMap, this.charset);
		boolean verify = RSAUtil.verify(snbPublicKey, this.algorithm, plain.getBytes("UTF-8"), Hex.toByte(signature));
		if(!verify){
			LOGGER.info("接收报文的签名原文：{}",plain);
			LOGGER.info("接收报文的签名值：{}",signature);
			throw new Exception("验签失败");
		}else{
			return payloadMap;
		}
	}
	
	/**
	 * 上传sftp文件
	 * @param transCode
	 * @param version
	 * @param sceneCode 场景代码
	 * @param fileList
	 * @return
	 * @throws Exception 
	 */
	@SuppressWarnings("unchecked")
	public Map uploadSftpFile(String channelSerialNo,String transCode,String version,String sceneCode,List<Map<String,String>> fileList) throws Exception{
		// The payload map is built fresh here, so the caller's fileList is the only caller-owned
		// object placed in it.
		Map payload = new HashMap();
		payload.put("merchantId", merchantId);
		payload.put("sceneCode", sceneCode);
		payload.put("fileList", fileList);
		// The signed body is assembled with transCode exactly as passed. The defaults below only
		// affect the URL and the version header.
		String content = getRequestContent(channelSerialNo,transCode,null, null, null, null, null,null,null, payload);
		if(SnbUtil.isEmpty(transCode)){
			transCode = DEFAULT_UPLOAD_SFTP_FILE_TRANS_CODE;
		}
		if(SnbUtil.isEmpty(version)){
			// An empty or null version becomes "1.0" before it is sent as the version header.
			version = "1.0";
		}
		HttpPost httpPost = this.getPost(this.snbFtsPath + appCode + "/", transCode, version);
		return sendPostAndGetResponse(httpPost, content);
	}



	/**
	 * 上传文件流
	 * @param channelSerialNo 通道流水号
	 * @param transCode 交易代码
	 * @param version 版本号
	 * @param sceneCode 场景代码
	 * @param fileDigestMap 文件的摘要
	 * @param filesList 文件流
	 * @return
	 * @throws Exception 
	 */
	@SuppressWarnings("unchecked")
	public Map uploadFileStream(String channelSerialNo,String transCode,String version,String sceneCode,Map<String,String> fileDigestMap,List<Map<String,Object>> filesList) throws Exception {
		Map payload = new HashMap();
		payload.put("sceneCode", sceneCode);
		// The other overload writes each file's digest into fileDigestMap, so this must be a
		// mutable, non-null map.
		payload.put("fileDigestMap", fileDigestMap);
		return uploadFileStream(channelSerialNo,transCode, version, payload, filesList);
	}

	/**
	 * 上传文件流
	 * @param channelSerialNo 通道流水号
	 * @param transCode 交易代码
	 * @param version 版本号
	 * @param payload 业务报文体
	 * @param filesList 文件流
	 * @return
	 * @throws Exception 
	 */
	@SuppressWarnings("unchecked")
	public Map uploadFileStream(String channelSerialNo,String transCode,String version,Map<String,Object> payload,List<Map<String,Object>> filesList) throws Exception {
		// 商户号直接由配置管理
		payload.put("merchantId", merchantId);
		if(SnbUtil.isEmpty(transCode)){
			transCode = DEFAULT_UPLOAD_SFTP_FILE_TRANS_CODE;
		}
		if(SnbUtil.isEmpty(version)){
			version = "1.0";
		}
		// RFC6532 mode lets part headers such as file names carry UTF-8 text.
		MultipartEntityBuilder multipartEntityBuilder=MultipartEntityBuilder.create().setMode(HttpMultipartMode.RFC6532);
		Map temMap;
		InputStream inputStream;
		// The cast map must be non-null unless filesList is empty, because the loop writes to it
		// for each file.
		Map<String,String> fileDigestMap = (Map<String, String>) payload.get("fileDigestMap");
		// Each entry needs "inputStream" and "fileName". Part i is named "file_i", and its MD5 is
		// stored under the same key, so the third file is part "file_2" with digest key "file_2".
		// Streams are read to the end but not closed here, so the caller keeps ownership.
		for(int i= 0;i < filesList.size();i++){
			temMap = filesList.get(i);
			inputStream = (InputStream)temMap.get("inputStream");
			// 先读入内存，以便同一份内容既可上传又可计算摘要
			byte[] bytes = IOUtils.toByteArray(inputStream);
			multipartEntityBuilder.addBinaryBody("file_"+i, new ByteArrayInputStream(bytes), ContentType.MULTIPART_FORM_DATA, (String)temMap.get("fileName"));
			// Digests go into the payload before assembleRequest runs, so they are encrypted and
			// signed along with the other payload fields.
			fileDigestMap.put("file_"+i, SnbUtil.generateMD5(new ByteArrayInputStream(bytes)));
		}

		// The assembled header map, including payload and signature, is sent field by field as
		// UTF-8 text parts next to the files.
		Map head = assembleRequest(channelSerialNo,transCode, null, null, null, null, null,null,null, payload);
		if(head != null && head.size() > 0){
			Set<String> keys = head.keySet();
			for (String key : keys) {
				multipartEntityBuilder.addPart(key, new StringBody((String)head.get(key), ContentType.create("text/plain", "UTF-8")));
			}
		}
		// No Content-Type header is set, so the multipart entity supplies its own type with the
		// boundary.
		HttpPost httpPost = this.getMultiPost(this.snbFtsPath + appCode + "/", transCode, version);
		httpPost.setEntity(multipartEntityBuilder.build());
		// The reply is read and verified the same way as in sendPostAndGetResponse.
		HttpResponse response = httpConnectionManager.getHttpClient().execute(httpPost);
		InputStreamReader in =  null;
		BufferedReader bfin = null;
		try {
			in = new InputStreamReader(response.getEntity().getContent(), charset);
			bfin = new BufferedReader(in);
			String line = "";
			StringBuilder responseSb = new StringBuilder();
			while ((line = bfin.readLine()) != null) {
				responseSb.append(line);
			}
			return getResponseMap(responseSb.toString());
		}finally{
			if(in != null){
				try {
					in.close();
				} catch (Exception e2) {
				}
			}
			if(bfin != null){
				try {
					bfin.close();
				} catch (Exception e2) {
				}
			}
		}
	}


	/**
	 * 文件传送
	 * @param channelSerialNo
	 * @param transCode
	 * @param version
	 * @param payload
	 * @return
	 * @throws Exception
	 */
	public Map fileTransfer(String channelSerialNo,String transCode,String version,Map payload) throws Exception{
		// 商户号直接由配置管理
		payload.put("merchantId", merchantId);
		// Same flow as sendFtsRequest; the caller's payload map gains merchantId.
		String content = getRequestContent(channelSerialNo,transCode,null, null, null, null, null,null,null, payload);
		HttpPost httpPost = this.getPost(this.snbFtsPath + appCode + "/", transCode, version);
		return sendPostAndGetResponse(httpPost, content);
	}
	
	/**
	 * 下载文件
	 * @param channelSerialNo
	 * @param transCode
	 * @param version
	 * @param sceneCode
	 * @param fileType
	 * @param remoteFilePath
	 * @return
	 * @throws Exception
	 */
	public Map downloadFile(String channelSerialNo,String transCode,String version,String sceneCode,String fileType, String remoteFilePath) throws Exception{
		Map payload = new HashMap();
		payload.put("merchantId", merchantId);
		payload.put("sceneCode", sceneCode);
		payload.put("remoteFilePath", remoteFilePath);
		payload.put("fileType", fileType);
		// As in uploadSftpFile, the body is signed with transCode as passed, before any default is
		// applied.
		String content = getRequestContent(channelSerialNo,transCode,null, null, null, null, null,null,null, payload);
		if(SnbUtil.isEmpty(transCode)){
			transCode = DEFAULT_UPLOAD_SFTP_FILE_TRANS_CODE;
		}
		if(SnbUtil.isEmpty(version)){
			version = "1.0";
		}
		HttpPost httpPost = this.getPost(this.snbFtsPath + appCode + "/", transCode, version);
		httpPost.setEntity(new ByteArrayEntity(content.getBytes()));
		HttpClient client = httpConnectionManager.getHttpClient();
		HttpResponse response = client.execute(httpPost);
		Header contentTypeHeader = response.getEntity().getContentType();
		// An octet-stream reply counts as success. The returned stream is the live response
		// content, which the caller must read and close to release the connection.
		if(contentTypeHeader != null && contentTypeHeader.getValue().startsWith("application/octet-stream")){
			// 下载成功
			Map responseMap = new HashMap();
			responseMap.put("downloadResult", true);
			responseMap.put("inputStream", response.getEntity().getContent());
			return responseMap;
		}else{
			// 下载失败
			InputStreamReader in =  null;
			BufferedReader bfin = null;
			try {
				in = new InputStreamReader(response.getEntity().getContent(), charset);
				bfin = new BufferedReader(in);
				String line = "";
				StringBuilder responseSb = new StringBuilder();
				while ((line = bfin.readLine()) != null) {
					responseSb.append(line);
				}
				// Any other reply is JSON, parsed and verified by getResponseMap; downloadResult
				// false is added to whatever map comes back.
				Map responseMap = getResponseMap(responseSb.toString());
				responseMap.put("downloadResult", false);
				return responseMap;
			}finally{
				if(in != null){
					try {
						in.close();
					} catch (Exception e2) {
					}
				}
				if(bfin != null){
					try {
						bfin.close();
					} catch (Exception e2) {
					}
				}
			}
		}
	}

	/**
	 * @param httpPost
	 * @param content
	 * @return
	 * @throws Exception
	 */
	protected Map sendPostAndGetResponse(HttpPost httpPost, String content)
			throws Exception {
		// The whole request is the sorted text built by getRequestContent, sent as the raw entity.
		httpPost.setEntity(new ByteArrayEntity(content.getBytes()));
		HttpClient client = httpConnectionManager.getHttpClient();
		HttpResponse response = client.execute(httpPost);
		InputStreamReader in =  null;
		BufferedReader bfin = null;
		try {
			in = new InputStreamReader(response.getEntity().getContent(), charset);
			bfin = new BufferedReader(in);
			String line = "";
			StringBuilder responseSb = new StringBuilder();
			// readLine drops line breaks, so lines are joined without separators before JSON
			// parsing.
			while ((line = bfin.readLine()) != null) {
				responseSb.append(line);
			}
			return getResponseMap(responseSb.toString());
		}finally{
			if(in != null){
				try {
					in.close();
				} catch (Exception e2) {
				}
			}
			if(bfin != null){
				try {
					bfin.close();
				} catch (Exception e2) {
				}
			}
		}
	}

	/**
	 * @param channelSerialNo
	 * @param transCode
	 * @param deviceId
	 * @param terminal
	 * @param gps
	 * @param ipAddress
	 * @param macAddress
	 * @param osVersion
	 * @param openId
	 * @param payloadMap
	 * @return
	 * @throws Exception
	 */
	protected String getRequestContent( String channelSerialNo,String transCode,String deviceId
										,String terminal,String gps,String ipAddress,String macAddress
										,String osVersion,String openId,Map payloadMap) throws Exception{
		// The body is flattened with the same Permutation.sort call that builds the signed text,
		// using the configured charset.
		return Permutation.sort(assembleRequest(channelSerialNo,transCode, deviceId, terminal, gps, ipAddress, macAddress,osVersion,openId, payloadMap),charset);
	}


	/**
	 * 拼接返回给客户的参数结果
	 * @param serialNo 服务端流水号
	 * @param channelSerialNo 通道流水号
	 * @param payloadMap 返回报文体参数
	 * @return	返回一个map，包装结果码、结果结果描述、业务参数等
	 * @throws Exception 
	 */
	public Map getResponseContent(String serialNo, String channelSerialNo, Map payloadMap) throws Exception {
		// 随机数
		byte[] rand = SnbUtil.genRandomNum();
		// 返回报文头
		Map<String,String> dataMap = new HashMap();
		// Every reply built here carries this fixed code and message; the same code is the one
		// getResponseMap treats as success.
		dataMap.put("respCode", "00000000");
		dataMap.put("respMsg", "成功");
		dataMap.put("serialNo", serialNo);
		dataMap.put("charset", charset);
		dataMap.put("algorithm", algorithm);
		SnbUtil.putNotEmptyValue(dataMap, "channelSerialNo", channelSerialNo);
		// plainMap is copied before payload and signature exist, so neither is ever part of the
		// signed text.
		Map plainMap = new HashMap();
		plainMap.putAll(dataMap);
		// A fresh random key per reply is encrypted with the peer's public key; the same bytes
		// later encrypt the payload.
		String secretKey =  SnbUtil.encyptRandomNum(rand, snbPublicKey);
		dataMap.put("secretKey", secretKey);
		plainMap.put("secretKey", secretKey);
		// Payload fields are merged last, so a payload key equal to a header key wins in the
		// signed text only.
		plainMap.putAll(payloadMap);
		String plain = Permutation.sort(plainMap,charset);
		LOGGER.info("返回报文签名原文plain:{}",plain);
		byte[] signBytes = RSAUtil.sign(algorithm,plain.getBytes(charset),privateKey);
		String signature = Hex.toHex(signBytes);
		String payloadJson = objectMapper.writeValueAsString(payloadMap);
		byte[] enOut = SM4Util.encodeSM4(payloadJson, rand);
		String payload = Hex.toHex(enOut);
		dataMap.put("payload", payload);
		LOGGER.info("返回报文payload:{}",payload);
		dataMap.put("signature", signature);
		LOGGER.info("返回报文signature:{}",signature);
		return dataMap;
	}

	protected Map assembleRequest(String channelSerialNo,String transCode,String deviceId
								,String terminal,String gps,String ipAddress,String macAddress
								,String osVersion,String openId,Map payloadMap) throws Exception{
		// A new random key per call gives every request its own SM4 key, sent RSA-encrypted as
		// secretKey.
		byte[] rand = SnbUtil.genRandomNum();
		Map<String,String> dataMap = new HashMap();
		dataMap.put("appCode", appCode);
		dataMap.put("channelSerialNo", channelSerialNo);
		dataMap.put("timestamp", SnbUtil.getTimestamp());
		dataMap.put("algorithm", algorithm);
		dataMap.put("channelId", this.getChannelId());
		dataMap.put("secretKey", SnbUtil.encyptRandomNum(rand, snbPublicKey));
		dataMap.put("transCode",transCode);
		// Optional fields are added only when non-empty, so absent ones appear in neither the body
		// nor the signed text.
		if(SnbUtil.isNotEmpty(deviceId)){
			dataMap.put("deviceId",deviceId);
		}
		if(SnbUtil.isNotEmpty(terminal)){
			dataMap.put("terminal",terminal);
		}
		if(SnbUtil.isNotEmpty(gps)){
			dataMap.put("gps",gps);
		}
		if(SnbUtil.isNotEmpty(ipAddress)){
			dataMap.put("ipAddress",ipAddress);
		}
		if(SnbUtil.isNotEmpty(macAddress)){
			dataMap.put("macAddress",macAddress);
		}
		if(SnbUtil.isNotEmpty(osVersion)){
			dataMap.put("osVersion",osVersion);
		}
		if(SnbUtil.isNotEmpty(openId)){
			dataMap.put("openId",openId);
		}
		String payloadJson = objectMapper.writeValueAsString(payloadMap);
		byte[] enOut = SM4Util.encodeSM4(payloadJson, rand);
		String payload = Hex.toHex(enOut);
		Map plainMap = new HashMap();
		plainMap.putAll(dataMap);
		// Payload fields merge after the header fields, so on a key clash the payload value is
		// what gets signed, while the header value is what gets sent.
		plainMap.putAll(payloadMap);
		String plain = Permutation.sort(plainMap,charset);
		LOGGER.info("plain:{}",plain);
		byte[] signBytes = RSAUtil.sign(algorithm,plain.getBytes(charset),privateKey);
		String signature = Hex.toHex(signBytes);
		// payload and signature are added after signing, so neither is covered by the signature;
		// the receiver must exclude both.
		dataMap.put("payload", payload);
		dataMap.put("signature", signature);
		LOGGER.info("payload:{}",payload);
		LOGGER.info("signature:{}",signature);
		return dataMap;
	}
	
	
	protected Map getResponseMap(String response) throws Exception{
		Map respMap = objectMapper.readValue(response,  Map.class);
		String respCode = (String) respMap.get("respCode");
		// Only a respCode equal to "00000000" leads to decryption and verification. Any other code
		// returns the parsed map as received, with no signature check.
		if("00000000".equals(respCode)){
			String respPayload = (String) respMap.get("payload");
			String respSecretKey = (String) respMap.get("secretKey");
			String respSignature = (String) respMap.get("signature");
			// The text to verify is every response field except payload and signature, plus the
			// decrypted payload fields. This mirrors how assembleRequest signs.
			Map respPlainMap = new HashMap();
			respPlainMap.putAll(respMap);
			respPlainMap.remove("payload");
			respPlainMap.remove("signature");
			byte[] respRandomNum = RSAUtil.decrypt(Hex.toByte(respSecretKey), privateKey);
			String payload = SM4Util.decodeSM4toString(Hex.toByte(respPayload), respRandomNum);
			Map respPayloadMap = objectMapper.readValue(payload, Map.class);
			respPlainMap.putAll(respPayloadMap);
			String respPlain = Permutation.sort(respPlainMap,charset);
			LOGGER.info("返回报文的签名原文：{}",respPlain);
			LOGGER.info("返回报文的签名值：{}",respSignature);
			boolean verifyRes = RSAUtil.verify(snbPublicKey, algorithm, respPlain.getBytes("UTF-8"), Hex.toByte(respSignature));
			if(!verifyRes){
				throw new Exception("验签失败");
			}
			
			// secretKey and signature are dropped, and payload is replaced by the decrypted map.
			// verifyRes is always true here, because failure already threw.
			Map resultMap = new HashMap();
			resultMap.putAll(respMap);
			resultMap.remove("payload");
			resultMap.remove("signature");
			resultMap.remove("secretKey");
			resultMap.put("payload", respPayloadMap);
			resultMap.put("verifyRes", verifyRes);
			return  resultMap;
		}else{
			LOGGER.info("resp:{}",respMap);
			return respMap;
		}
	}


	protected HttpPost getPost(String url,String transCode,String version){
		// The URL is plain concatenation, so url must end with a separator; the two path setters
		// guarantee this for configured paths.
		HttpPost post = new HttpPost(url + transCode);
		LOGGER.info("url:{},version:{}",url + transCode,version);
		post.setHeader("Content-Type", "application/x-www-form-urlencoded");
		post.setHeader("charset",charset);
		post.setHeader("appCode", appCode);
		post.setHeader("version", version);
		return post;
	}
	
	/**
	 * No Content-Type header is set, unlike getPost, so the entity attached later supplies it.
	 */
	protected HttpPost getMultiPost(String url,String transCode,String version){
		HttpPost post = new HttpPost(url + transCode);
		post.setHeader("charset",charset);
		post.setHeader("appCode", appCode);
		post.setHeader("version", version);
		return post;
	}


	public String getAlgorithm() {
		return algorithm;
	}

	public void setAlgorithm(String algorithm) {
		this.algorithm = algorithm;
	}

	public String getCharset() {
		return charset;
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}

	public String getSnbFsosPath() {
		return snbFsosPath;
	}

	public void setSnbFsosPath(String snbFsosPath) {
		// The path is normalised to end in "/", so "a/b" becomes "a/b/" and getPost can append
		// transCode directly. A null argument throws NullPointerException.
		if(snbFsosPath.endsWith("/")){
			this.snbFsosPath = snbFsosPath;
		}else{
			this.snbFsosPath = snbFsosPath + "/";
		}
	}

	public String getAppCode() {
		return appCode;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public PublicKey getSnbPublicKey() {
		return snbPublicKey;
	}

	public void setSnbPublicKey(PublicKey snbPublicKey) {
		this.snbPublicKey = snbPublicKey;
	}

	public PrivateKey getPrivateKey() {
		return privateKey;
	}

	public void setPrivateKey(PrivateKey privateKey) {
		this.privateKey = privateKey;
	}

	public HttpConnectionManager getHttpConnectionManager() {
		return httpConnectionManager;
	}

	public void setHttpConnectionManager(HttpConnectionManager httpConnectionManager) {
		this.httpConnectionManager = httpConnectionManager;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getSnbFtsPath() {
		return snbFtsPath;
	}

	public void setSnbFtsPath(String snbFtsPath) {
		// Same trailing-slash rule as setSnbFsosPath; file-transfer URLs then append appCode, "/"
		// and transCode.
		if(snbFtsPath.endsWith("/")){
			this.snbFtsPath = snbFtsPath;
		}else{
			this.snbFtsPath = snbFtsPath + "/";
		}
	}

}
