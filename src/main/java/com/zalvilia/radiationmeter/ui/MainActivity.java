/*
 * Home screen that wires four buttons to destinations: the EMF detector, information, settings and
 * the privacy policy. Only the EMF route goes through InterstitialHelper, which is handed the
 * activity and a callback rather than starting the screen directly.
 */
package com.zalvilia.radiationmeter.ui;

import android.content.Context;
import android.content.Intent;

import com.zalvilia.radiationmeter.R;
import com.zalvilia.radiationmeter.ads.InterstitialHelper;
import com.zalvilia.radiationmeter.base.BaseActivity;
import com.zalvilia.radiationmeter.databinding.ActivityMainBinding;
import com.zalvilia.radiationmeter.helpers.CommonMethods;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onReady() {
        // EmfActivity starts only when showAd runs the callback, so this navigation depends on
        // that helper invoking it.
        binding.emfDetector.setOnClickListener(view -> InterstitialHelper.showAd(activity, () -> EmfActivity.start(context)));
        binding.info.setOnClickListener(view -> InformationActivity.start(context));
        binding.settings.setOnClickListener(view -> SettingsActivity.start(context));
        binding.privacy.setOnClickListener(view -> CommonMethods.showPrivacyPolicy(context));
    }
}
