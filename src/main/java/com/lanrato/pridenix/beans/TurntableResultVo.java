/*
 * Result of one spin of the prize wheel. level, weizhi, myfen, xuyao and fen look numeric but are
 * strings, so the level "6" check matches text and any coin comparison needs parsing by the
 * caller. weizhi names the same kind of position as TurntableInfoVo.weizhi. The class also carries
 * id, name and content strings.
 */
package com.lanrato.pridenix.beans;

/**
 * 转盘结果：weizhi 为停下的位置，level 为奖品等级（6 为没中奖），myfen 为剩余绵阳币，xuyao 为再转一次所需绵阳币
 */
public class TurntableResultVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String id;
	private String level;
	private String name;
	private String weizhi;
	private String myfen;
	private String xuyao;
	private String fen;
	private String content;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getWeizhi() {
		return weizhi;
	}

	public void setWeizhi(String weizhi) {
		this.weizhi = weizhi;
	}

	public String getMyfen() {
		return myfen;
	}

	public void setMyfen(String myfen) {
		this.myfen = myfen;
	}

	public String getXuyao() {
		return xuyao;
	}

	public void setXuyao(String xuyao) {
		this.xuyao = xuyao;
	}

	public String getFen() {
		return fen;
	}

	public void setFen(String fen) {
		this.fen = fen;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
