/*
 * A response that carries only the inherited code and message.
 */
package com.pridenix.dumping.bean;

/**
 * 领取未登录时捞到的饺子的结果
 */
public class Dumpling_LogOutGetMoneyBean extends Dumpling_BaseVo {

	private static final long serialVersionUID = 1L;
}
