package com.pridenix.sinostore.bean;

import java.util.List;

/**
 * An activity zone of the store home: type "1" seckill, "2" special offers, "3" zone.
 */
public class ActiveListVo {

	private String id;
	/**
	 * A string: compare with "1", "2" or "3" using equals.
	 */
	private String type;
	private List<ActiveVo> list;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public List<ActiveVo> getList() {
		return list;
	}

	public void setList(List<ActiveVo> list) {
		this.list = list;
	}
}
