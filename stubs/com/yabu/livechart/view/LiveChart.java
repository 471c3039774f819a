package com.yabu.livechart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.yabu.livechart.model.DataPoint;
import com.yabu.livechart.model.Dataset;

/**
 * Stand-in for the chart library's LiveChart: it draws the dataset's points as a line scaled to
 * their bounds and, when asked, the y bounds as text and the baseline at the first point's y.
 */
public class LiveChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Dataset dataset;
    private boolean yBounds;
    private boolean baseline;

    public LiveChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(getResources().getDisplayMetrics().density * 12);
        paint.setStrokeWidth(4);
    }

    public LiveChart setDataset(Dataset dataset) {
        this.dataset = dataset;
        return this;
    }

    public LiveChart drawYBounds() {
        yBounds = true;
        return this;
    }

    public LiveChart drawBaseline() {
        baseline = true;
        return this;
    }

    public void drawDataset() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dataset == null || dataset.points.isEmpty()) return;
        // The points come in order of x, so x runs from the first point's to the last one's.
        DataPoint first = dataset.points.get(0);
        float minX = first.x, maxX = dataset.points.get(dataset.points.size() - 1).x;
        float minY = first.y, maxY = first.y;
        for (DataPoint p : dataset.points) {
            minY = Math.min(minY, p.y);
            maxY = Math.max(maxY, p.y);
        }
        float text = paint.getTextSize(), h = getHeight() - text;
        float sx = getWidth() / Math.max(maxX - minX, 1), sy = h / Math.max(maxY - minY, 1);
        Path line = new Path();
        for (DataPoint p : dataset.points) {
            float px = (p.x - minX) * sx, py = text / 2 + h - (p.y - minY) * sy;
            if (line.isEmpty()) line.moveTo(px, py);
            else line.lineTo(px, py);
        }
        paint.setStyle(Paint.Style.STROKE);
        if (baseline) {
            paint.setColor(Color.LTGRAY);
            float y = text / 2 + h - (first.y - minY) * sy;
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        paint.setColor(Color.BLUE);
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        if (yBounds) {
            canvas.drawText(String.valueOf(maxY), 0, text, paint);
            canvas.drawText(String.valueOf(minY), 0, getHeight(), paint);
        }
    }
}
