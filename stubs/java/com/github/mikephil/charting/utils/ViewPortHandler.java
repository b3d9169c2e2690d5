// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart), which no registry reachable
// here serves. Only the members the app calls, written from its callers: the chart keeps its data
// and settings and draws plain bars on a baseline.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The area of the chart view the data is drawn in. */
public class ViewPortHandler {
    /**
     * Starts empty, where the library sizes it from the chart's dimensions.
     */
    protected final RectF mContentRect = new RectF();

    public RectF getContentRect() { return mContentRect; }
    public float contentLeft() { return mContentRect.left; }
    public float contentRight() { return mContentRect.right; }
    public float contentTop() { return mContentRect.top; }
    public float contentBottom() { return mContentRect.bottom; }
}
