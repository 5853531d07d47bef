/*
 * Detailed order record that extends OrderVo with payment amounts, delivery and pick-up data,
 * goods references, status and an optional nested InvoiceVo. Every field except invoice is a
 * String, so counts, totals and codes are parsed by the caller. Accessors only read and write
 * their field with no checks, so a value never set reads as null.
 */
package com.pridenix.sinostore.bean;

import java.io.Serializable;

public class OrderDetailVo extends OrderVo implements Serializable {
	/**
	 * An explicit id keeps Java serialization from deriving one from the class layout; changing it
	 * makes instances serialized under the old value unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	private String cash_pay_total;
	private String discount;
	private String cash_spend;
	private String spending;
	private String spending_total;
	
	private String address;  //地址和联系人为实物类的字段
	private String connect;  //联系人电话   
	private String connect_name;
	private String create_time;
	private String delivery_time;//  "发货时间",
	private String draw_cd; //领取码  虚拟类的字段
	private String draw_name;//"提货人姓名"
	private String draw_tel;//"提货人电话"
	private String draw_time;//"提货时间",
	private String draw_type;//"提货类型(0:自取，1：送货上门)",
	private String express_name;//"配送商名称",
	private String goods_id;
	private String img_url; 
	private String goods_name;
	/**
	 * id and order_num are separate fields; order_num carries the order number.
	 */
	private String id;
	private String note;  //订单备注,虚拟类中避免了此字段
	private String order_num; //订单编号
	private String p_id; // 所属主商品的ID
	private String pay_type;//  "支付类型名称，微信支付、建行支付等",
	private String price_nums;  //商品数量或商品价格//虚拟类为此字段
	private String goods_nums; // "金币数量",//虚拟类中没有此字段
	private String shop_id;
	private String status;//  "订单状态：0:待付款，1待发货， 2:待收货，3:已签收，4：用户自取，5:交易成功,6：交易已取消，7:客服已介入，8：系统自动取消，9：已删除",  
	private String user_id;
	private String user_name;//:"用户姓名",
	private String valid_date;  //到期时间虚拟类的字段
	private String waybill_num; //运单号
	private String zip_code;//  "邮政编码"
	private String end_receipt;
	private String freight;
	/**
	 * invoice_title here and the title inside invoice are independent; setting one leaves the
	 * other as it was.
	 */
	private String invoice_title;
	private InvoiceVo invoice;

	/**
	 * Returns null until setInvoice is called with an object.
	 */
	public InvoiceVo getInvoice() {
		return invoice;
	}

	public void setInvoice(InvoiceVo invoice) {
		this.invoice = invoice;
	}
	
	public String getInvoice_title() {
		return invoice_title;
	}
	public void setInvoice_title(String invoice_title) {
		this.invoice_title = invoice_title;
	}
	public String getFreight() {
		return freight;
	}
	public void setFreight(String freight) {
		this.freight = freight;
	}
	/**
	 * Payment amounts such as cash_pay_total, cash_spend, spending, spending_total and discount
	 * are kept as text with no relation enforced between them.
	 */
	public String getCash_pay_total() {
		return cash_pay_total;
	}
	public void setCash_pay_total(String cash_pay_total) {
		this.cash_pay_total = cash_pay_total;
	}
	public String getEnd_receipt() {
		return end_receipt;
	}
	public void setEnd_receipt(String end_receipt) {
		this.end_receipt = end_receipt;
	}
	public String getSpending() {
		return spending;
	}
	public void setSpending(String spending) {
		this.spending = spending;
	}
	public String getCash_spend() {
		return cash_spend;
	}
	public void setCash_spend(String cash_spend) {
		this.cash_spend = cash_spend;
	}
	public String getSpending_total() {
		return spending_total;
	}
	public void setSpending_total(String spending_total) {
		this.spending_total = spending_total;
	}
	/**
	 * Address and contact fields apply to physical goods per the field comment, so for virtual
	 * orders they may be null.
	 */
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	/**
	 * Returns the contact phone, not a name; the name sits in connect_name.
	 */
	public String getConnect() {
		return connect;
	}
	public void setConnect(String connect) {
		this.connect = connect;
	}
	public String getConnect_name() {
		return connect_name;
	}
	public void setConnect_name(String connect_name) {
		this.connect_name = connect_name;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public String getDelivery_time() {
		return delivery_time;
	}
	public void setDelivery_time(String delivery_time) {
		this.delivery_time = delivery_time;
	}
	public String getDiscount() {
		return discount;
	}
	public void setDiscount(String discount) {
		this.discount = discount;
	}
	public String getDraw_cd() {
		return draw_cd;
	}
	public void setDraw_cd(String draw_cd) {
		this.draw_cd = draw_cd;
	}
	public String getDraw_name() {
		return draw_name;
	}
	public void setDraw_name(String draw_name) {
		this.draw_name = draw_name;
	}
	public String getDraw_tel() {
		return draw_tel;
	}
	public void setDraw_tel(String draw_tel) {
		this.draw_tel = draw_tel;
	}
	public String getDraw_time() {
		return draw_time;
	}
	public void setDraw_time(String draw_time) {
		this.draw_time = draw_time;
	}
	/**
	 * Passes the code through as text, for example "0" for self pick-up or "1" for home delivery;
	 * any other text is returned as is.
	 */
	public String getDraw_type() {
		return draw_type;
	}
	public void setDraw_type(String draw_type) {
		this.draw_type = draw_type;
	}
	public String getExpress_name() {
		return express_name;
	}
	public void setExpress_name(String express_name) {
		this.express_name = express_name;
	}
	public String getGoods_id() {
		return goods_id;
	}
	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}
	public String getGoods_name() {
		return goods_name;
	}
	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}
	/**
	 * Holds a gold-coin count despite the name and is absent for virtual goods, so it may be null.
	 */
	public String getGoods_nums() {
		return goods_nums;
	}
	public void setGoods_nums(String goods_nums) {
		this.goods_nums = goods_nums;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getImg_url() {
		return img_url;
	}
	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getOrder_num() {
		return order_num;
	}
	public void setOrder_num(String order_num) {
		this.order_num = order_num;
	}
	public String getP_id() {
		return p_id;
	}
	public void setP_id(String p_id) {
		this.p_id = p_id;
	}
	public String getPay_type() {
		return pay_type;
	}
	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}
	/**
	 * The same field carries either a quantity or a price depending on the goods kind, so the
	 * caller must know the order's kind before reading it.
	 */
	public String getPrice_nums() {
		return price_nums;
	}
	public void setPrice_nums(String price_nums) {
		this.price_nums = price_nums;
	}
	public String getShop_id() {
		return shop_id;
	}
	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}
	/**
	 * Returns the status code as text; for example "5" means the trade succeeded and "9" that the
	 * order was deleted, per the field comment, so callers compare strings or parse first.
	 */
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	/**
	 * Only virtual goods carry an expiry date, so for physical orders this may be null.
	 */
	public String getValid_date() {
		return valid_date;
	}
	public void setValid_date(String valid_date) {
		this.valid_date = valid_date;
	}
	public String getWaybill_num() {
		return waybill_num;
	}
	public void setWaybill_num(String waybill_num) {
		this.waybill_num = waybill_num;
	}
	public String getZip_code() {
		return zip_code;
	}
	public void setZip_code(String zip_code) {
		this.zip_code = zip_code;
	}

	

}
