/*
 * Binds the insights view model to a progress bar and a results list. Setting the model, or a
 * change in either of its two observable booleans, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings reads the flags once and re-registers listeners on the loading and empty
 * observables. It then updates only the views whose inputs changed. The scroll view, title and
 * subtitle carry no bindings and are found through sViewsWithIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.view.insights.InsightsViewModel;

import app.ui.BindingAdapters;

public final class InsightsBinding extends InsightsBaseBinding {
    /**
     * Maps layout ids to slots in the bindings array, so mapBindings also returns views that have
     * no binding expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 means loading changed, 2 means empty changed, 4 means a new view model, 8 means a
     * full refresh.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
    }

    public InsightsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root layout, 1 the progress bar, 2 the list, and 3 to 5 the
        // id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private InsightsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (NestedScrollView) bindings[3], (ProgressBar) bindings[1], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (52 != variableId) {
            return false;
        }
        setViewModel((InsightsViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(InsightsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading observable and local field 1 is the empty one, matching the
        // updateRegistration calls in executeBindings. Only fieldId 0 counts as a change.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean recyclerViewIsEmpty;
        boolean progressBarIsLoading = false;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InsightsViewModel insightsViewModel = this.viewModel;
        // Mask 15 is any bit. Mask 13 is loading, new model or refresh; mask 14 is empty, new
        // model or refresh. For example, a loading change alone gives flags 1: 1 & 13 is 1, so the
        // progress bar updates, and 1 & 14 is 0, so the list is left alone.
        if ((dirtyFlags & 15) != 0) {
            ObservableBoolean observableBoolean = null;
            if ((dirtyFlags & 13) != 0) {
                ObservableBoolean observableBoolean2;
                if (insightsViewModel != null) {
                    observableBoolean2 = insightsViewModel.getLoading();
                } else {
                    observableBoolean2 = null;
                }
                // Moves the slot-0 listener to the current loading observable, or drops it when
                // the model is null, so later changes reach onFieldChange.
                updateRegistration(0, observableBoolean2);
                if (observableBoolean2 != null) {
                    progressBarIsLoading = observableBoolean2.get();
                } else {
                    progressBarIsLoading = false;
                }
            } else {
                progressBarIsLoading = false;
            }
            if ((dirtyFlags & 14) != 0) {
                if (insightsViewModel != null) {
                    observableBoolean = insightsViewModel.getEmpty();
                }
                // Does the same for slot 1 with the empty observable. A null model leaves the list
                // visible, because the value then defaults to false.
                updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    recyclerViewIsEmpty = observableBoolean.get();
                } else {
                    recyclerViewIsEmpty = false;
                }
            } else {
                recyclerViewIsEmpty = false;
            }
        } else {
            recyclerViewIsEmpty = false;
        }
        if ((dirtyFlags & 13) != 0) {
            BindingAdapters.setVisibility(this.progressBar, progressBarIsLoading);
        }
        if ((dirtyFlags & 14) != 0) {
            // The list is hidden while the screen is empty.
            BindingAdapters.setVisibility(this.recyclerView, !recyclerViewIsEmpty);
        }
    }
}
