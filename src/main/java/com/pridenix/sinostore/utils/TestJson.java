/*
 * Returns a constant JSON string holding five id and name entries under the key entity.
 */
package com.pridenix.sinostore.utils;

/**
 * 本地数据：发票的商品类别（id为0表示不开发票）
 */
public class TestJson {

	public static String getInvoice() {
		return "{\"entity\":[{\"id\":0,\"name\":\"不开发票\"},{\"id\":1,\"name\":\"明细\"},"
				+ "{\"id\":2,\"name\":\"办公用品\"},{\"id\":3,\"name\":\"电脑配件\"},{\"id\":4,\"name\":\"耗材\"}]}";
	}
}
