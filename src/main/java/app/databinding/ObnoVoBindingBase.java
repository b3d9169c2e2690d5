/*
 * Declares the binding for the diary entries screen: it holds the close button, the entries
 * container and the chart view, and leaves setViewModel for ProgressViewModel2 to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.di.viewmodel.ProgressViewModel2;
import co.talvivia.v2.quitgenius.component.ObnoVoChartComponent;

/**
 * Diary entries screen: a close button, the entries container and the diary chart.
 */
public abstract class ObnoVoBindingBase extends ViewDataBinding {

    public final ImageView closeButton;

    public final LinearLayout container;

    public final ObnoVoChartComponent obnoVoChart;

    @Bindable
    protected ProgressViewModel2 viewModel;

    protected ObnoVoBindingBase(Object bindingComponent, View root, ImageView closeButton, LinearLayout container, ObnoVoChartComponent obnoVoChart) {
        // Zero observable fields are registered here.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.container = container;
        this.obnoVoChart = obnoVoChart;
    }

    public ProgressViewModel2 getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ProgressViewModel2 viewModel);
}
