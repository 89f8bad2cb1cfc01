/*
 * Holds the ad settings that LegendSdkApi reads, filled by a Builder whose setters each set one
 * public field and return the builder for chaining. Fields left unset stay 0 or null.
 */
package com.dalnezo.sdk.ad;

import java.util.List;

public class YmAdParam {
    /**
     * bannerPosition is passed as the FrameLayout gravity and bannerWidth and bannerHeight as its
     * size in pixels; bannerIntervals is the number of seconds between banner reloads.
     */
    public int bannerPosition, bannerIntervals, bannerWidth, bannerHeight;
    /**
     * The single banner and interstitial IDs are tried before their native lists; the reward video
     * is loaded from rewardVideoPosId alone.
     */
    public String bannerPosId, interstitialPosId, videoInterstitialPosId, rewardVideoPosId;
    /**
     * These must be non-null when the matching ad is shown, because AdManager.load appends them to
     * the ID list.
     */
    public List<String> nativeBannerAdPosIds, nativeInterstitialAdPosIds;
    public IAdListener adCallbackListener;

    public static class Builder {
        private final YmAdParam param = new YmAdParam();

        public Builder setBannerPosition(int bannerPosition) { param.bannerPosition = bannerPosition; return this; }
        public Builder setBannerIntervals(int bannerIntervals) { param.bannerIntervals = bannerIntervals; return this; }
        public Builder setBannerWidth(int bannerWidth) { param.bannerWidth = bannerWidth; return this; }
        public Builder setBannerHeight(int bannerHeight) { param.bannerHeight = bannerHeight; return this; }
        public Builder setBannerPosId(String bannerPosId) { param.bannerPosId = bannerPosId; return this; }
        public Builder setInterstitialPosId(String interstitialPosId) { param.interstitialPosId = interstitialPosId; return this; }
        public Builder setVideoInterstitialPosId(String videoInterstitialPosId) { param.videoInterstitialPosId = videoInterstitialPosId; return this; }
        public Builder setRewardVideoPosId(String rewardVideoPosId) { param.rewardVideoPosId = rewardVideoPosId; return this; }
        public Builder setNativeBannerAdPosIds(List<String> nativeBannerAdPosIds) { param.nativeBannerAdPosIds = nativeBannerAdPosIds; return this; }
        public Builder setNativeInterstitialAdPosIds(List<String> nativeInterstitialAdPosIds) { param.nativeInterstitialAdPosIds = nativeInterstitialAdPosIds; return this; }
        public Builder setAdCallbackListener(IAdListener adCallbackListener) { param.adCallbackListener = adCallbackListener; return this; }

        /**
         * Returns the very object the builder filled, so setter calls made later on this builder
         * still change it.
         */
        public YmAdParam build() { return param; }
    }
}
