/*
 * Holds no views: the constructor ignores the root it is given.
 */
package com.zalvilia.radiationmeter.databinding;

import android.view.View;

public final class ActivityInformationBinding {
    public ActivityInformationBinding(View root) {
    }
}
