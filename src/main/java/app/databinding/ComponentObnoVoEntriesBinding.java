/*
 * Drives the visibility of a progress bar, an error message and the entries list from three
 * ObservableBoolean flags on the bound view model. setViewModel stores the model and marks it
 * dirty. executeBindings then subscribes to each observable under its own local slot (0 loading, 1
 * error, 2 ready), so a later change reaches onFieldChange. That call sets the flag's dirty bit,
 * and the next pass refreshes only the matching view. Dirty bits are 1 loading, 2 error, 4 ready,
 * 8 view model and 16 full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdapters;
import app.mvvm.BaseViewModel2;

import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoEntriesViewModel;

public final class ComponentObnoVoEntriesBinding extends ObnoVoBinding2 {
    public final ProgressBar progressBar;
    public final TextView messageText;
    public long mDirtyFlags;

    public ComponentObnoVoEntriesBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, all found by tag, so no id table is needed: root layout 0, progress bar 1,
        // message 2, list 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ComponentObnoVoEntriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[3]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);
        // entriesList is the superclass field filled from slot 3 above.
        this.entriesList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(ObnoVoEntriesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 makes all three groups in executeBindings read their values again, since each
            // mask below includes it.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean viewModelError = false;
        boolean viewModelReady = false;
        boolean viewModelLoading = false;
        BaseViewModel2 viewModel = this.viewModel;
        // 31 is the union of all five bits; each inner mask is bits 16 and 8 plus one flag bit,
        // e.g. 25 = 16 + 8 + 1 for loading.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                ObservableBoolean loadingObservable = null;
                if (viewModel != null) {
                    loadingObservable = viewModel.getLoading();
                }
                // Registers this binding on the observable under slot 0, replacing any earlier
                // one; passing null when there is no model drops the old subscription.
                updateRegistration(0, loadingObservable);
                if (loadingObservable != null) {
                    viewModelLoading = loadingObservable.get();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableBoolean errorObservable = null;
                if (viewModel != null) {
                    errorObservable = viewModel.getError();
                }
                updateRegistration(1, errorObservable);
                if (errorObservable != null) {
                    viewModelError = errorObservable.get();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableBoolean readyObservable = null;
                if (viewModel != null) {
                    readyObservable = viewModel.getReady();
                }
                updateRegistration(2, readyObservable);
                if (readyObservable != null) {
                    viewModelReady = readyObservable.get();
                }
            }
        }
        // Example: a loading change alone leaves the flags at 1; 1 & 25 is nonzero but 1 & 26 and
        // 1 & 28 are zero, so only the progress bar is updated.
        if ((dirtyFlags & 25) != 0) {
            BindingAdapters.setVisibility(this.progressBar, viewModelLoading);
        }
        if ((dirtyFlags & 26) != 0) {
            BindingAdapters.setVisibility(this.messageText, viewModelError);
        }
        if ((dirtyFlags & 28) != 0) {
            BindingAdapters.setVisibility(this.entriesList, viewModelReady);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 16 alone is enough because every mask includes it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean showLoading;
        // The local id is the slot passed to updateRegistration, so these case numbers must match
        // those slots.
        switch (localFieldId) {
            case 0:
                showLoading = onChangeViewModelLoading((ObservableBoolean) object, fieldId);
                break;
            case 1:
                showLoading = onChangeViewModelError((ObservableBoolean) object, fieldId);
                break;
            case 2:
                showLoading = onChangeViewModelReady((ObservableBoolean) object, fieldId);
                break;
            default:
                showLoading = false;
                break;
        }
        return showLoading;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean observableBoolean, int fieldId) {
        boolean result;
        // ObservableBoolean reports a changed value with field id 0; any other id is ignored and
        // false is returned, so no rebind is requested.
        if (fieldId != 0) {
            result = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            result = true;
        }
        return result;
    }

    private boolean onChangeViewModelError(ObservableBoolean observableBoolean, int fieldId) {
        boolean result;
        if (fieldId != 0) {
            result = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            result = true;
        }
        return result;
    }

    private boolean onChangeViewModelReady(ObservableBoolean observableBoolean, int fieldId) {
        boolean result;
        if (fieldId != 0) {
            result = false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            result = true;
        }
        return result;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result;
        // Id 52 is routed through setViewModel so that the cast and dirty marking match a direct
        // call; a value of another type fails the cast.
        if (52 == variableId) {
            setViewModel((ObnoVoEntriesViewModel) value);
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
