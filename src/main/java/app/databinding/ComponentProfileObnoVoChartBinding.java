/*
 * Binds a progress card with a bar chart to a ProgressViewModel2, keeping five observables on the
 * model in step with the views: a summary label, a ready flag, an empty flag, an integer button
 * visibility and a value text. Each observable is registered under its own slot and sets its own
 * dirty bit, while setViewModel and invalidateAll set bits that refresh everything.
 * executeBindings reads and clears the bits and updates only the views tied to them. The button's
 * click handler sends an EmptyBadgeState event to the model and reports any exception from it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.viewmodel.EmptyBadgeState;
import app.di.viewmodel.ProgressViewModel2;
import logging.Logger;
import app.mvvm.BaseViewModel2;
import app.ui.BindingAdapters;
import co.talvivia.v2.quitgenius.R;

import com.github.mikephil.charting.charts.BarChart;

import java.util.Objects;

public final class ComponentProfileObnoVoChartBinding extends BarChartBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 total label, 0x2 ready, 0x4 empty, 0x8 button visibility, 0x10 total text, 0x20
     * view model replaced, 0x40 full invalidate; 0x7f is all seven.
     */
    public long mDirtyFlags;
    /**
     * Created once, then repointed at the current view model on each full refresh.
     */
    public ActionClickHandler mViewModelActivateAndroidViewViewOnClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.componentProfileSmokeFreeStatisticsCardLayout, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.line, 10);
    }

    public ComponentProfileObnoVoChartBinding(final DataBindingComponent bindingComponent, final View root) {
        // Eleven slots: 0 to 7 are tagged views, 8 to 10 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ComponentProfileObnoVoChartBinding(final DataBindingComponent bindingComponent, final View root,
                                                     final Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[7],
                (ImageView) bindings[6],
                (BarChart) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.button.setTag(null);
        this.constraintLayout.setTag(null);
        this.dateTextView.setTag(null);
        this.chartImageView.setTag(null);
        this.barChart.setTag(null);
        this.labelTextView.setTag(null);
        this.summaryTextView.setTag(null);
        this.valueTextView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only id 52 is accepted; it routes to setViewModel and any other id reports false.
        if (52 == variableId) {
            this.setViewModel((ProgressViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Case numbers match the first argument of updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTotalLabel((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelChartVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelImageVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelButtonVisibility((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelTotalText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTotalLabel(final ObservableField<String> ViewModelTotalLabel, final int fieldId) {
        // Only the whole-value change, fieldId 0, marks the view dirty; other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChartVisible(final ObservableBoolean ViewModelChartVisible, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageVisible(final ObservableBoolean ViewModelImageVisible, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonVisibility(final ObservableInt ViewModelButtonVisibility, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalText(final ObservableField<String> ViewModelTotalText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(final ProgressViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is part of every mask, so a new view model rebinds all views and moves all five
            // registrations to its observables.
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the bits under one lock lets changes made during the update
            // queue a further pass.
            this.mDirtyFlags = 0;
        }
        int ViewModelButtonVisibility = 0;
        String ViewModelTotalLabel = null;
        String ViewModelTotalText = null;
        boolean ViewModelChartVisibleBooleanVISIBLEViewGONE = false;
        boolean ViewModelImageVisibleBooleanVISIBLEViewGONE = false;
        final ProgressViewModel2 ViewModel = this.mViewModel;
        ActionClickHandler ViewModelActivateAndroidViewViewOnClickListener = null;
        String ViewModelActivation = null;
        // Example: a total text change gives dirtyFlags 0x10, so only the 0x70 branch reads
        // getTotalText and only valueTextView is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> ViewModelTotalLabelObservableField = null;
                if (ViewModel != null) {
                    ViewModelTotalLabelObservableField = ViewModel.getTotalLabel();
                }
                // A null observable drops the registration in slot 0, so the previous model's
                // label no longer triggers rebinds.
                this.updateRegistration(0, ViewModelTotalLabelObservableField);
                if (ViewModelTotalLabelObservableField != null) {
                    ViewModelTotalLabel = ViewModelTotalLabelObservableField.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableBoolean ViewModelChartVisibleObservableBoolean = null;
                if (ViewModel != null) {
                    // Chart visibility follows getReady, while the image visibility below follows
                    // getEmpty.
                    ViewModelChartVisibleObservableBoolean = ViewModel.getReady();
                }
                this.updateRegistration(1, ViewModelChartVisibleObservableBoolean);
                if (ViewModelChartVisibleObservableBoolean != null) {
                    ViewModelChartVisibleBooleanVISIBLEViewGONE = ViewModelChartVisibleObservableBoolean.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean ViewModelImageVisibleObservableBoolean = null;
                if (ViewModel != null) {
                    ViewModelImageVisibleObservableBoolean = ViewModel.getEmpty();
                }
                this.updateRegistration(2, ViewModelImageVisibleObservableBoolean);
                if (ViewModelImageVisibleObservableBoolean != null) {
                    ViewModelImageVisibleBooleanVISIBLEViewGONE = ViewModelImageVisibleObservableBoolean.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableInt ViewModelButtonVisibilityObservableInt = null;
                if (ViewModel != null) {
                    // The int from getVisibility goes straight to View.setVisibility, so it must
                    // hold VISIBLE, INVISIBLE or GONE; with no model the default 0 equals VISIBLE.
                    ViewModelButtonVisibilityObservableInt = ViewModel.getVisibility();
                }
                this.updateRegistration(3, ViewModelButtonVisibilityObservableInt);
                if (ViewModelButtonVisibilityObservableInt != null) {
                    ViewModelButtonVisibility = ViewModelButtonVisibilityObservableInt.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> ViewModelTotalTextObservableField = null;
                if (ViewModel != null) {
                    ViewModelTotalTextObservableField = ViewModel.getTotalText();
                }
                this.updateRegistration(4, ViewModelTotalTextObservableField);
                if (ViewModelTotalTextObservableField != null) {
                    ViewModelTotalText = ViewModelTotalTextObservableField.get();
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if (ViewModel != null) {
                // The label text comes from getLogLabel, a plain getter, so it is refreshed only
                // when the model is replaced or everything is invalidated, not on observable
                // changes.
                ViewModelActivation = ViewModel.getLogLabel();
                if (this.mViewModelActivateAndroidViewViewOnClickListener == null) {
                    this.mViewModelActivateAndroidViewViewOnClickListener = new ActionClickHandler();
                }
                ViewModelActivateAndroidViewViewOnClickListener = this.mViewModelActivateAndroidViewViewOnClickListener;
                ViewModelActivateAndroidViewViewOnClickListener.value = ViewModel;
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.button.setOnClickListener(ViewModelActivateAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.labelTextView, ViewModelActivation);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.button.setVisibility(ViewModelButtonVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The empty flag shows or hides the date text and the chart image together.
            BindingAdapters.setVisibility(this.dateTextView, ViewModelImageVisibleBooleanVISIBLEViewGONE);
            BindingAdapters.setVisibility(this.chartImageView, ViewModelImageVisibleBooleanVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapters.setVisibility(this.barChart, ViewModelChartVisibleBooleanVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.summaryTextView, ViewModelTotalLabel);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.valueTextView, ViewModelTotalText);
        }
    }

    public static final class ActionClickHandler implements android.view.View.OnClickListener {
        public ProgressViewModel2 value;

        public ActionClickHandler() {
        }

        @Override
        public void onClick(final View arg0) {
            final BaseViewModel2 viewModel = this.value;
            // Throws NullPointerException if a click arrives before executeBindings has set value.
            Objects.requireNonNull(viewModel);
            // Exceptions from sending the event are passed to Logger.report and not rethrown, so
            // the click does not propagate them.
            try {
                viewModel.sendEvent(new EmptyBadgeState());
            } catch (Exception e) {
                Logger.report(e);
            }
        }
    }
}
