package com.lidroid.xutils.http.client;

/** Stand-in for xUtils 2 HttpRequest: the request methods. */
public class HttpRequest {

	public enum HttpMethod {
		/**
		 * Only POST here, unlike xUtils, which has more methods.
		 */
		POST
	}
}
