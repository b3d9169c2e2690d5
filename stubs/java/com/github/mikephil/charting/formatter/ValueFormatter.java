// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart), which no registry reachable
// here serves. Only the members the app calls, written from its callers: the chart keeps its data
// and settings and draws plain bars on a baseline.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }
}
