/*
 * Holds two string result codes and four int codes, which are the powers of sixteen from 16 up to
 * 65536.
 */
package com.lanrato.pridenix.config;

public class Code {
    public static String SUCCESS = "0";
    public static String VERIFY_SUCCESS = "1";

    public static int REQUESTCODE1 = 16;
    public static int REQUESTCODE2 = 256;
    public static int REQUESTCODE3 = 4096;
    public static int RESULT_OK = 65536;

    public Code() {
    }
}
