package com.zalvilia.radiationmeter;

import android.app.Application;

import com.zalvilia.radiationmeter.ads.AppOpenManager;

/** Holds the app-open ad manager that the splash screen asks for an ad. */
public class App extends Application {
    public static AppOpenManager mAppOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppOpenManager = new AppOpenManager();
    }
}
