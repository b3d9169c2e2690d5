// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart), which no registry reachable
// here serves. Only the members the app calls, written from its callers: the chart keeps its data
// and settings and draws plain bars on a baseline.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    /**
     * Always 1; the library animates phases.
     */
    public float getPhaseX() { return 1f; }
    public float getPhaseY() { return 1f; }
}
