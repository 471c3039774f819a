package com.yabu.livechart.model;

/** Stand-in for the chart library's DataPoint: one point of a chart. */
public class DataPoint {
    public final float x;
    public final float y;

    public DataPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
