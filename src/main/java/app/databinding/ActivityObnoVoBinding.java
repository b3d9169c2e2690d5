/*
 * Binds an ObnoVoViewModel to a diary entry screen. Observable text and visibility fields drive
 * labels, icons, dividers, the progress bar and the action button, and four reusable click
 * listeners send taps back into the view model. Changes are recorded as bits in dirtyFlags by
 * setViewModel, invalidateAll or onFieldChange. A requested rebind later runs executeBindings,
 * which reads and clears those bits under the object lock and updates only the views they touch.
 * Two listeners open a 0 to 99 number picker dialog seeded from the diary entry, one closes the
 * screen, and the check-in listener submits the entry through the repository and records the
 * check-in.
 */
package app.databinding;

import app.di.SwitchingRxAdapter;
import app.di.SwitchingRxPredicateAdapter;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.talvivia.v2.quitgenius.AppEvents;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoViewModel;



import app.obnovo.callbacks.AddResponseHandler;
import app.obnovo.callbacks.CigarettesConfirmClickListener;
import app.obnovo.callbacks.CigarettesPickerListener;
import app.obnovo.callbacks.DoSaveCoroutine;
import app.obnovo.callbacks.LogErrorHandler;
import app.obnovo.callbacks.SessionsPickerListener;
import app.obnovo.callbacks.SwitchingClickListener;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.Objects;

import app.view.listeners.ViewActionClickListener;
import app.view.listeners.ViewClickListener;

import logging.Logger;

import io.reactivex.Single;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;



import app.mvvm.BaseViewModel2;

import io.reactivex.schedulers.Schedulers;

import app.ui.BindingAdapters;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ActivityObnoVoBinding extends ObnoVoBinding  {

    /**
     * Maps ids of views that have no binding expression to slots 13 and 14 of the 15-slot array
     * built by mapBindings, so the constructor can still find and cast those views.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    /**
     * The four listener fields are created lazily by executeBindings and reused on later passes;
     * each pass only repoints their viewModel field to the current view model.
     */
    public ObnoVoCigarettesPickerListener cigarettesPickerListener;
    
    public ObnoVoCheckInListener checkInListener;
    
    public ObnoVoSessionsPickerListener sessionsPickerListener;
    
    public ObnoVoCloseListener closeListener;
    
    // Bits 0-5 mark the observed fields, 64 the view model, 128 a full rebind.
    public long dirtyFlags = -1L;
    
    static {
        VIEW_IDS.put(R.id.obnoVoDetailedListView, 13);
        VIEW_IDS.put(R.id.linearLayout2, 14);
    }
    
    public ActivityObnoVoBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the inflated tree and returns 15 slots indexed by the layout's binding
        // indices; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, ActivityObnoVoBinding.VIEW_IDS));
    }

    private ActivityObnoVoBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (ImageView)bindings[5],
                (ImageView)bindings[2],
                (ProgressBar)bindings[12],
                (Button)bindings[3],
                (ImageView)bindings[4],
                (TextView)bindings[8],
                (TextView)bindings[6],
                (TextView)bindings[7],
                (TextView)bindings[9],
                (TextView)bindings[1],
                (View)bindings[10],
                (View)bindings[11]);
        ImageView sessionsIconView = (ImageView)bindings[5];
        ImageView closeButtonView = (ImageView)bindings[2];
        ConstraintLayout listLayout = (ConstraintLayout)bindings[14];
        ProgressBar progressBarView = (ProgressBar)bindings[12];
        Button checkInButtonView = (Button)bindings[3];
        ScrollView listView = (ScrollView)bindings[13];
        // Each bound view's tag is reset to null once the mapping has located it, and setRootTag
        // then gives the root this binding's own tag.
        this.iconPrimary.setTag(null);
        this.iconSecondary.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.actionButton.setTag(null);
        this.iconTertiary.setTag(null);
        this.valueText1.setTag(null);
        this.valueText2.setTag(null);
        this.valueText3.setTag(null);
        this.valueText4.setTag(null);
        this.valueText5.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        this.setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so every view is filled on the
        // first executeBindings.
        this.invalidateAll();
    }
    
    @Override
    public final void setViewModel(final ObnoVoViewModel vm) {
        this.viewModel = vm;
        synchronized(this) {
            // Bit 64 is part of every mask from 192 to 224 in executeBindings, so a new view model
            // refreshes every field, registration and listener.
            this.dirtyFlags |= 64L;
        }
        // 52 is the viewModel variable id, the same one setVariable accepts.
        this.notifyPropertyChanged(52);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long mask;
        // Flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            mask = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObnoVoViewModel obnoVoViewModel = this.viewModel;
        // Locals default to null text, false visibility and null listeners, and they keep these
        // values when the view model or an observable is null, which hides the views and removes
        // their click handlers.
        ObnoVoCigarettesPickerListener cigarettesListener = null;
        ObnoVoCheckInListener checkInClickListener = null;
        ObnoVoSessionsPickerListener sessionsListener = null;
        ObnoVoCloseListener closeClickListener = null;
        String title = null;
        String sessionsText = null;
        String cigarettesText = null;
        boolean showSessions = false;
        boolean showCheckIn = false;
        boolean showCigarettes = false;
        boolean showProgress = false;
        // 255 covers bits 0 to 7, so this block is skipped only when nothing at all is dirty.
        if((mask & 255L) != 0L) {
            // 192 is 64 plus 128: listeners and the title are re-read only when the view model
            // itself changed or a full rebind is pending, because title is a plain String field
            // with no change notification.
            if((mask & 192L) != 0L && obnoVoViewModel != null) {
                cigarettesListener = this.cigarettesPickerListener;
                if(cigarettesListener == null) {
                    cigarettesListener = new ObnoVoCigarettesPickerListener();
                    this.cigarettesPickerListener = cigarettesListener;
                }
                cigarettesListener.viewModel = obnoVoViewModel;
                checkInClickListener = this.checkInListener;
                if(checkInClickListener == null) {
                    checkInClickListener = new ObnoVoCheckInListener();
                    this.checkInListener = checkInClickListener;
                }
                checkInClickListener.viewModel = obnoVoViewModel;
                title = obnoVoViewModel.title;
                sessionsListener = this.sessionsPickerListener;
                if(sessionsListener == null) {
                    sessionsListener = new ObnoVoSessionsPickerListener();
                    this.sessionsPickerListener = sessionsListener;
                }
                sessionsListener.viewModel = obnoVoViewModel;
                closeClickListener = this.closeListener;
                if(closeClickListener == null) {
                    closeClickListener = new ObnoVoCloseListener();
                    this.closeListener = closeClickListener;
                }
                closeClickListener.viewModel = obnoVoViewModel;
            }
            // Each observable block tests its own bit plus 192. For example, 193 is 1 | 64 | 128,
            // so sessionsText is re-read when it signalled a change, when the view model was
            // replaced, or on a full rebind.
            if((mask & 193L) != 0L) {
                ObservableField<String> value = obnoVoViewModel != null ? obnoVoViewModel.sessionsText : null;
                // updateRegistration ties local id 0 to this observable, so its changes reach
                // onFieldChange as localFieldId 0; passing null when there is no view model drops
                // the earlier registration.
                this.updateRegistration(0, value);
                if(value != null) {
                    sessionsText = value.get();
                }
            }
            if((mask & 194L) != 0L) {
                // Bits and registration ids match: 0 sessionsText, 1 sessionsVisible, 2
                // cigarettesText, 3 checkInVisible, 4 cigarettesVisible, 5 progressVisible.
                ObservableBoolean value = obnoVoViewModel != null ? obnoVoViewModel.sessionsVisible : null;
                this.updateRegistration(1, value);
                if(value != null) {
                    showSessions = value.get();
                }
            }
            if((mask & 196L) != 0L) {
                ObservableField<String> value = obnoVoViewModel != null ? obnoVoViewModel.cigarettesText : null;
                this.updateRegistration(2, value);
                if(value != null) {
                    cigarettesText = value.get();
                }
            }
            if((mask & 200L) != 0L) {
                ObservableBoolean value = obnoVoViewModel != null ? obnoVoViewModel.checkInVisible : null;
                this.updateRegistration(3, value);
                if(value != null) {
                    showCheckIn = value.get();
                }
            }
            if((mask & 208L) != 0L) {
                ObservableBoolean value = obnoVoViewModel != null ? obnoVoViewModel.cigarettesVisible : null;
                this.updateRegistration(4, value);
                if(value != null) {
                    showCigarettes = value.get();
                }
            }
            if((mask & 224L) != 0L) {
                ObservableBoolean value = obnoVoViewModel != null ? obnoVoViewModel.progressVisible : null;
                this.updateRegistration(5, value);
                if(value != null) {
                    showProgress = value.get();
                }
            }
        }
        // The apply phase repeats the same masks, so a view is written only when the value it
        // shows was recomputed above.
        if((mask & 194L) != 0L) {
            // Sessions visibility drives four views at once, including dividerBottom, which is
            // also the tap target for the sessions picker.
            BindingAdapters.setVisibility(this.iconPrimary, showSessions);
            BindingAdapters.setVisibility(this.valueText3, showSessions);
            BindingAdapters.setVisibility(this.valueText4, showSessions);
            BindingAdapters.setVisibility(this.dividerBottom, showSessions);
        }
        // With a null view model these calls set null listeners and a null title, clearing the
        // handlers left from the previous view model.
        if((mask & 192L) != 0L) {
            this.iconSecondary.setOnClickListener(closeClickListener);
            this.actionButton.setOnClickListener(checkInClickListener);
            TextViewBindingAdapter.setText(this.valueText5, title);
            // dividerTop opens the cigarettes picker and is shown or hidden together with the
            // cigarettes rows.
            this.dividerTop.setOnClickListener(cigarettesListener);
            this.dividerBottom.setOnClickListener(sessionsListener);
        }
        if((mask & 224L) != 0L) {
            BindingAdapters.setVisibility(this.progressBar, showProgress);
        }
        if((mask & 200L) != 0L) {
            BindingAdapters.setVisibility(this.actionButton, showCheckIn);
        }
        if((mask & 208L) != 0L) {
            BindingAdapters.setVisibility(this.iconTertiary, showCigarettes);
            BindingAdapters.setVisibility(this.valueText1, showCigarettes);
            BindingAdapters.setVisibility(this.valueText2, showCigarettes);
            BindingAdapters.setVisibility(this.dividerTop, showCigarettes);
        }
        if((mask & 196L) != 0L) {
            // cigarettesText goes to valueText2 and sessionsText to valueText4, the rows made
            // visible by bits 4 and 1.
            TextViewBindingAdapter.setText(this.valueText2, cigarettesText);
        }
        if((mask & 193L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText4, sessionsText);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1, means executeBindings still has work to
            // do.
            if(this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR: 128 alone satisfies every mask in executeBindings,
            // so other pending bits are redundant.
            this.dirtyFlags = 128L;
        }
        super.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // An observable registered under local id n sets bit 1 << n. Only fieldId 0 counts, which
        // is the whole-value change that ObservableField and ObservableBoolean send on set, and
        // returning true makes the framework request a rebind.
        switch(localFieldId) {
            case 5:
                if(fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 4:
                if(fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 3:
                if(fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 2:
                if(fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 1:
                if(fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 0:
                if(fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 52 is handled; a value that is not an ObnoVoViewModel fails the cast
        // with ClassCastException.
        final int n2 = 52;
        if(n2 == n) {
            this.setViewModel((ObnoVoViewModel)o);
            return true;
        }
        return false;
    }
    
    /**
     * Opens a number picker dialog for the session count. The selection lives in an IntRef shared
     * by the wheel listener and the OK listener rather than in the view model.
     */
    public static final class ObnoVoSessionsPickerListener implements View.OnClickListener {
        public ObnoVoViewModel viewModel;
        
        @Override
        public final void onClick(final View view) {
            ObnoVoViewModel viewModel = this.viewModel;
            // This check runs before the try block, so a NullPointerException here is thrown to
            // the caller rather than logged.
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(view, "view");
            try {
                IntRef selectedSessions = new IntRef();
                Integer sessions = viewModel.diaryEntry.getSessions();
                // A missing session count starts the selection at 1; a stored 3 opens the wheel on
                // 3.
                selectedSessions.element = sessions != null ? sessions.intValue() : 1;
                Dialog dialog = new Dialog(view.getContext());
                dialog.setContentView(R.layout.dialog_number_picker);
                TextView titleView = (TextView) dialog.findViewById(R.id.dialogNumberPickerTitle);
                titleView.setText(titleView.getContext().getString(R.string.obnoVoDetailedEntrySessions));
                ((Button) dialog.findViewById(R.id.dialogNumberPickerOkButton))
                        .setOnClickListener(new SwitchingClickListener(viewModel, selectedSessions, dialog, 0));
                ((Button) dialog.findViewById(R.id.dialogNumberPickerCancelButton))
                        .setOnClickListener(new ViewActionClickListener(dialog, 7));
                View pickerView = dialog.findViewById(R.id.dialogNumberPickerNumberPicker);
                NumberPicker picker = (NumberPicker) pickerView;
                // Range 0 to 99 without wrap-around, so scrolling stops at the ends instead of
                // jumping from 99 back to 0.
                picker.setMinValue(0);
                picker.setMaxValue(99);
                picker.setWrapSelectorWheel(false);
                int current = selectedSessions.element;
                // A negative value is not applied, and the wheel keeps its initial position.
                if (current >= 0) {
                    picker.setValue(current);
                }
                ((NumberPicker) pickerView).setOnValueChangedListener(new SessionsPickerListener(selectedSessions));
                dialog.show();
            } catch (Exception e) {
                Logger.log(e);
            }
        }
    }
    
    
    
    /**
     * executeBindings attaches this listener only after giving it a non-null view model, so a tap
     * calls doClose on the view model from the last pass.
     */
    public static final class ObnoVoCloseListener implements View.OnClickListener {
        public ObnoVoViewModel viewModel;
        
        @Override
        public final void onClick(final View view) {
            viewModel.doClose(view);
        }
    }
    
    /**
     * Works like the sessions picker but keeps the selection in viewModel.selectedCigarettes, so
     * the wheel listener and the confirm listener share it through the view model. The dialog
     * title is left as the layout defines it.
     */
    public static final class ObnoVoCigarettesPickerListener implements View.OnClickListener {
        public ObnoVoViewModel viewModel;
        
        @Override
        public final void onClick(final View view) {
            ObnoVoViewModel viewModel = this.viewModel;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(view, "view");
            try {
                Integer cigarettes = viewModel.diaryEntry.getCigarettes();
                // A missing count defaults to 1 and is written to the view model before the dialog
                // is built, so the value is set even if building the dialog later fails.
                viewModel.selectedCigarettes = cigarettes != null ? cigarettes.intValue() : 1;
                Dialog dialog = new Dialog(view.getContext());
                dialog.setContentView(R.layout.dialog_number_picker);
                ((Button) dialog.findViewById(R.id.dialogNumberPickerOkButton))
                        .setOnClickListener(new CigarettesConfirmClickListener(viewModel, dialog));
                ((Button) dialog.findViewById(R.id.dialogNumberPickerCancelButton))
                        .setOnClickListener(new ViewClickListener(dialog, 8));
                View pickerView = dialog.findViewById(R.id.dialogNumberPickerNumberPicker);
                NumberPicker picker = (NumberPicker) pickerView;
                picker.setMinValue(0);
                picker.setMaxValue(99);
                picker.setWrapSelectorWheel(false);
                int current = viewModel.selectedCigarettes;
                if (current >= 0) {
                    picker.setValue(current);
                }
                ((NumberPicker) pickerView).setOnValueChangedListener(new CigarettesPickerListener(viewModel));
                dialog.show();
            } catch (Exception e) {
                Logger.log(e);
            }
        }
    }
    
    /**
     * Runs the check-in: switches the view model to Loading, submits the diary entry, then emits a
     * toast event, stores the check-in time and launches a save coroutine.
     */
    public static final class ObnoVoCheckInListener implements View.OnClickListener {
        public ObnoVoViewModel viewModel;
        
        @Override
        public final void onClick(final View view) {
            ObnoVoViewModel viewModel = this.viewModel;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(view, "view");
            try {
                viewModel.setState(BaseViewModel2.ViewState.Loading.INSTANCE);
                // The add request runs on the IO scheduler and delivers its Integer result or its
                // error on the Android main thread.
                Single<Integer> request = viewModel.diaryRepository.add(viewModel.diaryEntry)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                AddResponseHandler responseHandler = new AddResponseHandler(viewModel);
                SwitchingRxAdapter onSuccess = new SwitchingRxAdapter(responseHandler, 11);
                LogErrorHandler errorHandler = new LogErrorHandler(viewModel);
                Disposable subscription = request.subscribe(onSuccess, new SwitchingRxPredicateAdapter(errorHandler, 11));
                // The Disposable is handed to the view model's subscriptions collection rather
                // than kept in this listener.
                viewModel.getSubscriptions().add(subscription);
                // These steps do not wait for the add result. They finish before the success or
                // error handler runs, because those handlers are posted to the main thread that
                // this click is running on.
                AppEvents.INSTANCE.emit(new AppEvents.AppEvent.ValueEvent(R.string.yes_check_in_toast_message));
                viewModel.lastCheckIn.save(new Date());
                // The coroutine starts in viewModelScope with the default start mode, so it is
                // tied to the view model's scope; its body is DoSaveCoroutine.doSave.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> new DoSaveCoroutine(viewModel).doSave(continuation));
            } catch (Exception e) {
                Logger.log(e);
            }
        }
    }
}
