/*
 * Payment result carrying an order information string, the trade number and an expiry date for
 * virtual goods, each a String stored as given with plain accessors.
 */
package com.pridenix.sinostore.bean;

import java.io.Serializable;

public class ParforVo extends BaseVo implements Serializable{
	
	/**
	 * Fixed serialization id; changing it breaks reading previously serialized instances.
	 */
	private static final long serialVersionUID = 1L;
	private String orderInfor;
	/** 订单编号 */
	private String trade_no;
	private String valid_date;//  "虚拟产品的到期时间",
	
	public String getValid_date() {
		return valid_date;
	}
	public void setValid_date(String valid_date) {
		this.valid_date = valid_date;
	}
	public String getOrderInfor() {
		return orderInfor;
	}
	public void setOrderInfor(String orderInfor) {
		this.orderInfor = orderInfor;
	}
	public String getTrade_no() {
		return trade_no;
	}
	public void setTrade_no(String trade_no) {
		this.trade_no = trade_no;
	}
	
	
	

}
