/*
 * Holds the cache key under which the user record is stored, and which logout removes.
 */
package com.lanrato.pridenix.config;

public class CacheContants {
    public static String USER = "com.dradatro.userbean";

    public CacheContants() {
    }
}
