/*
 * Holds the home screen's four buttons for the EMF detector, information, settings and the privacy
 * policy, each found by id under the root view passed to the constructor.
 */
package com.zalvilia.radiationmeter.databinding;

import android.view.View;
import android.widget.Button;

import com.zalvilia.radiationmeter.R;

public final class ActivityMainBinding {
    public final Button emfDetector;
    public final Button info;
    public final Button settings;
    public final Button privacy;

    public ActivityMainBinding(View root) {
        emfDetector = root.findViewById(R.id.emfDetector);
        info = root.findViewById(R.id.info);
        settings = root.findViewById(R.id.settings);
        privacy = root.findViewById(R.id.privacy);
    }
}
