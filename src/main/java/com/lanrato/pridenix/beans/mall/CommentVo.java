/*
 * Empty BaseVo subclass with no fields, only a serialVersionUID.
 */
package com.lanrato.pridenix.beans.mall;

import com.lanrato.pridenix.beans.BaseVo;

public class CommentVo extends BaseVo {

	private static final long serialVersionUID = 1L;
}
