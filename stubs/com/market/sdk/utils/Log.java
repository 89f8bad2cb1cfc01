/*
 * Passes error messages straight to android.util.Log.
 */
package com.market.sdk.utils;

/**
 * Stand-in for the market SDK's logger: hands on to android.util.Log.
 */
public class Log {
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
