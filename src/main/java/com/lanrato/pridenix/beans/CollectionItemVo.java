package com.lanrato.pridenix.beans;

/**
 * 收藏
 */
public class CollectionItemVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String id;
	private String name;
	private String img;
	private String create_time;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
}
