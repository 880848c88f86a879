package com.bratafen.fsos.bean;

/**
 * 金账户接口实体类抽象父类
 * 
 */
public abstract  class PayLoadBean {
}
