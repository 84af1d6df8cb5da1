/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by any registry
 * here): a value axis. A set minimum fixes the bottom of the chart; otherwise the lowest value does.
 */
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {

    private float axisMinimum;
    private boolean customAxisMin;

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
        customAxisMin = true;
    }

    public boolean isAxisMinCustom() {
        return customAxisMin;
    }
}
