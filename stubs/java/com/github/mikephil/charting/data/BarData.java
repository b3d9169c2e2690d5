// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart), which no registry reachable
// here serves. Only the members the app calls, written from its callers: the chart keeps its data
// and settings and draws plain bars on a baseline.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<IBarDataSet> mDataSets;
    private float mBarWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public BarData(List<IBarDataSet> dataSets) {
        mDataSets = new ArrayList<>(dataSets);
    }

    public List<IBarDataSet> getDataSets() { return mDataSets; }
    public float getBarWidth() { return mBarWidth; }
    public void setBarWidth(float width) { mBarWidth = width; }

    public void setDrawValues(boolean enabled) {
        for (IBarDataSet set : mDataSets) {
            set.setDrawValues(enabled);
        }
    }

    public IBarDataSet getDataSetByLabel(String label, boolean ignoreCase) {
        for (IBarDataSet set : mDataSets) {
            if (ignoreCase ? label.equalsIgnoreCase(set.getLabel()) : label.equals(set.getLabel())) {
                return set;
            }
        }
        return null;
    }

    private float extreme(boolean x, boolean max) {
        float value = max ? -Float.MAX_VALUE : Float.MAX_VALUE;
        for (IBarDataSet set : mDataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                float v = x ? set.getEntryForIndex(i).getX() : set.getEntryForIndex(i).getY();
                value = max ? Math.max(value, v) : Math.min(value, v);
            }
        }
        // With no entries this gives 0, where the library's data object keeps its unset extremes
        // of plus or minus Float.MAX_VALUE.
        return Math.abs(value) == Float.MAX_VALUE ? 0f : value;
    }

    public float getXMin() { return extreme(true, false); }
    public float getXMax() { return extreme(true, true); }
    public float getYMax() { return extreme(false, true); }

    /** Places the i-th entries of every set side by side in groups, from fromX on. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int sets = mDataSets.size();
        // Groups any number of sets, even one, where the library throws when fewer than two sets
        // are to be grouped.
        float groupWidth = sets * (mBarWidth + barSpace) + groupSpace;
        for (int j = 0; j < sets; j++) {
            IBarDataSet set = mDataSets.get(j);
            for (int i = 0; i < set.getEntryCount(); i++) {
                set.getEntryForIndex(i).setX(fromX + i * groupWidth + groupSpace / 2f
                        + (j + 0.5f) * (mBarWidth + barSpace));
            }
        }
    }
}
