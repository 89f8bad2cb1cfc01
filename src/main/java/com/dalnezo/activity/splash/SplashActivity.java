/*
 * Gives the base splash activity its settings: a splash ad parameter object built from Config's
 * timeout, texts and two native slot IDs plus the app icon, and the class name of the activity to
 * open next.
 */
package com.dalnezo.activity.splash;

import com.dalnezo.Config;
import com.dalnezo.sdk.activity.BaseSplashActivity;
import com.dalnezo.sdk.ad.YmSplashAdParam;
import com.dalnezo.start.R;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseSplashActivity {
    private static final String TAG = SplashActivity.class.getSimpleName();

    @Override
    public YmSplashAdParam initYmSplashAdParam() {
        // The IDs are added in a fixed order, SPLASH_NATIVE_POS_ID_1 before _2, and passed to
        // setAdPosIds as one list.
        List<String> nativeAdPosIds = new ArrayList<>();
        nativeAdPosIds.add(Config.AdsParam.SPLASH_NATIVE_POS_ID_1);
        nativeAdPosIds.add(Config.AdsParam.SPLASH_NATIVE_POS_ID_2);
        return new YmSplashAdParam.Builder()
                .setFetchTimeout(Config.AdsParam.FETCH_TIME_OUT)
                .setIcon(R.mipmap.app_icon)
                .setTitle(Config.AdsParam.APP_TITLE)
                .setDesc(Config.AdsParam.APP_DESC)
                .setAdPosIds(nativeAdPosIds)
                .build();
    }
    @Override
    public String initNextActivity() {
        // This must be a fully qualified class name, the bridge activity as set in Config.
        return Config.DefaultConfigValue.NEXT_CLASS;
    }
}
