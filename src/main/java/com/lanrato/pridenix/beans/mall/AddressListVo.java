/*
 * Marker subclass of BaseVo with no fields of its own, only a serialVersionUID.
 */
package com.lanrato.pridenix.beans.mall;

import com.lanrato.pridenix.beans.BaseVo;

public class AddressListVo extends BaseVo {

	private static final long serialVersionUID = 1L;
}
