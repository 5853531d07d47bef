/*
 * Adds nothing to the base; the outcome is read from code and msg.
 */
package com.pridenix.wallet.entity;

/**
 * 验证支付密码的结果
 */
public class W_VerifyPassVo extends W_SinoBaseEntity {

	private static final long serialVersionUID = 1L;
}
