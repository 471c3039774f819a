package com.zalvilia.radiationmeter.ads;

import android.app.Activity;

/**
 * Stand-in for the ad network's interstitial ad, which is not rebuilt: no ad is ever served, so
 * the callback runs at once.
 */
public class InterstitialHelper {
    public static void showAd(Activity activity, Runnable callback) {
        callback.run();
    }
}
