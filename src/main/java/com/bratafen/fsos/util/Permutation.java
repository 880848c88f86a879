package com.bratafen.fsos.util;

import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

/**
 * 生成签名原文，也是请求的表单报文体
 */
public class Permutation {

    /**
     * Keys in ascending order, entries with a null or empty value left out, each value as
     * String.valueOf URL-encoded in charset, joined as key=value pairs by &amp;.
     */
    public static String sort(Map map, String charset) throws Exception {
        Map<String, Object> sorted = new TreeMap<String, Object>(map);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : sorted.entrySet()) {
            if (entry.getValue() == null || "".equals(String.valueOf(entry.getValue()))) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey()).append("=").append(URLEncoder.encode(String.valueOf(entry.getValue()), charset));
        }
        return sb.toString();
    }
}
