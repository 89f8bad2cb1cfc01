/*
 * Bridges the Unity game to the ad SDK through the LegendSdkApi singleton. onCreate stores this
 * instance in a static field, builds the ad parameters from Config IDs and the screen size, and
 * passes them to init. After that, lifecycle callbacks and every show or close request are
 * forwarded to the SDK. Interstitials are filtered by AdManager's insert frequency, and a legal
 * reward is sent on to Unity as a message.
 */
package com.dalnezo.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.market.sdk.utils.Log;
import com.unity3d.player.UnityPlayer;
import com.dalnezo.Config;
import com.dalnezo.api.LegendSdkApi;
import com.dalnezo.common.utils.DisplayUtil;
import com.dalnezo.common.utils.LogUtil;
import com.dalnezo.sdk.ad.AdManager;
import com.dalnezo.sdk.ad.IAdListener;
import com.dalnezo.sdk.ad.YmAdParam;
import com.dalnezo.sdk.api.UnityAdapterActivity;

import java.util.ArrayList;
import java.util.List;

public class YMBridgeActivity extends UnityAdapterActivity implements IAdListener {
    private static final String TAG = YMBridgeActivity.class.getSimpleName();
    /**
     * Set in onCreate before init runs, because initYmAdParam measures the screen through this
     * field.
     */
    public static YMBridgeActivity mActivity;
    /**
     * Written only by showRewardVideoAd(String).
     */
    String rewardStr;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// On API 28 and above the window may draw into display cutouts on the short edges, so the
		// game can fill the notch area.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        // Must come before init: initYmAdParam passes mActivity to DisplayUtil, which would
        // otherwise get null or a previous instance.
        mActivity = this;
        LegendSdkApi.get().init(this, initYmAdParam());
    }

    /**
     * onCreate结束后, 会执行本回调的onResume
     */
    @Override
    protected void onResume() {
        super.onResume();
        LegendSdkApi.get().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LegendSdkApi.get().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LegendSdkApi.get().onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first ACTION_DOWN of the back key calls quit, so holding the key down or
        // releasing it does not call exitGame again. The event still goes on to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0)
            quit();
       return super.dispatchKeyEvent(event);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.i(TAG, "onActivityResult onActivityResult=" + requestCode);
    }
	
	@Override
    public void onReward(boolean isLegalReward) {
		// Unity needs a GameObject named "MaxSdkCallbacks" with a ForwardEvent method for this
		// message to arrive; illegal rewards send nothing.
		if (isLegalReward) {
			// 通知Unity发放奖励
			UnityPlayer.UnitySendMessage("MaxSdkCallbacks", "ForwardEvent", "onReward");
		}
	}

    private YmAdParam initYmAdParam() {
        int width = DisplayUtil.getScreenWidth(mActivity);
        // The banner is the full screen width and one eighth of the height, with integer division;
        // a 2400 px tall screen gives 300.
        int height = DisplayUtil.getScreenHeight(mActivity) / 8;
        List<String> bannerPosIds = new ArrayList<>();
        List<String> interstitialPosIds = new ArrayList<>();
        bannerPosIds.add(Config.AdsParam.NATIVE_BANNER_POS_ID_1);
        interstitialPosIds.add(Config.AdsParam.NATIVE_INTERSTITIAL_POS_ID_1);
        interstitialPosIds.add(Config.AdsParam.NATIVE_INTERSTITIAL_POS_ID_2);
        // Registering this activity as the ad callback listener is what routes onReward here. The
        // native banner list holds one ID and the native interstitial list holds two, in order.
        return new YmAdParam.Builder()
                .setBannerPosition(Gravity.BOTTOM)
                .setBannerIntervals(30)
                .setBannerWidth(width)
                .setBannerHeight(height)
                .setBannerPosId(Config.AdsParam.BANNER_POS_ID)
                .setInterstitialPosId(Config.AdsParam.INTERSTITIAL_POS_ID)
                .setVideoInterstitialPosId(Config.AdsParam.FULL_SCREEN_INTERSTITIAL_POS_ID)
                .setRewardVideoPosId(Config.AdsParam.REWARD_VIDEO_POS_ID)
                .setNativeBannerAdPosIds(bannerPosIds)
                .setNativeInterstitialAdPosIds(interstitialPosIds)
                .setAdCallbackListener(this)
                .build();
    }

    /**
     * banner
     */
	@Override
	public void showBannerAd() {
		// The "BOTTOM" argument is not used by the overload below; the banner position is fixed by
		// Gravity.BOTTOM in the ad parameters.
		showBannerAd("BOTTOM"); 
	}
	@Override
	public void showBannerAd(String pos) {
		LegendSdkApi.get().showBannerAd();
	}
	
	@Override
	public void closeBannerAd() {
		LegendSdkApi.get().closeBannerAd();
	}

    /**
     * 插屏广告，按插屏频率决定是否展示
     *
     * @param adForm    插屏类型
     * @param adBizType 业务类型
     */
    public void showInterstitialAd(int adForm, String adBizType) {
        Log.e(TAG, "showInterstitialAd:" + AdManager.getInstance().getInsertFrequency());
        // 频率为0时不展示插屏
        if (AdManager.getInstance().getInsertFrequency() == 0) {
            return;
        }
        // With a nonzero frequency, adForm 1 shows at frequency 1 or 2, adForm 2 shows only at 2,
        // and any other form shows always. For example, frequency 1 with adForm 2 shows nothing.
        if (adForm == 1) {
            if (AdManager.getInstance().getInsertFrequency() == 1
                    || AdManager.getInstance().getInsertFrequency() == 2) {
                LegendSdkApi.get().showInterstitialAd();
            }
        } else if (adForm == 2) {
            if (AdManager.getInstance().getInsertFrequency() == 2) {
                LegendSdkApi.get().showInterstitialAd();
            }
        } else {
            LegendSdkApi.get().showInterstitialAd();
        }
    }


    @Override
    public void showInterstitialAd(int adForm) {
        showInterstitialAd(adForm, null);
    }

    @Override
    public void showInterstitialAd() {
        // Form 0 takes the else branch, so the ad shows whenever the insert frequency is nonzero,
        // for example 3.
        showInterstitialAd(0, null);
    }

    /**
     * 激励视频广告
     *
     * @param adForm    广告类型
     * @param adBizType 业务类型
     */
    public void showRewardVideoAd(int adForm, String adBizType) {
        // Every rewarded-video overload makes the same SDK call, and none of them passes its
        // arguments on.
        LegendSdkApi.get().showRewardVideoAd();
    }

    public void showRewardVideoAd(String reward) {
        this.rewardStr = reward; // 保存游戏数据
        LegendSdkApi.get().showRewardVideoAd();
    }

	@Override
	public void showRewardVideoAd(int adForm) {
		LegendSdkApi.get().showRewardVideoAd();
	}
	
	public void showRewardVideoAd() {
		LegendSdkApi.get().showRewardVideoAd();
	}

	@Override
	public void quit() {
		// Exit is left to the SDK's exitGame; this method does not finish the activity itself.
		LegendSdkApi.get().exitGame();
	}
}
