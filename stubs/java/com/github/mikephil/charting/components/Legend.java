// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart), which no registry reachable
// here serves. Only the members the app calls, written from its callers: the chart keeps its data
// and settings and draws plain bars on a baseline.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    private LegendEntry[] mEntries = new LegendEntry[0];
    private boolean mIsLegendCustom;
    private boolean mWordWrapEnabled;
    private float mXEntrySpace = 6f;

    /**
     * Stays empty until setCustom is called, where the library fills the entries from the data
     * sets when the legend is not custom.
     */
    public LegendEntry[] getEntries() { return mEntries; }
    public void setCustom(LegendEntry[] entries) { mEntries = entries; mIsLegendCustom = true; }
    public boolean isLegendCustom() { return mIsLegendCustom; }
    public boolean isWordWrapEnabled() { return mWordWrapEnabled; }
    public void setWordWrapEnabled(boolean enabled) { mWordWrapEnabled = enabled; }
    public float getXEntrySpace() { return mXEntrySpace; }
    public void setXEntrySpace(float space) { mXEntrySpace = space; }
}
