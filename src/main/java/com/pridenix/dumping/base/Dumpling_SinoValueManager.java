package com.pridenix.dumping.base;

import com.pridenix.wallet.app.SinoValueManager;

/**
 * 红包模块的本地存储：与钱包共用 SinoValueManager
 */
public class Dumpling_SinoValueManager extends SinoValueManager {
}
