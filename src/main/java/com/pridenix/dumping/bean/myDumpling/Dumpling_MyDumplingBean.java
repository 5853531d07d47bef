/*
 * Here resultList holds a single MyDumpling summary object, not a list; caught cash is a String
 * while sent cash is a double.
 */
package com.pridenix.dumping.bean.myDumpling;

/**
 * 我的饺子：捞到的饺子个数与现金、券，包出的饺子
 */
public class Dumpling_MyDumplingBean {

	public MyDumpling resultList;

	public static class MyDumpling {
		/** 捞到的饺子个数 */
		public int count;
		/** 包出的饺子个数 */
		public int putDumpNumber;
		/** 捞到的现金 */
		public String price;
		public int cardNumber;
		public int couponNumber;
		/** 包出的现金饺子：金额、个数 */
		public double putMoney;
		public int putMoneyNumber;
		public int putCardNumber;
	}
}
