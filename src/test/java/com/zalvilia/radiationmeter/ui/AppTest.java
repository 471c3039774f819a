/*
 * Drives the app's screens under Robolectric. Each test builds an activity, taps its buttons and
 * checks the intent that each tap starts, then feeds fake magnetometer events to both meters and
 * checks the shown value, state label, chart length and gauge colours. The tap helper pops the
 * next started intent, and open asserts that intent's target class before building that screen.
 */
package com.zalvilia.radiationmeter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ekn.gruzer.gaugelibrary.HalfGauge;
import com.zalvilia.radiationmeter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.List;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String STORE = "https://play.google.com/store/apps/";
    /**
     * A fake magnetic-field sensor. The meter tests register it with addSensor before they build
     * the activity.
     */
    private final Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
    /**
     * Shadow of the application's SensorManager, through which send delivers events directly to
     * the registered listeners.
     */
    private final ShadowSensorManager sensors =
            shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));

    private static Intent tap(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        // getNextStartedActivity removes the intent it returns, so successive taps on one screen
        // each see their own intent. It gives null if the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Activity from, int viewId, Class<T> expected) {
        Intent next = tap(from, viewId);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // setup runs the whole lifecycle up to visible, so the new screen is shown before the
        // caller taps on it.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    @Test
    public void splashShowsStartWhileProgressRunsAndOpensHome() {
        ActivityController<StartScreen> controller = Robolectric.buildActivity(StartScreen.class).create();
        StartScreen splash = controller.get();
        ProgressBar progress = splash.findViewById(R.id.progress);
        // The ad stand-in reports onExit at once: Start shows before the progress ends.
        assertEquals(0, progress.getProgress());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.startNowBtn).getVisibility());
        assertEquals(View.INVISIBLE, progress.getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.preparingText).getVisibility());

        long started = SystemClock.uptimeMillis();
        // Progress is expected to be full only after start, resume and visible, with the clock
        // moved on by at least 4000 ms.
        controller.start().resume().visible();
        assertEquals(100, progress.getProgress());
        assertTrue(SystemClock.uptimeMillis() - started >= 4000);

        open(splash, R.id.startNowBtn, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void menusOpenTheirScreens() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        EmfActivity emf = open(home, R.id.emfDetector, EmfActivity.class);
        open(emf, R.id.digitalMeter, DigitalMeterActivity.class);
        open(emf, R.id.analogMeter, AnalogMeterActivity.class);
        open(home, R.id.settings, SettingsActivity.class);

        InformationActivity info = open(home, R.id.info, InformationActivity.class);
        // The information screen is checked through its content view's first child, which must be
        // a TextView that holds the information string.
        TextView text = (TextView) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(info.getString(R.string.information), text.getText().toString());
    }

    @Test
    public void settingsAndPrivacyStartTheirIntents() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The rate link carries the package name. More apps uses the developer id Example.Studio,
        // which Uri.encode leaves as it is.
        assertEquals(STORE + "details?id=com.zalvilia.radiationmeter", tap(settings, R.id.rate).getDataString());
        assertEquals(STORE + "developer?id=Example.Studio", tap(settings, R.id.more).getDataString());
        // The share tap starts a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT extra.
        Intent share = tap(settings, R.id.share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The text begins with the newline, so the settings screen is expected to pass an empty
        // message before the store link.
        assertEquals("\n" + STORE + "details?id=com.zalvilia.radiationmeter", share.getStringExtra(Intent.EXTRA_TEXT));

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(home.getString(R.string.privacy_policy_url), tap(home, R.id.privacy).getDataString());
    }

    private void send(float x, float y) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[]{x, y, 0}).setTimestamp(1).build());
    }

    /** Three readings, then one while paused and one after resume; shown is the meter's value. */
    private void checkReadings(ActivityController<?> meter, Supplier<String> shown, Supplier<List<?>> chart) {
        TextView state = meter.get().findViewById(R.id.state);
        String[] labels = {"Normal", "High", "Extremely high"};
        for (int i = 0; i < 3; i++) {
            // Each pair is a multiple of 3-4-5, so every expected reading is a whole number:
            // (30,40) gives 50, (90,120) gives 150 and (150,200) gives 250.
            send(60 * i + 30, 80 * i + 40);
            assertEquals(String.valueOf(100 * i + 50), shown.get());
            assertEquals(labels[i], state.getText().toString());
            // One chart entry is expected per reading, on top of two entries already there: 3, 4
            // and then 5.
            assertEquals(i + 3, chart.get().size());
        }
        meter.pause();
        send(3, 4);
        // While paused the meter must not take the event, so it still shows 250. After resume the
        // same 3-4 reading shows 5.
        assertEquals("250", shown.get());
        meter.resume();
        send(3, 4);
        assertEquals("5", shown.get());
    }

    @Test
    public void digitalMeterShowsReadingsOnScreen() {
        // The sensor is added before setup so that it already exists when the screen is created.
        sensors.addSensor(magnetometer);
        ActivityController<DigitalMeterActivity> meter = Robolectric.buildActivity(DigitalMeterActivity.class).setup();
        TextView value = meter.get().findViewById(R.id.value);
        checkReadings(meter, () -> value.getText().toString(), () -> meter.get().list);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void analogMeterShowsReadingsOnScreen() {
        sensors.addSensor(magnetometer);
        ActivityController<AnalogMeterActivity> meter = Robolectric.buildActivity(AnalogMeterActivity.class).setup();
        HalfGauge gauge = meter.get().findViewById(R.id.meterReading);
        checkReadings(meter, () -> String.valueOf((int) gauge.getValue()), () -> meter.get().list);
        // The high band (100-200, top right) and the extremely high one (200-250, right) differ.
        Bitmap shot = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // layout sets the width and height that onDraw reads, so they match the 200x100 bitmap.
        gauge.layout(0, 0, 200, 100);
        gauge.draw(new Canvas(shot));
        // The gauge's drawing puts the arc's centre at (100, 93.75) with a radius of 87.5 and a
        // 12.5 stroke, so both sampled pixels lie on the arc, at roughly 300 and 355 degrees.
        assertNotEquals(shot.getPixel(144, 18), shot.getPixel(187, 86));
    }
}
