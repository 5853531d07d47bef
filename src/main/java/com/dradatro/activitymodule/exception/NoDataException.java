/*
 * Thrown by ConnectionUtil.execute when a request returns nothing usable.
 */
package com.dradatro.activitymodule.exception;

/** 服务器返回空数据 */
public class NoDataException extends Exception {
	private static final long serialVersionUID = 1L;

	public NoDataException(String message) {
		super(message);
	}
}
