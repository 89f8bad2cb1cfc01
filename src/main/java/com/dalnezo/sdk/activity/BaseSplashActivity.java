/*
 * Splash screen that subclasses configure with an ad param and the class name of the next
 * activity. onCreate loads the first ad that fills from the param's pos IDs. With no fill it moves
 * on at once. Otherwise it shows the ad above an icon, title and description, and moves on when
 * the ad is tapped or after fetchTimeout milliseconds, whichever comes first.
 */
package com.dalnezo.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnezo.Config;
import com.dalnezo.sdk.ad.AdManager;
import com.dalnezo.sdk.ad.YmSplashAdParam;

public abstract class BaseSplashActivity extends Activity {
    public abstract YmSplashAdParam initYmSplashAdParam();

    public abstract String initNextActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(Config.UnionParam.SCREEN_ORIENTATION);
        YmSplashAdParam param = initYmSplashAdParam();
        View ad = AdManager.load(this, param.adPosIds);
        if (ad == null) {
            openNextActivity();
            return;
        }
        ad.setOnClickListener(v -> openNextActivity());
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 makes the ad take all space left after the icon and texts.
        screen.addView(ad, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        ImageView icon = new ImageView(this);
        icon.setImageResource(param.icon);
        screen.addView(icon);
        for (String text : new String[]{param.title, param.desc}) {
            TextView view = new TextView(this);
            view.setText(text);
            screen.addView(view);
        }
        setContentView(screen);
        screen.postDelayed(this::openNextActivity, param.fetchTimeout);
    }

    private void openNextActivity() {
        // Both the tap and the timeout call this, and the second call finds the activity already
        // finishing, so the next activity starts once.
        if (!isFinishing()) {
            startActivity(new Intent().setClassName(this, initNextActivity()));
            finish();
        }
    }
}
