package com.pridenix.sinostore.bean;

/**
 * A seckill activity; the seckill screen keeps a field of this type and reads nothing from it.
 */
public class MiaoShaVo extends BaseVo {
}
