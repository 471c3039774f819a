/*
 * Menu screen offering two ways to view the magnetometer reading: its digital and analog buttons
 * each open the matching meter activity, using the context supplied by BaseActivity.
 */
package com.zalvilia.radiationmeter.ui;

import android.content.Context;
import android.content.Intent;

import com.zalvilia.radiationmeter.R;
import com.zalvilia.radiationmeter.base.BaseActivity;
import com.zalvilia.radiationmeter.databinding.ActivityEmfBinding;

public class EmfActivity extends BaseActivity<ActivityEmfBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, EmfActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_emf;
    }

    @Override
    protected void onReady() {
        // Each meter screen does its own sensor registration, so this screen holds no sensor
        // state.
        binding.digitalMeter.setOnClickListener(view -> DigitalMeterActivity.start(context));
        binding.analogMeter.setOnClickListener(view -> AnalogMeterActivity.start(context));
    }
}
