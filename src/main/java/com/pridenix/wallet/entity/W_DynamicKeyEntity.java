/*
 * Holds a server-issued key and the id that names it, both strings; there are only getters, so
 * values come from parsing alone.
 */
package com.pridenix.wallet.entity;

/**
 * 动态 key：提交加密数据时用 encryptKey 加密，并带上 id
 */
public class W_DynamicKeyEntity extends W_SinoBaseEntity {

	private static final long serialVersionUID = 1L;

	private String id;
	private String encryptKey;

	public String getId() {
		return id;
	}

	public String getEncryptKey() {
		return encryptKey;
	}
}
