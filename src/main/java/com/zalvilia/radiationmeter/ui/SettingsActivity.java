/*
 * Settings screen whose three buttons hand off to CommonMethods helpers for rating the app,
 * sharing it and listing more apps. It keeps no state of its own, and each tap is a single
 * forwarded call with the context from BaseActivity.
 */
package com.zalvilia.radiationmeter.ui;

import android.content.Context;
import android.content.Intent;

import com.zalvilia.radiationmeter.R;
import com.zalvilia.radiationmeter.base.BaseActivity;
import com.zalvilia.radiationmeter.databinding.ActivitySettingsBinding;
import com.zalvilia.radiationmeter.helpers.CommonMethods;

public class SettingsActivity extends BaseActivity<ActivitySettingsBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, SettingsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void onReady() {
        binding.rate.setOnClickListener(view -> CommonMethods.rateApp(context));
        binding.share.setOnClickListener(view -> CommonMethods.shareApp(context, ""));
        binding.more.setOnClickListener(view -> CommonMethods.moreApps(context, "Example.Studio"));
    }


}
