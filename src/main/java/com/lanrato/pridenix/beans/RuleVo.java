/*
 * BaseVo fields plus a nested ResultVo; getResult returns null until it is set.
 */
package com.lanrato.pridenix.beans;

public class RuleVo extends BaseVo {

	private ResultVo result;

	public ResultVo getResult() {
		return result;
	}

	public void setResult(ResultVo result) {
		this.result = result;
	}

}
