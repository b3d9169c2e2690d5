/*
 * Declares the binding for the insights screen: the scroll container, progress bar and list are
 * fixed at construction, and setViewModel is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import co.talvivia.v2.quitgenius.view.insights.InsightsViewModel;

/**
 * Insights screen: a scrolling container with the insights list and a progress bar.
 */
public abstract class InsightsBaseBinding extends ViewDataBinding {

    public final NestedScrollView container;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    @Bindable
    protected InsightsViewModel viewModel;

    protected InsightsBaseBinding(Object bindingComponent, View root, NestedScrollView container, ProgressBar progressBar, RecyclerView recyclerView) {
        // Room for two observable fields the subclass can register to follow view-model changes.
        super(bindingComponent, root, 2);
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public InsightsViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable InsightsViewModel viewModel);
}
