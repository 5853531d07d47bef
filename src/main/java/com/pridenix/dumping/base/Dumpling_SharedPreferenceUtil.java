package com.pridenix.dumping.base;

import com.pridenix.sinologin.util.SharedPreferenceUtil;

/**
 * 红包模块保存登录用户：与登录模块共用同一份用户存储
 */
public class Dumpling_SharedPreferenceUtil extends SharedPreferenceUtil {
}
