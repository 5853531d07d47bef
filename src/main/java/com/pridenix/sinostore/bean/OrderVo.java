/*
 * Holds one order: its Goods lines plus order number, status, end_receipt, creation time, cash pay
 * total, freight, spending total and is_act, all kept as strings. Because it extends BaseVo, it is
 * Serializable and also carries code, message and host.
 */
package com.pridenix.sinostore.bean;

import java.util.List;

/**
 * An order of the order list.
 */
public class OrderVo extends BaseVo {

	/**
	 * Fixed version id for Java serialization; changing it makes previously serialized instances
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Resolves to the top-level bean Goods, not GoodsListVo.Goods, because this file imports no
	 * nested type.
	 */
	private List<Goods> goods;
	private String order_num;
	private String status;
	private String end_receipt;
	private String create_time;
	private String cash_pay_total;
	private String freight;
	private String spending_total;
	private String is_act;

	public List<Goods> getGoods() {
		return goods;
	}

	public void setGoods(List<Goods> goods) {
		this.goods = goods;
	}

	public String getOrder_num() {
		return order_num;
	}

	public void setOrder_num(String order_num) {
		this.order_num = order_num;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getEnd_receipt() {
		return end_receipt;
	}

	public void setEnd_receipt(String end_receipt) {
		this.end_receipt = end_receipt;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getCash_pay_total() {
		return cash_pay_total;
	}

	public void setCash_pay_total(String cash_pay_total) {
		this.cash_pay_total = cash_pay_total;
	}

	public String getFreight() {
		return freight;
	}

	public void setFreight(String freight) {
		this.freight = freight;
	}

	public String getSpending_total() {
		return spending_total;
	}

	public void setSpending_total(String spending_total) {
		this.spending_total = spending_total;
	}

	public String getIs_act() {
		return is_act;
	}

	public void setIs_act(String is_act) {
		this.is_act = is_act;
	}
}
