/*
 * Holds two broadcast action strings, one for adding and one for cancelling, kept in non-final
 * static fields.
 */
package com.lanrato.pridenix.config;

public class BroadCastConstants {
    public static String ADD_ZAN2COLLECT = "com.dradatro.add.zan2collect";
    public static String CANCEL_ZAN2COLLECT = "com.dradatro.calcel.zan2collect";

    public BroadCastConstants() {
    }
}
