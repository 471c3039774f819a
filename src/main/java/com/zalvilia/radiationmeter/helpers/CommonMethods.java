/*
 * Builds Play Store, share and privacy-policy intents and starts them from the given context. Rate
 * and share point at this app's own store page through its package name, and more apps points at a
 * developer page.
 */
package com.zalvilia.radiationmeter.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zalvilia.radiationmeter.R;

/**
 * Actions that hand over to the app store, the share sheet or the browser.
 */
public class CommonMethods {
    private static final String STORE = "https://play.google.com/store/apps/";

    /**
     * Starts whichever app handles viewing the URL; if none is installed, startActivity throws
     * ActivityNotFoundException.
     */
    private static void view(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void rateApp(Context context) {
        view(context, STORE + "details?id=" + context.getPackageName());
    }

    public static void shareApp(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the caller's text, then a newline, then the store link. The chooser
        // is given no title.
        intent.putExtra(Intent.EXTRA_TEXT, text + "\n" + STORE + "details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void moreApps(Context context, String developer) {
        // Uri.encode escapes reserved characters in the developer name, so a space becomes %20,
        // while letters and dots pass unchanged.
        view(context, STORE + "developer?id=" + Uri.encode(developer));
    }

    public static void showPrivacyPolicy(Context context) {
        view(context, context.getString(R.string.privacy_policy_url));
    }
}
