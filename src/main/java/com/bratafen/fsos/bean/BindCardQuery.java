/*
 * Carries only a required merchantId of at most 32 characters, for a bound-card query; null, empty
 * or whitespace-only values fail.
 */
package com.bratafen.fsos.bean;

import javax.validation.constraints.NotBlank;

import org.hibernate.validator.constraints.Length;

/**
 * 电子账户绑卡查询入参
 */
public class BindCardQuery extends PayLoadBean{

	@NotBlank(message="merchantId 不能为空")
	@Length(max = 32,message="merchantId 最大32位")
	public String merchantId;

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

}
