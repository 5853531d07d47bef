/*
 * Checked exception that carries only a message, passed unchanged to Exception.
 */
package com.lanrato.pridenix.exception;

/** 界面组件的配置错误 */
public class CustomException extends Exception {

	private static final long serialVersionUID = 1L;

	public CustomException(String message) {
		super(message);
	}
}
