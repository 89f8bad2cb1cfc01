/*
 * Abstract activity declaring the ad and quit calls a subclass must provide; all behaviour lives
 * in subclasses.
 */
package com.dalnezo.sdk.api;

import android.app.Activity;

public abstract class UnityAdapterActivity extends Activity {
    public abstract void showBannerAd();
    public abstract void showBannerAd(String pos);
    public abstract void closeBannerAd();
    public abstract void showInterstitialAd(int adForm);
    public abstract void showInterstitialAd();
    public abstract void showRewardVideoAd(int adForm);
    public abstract void quit();
}
