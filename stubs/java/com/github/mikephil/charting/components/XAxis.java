// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart), which no registry reachable
// here serves. Only the members the app calls, written from its callers: the chart keeps its data
// and settings and draws plain bars on a baseline.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public XAxisPosition getPosition() { return mPosition; }
    public void setPosition(XAxisPosition position) { mPosition = position; }
}
