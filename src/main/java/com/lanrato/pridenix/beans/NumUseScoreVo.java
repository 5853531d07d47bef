/*
 * Bean with no fields of its own beyond those it inherits from BaseVo.
 */
package com.lanrato.pridenix.beans;

public class NumUseScoreVo extends BaseVo {

	private static final long serialVersionUID = 1L;
}
