/*
 * Abstract base for the check-in calendar screen's binding. The concrete subclass passes in the
 * eight views already resolved from the layout, and this class keeps them as final public fields
 * and exposes the stored view model. How a new view model reaches those views is left to the
 * abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import co.talvivia.v2.quitgenius.view.checkin.daily.CheckInCalendarViewModel;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Check-in calendar screen: back button, overview and subtitle texts, the calendar container with its month list, the check box, the scrolling content and the selected date, bound to a CheckInCalendarViewModel.
 */
public abstract class CheckInCalendarFragmentBindingBase extends ViewDataBinding {
    @NonNull
    public final Button backButton;

    @NonNull
    public final TextView overviewText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout calendarContainer;

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final NestedScrollView content;

    @NonNull
    public final RecyclerView monthList;

    @NonNull
    public final TextView tvCheckInDate;

    /**
     * Unlike the other bases this field carries an m prefix; getViewModel returns it unchanged,
     * and it stays null until the subclass stores a value.
     */
    @Bindable
    protected CheckInCalendarViewModel mViewModel;

    protected CheckInCalendarFragmentBindingBase(Object bindingComponent, View root, Button backButton, TextView overviewText, TextView subtitleText, LinearLayout calendarContainer, MaterialCheckBox checkBox, NestedScrollView content, RecyclerView monthList, TextView tvCheckInDate) {
        // Reserves 14 observable local-field slots in the base class for the subclass to register
        // observables into by index.
        super(bindingComponent, root, 14);
        this.backButton = backButton;
        this.overviewText = overviewText;
        this.subtitleText = subtitleText;
        this.calendarContainer = calendarContainer;
        this.checkBox = checkBox;
        this.content = content;
        this.monthList = monthList;
        this.tvCheckInDate = tvCheckInDate;
    }

    /**
     * Nullable because the field holds nothing before setViewModel runs, and a null may also be
     * passed to it.
     */
    @Nullable
    public CheckInCalendarViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable CheckInCalendarViewModel viewModel);
}
