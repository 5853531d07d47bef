/*
 * A list of claimed coupons, each pairing display text with a numeric claim id, a usage state and
 * a type code. Start and end dates stay strings, so any comparing or formatting is left to the
 * caller.
 */
package com.pridenix.wallet.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券列表；USE_STATE 0 未使用、1 已使用、2 已过期；COUPON_TYPE 见 W_CouponDetailActivity
 */
public class W_CouponListEntity extends W_SinoBaseEntity {

	private static final long serialVersionUID = 1L;

	private List<CouponList> list;

	public List<CouponList> getList() {
		return list;
	}

	public static class CouponList implements Serializable {

		private static final long serialVersionUID = 1L;

		/**
		 * An int, so it reads 0 if it is never filled.
		 */
		private int COUPON_CLAIM_ID;
		private String COUPON_NAME;
		private String APPLY_SCOPE;
		private String START_DATE;
		private String END_DATE;
		private String THIRD_PARTY_NAME;
		private String LOGO_IMAGE;
		private String SHARE_LINK;
		/**
		 * USE_STATE is an int and COUPON_TYPE a string, so one is compared with == and the other
		 * with equals.
		 */
		private int USE_STATE;
		private String COUPON_TYPE;

		public int getCOUPON_CLAIM_ID() {
			return COUPON_CLAIM_ID;
		}

		public String getCOUPON_NAME() {
			return COUPON_NAME;
		}

		public String getAPPLY_SCOPE() {
			return APPLY_SCOPE;
		}

		public String getSTART_DATE() {
			return START_DATE;
		}

		public String getEND_DATE() {
			return END_DATE;
		}

		public String getTHIRD_PARTY_NAME() {
			return THIRD_PARTY_NAME;
		}

		public String getLOGO_IMAGE() {
			return LOGO_IMAGE;
		}

		public String getSHARE_LINK() {
			return SHARE_LINK;
		}

		public int getUSE_STATE() {
			return USE_STATE;
		}

		public String getCOUPON_TYPE() {
			return COUPON_TYPE;
		}
	}
}
