// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart), which no registry reachable
// here serves. Only the members the app calls, written from its callers: the chart keeps its data
// and settings and draws plain bars on a baseline.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> mEntries;
    private final String mLabel;
    private final List<Integer> mColors = new ArrayList<>(Collections.singletonList(0xFF8CEAFF));
    private final List<Integer> mValueColors = new ArrayList<>(Collections.singletonList(0xFF000000));
    private boolean mDrawValues = true;
    private boolean mHighlightEnabled = true;
    private float mFormLineWidth = Float.NaN;
    private float mValueTextSize = 17f;
    private Typeface mValueTypeface;
    private ValueFormatter mValueFormatter;

    public BarDataSet(List<BarEntry> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        mLabel = label;
    }

    @Override public String getLabel() { return mLabel; }
    @Override public int getColor() { return mColors.get(0); }
    public void setColor(int color) { mColors.clear(); mColors.add(color); }
    @Override public List<Integer> getColors() { return mColors; }
    @Override public int getEntryCount() { return mEntries.size(); }
    @Override public BarEntry getEntryForIndex(int index) { return mEntries.get(index); }
    @Override public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    public boolean isDrawValuesEnabled() { return mDrawValues; }
    public boolean isHighlightEnabled() { return mHighlightEnabled; }
    public void setHighlightEnabled(boolean enabled) { mHighlightEnabled = enabled; }
    public float getFormLineWidth() { return mFormLineWidth; }
    public void setFormLineWidth(float width) { mFormLineWidth = width; }
    public void setValueTextColor(int color) { mValueColors.clear(); mValueColors.add(color); }
    public float getValueTextSize() { return mValueTextSize; }
    /**
     * Keeps the size as given, where the library converts it from dp to pixels.
     */
    public void setValueTextSize(float size) { mValueTextSize = size; }
    public Typeface getValueTypeface() { return mValueTypeface; }
    public void setValueTypeface(Typeface typeface) { mValueTypeface = typeface; }
    /**
     * Gives null until a formatter is set, where the library hands back its default formatter
     * instead.
     */
    public ValueFormatter getValueFormatter() { return mValueFormatter; }
    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }
}
