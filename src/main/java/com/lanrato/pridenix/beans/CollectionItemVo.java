/*
 * Bean with no fields of its own; it carries only what it inherits from BaseVo.
 */
package com.lanrato.pridenix.beans;

public class CollectionItemVo extends BaseVo {

	private static final long serialVersionUID = 1L;
}
