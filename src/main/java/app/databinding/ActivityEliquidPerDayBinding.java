/*
 * Binds an e-liquid-per-day input screen to an ELiquidPerDayViewModel. The view model supplies the
 * label, unit prefix, button state and click handlers, and the input field writes its text back
 * into the view model's volumeText. Setting the view model, or a change in one of its three
 * observables, sets a bit in dirtyFlags and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and updates only the views whose bits were set. The two nested
 * click listeners are created lazily, reused, and pointed at the current view model on each
 * rebind. The save listener derives pods per day, stores a user event in the background, and posts
 * a close or next event.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.analytics2.MoneySpentEventMapper;
import app.data.dao.SyncItemDao;
import app.di.SwitchingRxPredicateAdapter;
import onboarding.input.ExceptionForwarderF;
import app.repository.UserRepository;
import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.model.api.user.UserInfo;
import co.talvivia.v2.quitgenius.view.onboarding.ELiquidPerDayViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityEliquidPerDayBinding extends LiquidPerDayBinding {
    /**
     * Two-way link from the input field: it reads the field's current text and stores it in the
     * view model's volumeText. Nothing is written when the view model or its volumeText is null.
     * It is attached to inputField only when bit 0x10 is set.
     */
    public InverseBindingListener textWatcher;
    public ActivityEliquidPerDayBinding.SaveClickListener saveListener;
    public ActivityEliquidPerDayBinding.CloseClickListener closeListener;
    /**
     * Pending-update bits: 0x1 quitDateFlowEnabled, 0x2 submitVisible, 0x4 volumeText, 0x8 the
     * view model itself, 0x10 a full refresh. It starts at -1, with every bit set, and the
     * constructor replaces it through invalidateAll. Every read-modify-write of it happens under
     * synchronized(this).
     */
    public long dirtyFlags = -1L;

    public ActivityEliquidPerDayBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-slot array, indexes 0 to 5, which the private constructor casts to
        // the concrete view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ActivityEliquidPerDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes must match the layout: 3 is the icon, 2 the input field, 1 the input
        // layout, 4 the label, 5 the submit button, and 0 the root ConstraintLayout.
        super(bindingComponent, root, (ImageView) bindings[3], (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[1], (TextView) bindings[4], (Button) bindings[5]);
        textWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Inverse of liquidPerDayViewModel.volumeText.get()
                String liquidPerDayViewModelVolumeTextGet = (TextViewBindingAdapter.getTextString(inputField));
                // The field is read when the user types, not when the listener is built, so edits
                // follow whichever view model is bound at that moment.
                ELiquidPerDayViewModel liquidPerDayViewModel = ActivityEliquidPerDayBinding.this.liquidPerDayViewModel;
                if (liquidPerDayViewModel != null) {
                    ObservableField<String> liquidPerDayViewModelVolumeText = liquidPerDayViewModel.getVolumeText();
                    if (liquidPerDayViewModelVolumeText != null) {
                        liquidPerDayViewModelVolumeText.set(liquidPerDayViewModelVolumeTextGet);
                    }
                }
            }
        };
        icon.setTag(null);
        inputField.setTag(null);
        inputLayout.setTag(null);
        labelText.setTag(null);
        submitButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first bind with the full-refresh bit, so every view gets its initial value
        // and the text watcher is attached.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, and every mask in executeBindings includes it (0x1f, 0x18, 0x19,
            // 0x1a, 0x1c, 0x10). Setting it therefore forces every view update, including the text
            // watcher.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // or observable change that has not been bound yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 52 is accepted. Any other id returns false and changes nothing. A value
        // that is not an ELiquidPerDayViewModel throws ClassCastException.
        if (52 == variableId) {
            setLiquidPerDayViewModel((ELiquidPerDayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLiquidPerDayViewModel(ELiquidPerDayViewModel liquidPerDayViewModel) {
        this.liquidPerDayViewModel = liquidPerDayViewModel;
        synchronized (this) {
            // Bit 0x8 is in every mask except the text-watcher check. A new view model therefore
            // rereads all values and re-registers all three observables, but does not reattach the
            // watcher.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // quitDateFlowEnabled, 1 is submitVisible, 2 is volumeText. Returning true asks for a
        // rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeLiquidPerDayViewModelQuitDateFlowEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeLiquidPerDayViewModelSubmitVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeLiquidPerDayViewModelVolumeText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLiquidPerDayViewModelQuitDateFlowEnabled(ObservableBoolean LiquidPerDayViewModelQuitDateFlowEnabled, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Notifications carrying any other id leave the flags
        // untouched and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiquidPerDayViewModelSubmitVisible(ObservableBoolean LiquidPerDayViewModelSubmitVisible, int fieldId) {
        // Same rule as above, for bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiquidPerDayViewModelVolumeText(ObservableField<String> LiquidPerDayViewModelVolumeText, int fieldId) {
        // Same rule as above, for bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String liquidPerDayViewModelVolumeTextGet = null;
        int liquidPerDayViewModelUnitRes = 0;
        boolean liquidPerDayViewModelQuitDateFlowEnabledGet = false;
        ObservableField<String> liquidPerDayViewModelVolumeText = null;
        boolean liquidPerDayViewModelSubmitVisibleGet = false;
        ObservableBoolean liquidPerDayViewModelSubmitVisible = null;
        ActivityEliquidPerDayBinding.SaveClickListener liquidPerDayViewModelSaveRes = null;
        ObservableBoolean liquidPerDayViewModelQuitDateFlowEnabled = null;
        int liquidPerDayViewModelTitleRes = 0;
        String liquidPerDayViewModelUnitResLiquidPerDayViewModelUnitResGetContextGetString = null;
        ActivityEliquidPerDayBinding.CloseClickListener liquidPerDayViewModelCancelListener = null;
        // Copying and clearing happen in one locked step. A change that arrives during the bind
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ELiquidPerDayViewModel liquidPerDayViewModel = this.liquidPerDayViewModel;
        String liquidPerDayViewModelVolumeTextJavaLangStringandroidDatabindingObservableFieldContent = null;
        // 0x1f covers all five bits. With none set, nothing is read, and every view check below
        // also fails.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after only setLiquidPerDayViewModel the flags are 0x8, so this block and
            // every later read runs. After only a volumeText change they are 0x4, so only the 0x1c
            // read runs.
            if ((dirtyFlags & 0x18L) != 0) {

                if (liquidPerDayViewModel != null) {
                    // read liquidPerDayViewModel.unitRes
                    liquidPerDayViewModelUnitRes = liquidPerDayViewModel.getUnitResId();

                    // Created once and reused; only its target view model is reassigned on each
                    // rebind.
                    if (this.saveListener == null) {
                        this.saveListener = new ActivityEliquidPerDayBinding.SaveClickListener();
                    }
                    liquidPerDayViewModelSaveRes = this.saveListener;
                    liquidPerDayViewModelSaveRes.value = liquidPerDayViewModel;

                    if (this.closeListener == null) {
                        this.closeListener = new ActivityEliquidPerDayBinding.CloseClickListener();
                    }
                    liquidPerDayViewModelCancelListener = this.closeListener;
                    liquidPerDayViewModelCancelListener.value = liquidPerDayViewModel;
                }
                // read getRoot().getContext().getString(liquidPerDayViewModel.unitRes)
                liquidPerDayViewModelUnitResLiquidPerDayViewModelUnitResGetContextGetString = getRoot().getContext().getString(liquidPerDayViewModelUnitRes);
            }
            if ((dirtyFlags & 0x18L) != 0) {


                if (liquidPerDayViewModel != null) {
                    // read liquidPerDayViewModel.titleRes
                    liquidPerDayViewModelTitleRes = liquidPerDayViewModel.getTitleResId();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                if (liquidPerDayViewModel != null) {
                    // read liquidPerDayViewModel.quitDateFlowEnabled
                    liquidPerDayViewModelQuitDateFlowEnabled = liquidPerDayViewModel.getQuitDateFlowEnabled();
                }
                // Moves the slot-0 listener to the current observable, or drops it when null.
                // Later set calls on that observable come back through onFieldChange with
                // localFieldId 0.
                updateRegistration(0, liquidPerDayViewModelQuitDateFlowEnabled);


                if (liquidPerDayViewModelQuitDateFlowEnabled != null) {
                    // read liquidPerDayViewModel.quitDateFlowEnabled.get()
                    liquidPerDayViewModelQuitDateFlowEnabledGet = liquidPerDayViewModelQuitDateFlowEnabled.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (liquidPerDayViewModel != null) {
                    // read liquidPerDayViewModel.submitVisible
                    liquidPerDayViewModelSubmitVisible = liquidPerDayViewModel.getSubmitVisible();
                }
                // Same for slot 1 and submitVisible.
                updateRegistration(1, liquidPerDayViewModelSubmitVisible);


                if (liquidPerDayViewModelSubmitVisible != null) {
                    // read liquidPerDayViewModel.submitVisible.get()
                    liquidPerDayViewModelSubmitVisibleGet = liquidPerDayViewModelSubmitVisible.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (liquidPerDayViewModel != null) {
                    // read liquidPerDayViewModel.volumeText
                    liquidPerDayViewModelVolumeText = liquidPerDayViewModel.getVolumeText();
                }
                // Same for slot 2 and volumeText.
                updateRegistration(2, liquidPerDayViewModelVolumeText);


                if (liquidPerDayViewModelVolumeText != null) {
                    // read liquidPerDayViewModel.volumeText.get()
                    liquidPerDayViewModelVolumeTextJavaLangStringandroidDatabindingObservableFieldContent = liquidPerDayViewModelVolumeText.get();
                }
                // Null when the view model, its field or its value is null; the input field then
                // receives null text.
                liquidPerDayViewModelVolumeTextGet = liquidPerDayViewModelVolumeTextJavaLangStringandroidDatabindingObservableFieldContent;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText compares with the current text and leaves the field
            // alone when they match. This keeps the cursor in place while text flows back and
            // forth with the watcher.
            TextViewBindingAdapter.setText(this.inputField, liquidPerDayViewModelVolumeTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh. Because the watcher looks up the current view model
            // itself, it does not need reattaching when the view model changes.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, textWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The button is enabled only when quitDateFlowEnabled is true. A null view model or
            // observable leaves the value false, so the button is disabled.
            this.submitButton.setEnabled(liquidPerDayViewModelQuitDateFlowEnabledGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Visibility follows submitVisible, which is false when the view model or observable
            // is null.
            BindingAdapters.setVisibility(this.submitButton, liquidPerDayViewModelSubmitVisibleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model both listeners are null, which removes click handling from
            // the icon and the submit button.
            this.icon.setOnClickListener(liquidPerDayViewModelCancelListener);
            this.inputLayout.setPrefixText(liquidPerDayViewModelUnitResLiquidPerDayViewModelUnitResGetContextGetString);
            // setText with an int resolves titleRes as a string resource id.
            this.labelText.setText(liquidPerDayViewModelTitleRes);
            this.submitButton.setOnClickListener(liquidPerDayViewModelSaveRes);
        }
    }

    /**
     * Click handler for the submit button. value is assigned in executeBindings whenever a view
     * model is bound. On click it writes podsPerDay into the shared UserInfo, saves a user event
     * built from that UserInfo, and posts a navigation event. A null value throws
     * NullPointerException.
     */
    public static final class SaveClickListener implements View.OnClickListener {
        public ELiquidPerDayViewModel value;

        @Override
        public final void onClick(View view) {
            ELiquidPerDayViewModel viewModel = this.value;
            // Example: volumePerPod 2.0 and volumePerDay 6.0 store 3.0 pods per day. A
            // volumePerPod of exactly 0 takes the else branch and stores 0 instead of dividing. A
            // null volumePerPod is not equal to 0.0F, so it enters this branch.
            if (!Intrinsics.areEqual(viewModel.getAppState().getUserInfo().getVolumePerPod(), 0.0F)) {
                Float volumePerPod = viewModel.getAppState().getUserInfo().getVolumePerPod();
                // without a known pod volume the daily volume counts as one pod
                float podVolume = volumePerPod != null ? volumePerPod.floatValue() : viewModel.getVolumePerDay();
                viewModel.getAppState().getUserInfo().setPodsPerDay(viewModel.getVolumePerDay() / podVolume);
            } else {
                viewModel.getAppState().getUserInfo().setPodsPerDay(0.0F);
            }
            SyncItemDao dao = viewModel.getDao();
            MoneySpentEventMapper mapper = MoneySpentEventMapper.INSTANCE;
            UserInfo userInfo = viewModel.getAppState().getUserInfo();
            // The insert is subscribed on the RxJava io scheduler. subscribe returns at once, so
            // the event below is posted without waiting for the write to finish.
            io.reactivex.Completable operation = dao.insert(mapper.toUserEvent(userInfo)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            io.reactivex.functions.Action onSaved = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
            ExceptionForwarderF errorLogger = ExceptionForwarderF.INSTANCE;
            // Success does nothing. Errors go to a SwitchingRxPredicateAdapter built around
            // ExceptionForwarderF.
            operation.subscribe(onSaved, new SwitchingRxPredicateAdapter(errorLogger, 7));
            // quitDateFlow false closes the screen; true moves on to the next step.
            if (!viewModel.getQuitDateFlow()) {
                viewModel.postEvent(ELiquidPerDayViewModel.Event.Close.INSTANCE);
            } else {
                viewModel.postEvent(ELiquidPerDayViewModel.Event.NavigateNext.INSTANCE);
            }
        }
    }

    /**
     * Click handler for the icon. value is assigned during binding.
     */
    public static final class CloseClickListener implements View.OnClickListener {
        public ELiquidPerDayViewModel value;

        @Override
        public final void onClick(View view) {
            // Passes the clicked view to doClose on the view model bound at the last rebind.
            this.value.doClose(view);
        }
    }
}
