package com.zalvilia.radiationmeter.ads;

/**
 * Stand-in for the app-open ad of the ad network, which is not rebuilt: no ad is ever served, so a
 * fetch reports onExit at once.
 */
public class AppOpenManager {
    public interface OnCloseListener {
        void onExit();

        void onLoad();
    }

    public void startScreenFetchAd(OnCloseListener listener) {
        listener.onExit();
    }
}
