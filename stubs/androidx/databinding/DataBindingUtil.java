package androidx.databinding;

import android.app.Activity;

/**
 * Stand-in for the data-binding runtime, which is not served: it sets the layout and makes the
 * binding class named after it (activity_main gives ActivityMainBinding) on the inflated views.
 */
public class DataBindingUtil {
    @SuppressWarnings("unchecked")
    public static <T> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        StringBuilder name = new StringBuilder(activity.getPackageName() + ".databinding.");
        for (String word : activity.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        try {
            return (T) Class.forName(name + "Binding").getConstructor(android.view.View.class)
                    .newInstance(activity.findViewById(android.R.id.content));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
