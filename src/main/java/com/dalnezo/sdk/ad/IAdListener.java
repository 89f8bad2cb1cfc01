/*
 * Receives a reward video's outcome: true after it closes, false when none loads.
 */
package com.dalnezo.sdk.ad;

public interface IAdListener {
    void onReward(boolean isLegalReward);
}
