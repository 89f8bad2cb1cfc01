/*
 * Holds the build-time settings as constants in nested interfaces: SDK setup values, the class
 * name of the activity opened after the splash screen, and the ad slot IDs and splash texts that
 * the splash and bridge activities read. All interface fields are implicitly public static final.
 */
package com.dalnezo;

import android.content.pm.ActivityInfo;

import com.dalnezo.sdk.api.YmCp;

public class Config {

    public interface UnionParam{
        String APP_ID = "YOUR_APP_ID";//小米游戏ID
        String APP_KEY = "YOUR_APP_KEY";//小米key

        /**
         * Unlike the literal constants, this is computed from an enum's name() when the interface
         * is initialized, so it is not inlined into callers at compile time.
         */
        String GAME_CP = YmCp.YM.name();
        String COPYRIGHT = "";
        String COPYRIGHT_SR = "";
        int RIGHT_AGE = 12;
        int SCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;//对应Android原生的配置，横屏：ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,竖屏：ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        boolean ENABLE_AD_MANAGER = true;
        boolean ENABLE_LOG = true;
    }

    public interface DefaultConfigValue{
        /**
         * Returned by SplashActivity.initNextActivity; it spells out YMBridgeActivity's fully
         * qualified name, so moving or renaming that class means updating this string.
         */
        String NEXT_CLASS = "com.dalnezo.activity.YMBridgeActivity";
    }

    public interface ConfigureKey{
    }

    public interface AdsParam {
        String APP_TITLE = "疯狂特战队";
        String APP_DESC = "疯狂特战队";

        int FETCH_TIME_OUT = 3000;
        String SPLASH_POS_ID = "YOUR_SPLASH_POS_ID";
        /**
         * Both splash native IDs are passed to the splash builder as one list, ID_1 first.
         */
        String SPLASH_NATIVE_POS_ID_1 = "YOUR_SPLASH_NATIVE_POS_ID_1";
        String SPLASH_NATIVE_POS_ID_2 = "YOUR_SPLASH_NATIVE_POS_ID_2";
        String BANNER_POS_ID = "YOUR_BANNER_POS_ID";
        String INTERSTITIAL_POS_ID = "YOUR_INTERSTITIAL_POS_ID";
        String REWARD_VIDEO_POS_ID = "YOUR_REWARD_VIDEO_POS_ID";
        String FULL_SCREEN_INTERSTITIAL_POS_ID = "YOUR_FULL_SCREEN_INTERSTITIAL_POS_ID";
        String NATIVE_BANNER_POS_ID_1 = "YOUR_NATIVE_BANNER_POS_ID_1";
        String NATIVE_INTERSTITIAL_POS_ID_1 = "YOUR_NATIVE_INTERSTITIAL_POS_ID_1";
        String NATIVE_INTERSTITIAL_POS_ID_2 = "YOUR_NATIVE_INTERSTITIAL_POS_ID_2";
    }
}
