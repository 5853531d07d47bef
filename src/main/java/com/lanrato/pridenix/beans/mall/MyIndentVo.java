/*
 * Marker subclass of BaseVo with no fields, only a serialVersionUID.
 */
package com.lanrato.pridenix.beans.mall;

import com.lanrato.pridenix.beans.BaseVo;

public class MyIndentVo extends BaseVo {

	private static final long serialVersionUID = 1L;
}
