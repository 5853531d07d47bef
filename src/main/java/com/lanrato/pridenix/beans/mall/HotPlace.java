/*
 * Holds a place's name, star, price, address and coordinate as plain strings with simple
 * accessors, and is Serializable so it can be stored or passed in serialized form.
 */
package com.lanrato.pridenix.beans.mall;

import java.io.Serializable;

//热卖地点
public class HotPlace implements Serializable {
	/**
	 * No serialVersionUID is declared, so Java derives one from the class shape, and any field
	 * change stops older serialized copies from being read back.
	 */
	private String palceName;
	private String palceStar;
	private String palcePrice;
	private String palceAddress;
	private String palceCoord;
	
	
	public String getPalceName() {
		return palceName;
	}
	public void setPalceName(String palceName) {
		this.palceName = palceName;
	}
	public String getPalceStar() {
		return palceStar;
	}
	public void setPalceStar(String palceStar) {
		this.palceStar = palceStar;
	}
	public String getPalcePrice() {
		return palcePrice;
	}
	public void setPalcePrice(String palcePrice) {
		this.palcePrice = palcePrice;
	}
	public String getPalceAddress() {
		return palceAddress;
	}
	public void setPalceAddress(String palceAddress) {
		this.palceAddress = palceAddress;
	}
	public String getPalceCoord() {
		return palceCoord;
	}
	public void setPalceCoord(String palceCoord) {
		this.palceCoord = palceCoord;
	}

}
