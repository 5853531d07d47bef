/*
 * Empty Serializable base with a fixed serialVersionUID and no fields.
 */
package com.lanrato.pridenix.beans.mall;

import java.io.Serializable;

/**
 * 不经 BaseVo 的返回数据的父类
 */
public class RootVo implements Serializable {

	private static final long serialVersionUID = 1L;
}
