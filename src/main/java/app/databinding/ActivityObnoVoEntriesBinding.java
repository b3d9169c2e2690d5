/*
 * Binds a screen's root layout to a ProgressViewModel2 and hands that view model to the embedded
 * chart component, the only view whose content it sets. mDirtyFlags records pending work under the
 * instance lock: bit 1 means a new view model was assigned, bit 2 means a full refresh.
 * setViewModel, or setVariable with id 52, marks a bit and requests a rebind. executeBindings
 * later snapshots and clears the flags and then pushes the view model to the chart.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.component.ObnoVoChartComponent;
import app.di.viewmodel.ProgressViewModel2;

public final class ActivityObnoVoEntriesBinding extends ObnoVoBindingBase {

    /**
     * Maps layout view ids to slots 2 to 5 of the array that mapBindings fills; slot 3 becomes the
     * close button and slot 5 the entries layout passed to the base class.
     */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.obnoVoEntriesHeaderLayout, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.obnoVoEntriesLogLayour, 4);
        sViewsWithIds.put(R.id.entiresLayout, 5);
    }

    public ActivityObnoVoEntriesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityObnoVoEntriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (LinearLayout) bindings[5],
                (ObnoVoChartComponent) bindings[1]);
        // Start with every bit set so nothing counts as bound; invalidateAll below then replaces
        // this with the full-refresh bit.
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        obnoVoChart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; no work is lost because
            // executeBindings treats bits 1 and 2 alike through mask 3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }

    @Override
    public final void setViewModel(ProgressViewModel2 progressViewModel) {
        viewModel = progressViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgressViewModel2 progressViewModel = viewModel;
        // Mask 3 fires on either a new view model or a full refresh; a null view model is still
        // passed on to the chart.
        if ((j & 3) != 0) {
            obnoVoChart.setViewModel(progressViewModel);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Only variable id 52 is routed to setViewModel; an object of another type makes the cast
        // throw ClassCastException.
        if (52 != variableId) {
            return false;
        } else {
            setViewModel((ProgressViewModel2) obj);
            return true;
        }
    }

}
