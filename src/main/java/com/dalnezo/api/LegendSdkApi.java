/*
 * Singleton that shows banner, interstitial and reward ads over one activity, using the activity
 * and YmAdParam given to init; every show call reads both, so init must run first. A banner is
 * added as an extra content view, and a main-thread Handler reloads it every bannerIntervals
 * seconds while resumed. onPause cancels that reload and closeBannerAd removes the view.
 * Full-screen ads open in a fullscreen Dialog that a tap on the ad closes.
 */
package com.dalnezo.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adnetwork.AdNetwork;
import com.dalnezo.sdk.ad.AdManager;
import com.dalnezo.sdk.ad.YmAdParam;

public class LegendSdkApi {
    private static final LegendSdkApi INSTANCE = new LegendSdkApi();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared Runnable, so removeCallbacks in onPause cancels exactly the reload that onResume
     * posted.
     */
    private final Runnable reloadBanner = this::showBannerAd;
    private Activity activity;
    private YmAdParam param;
    private View banner;

    public static LegendSdkApi get() {
        return INSTANCE;
    }

    public void init(Activity activity, YmAdParam param) {
        this.activity = activity;
        this.param = param;
        AdManager.getInstance().init(activity);
    }

    public void onResume() {
        if (banner != null) {
            // Seconds become milliseconds, e.g. 30 gives 30000. The reload calls showBannerAd,
            // which posts again, so the banner refreshes in a loop.
            handler.postDelayed(reloadBanner, param.bannerIntervals * 1000L);
        }
    }

    public void onPause() {
        handler.removeCallbacks(reloadBanner);
    }

    public void onDestroy() {
        closeBannerAd();
    }

    public void showBannerAd() {
        // Closing first removes the old view and cancels the pending reload, so only one banner
        // stays attached.
        closeBannerAd();
        banner = AdManager.load(activity, param.nativeBannerAdPosIds, param.bannerPosId);
        if (banner != null) {
            activity.addContentView(banner, new FrameLayout.LayoutParams(param.bannerWidth, param.bannerHeight, param.bannerPosition));
            onResume();
        }
    }

    public void closeBannerAd() {
        onPause();
        if (banner != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
            banner = null;
        }
    }

    public void showInterstitialAd() {
        showFullScreen(AdManager.load(activity, param.nativeInterstitialAdPosIds, param.interstitialPosId, param.videoInterstitialPosId), null);
    }

    public void showRewardVideoAd() {
        // The reward is true on any dismissal of the dialog, and false at once when nothing fills.
        if (!showFullScreen(AdNetwork.load(activity, param.rewardVideoPosId), dialog -> param.adCallbackListener.onReward(true))) {
            param.adCallbackListener.onReward(false);
        }
    }

    public void exitGame() {
        onDestroy();
        activity.finish();
    }

    private boolean showFullScreen(View ad, DialogInterface.OnDismissListener onClose) {
        if (ad != null) {
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(ad);
            ad.setOnClickListener(v -> dialog.dismiss());
            dialog.setOnDismissListener(onClose);
            dialog.show();
        }
        return ad != null;
    }
}
