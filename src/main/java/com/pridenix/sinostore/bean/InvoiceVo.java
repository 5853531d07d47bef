/*
 * Invoice details for an order: type, title and category as plain Strings. Setters store values
 * with no checks, so a type left unset reads as null, not the default the field comment mentions.
 */
package com.pridenix.sinostore.bean;

public class InvoiceVo extends BaseVo {
	private String type;  //发票类型字符串 "专用发票"和"普通发票"，核对用也可不传，传入默认值“普通发票”即可
	private String invoice_title; //发票抬头
	private String invoice_category;  //发票类别
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getInvoice_title() {
		return invoice_title;
	}
	public void setInvoice_title(String invoice_title) {
		this.invoice_title = invoice_title;
	}
	public String getInvoice_category() {
		return invoice_category;
	}
	public void setInvoice_category(String invoice_category) {
		this.invoice_category = invoice_category;
	}
	
}
