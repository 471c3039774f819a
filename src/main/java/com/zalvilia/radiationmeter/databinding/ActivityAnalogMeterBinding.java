/*
 * Gathers the analog meter screen's gauge, state label and live chart into final fields, each
 * found by its id under the root view passed to the constructor.
 */
package com.zalvilia.radiationmeter.databinding;

import android.view.View;
import android.widget.TextView;

import com.ekn.gruzer.gaugelibrary.HalfGauge;
import com.yabu.livechart.view.LiveChart;

import com.zalvilia.radiationmeter.R;

public final class ActivityAnalogMeterBinding {
    public final HalfGauge meterReading;
    public final TextView state;
    public final LiveChart liveChart;

    /**
     * Any id missing under root leaves its field null, since findViewById returns null.
     */
    public ActivityAnalogMeterBinding(View root) {
        meterReading = root.findViewById(R.id.meterReading);
        state = root.findViewById(R.id.state);
        liveChart = root.findViewById(R.id.liveChart);
    }
}
