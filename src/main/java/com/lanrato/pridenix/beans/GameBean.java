/*
 * One game-list entry with name and intro text. Unlike the string-only beans around it, gameIcon
 * and gameId are ints, and both stay 0 until they are set.
 */
package com.lanrato.pridenix.beans;

/**
 * 游戏列表的一项
 */
public class GameBean extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String gameName;
	private String gameIntro;
	private int gameIcon;
	private int gameId;

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public String getGameIntro() {
		return gameIntro;
	}

	public void setGameIntro(String gameIntro) {
		this.gameIntro = gameIntro;
	}

	public int getGameIcon() {
		return gameIcon;
	}

	public void setGameIcon(int gameIcon) {
		this.gameIcon = gameIcon;
	}

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
}
