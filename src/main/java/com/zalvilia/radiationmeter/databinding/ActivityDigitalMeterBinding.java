/*
 * Gathers the digital meter screen's value text, state label and live chart into final fields,
 * each looked up by id under the root view passed in.
 */
package com.zalvilia.radiationmeter.databinding;

import android.view.View;
import android.widget.TextView;

import com.yabu.livechart.view.LiveChart;

import com.zalvilia.radiationmeter.R;

public final class ActivityDigitalMeterBinding {
    public final TextView value;
    public final TextView state;
    public final LiveChart liveChart;

    public ActivityDigitalMeterBinding(View root) {
        value = root.findViewById(R.id.value);
        state = root.findViewById(R.id.state);
        liveChart = root.findViewById(R.id.liveChart);
    }
}
