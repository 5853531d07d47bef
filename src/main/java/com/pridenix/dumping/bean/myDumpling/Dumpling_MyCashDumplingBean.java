/*
 * Field-public list of cash dumplings the user sent, each with id, status, blessing, total amount,
 * creation time, and received versus total count.
 */
package com.pridenix.dumping.bean.myDumpling;

import java.util.List;

/**
 * 包出的现金饺子；status 1 未发送、3 未领完、4 已领完、5 已过期
 */
public class Dumpling_MyCashDumplingBean {

	public List<MyCashDumpling> resultList;

	public static class MyCashDumpling {
		public String id;
		public int status;
		public String blessing;
		public double moneyNum;
		public long createDate;
		public int receiveNum;
		public int dumplinglNum;
	}
}
