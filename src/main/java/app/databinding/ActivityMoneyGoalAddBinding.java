/*
 * Binds a two-step money goal form to a MoneyGoalAddViewModel. The form has a name input, an
 * amount input, an add button, a progress bar and a currency label. Setting a new model, or a
 * change in one of the model's observed fields, sets bits in dirtyFlags and requests a rebind;
 * executeBindings later reads and clears those bits and updates only the views whose bits are set.
 * Text typed into the two inputs flows back into the model's title and sum fields through the two
 * inverse listeners. Clicks on the add button go through SubmitClickListener, which either
 * advances the form to its second step or starts saving the goal.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.progress.MoneyGoalAddViewModel;
import co.talvivia.v2.quitgenius.modelview.progress.SaveGoalCoroutineKt;


import app.mvvm.BaseViewModel2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityMoneyGoalAddBinding extends MoneyGoalAddBinding {
    /**
     * Maps the layout ids of views that have no binding expression to slots 6 to 11 of the
     * bindings array, so the constructor can pick them up by index; slots 0 to 5 come from the
     * layout's binding tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Created on the first pass that has a model and then reused; each pass with bit 32 or 64 set
     * points its viewModel at the current model.
     */
    public SubmitClickListener clickHandler;
    /**
     * Runs when nameInput's text changes and copies that text into the model's title field; it
     * does nothing while there is no model or no title field.
     */
    public InverseBindingListener amountWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityMoneyGoalAddBinding.this.nameInput);
            MoneyGoalAddViewModel viewModel = ActivityMoneyGoalAddBinding.this.mModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getTitle();
                if (field != null) {
                    field.set(textString);
                }
            }
        }
    };
    /**
     * Runs when amountInput's text changes and copies that text into the model's sum field, with
     * the same null guards.
     */
    public InverseBindingListener goalWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityMoneyGoalAddBinding.this.amountInput);
            MoneyGoalAddViewModel viewModel = ActivityMoneyGoalAddBinding.this.mModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getSum();
                if (field != null) {
                    field.set(textString);
                }
            }
        }
    };
    /**
     * Pending-update bits: 1 loading (slot 0), 2 sum, 4 title, 8 save-enabled, 16 loading (slot
     * 4), 32 model replaced, 64 full invalidation. The initial -1 sets every bit, but the
     * constructor's invalidateAll replaces it with 64.
     */
    public long dirtyFlags = -1;
    public final ProgressBar progressBar;

    static {
        viewIds.put(R.id.textView113, 6);
        viewIds.put(R.id.viewFlipper, 7);
        viewIds.put(R.id.textView114, 8);
        viewIds.put(R.id.textInputLayout, 9);
        viewIds.put(R.id.textView115, 10);
        viewIds.put(R.id.textInputSumLayout, 11);
    }

    public ActivityMoneyGoalAddBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots in all: indices 0 to 5 are found through binding tags and 6 to 11 through
        // viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private ActivityMoneyGoalAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[4], (TextInputEditText) bindings[1], (TextInputEditText) bindings[2], (TextView) bindings[3], (ViewFlipper) bindings[7]);
        TextInputLayout textInputLayout = (TextInputLayout) bindings[9];
        TextInputLayout textInputLayout2 = (TextInputLayout) bindings[11];
        TextView textView = (TextView) bindings[6];
        TextView textView2 = (TextView) bindings[8];
        TextView textView3 = (TextView) bindings[10];
        // Clears the layout's binding tags now that the views are held in fields.
        this.addButton.setTag((Object) null);
        this.nameInput.setTag((Object) null);
        this.amountInput.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag((Object) null);
        this.titleView.setTag((Object) null);
        setRootTag((View) root);
        // Schedules a first full pass, and that pass also attaches the two text watchers.
        invalidateAll();
    }

    /**
     * Sets only bit 32, so the next pass re-reads every model value but does not reattach the text
     * watchers, which depend on bit 64 alone.
     */
    @Override
    public final void setModel(MoneyGoalAddViewModel model) {
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags3;
        // Takes and clears the pending bits under the lock; a change that arrives during the pass
        // sets fresh bits and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags3 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MoneyGoalAddViewModel model2 = this.mModel;
        boolean notLoading;
        String str3;
        SubmitClickListener submitClickListener2;
        String str4;
        String str2;
        boolean z2;
        boolean z;
        if ((127 & dirtyFlags3) != 0) {
            // 97 is 64 | 32 | 1, so the value is re-read on a full invalidation, on a new model or
            // when the loading flag in slot 0 changes.
            if ((dirtyFlags3 & 97) != 0) {
                ObservableBoolean observableBoolean;
                if (model2 != null) {
                    observableBoolean = model2.getLoading();
                } else {
                    observableBoolean = null;
                }
                // Registering slot 0 makes later changes to this flag call onFieldChange with
                // localFieldId 0; registering null drops any earlier listener for the slot.
                updateRegistration(0, observableBoolean);
                // Inverted so the add button hides while loading. For example, loading false gives
                // true; with no model or no flag the result is also true.
                notLoading = !(observableBoolean != null ? observableBoolean.get() : false);
            } else {
                notLoading = false;
            }
            if ((dirtyFlags3 & 98) != 0) {
                ObservableField<String> observableField;
                if (model2 != null) {
                    observableField = model2.getSum();
                } else {
                    observableField = null;
                }
                updateRegistration(1, observableField);
                if (observableField != null) {
                    str3 = observableField.get();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            // 96 is 64 | 32. With one of those bits set but no model, both values stay null, so
            // the button loses its listener and the label loses its text.
            if ((dirtyFlags3 & 96) == 0 || model2 == null) {
                str4 = null;
                submitClickListener2 = null;
            } else {
                SubmitClickListener submitClickListener = this.clickHandler;
                if (submitClickListener == null) {
                    submitClickListener = new SubmitClickListener();
                    this.clickHandler = submitClickListener;
                }
                submitClickListener.viewModel = model2;
                str4 = model2.getCurrencySymbol();
                submitClickListener2 = submitClickListener;
            }
            if ((dirtyFlags3 & 100) != 0) {
                ObservableField<String> observableField3;
                if (model2 != null) {
                    observableField3 = model2.getTitle();
                } else {
                    observableField3 = null;
                }
                updateRegistration(2, observableField3);
                if (observableField3 != null) {
                    str2 = observableField3.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((dirtyFlags3 & 104) != 0) {
                ObservableBoolean observableBoolean2;
                if (model2 != null) {
                    observableBoolean2 = model2.isSaveEnabled();
                } else {
                    observableBoolean2 = null;
                }
                updateRegistration(3, observableBoolean2);
                if (observableBoolean2 != null) {
                    z2 = observableBoolean2.get();
                } else {
                    z2 = false;
                }
            } else {
                z2 = false;
            }
            // The loading flag is read a second time under slot 4 to drive the progress bar, so
            // the bar and the add button follow the same flag through separate bits, 16 and 1.
            if ((dirtyFlags3 & 112) != 0) {
                ObservableBoolean loading;
                if (model2 != null) {
                    loading = model2.getLoading();
                } else {
                    loading = null;
                }
                updateRegistration(4, loading);
                if (loading != null) {
                    z = loading.get();
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        } else {
            str4 = null;
            notLoading = false;
            str3 = null;
            z = false;
            str2 = null;
            z2 = false;
            submitClickListener2 = null;
        }
        if ((dirtyFlags3 & 104) != 0) {
            this.addButton.setEnabled(z2);
        }
        if ((dirtyFlags3 & 96) != 0) {
            this.addButton.setOnClickListener(submitClickListener2);
            // The title view shows the model's currency symbol.
            TextViewBindingAdapter.setText(this.titleView, str4);
        }
        if ((dirtyFlags3 & 97) != 0) {
            BindingAdapters.setVisibility(this.addButton, notLoading);
        }
        if ((dirtyFlags3 & 100) != 0) {
            // TextViewBindingAdapter.setText leaves the text alone when it already matches, so
            // this update and the watcher that writes back to title do not loop.
            TextViewBindingAdapter.setText(this.nameInput, str2);
        }
        // The watchers are attached only on a full invalidation, bit 64. Replacing the model keeps
        // the same watchers, and they read mModel when a change happens.
        if ((dirtyFlags3 & 64) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.amountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.amountInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.goalWatcher);
        }
        if ((dirtyFlags3 & 98) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, str3);
        }
        if ((dirtyFlags3 & 112) != 0) {
            BindingAdapters.setVisibility(this.progressBar, z);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        super.requestRebind();
    }

    /**
     * Maps a change in a registered observable to its bit: slot n sets 1 << n, so slot 3
     * (save-enabled) sets 8. Only fieldId 0 is acted on; any other call returns false and
     * schedules nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 16;
                            }
                            return true;
                        }
                        return false;
                    } else if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                        }
                        return true;
                    } else {
                        return false;
                    }
                } else if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                } else {
                    return false;
                }
            } else if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            } else {
                return false;
            }
        } else if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only variable id 52 is accepted and passed to setModel; any other id returns false. A value
     * of another type throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != 52) {
            return false;
        }
        setModel((MoneyGoalAddViewModel) variable);
        return true;
    }

    /**
     * Its viewModel is set in executeBindings before the listener is attached. While the listener
     * is attached it always holds a model, because a pass without a model leaves the button with
     * no listener.
     */
    public static final class SubmitClickListener implements View.OnClickListener {
        public MoneyGoalAddViewModel viewModel;

        @Override
        public final void onClick(View view) {
            MoneyGoalAddViewModel moneyGoalAddViewModel = this.viewModel;
            // A form state that is neither of the two known objects throws
            // NoWhenBranchMatchedException.
            MoneyGoalAddViewModel.FormState step = moneyGoalAddViewModel.getFormState();
            // The first step moves on to the second page; the second step saves the goal.
            if (Intrinsics.areEqual(step, MoneyGoalAddViewModel.FormState.TitleOnlyState.INSTANCE)) {
                moneyGoalAddViewModel.setFormState(MoneyGoalAddViewModel.FormState.TitleAndSumState.INSTANCE);
                moneyGoalAddViewModel.sendEvent(new MoneyGoalAddViewModel.MoneyGoalAddEvent.StateChangedEvent(MoneyGoalAddViewModel.FormState.TitleAndSumState.INSTANCE));
                // Save-enabled is recomputed for the new step; a change reaches the button's
                // enabled state through slot 3.
                moneyGoalAddViewModel.updateSaveEnabled();
            } else {
                if (!Intrinsics.areEqual(step, MoneyGoalAddViewModel.FormState.TitleAndSumState.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                // The loading state is set before the save starts; the save then runs as a
                // coroutine in the view model's scope, so it is cancelled when that scope is.
                moneyGoalAddViewModel.setLoadingState(BaseViewModel2.LoadingState.Shown.INSTANCE);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(moneyGoalAddViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SaveGoalCoroutineKt.saveGoal(moneyGoalAddViewModel, continuation));
            }
        }
    }
}
