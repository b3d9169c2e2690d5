// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart), which no registry reachable
// here serves. Only the members the app calls, written from its callers: the chart keeps its data
// and settings and draws plain bars on a baseline.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A bar chart: keeps its data and settings and draws the bars of the visible x range on a baseline. */
public class BarChart extends View {
    private final Description mDescription = new Description();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final ChartAnimator mAnimator = new ChartAnimator();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarChartRenderer mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    private BarData mData;
    private boolean mTouchEnabled = true;
    private boolean mDoubleTapToZoomEnabled = true;
    private float mExtraBottomOffset;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mViewX = Float.NaN;
    private OnChartValueSelectedListener mSelectionListener;
    private OnChartGestureListener mGestureListener;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public Description getDescription() { return mDescription; }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Legend getLegend() { return mLegend; }
    public ChartAnimator getAnimator() { return mAnimator; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public BarData getData() { return mData; }
    public BarData getBarData() { return mData; }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    public void setRenderer(BarChartRenderer renderer) { mRenderer = renderer; }
    /**
     * Stored only: this view handles no touches, so no value is ever selected and no gesture
     * reported, unlike the library's chart.
     */
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    /**
     * These three are ignored here; the library draws borders and lets the user pinch and scale.
     */
    public void setDrawBorders(boolean enabled) { }
    public void setPinchZoom(boolean enabled) { }
    public void setScaleEnabled(boolean enabled) { }
    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoomEnabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = Utils.convertDpToPixel(offset); }
    public void setVisibleXRangeMaximum(float range) { mVisibleXRangeMaximum = range; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }
    public OnChartGestureListener getOnChartGestureListener() { return mGestureListener; }
    public void setOnChartGestureListener(OnChartGestureListener l) { mGestureListener = l; }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        mData.groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }

    /** Scrolls so that xValue is the left edge of the visible range. */
    public void moveViewToX(float xValue) {
        mViewX = xValue;
        invalidate();
    }

    private float minX() {
        return mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin() - mData.getBarWidth() / 2f;
    }

    private float maxX() {
        return mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : mData.getXMax() + mData.getBarWidth() / 2f;
    }

    private float lowestVisibleX() {
        float range = Math.min(mVisibleXRangeMaximum, maxX() - minX());
        float x = Float.isNaN(mViewX) ? minX() : mViewX;
        return Math.max(minX(), Math.min(x, maxX() - range));
    }

    public float getHighestVisibleX() {
        return mData == null ? 0f : lowestVisibleX() + Math.min(mVisibleXRangeMaximum, maxX() - minX());
    }

    /** The pixel rectangle of a bar, from the baseline to its value. */
    public void getBarBounds(BarEntry e, RectF outputRect) {
        RectF content = mViewPortHandler.getContentRect();
        float left = lowestVisibleX();
        float xScale = content.width() / Math.max(getHighestVisibleX() - left, 1e-6f);
        YAxis axis = mAxisLeft.isAxisMaxCustom() ? mAxisLeft : mAxisRight;
        // The y scale always starts at zero; the library also honours a custom axis minimum.
        float top = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : mData.getYMax() * (1f + mAxisLeft.getSpaceTop() / 100f);
        float yScale = content.height() / (top > 0f ? top : 1f);
        float half = mData.getBarWidth() / 2f;
        outputRect.set(content.left + (e.getX() - half - left) * xScale, content.bottom - e.getY() * yScale,
                content.left + (e.getX() + half - left) * xScale, content.bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mViewPortHandler.getContentRect().set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom() - mExtraBottomOffset - Utils.convertDpToPixel(mXAxis.getTextSize()));
        if (mData == null) {
            return;
        }
        canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        canvas.restore();
        // Only the bars and a baseline are drawn; axis labels, grid lines, legend and description,
        // which the library draws, are kept but not drawn.
        mAxisPaint.setColor(mXAxis.getGridColor());
        RectF content = mViewPortHandler.getContentRect();
        canvas.drawLine(content.left, content.bottom, content.right, content.bottom, mAxisPaint);
    }
}
