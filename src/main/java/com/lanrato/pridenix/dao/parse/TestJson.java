/*
 * Returns a fixed comma-separated list of district names; split it on commas to get the individual
 * choices.
 */
package com.lanrato.pridenix.dao.parse;

/**
 * 本地数据
 */
public class TestJson {

	/** 居住地可选的地区，以逗号分隔 */
	public static String getAddress() {
		return "涪城区,游仙区,安州区,江油市,三台县,盐亭县,梓潼县,北川羌族自治县,平武县";
	}
}
