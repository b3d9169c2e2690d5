/*
 * Drives a screen with a title, a text input, two buttons and a progress bar from a
 * BellaVioAccomplishViewModel. The model's public observable fields are read directly, registered
 * for change callbacks and written into the views; text typed by the user flows back through
 * inputListener. The primary button marks a button-clicked state and then launches SaveAndContinue
 * in the model's coroutine scope. The secondary button empties the input and then launches
 * SaveAndSkip. The loading flag swaps the two buttons for the progress bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import app.mvvm.BaseViewModel2;
import app.ui.BindingAdapters;


import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.view.bellavio.BellaVioAccomplishViewModel;
import co.talvivia.v2.quitgenius.view.bellavio.SaveAndContinue;
import co.talvivia.v2.quitgenius.view.bellavio.SaveAndSkip;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

/**
 * Binds BellaVioAccomplishViewModel to this screen through one bit per source: 0x1 isLoading,
 * 0x2 isSubmitEnabled, 0x4 isTitleVisible, 0x8 title, 0x10 inputText, 0x20 view model replaced and
 * 0x40 full rebind. Every view update below is guarded by its own bit OR'd with 0x60, so replacing
 * the model or invalidating refreshes every view.
 */
public final class FragmentBellaVioAccomplishBinding extends SubmitAccomplishBinding  {

    /**
     * Views with no binding tag are found by id and get slots 6–9 of the 10-slot array that
     * mapBindings returns; no field keeps them.
     */
    @NonNull
    public static final SparseIntArray viewIndexes;
    /**
     * Both click listeners are created lazily and reused; executeBindings re-points their
     * viewModel field.
     */
    @Nullable
    public ActionClickListener actionListener;
    @Nullable
    public ClearClickListener clearListener;
    /**
     * Attached only on a full rebind (bit 0x40); it copies the EditText's text into
     * viewModel.inputText.
     */
    @NonNull
    public InverseBindingListener inputListener;
    /**
     * executeBindings reads and zeroes this under the lock on this.
     */
    public long dirtyFlags;
    /**
     * Taken from slot 5; shown only while isLoading is true.
     */
    public final ProgressBar progressBar;

    public static final class ActionClickListener
            implements android.view.View.OnClickListener{
        
        public BellaVioAccomplishViewModel viewModel;
        @Override
        public final void onClick(@NonNull final android.view.View view) {
            final BellaVioAccomplishViewModel model  = viewModel;
            // Throws if clicked while no model is set, which cannot happen through executeBindings
            // because it detaches the listeners when the model is null.
            Objects.requireNonNull(model);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view,"view");
            // The button-clicked state is set before the coroutine is launched, so it is in place
            // first.
            model.setState(BaseViewModel2.ViewState.ButtonClickedEvent.INSTANCE);
            // Starts at once in the model's viewModelScope, so the work is cancelled when that
            // ViewModel is cleared.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveAndContinue(model, null));
        }
    }

    public static final class ClearClickListener
            implements android.view.View.OnClickListener{
        
        public BellaVioAccomplishViewModel viewModel;
        @Override
        public final void onClick(@NonNull final android.view.View view) {
            final BellaVioAccomplishViewModel model  = viewModel;
            Objects.requireNonNull(model);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view,"view");
            // The input is emptied before SaveAndSkip is launched; through the observable this
            // also sets bit 0x10, and the EditText is cleared on the next pass.
            model.inputText.set("");
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveAndSkip(model, null));
        }
    }

    /**
     * Marks bit 0x20 and requests a rebind; the views pick up the new model only in
     * executeBindings.
     */
    @Override
    public final void setViewModel(@Nullable final BellaVioAccomplishViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    public FragmentBellaVioAccomplishBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // There are no included layouts here, so null is passed in place of an include table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, FragmentBellaVioAccomplishBinding.viewIndexes));
    }

    private FragmentBellaVioAccomplishBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The superclass receives slot 4 as the primary button, 2 as the title, 3 as the secondary
        // button and 1 as the input.
        super(dataBindingComponent, view, (Button)array[4], (TextView)array[2], (Button)array[3], (TextInputEditText)array[1]);
        this.inputListener = (InverseBindingListener)new InverseBindingListener() {
            @Override
            public final void onChange() {
                // A null model or a null field drops the edit without error.
                final String textString = TextViewBindingAdapter.getTextString(FragmentBellaVioAccomplishBinding.this.inputText);
                final BellaVioAccomplishViewModel viewModel = FragmentBellaVioAccomplishBinding.this.mViewModel;
                if (viewModel != null) {
                    final ObservableField<String> inputText = viewModel.inputText;
                    if (inputText != null) {
                        inputText.set(textString);
                    }
                }
            }
        };
        // All bits are set at first; invalidateAll below replaces this value with 0x40.
        this.dirtyFlags = -1L;
        this.primaryButton.setTag((Object)null);
        this.titleText.setTag((Object)null);
        ((LinearLayoutCompat)array[0]).setTag((Object)null);
        this.progressBar = (ProgressBar)array[5];
        this.progressBar.setTag((Object)null);
        this.secondaryButton.setTag((Object)null);
        this.inputText.setTag((Object)null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Case n is the slot that executeBindings passed to updateRegistration: 0 loading, 1 submit, 2
     * title visibility, 3 title and 4 input.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            case 4: {
                return this.onChangeViewModelInputText((ObservableField<String>)o, n2);
            }
            case 3: {
                return this.onChangeViewModelTitle((ObservableField<String>)o, n2);
            }
            case 2: {
                return this.onChangeViewModelIsTitleVisible((ObservableBoolean)o, n2);
            }
            case 1: {
                return this.onChangeViewModelIsSubmitEnabled((ObservableBoolean)o, n2);
            }
            case 0: {
                return this.onChangeViewModelIsLoading((ObservableBoolean)o, n2);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Like the handlers below, this flags a change only for property id 0, the whole field
     * changing; other ids return false.
     */
    private final boolean onChangeViewModelInputText(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
                return true;
            }
        }
        return false;
    }

    private final boolean onChangeViewModelTitle(final ObservableField<String> observableField, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
                return true;
            }
        }
        return false;
    }

    private final boolean onChangeViewModelIsTitleVisible(final ObservableBoolean observableBoolean, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
                return true;
            }
        }
        return false;
    }

    private final boolean onChangeViewModelIsSubmitEnabled(final ObservableBoolean observableBoolean, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }

    private final boolean onChangeViewModelIsLoading(final ObservableBoolean observableBoolean, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    /**
     * Assigning 0x40 is enough: every guard in executeBindings contains 0x40, so all views and the
     * text watcher are set again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    /**
     * With no included bindings, only this binding's own flags count.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Returns true only for id 52; any other id is reported as not handled.
     */
    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        if (52 == n) {
            this.setViewModel((BellaVioAccomplishViewModel)o);
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a change that arrives mid-pass causes
     * another pass rather than being lost.
     */
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BellaVioAccomplishViewModel viewModel = this.mViewModel;
        boolean loading;
        boolean notLoading;
        boolean submitEnabled;
        ActionClickListener actionClickListener;
        ClearClickListener clearClickListener;
        String title;
        String inputTextValue;
        boolean titleVisible;
        // 0x7F covers every bit, so any pending change enters this branch.
        if ((0x7FL & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0x61L) != 0x0L) {
                ObservableBoolean isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                }
                else {
                    isLoading = null;
                }
                this.updateRegistration(0, isLoading);
                if (isLoading != null) {
                    loading = isLoading.get();
                }
                else {
                    loading = false;
                }
                // Example: isLoading true gives loading true and notLoading false, so the progress
                // bar shows and both buttons hide. A null field gives loading false, so the
                // buttons show.
                notLoading = !loading;
            }
            else {
                // Unused defaults: the loading views are written only under the same 0x61 guard
                // that computes real values.
                loading = false;
                notLoading = false;
            }
            if ((dirtyFlags & 0x62L) != 0x0L) {
                ObservableBoolean isSubmitEnabled;
                if (viewModel != null) {
                    isSubmitEnabled = viewModel.isSubmitEnabled;
                }
                else {
                    isSubmitEnabled = null;
                }
                this.updateRegistration(1, isSubmitEnabled);
                if (isSubmitEnabled != null) {
                    submitEnabled = isSubmitEnabled.get();
                }
                else {
                    submitEnabled = false;
                }
            }
            else {
                submitEnabled = false;
            }
            // Listeners exist only with a model; with no model, both stay null and the buttons
            // lose their click handlers below.
            if ((dirtyFlags & 0x60L) != 0x0L && viewModel != null) {
                actionClickListener = this.actionListener;
                if (actionClickListener == null) {
                    actionClickListener = new ActionClickListener();
                    this.actionListener = actionClickListener;
                }
                actionClickListener.viewModel = viewModel;
                clearClickListener = this.clearListener;
                if (clearClickListener == null) {
                    clearClickListener = new ClearClickListener();
                    this.clearListener = clearClickListener;
                }
                clearClickListener.viewModel = viewModel;
            }
            else {
                clearClickListener = null;
                actionClickListener = null;
            }
            if ((dirtyFlags & 0x64L) != 0x0L) {
                ObservableBoolean isTitleVisible;
                if (viewModel != null) {
                    isTitleVisible = viewModel.isTitleVisible;
                }
                else {
                    isTitleVisible = null;
                }
                this.updateRegistration(2, isTitleVisible);
                if (isTitleVisible != null) {
                    titleVisible = isTitleVisible.get();
                }
                else {
                    titleVisible = false;
                }
            }
            else {
                titleVisible = false;
            }
            if ((dirtyFlags & 0x68L) != 0x0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.title;
                }
                else {
                    titleField = null;
                }
                this.updateRegistration(3, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
                else {
                    title = null;
                }
            }
            else {
                title = null;
            }
            if ((dirtyFlags & 0x70L) != 0x0L) {
                ObservableField<String> inputTextField;
                if (viewModel != null) {
                    inputTextField = viewModel.inputText;
                }
                else {
                    inputTextField = null;
                }
                this.updateRegistration(4, inputTextField);
                if (inputTextField != null) {
                    inputTextValue = inputTextField.get();
                }
                else {
                    inputTextValue = null;
                }
            }
            else {
                inputTextValue = null;
            }
        }
        else {
            inputTextValue = null;
            loading = false;
            notLoading = false;
            clearClickListener = null;
            title = null;
            titleVisible = false;
            submitEnabled = false;
            actionClickListener = null;
        }
        if ((dirtyFlags & 0x60L) != 0x0L) {
            this.primaryButton.setOnClickListener(actionClickListener);
            this.secondaryButton.setOnClickListener(clearClickListener);
        }
        // Enabling follows isSubmitEnabled, while visibility follows loading, so a visible button
        // can still be disabled.
        if ((dirtyFlags & 0x62L) != 0x0L) {
            this.primaryButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x61L) != 0x0L) {
            BindingAdapters.setVisibility(this.primaryButton, notLoading);
            BindingAdapters.setVisibility(this.progressBar, loading);
            BindingAdapters.setVisibility(this.secondaryButton, notLoading);
        }
        if ((dirtyFlags & 0x64L) != 0x0L) {
            BindingAdapters.setVisibility(this.titleText, titleVisible);
        }
        if ((dirtyFlags & 0x68L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, (CharSequence)title);
        }
        if ((dirtyFlags & 0x70L) != 0x0L) {
            TextViewBindingAdapter.setText(this.inputText, (CharSequence)inputTextValue);
        }
        // Runs only on a full rebind, so the watcher is added once, and not after each text
        // update.
        if ((dirtyFlags & 0x40L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.inputListener);
        }
    }

    static {
        // Fills the id-to-slot table that the public constructor passes to mapBindings.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.closeImageView, 6);
        viewIndexes.put(R.id.fontHalcomBoldTextView, 7);
        viewIndexes.put(R.id.fontHalcomRegularTextView, 8);
        viewIndexes.put(R.id.userInputEditTextLayout, 9);
    }
}
