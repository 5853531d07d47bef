/*
 * Adds no fields to the login module's user record; it only declares its own serialVersionUID.
 */
package com.pridenix.dumping.bean;

import com.pridenix.sinologin.bean.UserInfoVo;

/**
 * 红包模块的登录用户信息，与登录模块的 UserInfoVo 相同
 */
public class Dumpling_UserInfoVo extends UserInfoVo {

	private static final long serialVersionUID = 1L;
}
