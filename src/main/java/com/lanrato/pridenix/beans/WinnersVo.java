/*
 * One prize winner with the BaseVo fields: nickname, prize name and time won, each kept as text.
 */
package com.lanrato.pridenix.beans;

public class WinnersVo extends BaseVo {

	// 昵称			
	private String nike_name;

	// 奖品名称			
	private String jpname;

	// 获得时间			
	private String create_time;

	
	
	
	public String getNike_name() {
		return nike_name;
	}

	public void setNike_name(String nike_name) {
		this.nike_name = nike_name;
	}

	public String getJpname() {
		return jpname;
	}

	public void setJpname(String jpname) {
		this.jpname = jpname;
	}

	/**
	 * create_time is returned exactly as received, with no date parsing or formatting.
	 */
	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

}
