package com.ekn.gruzer.gaugelibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the gauge library's half-circle gauge: it draws its coloured ranges on an arc from
 * the minimum to the maximum and a needle at the current value.
 */
public class HalfGauge extends View {
    private final List<Range> ranges = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double minValue;
    private double maxValue = 100;
    private double value;

    /**
     * Only the inflation constructor exists here, while the library's gauge can also be built in
     * code from a Context alone.
     */
    public HalfGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addRange(Range range) {
        ranges.add(range);
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public void setValue(double value) {
        this.value = value;
        invalidate();
    }

    public double getValue() {
        return value;
    }

    /** From 180 degrees (left) at the minimum to 360 (right) at the maximum, clamped. */
    private float angle(double v) {
        return (float) (180 + 180 * Math.max(0, Math.min(1, (v - minValue) / (maxValue - minValue))));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getHeight() / 8f, radius = Math.min(getWidth() / 2f, getHeight()) - stroke;
        float cx = getWidth() / 2f, cy = getHeight() - stroke / 2;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        for (Range range : ranges) {
            paint.setColor(range.color);
            canvas.drawArc(oval, angle(range.from), angle(range.to) - angle(range.from), false, paint);
        }
        double a = Math.toRadians(angle(value));
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(stroke / 3);
        canvas.drawLine(cx, cy, cx + radius * (float) Math.cos(a), cy + radius * (float) Math.sin(a), paint);
    }
}
