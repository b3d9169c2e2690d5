// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart), which no registry reachable
// here serves. Only the members the app calls, written from its callers: the chart keeps its data
// and settings and draws plain bars on a baseline.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private float mSpacePercentTop = 10f;
    private boolean mDrawZeroLine;

    public float getSpaceTop() { return mSpacePercentTop; }
    public void setSpaceTop(float percent) { mSpacePercentTop = percent; }
    public void setDrawZeroLine(boolean enabled) { mDrawZeroLine = enabled; }
}
