/*
 * Binds an appointments screen's model to view visibility. The model exposes three
 * ObservableBoolean values, loading, ready and empty, which drive the progress bar, the title and
 * list, and the empty container. setModel and the observable callbacks record what changed as bits
 * in dirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the affected observables, re-registers on them and applies visibility. Bits 0x1, 0x2 and
 * 0x4 stand for loading, ready and empty, 0x8 for the model and 0x10 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.talvivia.v2.quitgenius.R;
import app.mvvm.BaseViewModel2;
import app.ui.BindingAdapters;

public final class ActivityAppointmentsBinding extends RecyclerTextBinding {

    public final LinearLayout listContainer;

    public final ProgressBar progressBar;

    /**
     * Maps R.id.textView56 to slot 5 of the six-slot bindings array, so slots 0 to 4 hold the
     * tagged views cast in the constructor.
     */
    public static final SparseIntArray VIEW_ID_INDEXES;
    static {
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.textView56, 5);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports work until the constructor's
     * invalidateAll replaces it with 0x10.
     */
    public long dirtyFlags = -1L;

    public ActivityAppointmentsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEW_ID_INDEXES));
    }

    private ActivityAppointmentsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[3], (RecyclerView) bindings[4]);
        // The tags were only needed by mapBindings to locate the views; they are cleared once each
        // view is held.
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.listContainer = (LinearLayout) bindings[2];
        this.listContainer.setTag(null);
        this.recyclerView.setTag(null);

        this.setRootTag(view);
        // Sets the full-invalidation bit so the first executeBindings reads all three observables.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 52 is the only one accepted; any other id returns false, so the caller knows
        // this binding did not take it.
        if (52 == variableId) {
            setModel((BaseViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(BaseViewModel2 Model) {
        this.model = Model;
        synchronized(this) {
            // The model bit alone forces all three sections of executeBindings, since each mask
            // (0x19, 0x1a, 0x1c) includes 0x8.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for loading,
        // 1 for ready, 2 for empty.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelReady((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoading(ObservableBoolean ModelLoading, int fieldId) {
        // Only a fieldId of 0 marks the bit and returns true; other ids leave dirtyFlags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReady(ObservableBoolean ModelReady, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmpty(ObservableBoolean ModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive while binding runs set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean modelLoadingGet = false;
        boolean modelReadyGet = false;
        ObservableBoolean modelEmpty = null;
        boolean modelEmptyGet = false;
        BaseViewModel2 model = this.model;
        ObservableBoolean modelLoading1 = null;
        ObservableBoolean modelReady1 = null;

        // 0x1f is the union of all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.loading
                        modelLoading1 = model.getLoading();
                    }
                    // Called even when modelLoading1 is null, so a replaced or missing model drops
                    // the registration on the old observable in slot 0.
                    updateRegistration(0, modelLoading1);


                    if (modelLoading1 != null) {
                        // read model.loading.get()
                        modelLoadingGet = modelLoading1.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.ready
                        modelReady1 = model.getReady();
                    }
                    updateRegistration(1, modelReady1);


                    if (modelReady1 != null) {
                        // read model.ready.get()
                        modelReadyGet = modelReady1.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.empty
                        modelEmpty = model.getEmpty();
                    }
                    updateRegistration(2, modelEmpty);


                    if (modelEmpty != null) {
                        // read model.empty.get()
                        modelEmptyGet = modelEmpty.get();
                    }
            }
        }
        // For example, if only ready changes, dirtyFlags is 0x2: 0x2 & 0x1a is nonzero, so title
        // and list visibility update, while 0x2 & 0x19 and 0x2 & 0x1c are zero, so the progress
        // bar and empty container are left alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.setVisibility(this.titleView, modelReadyGet);
            BindingAdapters.setVisibility(this.recyclerView, modelReadyGet);
        }
        // With a null model each value stays false, so each of the four views is given false.
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.setVisibility(this.progressBar, modelLoadingGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters.setVisibility(this.listContainer, modelEmptyGet);
        }
    }
}
