/*
 * Share template response: the base status fields plus one nested object with the share text,
 * title, link and picture.
 */
package com.pridenix.dumping.bean;

/**
 * 分享模板
 */
public class Dumpling_ShareInfo extends Dumpling_BaseVo {

	private static final long serialVersionUID = 1L;

	private Dumpling_ShareInfoResultList resultList;

	public Dumpling_ShareInfoResultList getResultList() {
		return resultList;
	}

	public void setResultList(Dumpling_ShareInfoResultList resultList) {
		this.resultList = resultList;
	}
}
