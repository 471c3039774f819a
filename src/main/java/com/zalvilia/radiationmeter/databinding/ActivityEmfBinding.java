/*
 * Holds the EMF screen's two buttons, which lead to the digital and the analog meter, each found
 * by id under the given root.
 */
package com.zalvilia.radiationmeter.databinding;

import android.view.View;
import android.widget.Button;

import com.zalvilia.radiationmeter.R;

public final class ActivityEmfBinding {
    public final Button digitalMeter;
    public final Button analogMeter;

    public ActivityEmfBinding(View root) {
        digitalMeter = root.findViewById(R.id.digitalMeter);
        analogMeter = root.findViewById(R.id.analogMeter);
    }
}
