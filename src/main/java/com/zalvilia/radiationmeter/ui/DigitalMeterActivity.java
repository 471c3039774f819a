/*
 * Shows the phone's magnetic field strength as a number, a status label and a scrolling line
 * chart. onReady obtains the sensor service, onResume registers this activity for magnetometer
 * events and onPause unregisters it. Each event goes through onSensorChanged, which computes a
 * whole-number magnitude and writes it to the text view as a side effect. It then updates the
 * label and appends the value to the chart history kept in list, with x as the running horizontal
 * position.
 */
package com.zalvilia.radiationmeter.ui;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.zalvilia.radiationmeter.R;
import com.zalvilia.radiationmeter.base.BaseActivity;
import com.zalvilia.radiationmeter.databinding.ActivityDigitalMeterBinding;
import com.yabu.livechart.model.DataPoint;
import com.yabu.livechart.model.Dataset;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DigitalMeterActivity extends BaseActivity<ActivityDigitalMeterBinding> implements SensorEventListener {
    SensorManager sensorManager;
    List<DataPoint> list = new ArrayList<>();
    Dataset dataset;
    /**
     * Running x coordinate for chart points; incremented before each point is added and never
     * reset.
     */
    int x = 0;
    public static DecimalFormat DECIMAL_FORMATTER;

    public static void start(Context context) {
        Intent starter = new Intent(context, DigitalMeterActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_digital_meter;
    }

    @Override
    protected void onReady() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        DECIMAL_FORMATTER = new DecimalFormat("#.000", symbols);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Relies on sensorManager from onReady; events keep arriving until onPause unregisters
        // this listener.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            int mag = getMagnitudeInInt(sensorEvent);
            x += 1;
            settingStateText(mag);
            drawingGraph(mag);
        }
    }

    /**
     * Length of the three-axis vector, truncated; (3, 4, 12) gives 13. Besides returning it, this
     * writes the value into binding.value, so the number view updates here rather than in
     * onSensorChanged.
     */
    private int getMagnitudeInInt(SensorEvent sensorEvent) {
        float x, y, z;
        x = sensorEvent.values[0];
        y = sensorEvent.values[1];
        z = sensorEvent.values[2];
        double magnitude = Math.sqrt(x * x + y * y + z * z);
        int mag = (int) magnitude;
        binding.value.setText(Integer.toString(mag));
        return mag;
    }

    private void drawingGraph(int mag) {
        // Only an empty list (first reading or after a clear) takes this branch, seeding three
        // identical points; later readings add one each. The whole list is redrawn every time.
        if (list.size() < 2) {
            list.add(new DataPoint(x, mag));
            list.add(new DataPoint(x, mag));
            list.add(new DataPoint(x, mag));
        } else list.add(new DataPoint(x, mag));
        dataset = new Dataset(list);
        binding.liveChart.setDataset(dataset)
                .drawYBounds()
                .drawBaseline()
                .drawDataset();

        // The list is cleared once it passes 250 points, after it has been drawn, which caps the
        // chart history.
        if (list.size() > 250) list.clear();

    }

    /**
     * Later checks overwrite earlier ones, so 230 ends on extremely high; a value of exactly 100
     * leaves the previous text unchanged.
     */
    private void settingStateText(int mag) {
        if (mag < 100) binding.state.setText(R.string.normal);
        if (mag > 100) binding.state.setText(R.string.high);
        if (mag > 200) binding.state.setText(R.string.extremely_high);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
