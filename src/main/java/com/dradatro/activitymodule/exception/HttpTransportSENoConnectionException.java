/*
 * Checked exception that carries only a message; the serial version id is fixed at 1.
 */
package com.dradatro.activitymodule.exception;

/** 连接不上服务器 */
public class HttpTransportSENoConnectionException extends Exception {
	private static final long serialVersionUID = 1L;

	public HttpTransportSENoConnectionException(String message) {
		super(message);
	}
}
