/*
 * Returns a blue text view naming any non-empty pos ID.
 */
package com.adnetwork;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ad network: a pos ID fills with a blue block naming it, an empty one has no fill.
 */
public class AdNetwork {
    public static View load(Context context, String posId) {
        if (TextUtils.isEmpty(posId)) {
            return null;
        }
        TextView ad = new TextView(context);
        ad.setText(posId);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.BLUE);
        return ad;
    }
}
