// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart), which no registry reachable
// here serves. Only the members the app calls, written from its callers: the chart keeps its data
// and settings and draws plain bars on a baseline.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each data set as plain rectangles, one per entry. */
public class BarChartRenderer {
    protected final BarChart mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    public void drawData(Canvas c) {
        if (mChart.getBarData() == null) {
            return;
        }
        for (int i = 0; i < mChart.getBarData().getDataSets().size(); i++) {
            drawDataSet(c, mChart.getBarData().getDataSets().get(i), i);
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        // Paints every bar in the set's first color and ignores the animator. The library uses one
        // color per bar when the set has several colors, and scales the bars by the animation
        // phase.
        mRenderPaint.setColor(dataSet.getColor());
        RectF bounds = new RectF();
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            mChart.getBarBounds(dataSet.getEntryForIndex(i), bounds);
            c.drawRect(bounds, mRenderPaint);
        }
    }
}
