/*
 * Groups one shop's goods lines with that shop's freight and total price, both amounts kept as
 * strings. The nested Goods type shares its simple name with the top-level bean Goods but has
 * different fields: price, cash and an int goods_num. Inside this file, the name Goods always
 * means the nested type.
 */
package com.pridenix.sinostore.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The goods of one shop in a freight answer, with the shop's freight.
 */
public class GoodsListVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Elements are GoodsListVo.Goods, not the top-level bean Goods.
	 */
	private List<Goods> goods;
	private String freight;
	private String totalPrice;

	public List<Goods> getGoods() {
		return goods;
	}

	public void setGoods(List<Goods> goods) {
		this.goods = goods;
	}

	public String getFreight() {
		return freight;
	}

	public void setFreight(String freight) {
		this.freight = freight;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}

	/** A goods line of a shop's group. */
	public static class Goods implements Serializable {

		private static final long serialVersionUID = 1L;

		private String name;
		private String img_url;
		private String price;
		private String cash;
		/**
		 * An int here, unlike the string goods_nums of the top-level Goods; it reads 0 if never
		 * set.
		 */
		private int goods_num;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getImg_url() {
			return img_url;
		}

		public void setImg_url(String img_url) {
			this.img_url = img_url;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getCash() {
			return cash;
		}

		public void setCash(String cash) {
			this.cash = cash;
		}

		public int getGoods_num() {
			return goods_num;
		}

		public void setGoods_num(int goods_num) {
			this.goods_num = goods_num;
		}
	}
}
