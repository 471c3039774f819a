package com.yabu.livechart.model;

import java.util.List;

/** Stand-in for the chart library's Dataset: the points that a chart draws, as given. */
public class Dataset {
    public final List<DataPoint> points;

    public Dataset(List<DataPoint> points) {
        this.points = points;
    }
}
