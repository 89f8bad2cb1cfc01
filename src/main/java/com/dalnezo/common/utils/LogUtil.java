/*
 * Writes info logs only while Config.UnionParam.ENABLE_LOG is set.
 */
package com.dalnezo.common.utils;

import android.util.Log;

import com.dalnezo.Config;

public class LogUtil {
    public static void i(String tag, String msg) {
        if (Config.UnionParam.ENABLE_LOG) {
            Log.i(tag, msg);
        }
    }
}
