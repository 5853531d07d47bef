/*
 * Field-public holder for the list of catches of one cash dumpling: phone, amount, catch time as a
 * long, and the ok marker.
 */
package com.pridenix.dumping.bean.myDumpling;

import java.util.List;

/**
 * 一个现金饺子被谁捞到了；ok 为“最佳手气”时是捞到最多的那一个
 */
public class Dumpling_CashDumplingDetailBean {

	public List<Dumpling_CashDumplingDetail> resultList;

	public static class Dumpling_CashDumplingDetail {
		public String phone;
		public String prizeAmount;
		public long laoquDate;
		public String ok;
	}
}
