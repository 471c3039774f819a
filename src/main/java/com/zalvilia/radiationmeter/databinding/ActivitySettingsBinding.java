/*
 * Holds the settings screen's rate, share and more-apps buttons, each looked up by id under the
 * root view given to the constructor.
 */
package com.zalvilia.radiationmeter.databinding;

import android.view.View;
import android.widget.Button;

import com.zalvilia.radiationmeter.R;

public final class ActivitySettingsBinding {
    public final Button rate;
    public final Button share;
    public final Button more;

    public ActivitySettingsBinding(View root) {
        rate = root.findViewById(R.id.rate);
        share = root.findViewById(R.id.share);
        more = root.findViewById(R.id.more);
    }
}
