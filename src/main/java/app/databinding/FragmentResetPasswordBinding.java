/*
 * Binds the reset-password screen's email field, submit button and title component to three
 * variables: a TextDialog for the title, an AuthenticationViewModel holding the email text, and a
 * ResetPasswordViewModel giving the validator, the valid flag and the click action. Setters and
 * observable callbacks set bits in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose masks match. The email is
 * two-way: the ObservableField fills the field and textChangeListener writes edits back.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.service.AuthenticationService;
import app.title.TextDialog;
import app.ui.quiz.SimpleTextWatcher;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.component.TitleComponent;
import co.talvivia.v2.quitgenius.view.login.AuthenticationViewModel;
import co.talvivia.v2.quitgenius.view.login.resetpassword.ResetPasswordRequestCallback;
import co.talvivia.v2.quitgenius.view.login.resetpassword.ResetPasswordViewModel;

import com.google.android.material.textfield.TextInputEditText;

import logging.Logger;

public final class FragmentResetPasswordBinding extends ResetPasswordBinding {

    /**
     * One instance is reused across view models; executeBindings puts the current
     * ResetPasswordViewModel into viewModel before attaching it to the button.
     */
    public static final class ResetPasswordClickListener implements View.OnClickListener {

        public ResetPasswordViewModel viewModel;

        @Override
        public final void onClick(View view) {
            final ResetPasswordViewModel viewModel = this.viewModel;
            // Any exception while reading the service or email or calling resetPassword is logged
            // and swallowed, including the NullPointerException from a null viewModel, so a click
            // never propagates an error.
            try {
                final AuthenticationService authenticationService = viewModel.getAuthenticationService();
                final String email = viewModel.getTrimmedEmail();
                final ResetPasswordRequestCallback callback = new ResetPasswordRequestCallback(viewModel);
                authenticationService.resetPassword(email, callback, false);
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Maps view ids to binding slots for views found by id rather than by binding tag; mapBindings
     * puts these two views into slots 4 and 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView60, 4);
        sViewsWithIds.put(R.id.resetPasswordTitleTextView, 5);
    }

    /**
     * Inverse half of the two-way email binding. On each text change it copies the field's text
     * into authViewModel's email ObservableField; a null view model or field drops the edit. That
     * set notifies local field 0, which marks bit 0x1 and rebinds the text.
     */
    public InverseBindingListener textChangeListener =
            new InverseBindingListener() {
                @Override
                public final void onChange() {
                    final String textString = TextViewBindingAdapter.getTextString(emailInput);
                    final AuthenticationViewModel authenticationViewModel = authViewModel;
                    if ((authenticationViewModel != null)) {
                        final ObservableField<String> observablefield = authenticationViewModel.getEmail();
                        if ((observablefield != null)) {
                            observablefield.set(textString);
                        }
                    }
                }
            };

    /**
     * Bits: 0x1 email field changed, 0x2 emailValid changed, 0x4 passwordState set, 0x8
     * authViewModel set, 0x10 viewModel set, 0x20 full invalidation. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x20, which every mask below
     * includes.
     */
    public long dirtyFlags = -1L;

    public ResetPasswordClickListener mViewModelOnClickAndroidViewViewOnClickListener;

    /**
     * The watcher currently on emailInput, kept so it can be removed before another is added.
     */
    private listeners.EmailTextListener mEmailTextListener;

    public AuthenticationViewModel authViewModel;

    public FragmentResetPasswordBinding(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // Six slots: 0 the root ConstraintLayout, 1 the title component, 2 the email field, 3 the
        // submit button, and 4 and 5 the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentResetPasswordBinding(final DataBindingComponent bindingComponent,
            final View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                ((TextInputEditText) bindings[2]),
                ((Button) bindings[3]),
                ((TitleComponent) bindings[1])
        );
        final ConstraintLayout _view =
                ((ConstraintLayout) bindings[0]);
        // Removes the binding tags mapBindings used to find these views; invalidateAll then
        // schedules the first full bind.
        _view.setTag(null);
        emailInput.setTag(null);
        submitButton.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Snapshot and clear under the lock, so changes arriving during the pass set fresh bits
        // and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TextDialog passwordStateViewModel = passwordState;
        final AuthenticationViewModel authViewModelViewModel = authViewModel;
        final ResetPasswordViewModel viewModel = this.viewModel;
        // 0x30 means viewModel set or full invalidation, the only cases that re-read the validator
        // and click handler.
        final long ResetPasswordDirtyFlags = dirtyFlags & 0x30L;
        final boolean booleanValue;
        final java.lang.String valueOfAuthViewModelViewModel;
        final listeners.EmailTextListener valueOfViewModel;
        final ResetPasswordClickListener viewModelOnClickAndroidViewViewOnClickListener;
        // 0x32 adds the emailValid bit. For example, after setViewModel the flags are 0x10, so the
        // masks 0x32 and 0x30 both match and the validator, handler and valid flag are refreshed.
        // 0x10 & 0x29 is 0, so the email text is left alone.
        if (((0x32L & dirtyFlags) != 0)) {
            if ((ResetPasswordDirtyFlags != 0)) {
                if ((viewModel != null)) {
                    valueOfViewModel = viewModel.getEmailValidator();
                    // the click listener is created once and reused for later view models
                    if ((mViewModelOnClickAndroidViewViewOnClickListener == null)) {
                        viewModelOnClickAndroidViewViewOnClickListener = new ResetPasswordClickListener();
                        mViewModelOnClickAndroidViewViewOnClickListener = viewModelOnClickAndroidViewViewOnClickListener;
                    } else {
                        viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener;
                    }
                    viewModelOnClickAndroidViewViewOnClickListener.viewModel = viewModel;

                } else {
                    valueOfViewModel = null;
                    viewModelOnClickAndroidViewViewOnClickListener = null;
                }
            } else {
                valueOfViewModel = null;
                viewModelOnClickAndroidViewViewOnClickListener = null;
            }
            final ObservableBoolean emailValid = ((viewModel != null)) ? viewModel.getEmailValid() : null;
            // Moves local field 1's listener onto the current emailValid, or drops it when there
            // is none, so later changes reach onFieldChange as bit 0x2.
            updateRegistration(1, emailValid);

            // A missing view model or flag leaves the button disabled.
            booleanValue = ((emailValid != null)) ? emailValid.get() : false;
        } else {
            viewModelOnClickAndroidViewViewOnClickListener = null;
            booleanValue = false;
            valueOfViewModel = null;
        }
        // 0x29 means email field change, authViewModel set, or full invalidation.
        if ((0x29L & dirtyFlags) != 0) {
            final ObservableField<String> email =
                    ((authViewModelViewModel != null)) ? authViewModelViewModel.getEmail() : null;
            // Registers local field 0 on the email field, so every set call, including those from
            // textChangeListener, marks bit 0x1.
            updateRegistration(0, email);

            valueOfAuthViewModelViewModel = ((email != null)) ? email.get() : null;
        } else {
            valueOfAuthViewModelViewModel = null;
        }
        if ((ResetPasswordDirtyFlags != 0)) {
            // Detaching the old watcher first keeps watchers from piling up when the view model
            // changes; a null validator leaves none attached.
            if ((mEmailTextListener != null)) {
                emailInput.removeTextChangedListener(mEmailTextListener);
            }
            mEmailTextListener = valueOfViewModel;
            if ((valueOfViewModel != null)) {
                emailInput.addTextChangedListener(valueOfViewModel);
            }
            // A null view model sets a null listener here, removing the click handler.
            submitButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((0x24L & dirtyFlags) != 0) {
            this.titleView.setComponentTitleViewModel(passwordStateViewModel);
        }
        if ((0x29L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, valueOfAuthViewModelViewModel);
        }
        // Only a full invalidation installs the inverse listener; it is a fixed instance, so one
        // install is enough.
        if ((0x20L & dirtyFlags) != 0) {
            // two-way binding: text edits are written back to the authentication view model
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null, this.textChangeListener);
        }
        // Same mask as the block that computed booleanValue, so the default false is never applied
        // on its own.
        if ((0x32L & dirtyFlags) != 0) {
            this.submitButton.setEnabled(booleanValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final java.lang.Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;

            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setPasswordState(TextDialog passwordState) {
        this.passwordState = passwordState;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final java.lang.Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setPasswordState(((TextDialog) variable));
        } else if (2 == variableId) {
            this.authViewModel = ((AuthenticationViewModel) variable);
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else if (43 == variableId) {
            setViewModel(((ResetPasswordViewModel) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ResetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
}
