/*
 * Holds a trends chart card and inflates it from component_insights_trends_chart. The card has
 * title, subtitle, highlight and chart texts, a plain View named line and a TrendsChartComponent,
 * and it is bound to a TrendsChartViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.view.insights.components.TrendsChartComponent;

import insights.viewmodel.TrendsChartViewModel;

public abstract class TrendsChartBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final TextView chartText;

    public final TextView chartTitle;

    public final TrendsChartComponent chart;

    public final TextView highlight;

    public final View line;

    public final TextView subtitle;

    /**
     * Public, and this class has no setter for it, so assigning it directly schedules no rebind
     * here.
     */
    @Bindable
    public TrendsChartViewModel viewModel;

    public TrendsChartBinding(Object bindingComponent, View root, TextView chartText, TextView chartTitle, TrendsChartComponent chart,
                              TextView highlight, View line, TextView subtitle) {
        // Four observable fields may be tracked.
        super(bindingComponent, root, 4);
        this.chartText = chartText;
        this.chartTitle = chartTitle;
        this.chart = chart;
        this.highlight = highlight;
        this.line = line;
        this.subtitle = subtitle;
    }

    /**
     * Inflates component_insights_trends_chart, and the result is cast to TrendsChartBinding.
     */
    public static TrendsChartBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.component_insights_trends_chart, root, attachToRoot);
    }
}
