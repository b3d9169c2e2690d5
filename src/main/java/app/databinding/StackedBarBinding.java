/*
 * Holds the views of a stat-list card: root card, title, stacked bar, three labels, an item list,
 * a share button and five value texts. It carries two bindable variables, a chart model and a stat
 * adapter, and a static inflate helper creates an instance from the stat-list layout resource.
 * Concrete subclasses implement both setters.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.talvivia.v2.quitgenius.view.insights.StackedBarView;
import insights.adapter.StatAdapter;
import insights.viewmodel.CheckInStatsListViewModel;

public abstract class StackedBarBinding extends ViewDataBinding {
    /**
     * A final constant set to 0 in the static block below rather than at its declaration.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final Button shareButton;
    @NonNull
    public final StackedBarView stackedBar;
    @NonNull
    public final RoundedConstraintLayout rootCard;
    @NonNull
    public final TextView labelText1;
    @NonNull
    public final TextView labelText2;
    @NonNull
    public final TextView labelText3;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText1;
    @NonNull
    public final TextView valueText2;
    @NonNull
    public final TextView valueText3;
    @NonNull
    public final TextView valueText4;
    @NonNull
    public final TextView valueText5;
    /**
     * Public and without a getter here, unlike mChartViewModel, which is protected and read
     * through getChartViewModel.
     */
    @Bindable
    public StatAdapter mStatsViewModel;
    @Bindable
    protected CheckInStatsListViewModel mChartViewModel;

    static  {
        DEFAULT_VALUE = 0;
    }

    /**
     * Callers pass views by position: rootCard first, then title, bar, labels, list and share
     * button, with valueText5 last.
     */
    public StackedBarBinding(Object _bindingComponent, View _root,
            RoundedConstraintLayout rootCard, TextView titleText,
            StackedBarView stackedBar, TextView labelText1, TextView labelText2, TextView labelText3,
            RecyclerView itemList, Button shareButton, TextView valueText1,
            TextView valueText2, TextView valueText3, TextView valueText4, TextView valueText5) {
        // Eight observable local fields are reserved for a subclass to register.
        super(_bindingComponent, _root, 8);
        this.rootCard = rootCard;
        this.titleText = titleText;
        this.stackedBar = stackedBar;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.itemList = itemList;
        this.shareButton = shareButton;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
    }

    public abstract void setChartViewModel(@Nullable CheckInStatsListViewModel chartViewModel);

    public abstract void setStatsViewModel(@Nullable StatAdapter statsViewModel);

    /**
     * Inflates the stat-list layout through DataBindingUtil and returns its binding; when
     * attachToRoot is true the inflated view is added to root, otherwise root supplies only layout
     * parameters.
     */
    public static StackedBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.component_insights_stat_list, root, attachToRoot);
    }

    public CheckInStatsListViewModel getChartViewModel() {
        // Null until the field is assigned.
        return mChartViewModel;
    }
}
