/*
 * Applies an AlcoholCheckInViewModel to the alcohol check-in views and keeps them current. The
 * input text and the can-save flag are observed, and a change to either sets only its own dirty
 * bit, so the next rebind refreshes just that view. Bits 0x1 and 0x2 mirror those observable
 * slots, 0x4 marks a new view model and 0x8 a full invalidation. All bits are changed under the
 * binding's lock and consumed in executeBindings, which also reinstalls the close listener and
 * text watcher when the view model changes.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.talvivia.v2.quitgenius.BR;
import co.talvivia.v2.quitgenius.view.checkin.daily.AlcoholCheckInViewModel;

/**
 * Local fields: 0 inputText, 1 canSave. The input shows inputText and reports each edit to the view
 * model's text watcher; the save button is enabled only while canSave holds.
 */
public final class FragmentCheckInAlcoholBindingImpl extends FragmentCheckInAlcoholBinding {
    private static final long FLAG_VIEW_MODEL = 0x4L;
    private static final long FLAG_ALL = 0x8L;
    private long mDirtyFlags = -1L;

    public FragmentCheckInAlcoholBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentCheckInAlcoholBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageButton) bindings[1], (EditText) bindings[2], (Button) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        closeButton.setTag(null);
        drinksInput.setTag(null);
        saveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; FLAG_ALL alone makes executeBindings redo every
            // block.
            mDirtyFlags = FLAG_ALL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((AlcoholCheckInViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable AlcoholCheckInViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= FLAG_VIEW_MODEL;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField and ObservableBoolean announce changes with BR._all, so their updates
        // get through; a notice for any other property id is ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // localFieldId is the slot given to updateRegistration, so slot 0 sets 0x1 and slot 1
            // sets 0x2, the bits executeBindings tests.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AlcoholCheckInViewModel viewModel = this.viewModel;
        // A new view model or a full invalidation refreshes all three blocks; flags of only 0x2,
        // from canSave changing, refresh just the save button.
        boolean model = (dirtyFlags & (FLAG_VIEW_MODEL | FLAG_ALL)) != 0;
        if (model || (dirtyFlags & 0x1L) != 0) {
            ObservableField<String> inputText = viewModel != null ? viewModel.getInputText() : null;
            // Re-registers slot 0 to the current observable and drops the listener on the previous
            // one; a null unregisters it, so no old view model keeps notifying this binding.
            updateRegistration(0, inputText);
            TextViewBindingAdapter.setText(drinksInput, inputText != null ? inputText.get() : null);
        }
        if (model || (dirtyFlags & 0x2L) != 0) {
            ObservableBoolean canSave = viewModel != null ? viewModel.getCanSave() : null;
            updateRegistration(1, canSave);
            // A missing view model or observable leaves the button disabled.
            saveButton.setEnabled(canSave != null && canSave.get());
        }
        if (model) {
            closeButton.setOnClickListener(viewModel == null ? null : viewModel::doClose);
            // Only the after-text-changed hook is set, and the view model's watcher is fetched on
            // each edit rather than stored at bind time.
            TextViewBindingAdapter.setTextWatcher(drinksInput, null, null, viewModel == null ? null
                    : editable -> viewModel.getTextWatcher().afterTextChanged(editable), null);
        }
    }
}
