/*
 * Carries one coupon's detail under pd: code, usage text, share link, service phone and
 * third-party URL, all strings. The base class adds the response code and message.
 */
package com.pridenix.wallet.entity;

import java.io.Serializable;

/**
 * 优惠券详情
 */
public class W_CouponDetail extends W_SinoBaseEntity {

	private static final long serialVersionUID = 1L;

	private PdEntity pd;

	public PdEntity getPd() {
		return pd;
	}

	public static class PdEntity implements Serializable {

		private static final long serialVersionUID = 1L;

		private String COUPON_CODE;
		private String USED_DERECTION;
		private String SHARE_LINK;
		private String SERVICE_TELEPHONE;
		private String THIRD_URL;

		public String getCOUPON_CODE() {
			return COUPON_CODE;
		}

		public String getUSED_DERECTION() {
			return USED_DERECTION;
		}

		public String getSHARE_LINK() {
			return SHARE_LINK;
		}

		public String getSERVICE_TELEPHONE() {
			return SERVICE_TELEPHONE;
		}

		public String getTHIRD_URL() {
			return THIRD_URL;
		}
	}
}
