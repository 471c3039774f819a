package com.ekn.gruzer.gaugelibrary;

/** Stand-in for the gauge library's Range: a coloured band of a gauge, from one value to another. */
public class Range {
    int color;
    double from;
    double to;

    public void setColor(int color) {
        this.color = color;
    }

    public void setFrom(double from) {
        this.from = from;
    }

    public void setTo(double to) {
        this.to = to;
    }
}
