/*
 * Binds the edit-name screen to an EditNameViewModel in both directions. The view model's loading
 * and ready flags drive the progress bar and the save button's visibility. Its name text fills the
 * input field, and typing in the field writes back into that same name field. Changes are kept as
 * bits in dirtyFlags: setViewModel, observable callbacks and invalidateAll each set bits and
 * request a rebind, and executeBindings later consumes the bits and updates only the views whose
 * inputs changed. The two click listener objects are created once and reused, and their view model
 * reference is refreshed on each rebind that touches the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.mvvm.BaseViewModel2;
import app.ui.BindingAdapters;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.settings.EditNameViewModel;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityEditNameBinding extends EditNameBinding {

    /**
     * Maps the ids of views that have no binding expression to slots 5 to 7 of the array built by
     * mapBindings, so those views are located but never updated here.
     */
    public final static SparseIntArray viewIndices;

    public @Nullable CloseClickListener closeListener;
    public @Nullable SaveNameClickListener saveListener;
    public ActivityEditNameBinding(final @NonNull DataBindingComponent bindingComponent, final @NonNull View fakeRoot) {
        // mapBindings walks the view tree into 8 slots: 0 is the root ConstraintLayout, 1 to 4 are
        // the bound views handed to the base class, and 5 to 7 come from viewIndices.
        this(bindingComponent, fakeRoot, mapBindings(bindingComponent, fakeRoot, 8, null, viewIndices));
    }

    private ActivityEditNameBinding(final DataBindingComponent bindingComponent, final View fakeRoot, final Object[] bindings) {
        super(bindingComponent, fakeRoot,
                ((Button)bindings[2])
                , ((ImageView)bindings[1])
                , ((ProgressBar)bindings[4])
                , ((TextInputEditText)bindings[3])
              );
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.saveButton.setTag(null);
        this.closeImageView.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.nameEditText.setTag(null);
        // setRootTag links this binding to the root view so it can be looked up from that view;
        // invalidateAll then schedules the first full binding pass.
        setRootTag(fakeRoot);
        invalidateAll();
    }


    /**
     * On every text change, copies the field's text into viewModel.nameText, and does nothing
     * while no view model is set or its nameText is null. Because nameText is observed in slot 2,
     * this write sets bit 0x4 and triggers a rebind that pushes the same text back, which
     * TextViewBindingAdapter.setText ignores when the text is unchanged.
     */
    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String nameEditTextTextString = TextViewBindingAdapter.getTextString(nameEditText);
            EditNameViewModel viewModel1 = mViewModel;
            if (viewModel1 != null) {
                ObservableField<String> viewModel1NameText = viewModel1.getNameText();
                if (viewModel1NameText != null) {
                    viewModel1NameText.set(nameEditTextTextString);
                }
            }
        }
    };
    /**
     * Variable id 52 stands for the viewModel variable, both in notifyPropertyChanged and in
     * setVariable.
     */
    private static final int BR_viewModel = 52;
    /**
     * Bits: 0x1 loading changed, 0x2 saveVisible changed, 0x4 nameText changed, 0x8 view model
     * replaced, 0x10 full invalidation. The field starts at -1 (all bits set) until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    public long dirtyFlags = -1L;
    static {
        viewIndices = new android.util.SparseIntArray();
        viewIndices.put(R.id.settingsTitle, 5);
        viewIndices.put(R.id.textView40, 6);
        viewIndices.put(R.id.settingsNameEditTextLayout, 7);
    }
    @Override
    public final void setViewModel(final @Nullable EditNameViewModel Viewmodel) {
        this.mViewModel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in every mask of executeBindings except the 0x10-only one. A new view
            // model therefore re-reads all three observables and rewires both click listeners, but
            // does not reinstall the text watcher.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR_viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingBool = false;
        androidx.databinding.ObservableBoolean viewModelSaveVisible = null;
        androidx.databinding.ObservableField<String> viewModelNameText = null;
        android.view.View.OnClickListener viewModelSaveViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelCloseViewViewOnClickListener = null;
        EditNameViewModel viewModel = this.mViewModel;
        boolean viewModelSaveVisibleBool = false;
        java.lang.String viewModelNameTextGet = null;
        // 0x1f covers all five bits, and each nested block re-reads one observable. Example:
        // loading turns true, so onChangeViewModelLoading sets 0x1; only 0x19 matches, so only the
        // progress bar is updated, while the save button and the text stay untouched.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers the observable in slot 0, replacing any earlier one. This runs even
                // when the view model is null, so passing null drops the old subscription.
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingBool = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.saveVisible
                    viewModelSaveVisible = viewModel.getReady();
                }
                // getReady supplies the value that this binding treats as saveVisible, observed in
                // slot 1.
                updateRegistration(1, viewModelSaveVisible);

                if (viewModelSaveVisible != null) {
                    // read viewModel.saveVisible.get()
                    viewModelSaveVisibleBool = viewModelSaveVisible.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.nameText
                    viewModelNameText = viewModel.getNameText();
                }
                updateRegistration(2, viewModelNameText);

                if (viewModelNameText != null) {
                    // read viewModel.nameText.get()
                    viewModelNameTextGet = viewModelNameText.get();
                }
            }
        }
        // The listeners are built only when a view model is present. With a null view model both
        // locals stay null, and the click handlers on the save button and close image are removed.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {

                        if (closeListener == null) {
                            closeListener = new CloseClickListener();
                        }
                        // The reused listener now points at the current view model.
                        closeListener.value = viewModel;
                    viewModelCloseViewViewOnClickListener = closeListener;


                        if (saveListener == null) {
                            saveListener = new SaveNameClickListener();
                        }
                        saveListener.value = viewModel;
                    viewModelSaveViewViewOnClickListener = saveListener;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.saveButton.setOnClickListener(viewModelSaveViewViewOnClickListener);
            this.closeImageView.setOnClickListener(viewModelCloseViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setVisibility(this.saveButton, viewModelSaveVisibleBool);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setVisibility(this.progressBar, viewModelLoadingBool);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, viewModelNameTextGet);
        }
        // Only invalidateAll (or the initial -1) sets 0x10, so the text watcher that feeds
        // nameListener is installed on the first pass, not on every rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameListener);
        }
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
            // 0x10 alone makes every block run because every mask contains it. Example: 0x10 &
            // 0x19 = 0x10, which is nonzero.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 loading, 1 saveVisible, 2
        // nameText. Any other slot is ignored.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSaveVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelNameText((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(final androidx.databinding.ObservableBoolean ViewModelLoading, final int fieldId) {
        // Only fieldId 0, meaning the observable's value as a whole, marks a change. Any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveVisible(final androidx.databinding.ObservableBoolean ViewModelSaveVisible, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameText(final androidx.databinding.ObservableField<String> ViewModelNameText, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        if (BR_viewModel == variableId) {
            setViewModel((EditNameViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public static final class CloseClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached to the close image.
         */
        public EditNameViewModel value;
        @Override
        public final void onClick(android.view.View arg0) {
            BaseViewModel2 value = this.value;
            value.emitEvent(EditNameViewModel.NameAction.NameSaved.INSTANCE);
        }
    }
    public static final class SaveNameClickListener implements android.view.View.OnClickListener{
        public EditNameViewModel value;
        @Override
        public final void onClick(android.view.View arg0) {
            EditNameViewModel value = this.value;
            // Reads the current text. Intrinsics.areEqual treats two nulls as equal, so a null
            // name that matches a null user name takes the else branch.
            String name = value.getNameText().get();
            // only a changed name is stored, an unchanged one just closes the screen
            if (!Intrinsics.areEqual(name, value.getUserName())) {
                // Runs updateUserName in the view model's viewModelScope with the default start.
                // The name captured at click time is the one sent, even if the field changes
                // afterwards.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(value), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>() {
                            @Override
                            public Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
                                return co.talvivia.v2.quitgenius.modelview.settings.UpdateUserNameJobKt.updateUserName(value, name, continuation);
                            }
                        });
            } else {
                value.emitEvent(EditNameViewModel.NameAction.NameSaved.INSTANCE);
            }
        }
    }
}
