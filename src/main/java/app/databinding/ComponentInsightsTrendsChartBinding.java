/*
 * Feeds a trends chart view model into a card with a bar chart, a title, a daily average, an
 * average label, a date range and an add button. Four of the model's values are ObservableFields
 * registered under local ids 0 to 3, and onFieldChange turns a change in registration n into dirty
 * bit 1 << n. Bit 16 marks a new view model and bit 32 a full invalidation. executeBindings
 * snapshots and clears the bits, re-reads and re-registers only the fields whose own bit or a
 * model bit is set, and writes each value to its view under the same test. The add button, the
 * line and a spacer depend on whether the model supplies a click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;
import app.ui.action.ActionClickListener;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.view.insights.components.TrendsChartComponent;

import insights.viewmodel.TrendsChartViewModel;

import com.github.mikephil.charting.data.BarData;

public final class ComponentInsightsTrendsChartBinding extends TrendsChartBinding {
    /**
     * Puts the chart layout id at slot 9 of the 10-slot array, so mapBindings finds that view
     * although nothing binds to it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 1, 2, 4 and 8 track the chart data, daily average, date range and average label fields;
     * 16 marks a new view model and 32 a full rebind.
     */
    public long dirtyFlags;
    public final Button trendsChartAddButton;
    public final Space mboundView8;

    public ComponentInsightsTrendsChartBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private ComponentInsightsTrendsChartBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[3], (TextView) bindings[4], (TrendsChartComponent) bindings[5], (TextView) bindings[2], (View) bindings[6], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.chartText.setTag((Object) null);
        this.subtitle.setTag((Object) null);
        this.chart.setTag(this.chart.getResources().getString(R.string.add));
        this.highlight.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.trendsChartAddButton = (Button) bindings[7];
        this.trendsChartAddButton.setTag((Object) null);
        this.mboundView8 = (Space) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.line.setTag((Object) null);
        this.chartTitle.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (52 != i) {
            return false;
        }
        this.viewModel = (TrendsChartViewModel) obj;
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings, so a new view model refreshes all
            // views and re-registers all four fields.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
        return true;
    }

    public final void executeBindings() {
        long j;
        BarData barEntryData;
        String dailyAverage;
        String title;
        View.OnClickListener actionClickListener;
        boolean z;
        boolean z2;
        String dateRange;
        String averageLabel;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrendsChartViewModel trendsChartViewModel = this.viewModel;
        // 63 is the union of all six bits; with none set the block is skipped and every value
        // keeps its null or false default.
        if ((j & 63) != 0) {
            // 49 is 32 | 16 | 1: the chart is refilled on invalidation, on a new model, or when
            // the chart data field itself changes.
            if ((j & 49) != 0) {
                ObservableField<BarData> chartDataField = trendsChartViewModel != null ? trendsChartViewModel.getChartData() : null;
                // Registering the current chart data field under id 0 lets its later changes reach
                // onFieldChange with i == 0 and set bit 1.
                updateRegistration(0, chartDataField);
                barEntryData = chartDataField != null ? chartDataField.get() : null;
            } else {
                barEntryData = null;
            }
            if ((j & 50) != 0) {
                ObservableField<String> dailyAverageField = trendsChartViewModel != null ? trendsChartViewModel.getDailyAverage() : null;
                updateRegistration(1, dailyAverageField);
                dailyAverage = dailyAverageField != null ? dailyAverageField.get() : null;
            } else {
                dailyAverage = null;
            }
            // 48 covers only the model bits, because the title and click listener come from plain
            // getters that no field change can alter.
            if ((j & 48) != 0) {
                if (trendsChartViewModel != null) {
                    title = trendsChartViewModel.getKey();
                    actionClickListener = trendsChartViewModel.getClickHandler();
                    // A present listener makes z true for the add button and the line, while its
                    // negation z2 goes to the spacer; e.g. a null listener passes false for the
                    // button and line and true for the spacer.
                    z = actionClickListener != null;
                } else {
                    title = null;
                    actionClickListener = null;
                    z = false;
                }
                z2 = !z;
            } else {
                title = null;
                z = false;
                z2 = false;
                actionClickListener = null;
            }
            // For example, if only the date range field changed, j is 4, so only this read and the
            // highlight write below pass and all other views keep their values.
            if ((j & 52) != 0) {
                ObservableField<String> dateRangeField = trendsChartViewModel != null ? trendsChartViewModel.getDateRange() : null;
                updateRegistration(2, dateRangeField);
                dateRange = dateRangeField != null ? dateRangeField.get() : null;
            } else {
                dateRange = null;
            }
            if ((j & 56) != 0) {
                ObservableField<String> averageLabelField = trendsChartViewModel != null ? trendsChartViewModel.getAverageLabel() : null;
                updateRegistration(3, averageLabelField);
                averageLabel = averageLabelField != null ? averageLabelField.get() : null;
            } else {
                averageLabel = null;
            }
        } else {
            z2 = false;
            averageLabel = null;
            barEntryData = null;
            z = false;
            dailyAverage = null;
            dateRange = null;
            actionClickListener = null;
            title = null;
        }
        if ((j & 50) != 0) {
            TextViewBindingAdapter.setText(this.chartText, dailyAverage);
        }
        if ((j & 56) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, averageLabel);
        }
        if ((j & 49) != 0) {
            // The chart is handed the bar data through TrendsChartComponent.setBarEntries,
            // including null when no model or data is present.
            TrendsChartComponent.setBarEntries(this.chart, barEntryData);
        }
        if ((j & 52) != 0) {
            TextViewBindingAdapter.setText(this.highlight, dateRange);
        }
        if ((j & 48) != 0) {
            this.trendsChartAddButton.setOnClickListener(actionClickListener);
            BindingAdapters.setVisibility(this.trendsChartAddButton, z);
            BindingAdapters.setVisibility(this.mboundView8, z2);
            BindingAdapters.setVisibility(this.line, z);
            TextViewBindingAdapter.setText(this.chartTitle, title);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Registration id i maps to dirty bit 1 << i; only a change reported with field id 0 marks
        // the bit, and returning true tells the caller a rebind is needed.
        if (i == 0) {
            ObservableField observableField = (ObservableField) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    z = true;
                }
                return z;
            }
        } else if (i == 1) {
            ObservableField observableField2 = (ObservableField) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    z = true;
                }
                return z;
            }
        } else if (i == 2) {
            ObservableField observableField3 = (ObservableField) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                    z = true;
                }
                return z;
            }
        } else if (i != 3) {
            return false;
        } else {
            ObservableField observableField4 = (ObservableField) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                    z = true;
                }
                return z;
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone is enough, since every mask tested in executeBindings includes it.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.chartLayout, 9);
    }
}
