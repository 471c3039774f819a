/*
 * Static screen that only inflates the information layout returned by getResId; onReady adds no
 * listeners or data. Other screens open it through the static start method, which builds an
 * explicit intent.
 */
package com.zalvilia.radiationmeter.ui;

import android.content.Context;
import android.content.Intent;

import com.zalvilia.radiationmeter.R;
import com.zalvilia.radiationmeter.base.BaseActivity;
import com.zalvilia.radiationmeter.databinding.ActivityInformationBinding;

public class InformationActivity extends BaseActivity<ActivityInformationBinding> {
    public static void start(Context context) {
        Intent starter = new Intent(context, InformationActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_information;
    }

    @Override
    protected void onReady() {

    }
}
