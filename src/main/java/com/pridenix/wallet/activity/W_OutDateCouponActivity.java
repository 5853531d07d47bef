/*
 * Reuses the coupon screen unchanged, with isOutDate returning true to switch it to expired mode.
 */
package com.pridenix.wallet.activity;

/**
 * 已过期的优惠券：与优惠券页相同，W_CouponAdapter 把它们显示成灰色
 */
public class W_OutDateCouponActivity extends W_CouponActivity {

	@Override
	protected boolean isOutDate() {
		return true;
	}
}
