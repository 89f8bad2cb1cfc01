/*
 * Keeps a shared-preferences store for the insert frequency and loads ads by trying pos IDs in
 * order. init must run before getInsertFrequency, which reads "insert_frequency" and gives 2 when
 * nothing is stored.
 */
package com.dalnezo.sdk.ad;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.adnetwork.AdNetwork;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private SharedPreferences prefs;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        prefs = context.getSharedPreferences("ad_manager", Context.MODE_PRIVATE);
    }

    public int getInsertFrequency() {
        return prefs.getInt("insert_frequency", 2);
    }

    // The ad of the first pos ID that fills, posIds before nativePosIds
    public static View load(Context context, List<String> nativePosIds, String... posIds) {
        // Copied into a new list so the native IDs can be appended. E.g. ("b") with ["n1","n2"]
        // tries b, n1, n2. A null nativePosIds throws in addAll.
        List<String> all = new ArrayList<>(Arrays.asList(posIds));
        all.addAll(nativePosIds);
        for (String posId : all) {
            View ad = AdNetwork.load(context, posId);
            if (ad != null) {
                return ad;
            }
        }
        // Reached when no ID fills, including when both inputs are empty.
        return null;
    }
}
