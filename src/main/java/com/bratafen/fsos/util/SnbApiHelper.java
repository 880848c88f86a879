/*
 * Validates a request and its payload with Bean Validation. Only when both pass does it send the
 * request and return the parsed JSON reply as a Map, after SnbUtil.extendMap.
 */
package com.bratafen.fsos.util;

import com.bratafen.fsos.bean.PayLoadBean;
import com.bratafen.fsos.bean.SnbRequestBean;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

/**
 * snb接口
 */
public class SnbApiHelper {
	/**
	 * Built once and shared by every send call.
	 */
	private static final ValidatorFactory vf = Validation.buildDefaultValidatorFactory();
	
	public static Map send(SnbRequestBean snbRequestBean) throws Exception {
		//校验
		Validator validator = vf.getValidator();
		Set<ConstraintViolation<SnbRequestBean>> violationSet = validator.validate(snbRequestBean);
		Set<ConstraintViolation<PayLoadBean>> violationSet2 = validator.validate(snbRequestBean.getPayLoadBean());
		String resError = "";
		for(ConstraintViolation<SnbRequestBean> v : violationSet) {
			resError += v.getMessage() + ", ";
		}
		for(ConstraintViolation<PayLoadBean> v : violationSet2) {
			resError += v.getMessage() + ", ";
		}
		// Any violation short-circuits with respCode "-1" and all messages joined by ", ", e.g.
		// failures a and b give "a, b, "; nothing is sent.
		if(violationSet.size() + violationSet2.size() > 0) {
			Map res = new HashMap<>();
			res.put("respCode", "-1");
			res.put("respMsg", resError);
			return res;
		}
		String sendStr = SnbUtil.send(snbRequestBean);
		System.out.println("sendStr = " + sendStr);
		String response = RequestHelp.postToSNB(sendStr, snbRequestBean.getTransCode());
		Map respMap = InitData.OBJECTMAPPER.readValue(response, Map.class);
		return SnbUtil.extendMap(respMap);
	}
	
	
}
