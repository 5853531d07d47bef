/*
 * Serializable, so an entry can travel in an Intent extra. The ids are strings, so finding a
 * parent means comparing text: one entry's lastCityId against another entry's cityId.
 */
package com.pridenix.sinostore.bean;

import java.io.Serializable;

/**
 * A province, city or district of the region database; lastCityId is its parent.
 */
public class CityVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cityId;
	private String cityName;
	private String lastCityId;

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getLastCityId() {
		return lastCityId;
	}

	public void setLastCityId(String lastCityId) {
		this.lastCityId = lastCityId;
	}
}
