/*
 * Shows the phone's magnetic field strength on a gauge, a status label and a scrolling line chart.
 * onReady sets up the sensor service and the gauge bands; onResume then registers this activity
 * for magnetometer events and onPause unregisters it. Each event goes through onSensorChanged,
 * which turns the three axis values into one whole-number magnitude and passes it to the gauge,
 * settingStateText and drawingGraph. The counter x and the point list persist across events and
 * give the chart its horizontal position and history.
 */
package com.zalvilia.radiationmeter.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.ekn.gruzer.gaugelibrary.Range;
import com.zalvilia.radiationmeter.R;
import com.zalvilia.radiationmeter.base.BaseActivity;
import com.zalvilia.radiationmeter.databinding.ActivityAnalogMeterBinding;
import com.yabu.livechart.model.DataPoint;
import com.yabu.livechart.model.Dataset;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AnalogMeterActivity extends BaseActivity<ActivityAnalogMeterBinding> implements SensorEventListener {
    SensorManager sensorManager;
    List<DataPoint> list = new ArrayList<>();
    Dataset dataset;
    /**
     * Sample counter used as the chart's x coordinate; it is incremented before each point is
     * drawn, so the first point sits at x = 1, and it is never reset, even when the point list is
     * cleared.
     */
    int x = 0;
    public static DecimalFormat DECIMAL_FORMATTER;

    public static void start(Context context) {
        Intent starter = new Intent(context, AnalogMeterActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_analog_meter;
    }

    @Override
    protected void onReady() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        DECIMAL_FORMATTER = new DecimalFormat("#.000", symbols);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // Three adjacent bands cover 20–100, 100–200 and 200–250, matching the gauge limits set
        // below and the thresholds in settingStateText.
        Range range = new Range();
        range.setColor(Color.parseColor("#F9E878"));
        range.setFrom(20.0);
        range.setTo(100.0);

        Range range2 = new Range();
        range2.setColor(Color.parseColor("#FFC400"));
        range2.setFrom(100.0);
        range2.setTo(200.0);

        Range range3 = new Range();
        range3.setColor(Color.parseColor("#E53935"));
        range3.setFrom(200.0);
        range3.setTo(250.0);

        binding.meterReading.addRange(range);
        binding.meterReading.addRange(range2);
        binding.meterReading.addRange(range3);

        binding.meterReading.setMinValue(20.0);
        binding.meterReading.setMaxValue(250.0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // sensorManager is assigned in onReady, which has to run before this; events stop again in
        // onPause.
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
            binding.meterReading.setValue(mag);
            x += 1;
            settingStateText(mag);
            drawingGraph(mag);
        }
    }

    /**
     * Euclidean length of the three axis values, truncated toward zero; for example (30, 40, 0)
     * gives 50. The local x shadows the counter field, so the field is untouched here.
     */
    private int getMagnitudeInInt(SensorEvent sensorEvent) {
        float x, y, z;
        x = sensorEvent.values[0];
        y = sensorEvent.values[1];
        z = sensorEvent.values[2];
        double magnitude = Math.sqrt(x * x + y * y + z * z);
        return (int) magnitude;
    }

    private void drawingGraph(int mag) {
        // The list holds fewer than two points only when it is empty, on the first reading or
        // right after a clear, and then the reading is added three times; each later reading adds
        // one point. The chart is rebuilt from the whole list on every call.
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

        // Starting from three points and adding one per reading, the list reaches 251 on the 249th
        // reading, is drawn, then emptied so the next reading starts over.
        if (list.size() > 250) list.clear();

    }

    private void settingStateText(int mag) {
        // The checks run in order, so a later match overwrites an earlier one: 150 ends on high
        // and 250 on extremely high. At exactly 100 no branch matches and the previous text stays.
        if (mag < 100) binding.state.setText(R.string.normal);
        if (mag > 100) binding.state.setText(R.string.high);
        if (mag > 200) binding.state.setText(R.string.extremely_high);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
