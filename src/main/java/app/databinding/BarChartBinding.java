/*
 * Declares the base binding for a bar-chart layout: it holds final references to the chart and to
 * the button, image and text views around it, plus a bindable view model field. Concrete
 * subclasses implement setViewModel. getViewModel simply returns mViewModel, which stays null
 * until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class BarChartBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.Button button;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final android.widget.TextView dateTextView;
    public final android.widget.ImageView chartImageView;
    /**
     * The chart view comes from the MPAndroidChart library.
     */
    public final com.github.mikephil.charting.charts.BarChart barChart;
    public final android.widget.TextView valueTextView;
    public final android.widget.TextView labelTextView;
    public final android.widget.TextView summaryTextView;
    @Bindable
    protected app.di.viewmodel.ProgressViewModel2 mViewModel;
    public BarChartBinding(Object _bindingComponent, View _root,
            android.widget.Button button, androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
            android.widget.TextView dateTextView, android.widget.ImageView chartImageView,
            com.github.mikephil.charting.charts.BarChart barChart, android.widget.TextView valueTextView,
            android.widget.TextView labelTextView, android.widget.TextView summaryTextView) {
        // Reserves 5 observable registration slots in the base binding.
        super(_bindingComponent, _root, 5);
        this.button = button;
        this.constraintLayout = constraintLayout;
        this.dateTextView = dateTextView;
        this.chartImageView = chartImageView;
        this.barChart = barChart;
        this.valueTextView = valueTextView;
        this.labelTextView = labelTextView;
        this.summaryTextView = summaryTextView;
    }
    public abstract void setViewModel(app.di.viewmodel.ProgressViewModel2 viewModel);

    public app.di.viewmodel.ProgressViewModel2 getViewModel() {
        return mViewModel;
    }
}
