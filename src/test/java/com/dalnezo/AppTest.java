/*
 * Robolectric tests that drive the app's splash and bridge activities against the stubbed ad
 * network and Unity player. The splash tests check that the launcher lands on the splash, what it
 * shows, that it opens the game once on timeout or tap, and that no fill skips straight on. The
 * bridge tests check banner placement and closing, interstitial gating by the stored frequency,
 * the Unity reward message on dismissal, and quitting with the back key.
 */
package com.dalnezo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.*;
import android.widget.FrameLayout;

import com.dalnezo.activity.YMBridgeActivity;
import com.dalnezo.activity.splash.SplashActivity;
import com.dalnezo.sdk.ad.YmSplashAdParam;
import com.dalnezo.start.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * An empty pos ID gets no fill from the stubbed AdNetwork, so this splash has nothing to show.
     */
    public static class NoFillSplashActivity extends SplashActivity {
        @Override
        public YmSplashAdParam initYmSplashAdParam() {
            return new YmSplashAdParam.Builder().setAdPosIds(Collections.singletonList("")).build();
        }
    }

    @Test
    public void launcherShowsSplashAdThenOpensGame() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        // getPermissionInfo throws NameNotFoundException for an undeclared permission, so the test
        // fails if the manifest lacks it.
        packageManager.getPermissionInfo(Manifest.permission.TT_PANGOLIN, 0);
        Intent launch = packageManager.getLaunchIntentForPackage("com.dalnezo.start");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        String shown = shadowOf(splash.getWindow().getDecorView()).innerText();
        // innerText joins the visible texts with spaces: the stub ad's text is its pos ID, then
        // come the title and the description; the icon adds nothing.
        assertEquals(Config.AdsParam.SPLASH_NATIVE_POS_ID_1 + " " + Config.AdsParam.APP_TITLE + " " + Config.AdsParam.APP_DESC, shown);
        // Advancing the main looper by the fetch timeout runs the delayed openNextActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Config.AdsParam.FETCH_TIME_OUT));
        Robolectric.buildActivity(YMBridgeActivity.class, assertOpensGame(splash)).setup();
    }

    @Test
    public void tapOnSplashAdOpensGameOnce() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        ViewGroup content = splash.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
        assertOpensGame(splash);
        // The timeout still fires after the tap, but the isFinishing guard must keep it from
        // starting anything.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Config.AdsParam.FETCH_TIME_OUT));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashWithoutFillGoesStraightOn() {
        assertOpensGame(Robolectric.setupActivity(NoFillSplashActivity.class));
    }

    private static Intent assertOpensGame(Activity splash) {
        // getNextStartedActivity consumes the intent, which is why a later call returns null
        // unless another start happened.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(YMBridgeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void bannerShowsOnceAtBottomAndCloses() {
        YMBridgeActivity game = Robolectric.setupActivity(YMBridgeActivity.class);
        ViewGroup content = game.findViewById(android.R.id.content);
        game.showBannerAd();
        // The second call replaces the banner rather than adding one, and the asserts expect
        // bottom gravity even with "TOP".
        game.showBannerAd("TOP");
        assertEquals(1, content.getChildCount());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams();
        DisplayMetrics metrics = game.getResources().getDisplayMetrics();
        assertEquals(metrics.widthPixels, params.width);
        // The expected banner height is an eighth of the screen height, e.g. 1920 gives 240.
        assertEquals(metrics.heightPixels / 8, params.height);
        assertEquals(Gravity.BOTTOM, params.gravity);
        game.closeBannerAd();
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void interstitialFollowsTheFrequency() {
        YMBridgeActivity game = Robolectric.setupActivity(YMBridgeActivity.class);
        game.showInterstitialAd(2);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // Indexed [frequency][adForm]: frequency 0 shows nothing, 1 shows forms 0 and 1, and 2
        // shows all three forms.
        boolean[][] shows = {{false, false, false}, {true, true, false}, {true, true, true}};
        for (int frequency = 0; frequency < 3; frequency++) {
            // Writes the same file and key that AdManager reads; commit is synchronous, so the
            // next call sees the value.
            game.getSharedPreferences("ad_manager", Activity.MODE_PRIVATE).edit().putInt("insert_frequency", frequency).commit();
            for (int adForm = 0; adForm < 3; adForm++) {
                int before = ShadowDialog.getShownDialogs().size();
                game.showInterstitialAd(adForm);
                assertEquals(frequency + "/" + adForm, shows[frequency][adForm], ShadowDialog.getShownDialogs().size() > before);
            }
        }
    }

    @Test
    public void closingRewardVideoRewardsUnityOnce() {
        Robolectric.setupActivity(YMBridgeActivity.class).showRewardVideoAd(1);
        // No Unity message yet, because the reward is sent only when the dialog closes.
        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(1, ShadowLog.getLogsForTag("Unity").size());
    }

    @Test
    public void firstBackPressQuitsAndReleasesTheBanner() {
        YMBridgeActivity game = Robolectric.setupActivity(YMBridgeActivity.class);
        game.showBannerAd();
        // A key-up and a repeated key-down (repeat count 1) must not quit; only the fresh down
        // press at 411 does.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1));
        assertFalse(game.isFinishing());
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(game.isFinishing());
        // Quitting must also have removed the banner from the content view.
        assertEquals(0, ((ViewGroup) game.findViewById(android.R.id.content)).getChildCount());
    }
}
