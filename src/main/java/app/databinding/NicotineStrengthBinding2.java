/*
 * Concrete binding for the nicotine-strength onboarding screen. Busy, input-text and has-value
 * observables each own a dirty bit, setViewModel and invalidateAll set bits of their own, and
 * executeBindings reads and clears the bits under the lock, then updates only the views whose bits
 * are set. Typed text flows back through the text watcher into the view model's input flow. Six
 * listener classes are created once, cached in fields and re-pointed at the current view model on
 * each rebind; they drive unit switching, skipping, saving and closing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.analytics2.MoneySpentEventMapper;
import app.di.SwitchingRxPredicateAdapter;
import onboarding.input.ExceptionForwarderF;
import app.preview.expandable.NoOpAction;
import app.service.AnalyticsTracker;
import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.model.api.user.UserInfo;
import co.talvivia.v2.quitgenius.modelview.onboarding.NicotineStrengthViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class NicotineStrengthBinding2 extends NicotineStrengthBinding {

    /**
     * Maps the one view found by id rather than by layout tag to slot 11.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Cached listeners, created on the first bind that has a view model and reused afterwards;
     * only their model field changes.
     */
    public ResetClickListener resetClickListener;
    public AltUnitClickListener altUnitClickListener;
    public RadioCheckedListener radioListener;
    public UnitClickListener unitClickListener;
    public SaveClickListener saveClickListener;
    public CloseClickListener closeClickListener;
    /**
     * Two-way hook that runs on text changes in the strength field and copies the text into the
     * view model's input flow; it does nothing while no view model or flow is set.
     */
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.inputFlow
            String inputText = TextViewBindingAdapter.getTextString(strengthInput);
            NicotineStrengthViewModel viewModel = NicotineStrengthBinding2.this.viewModel;
            if (viewModel != null) {
                MutableStateFlow<String> viewModelInputFlow = viewModel.getInputFlow();
                if (viewModelInputFlow != null) {
                    viewModelInputFlow.setValue(inputText);
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 and 0x8 busy, 0x2 input flow, 0x4 has-value, 0x10 view model, 0x20 full
     * invalidation. Starting at -1 marks every bit until the constructor's invalidateAll replaces
     * it with 0x20.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.textView132, 11);
    }

    public NicotineStrengthBinding2(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 is the root layout, 1 to 10 are tagged views, 11 is the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    private NicotineStrengthBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[2], (RadioGroup) bindings[7], (ImageView) bindings[1], (HorizontalScrollView) bindings[5], (RadioButton) bindings[8], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (RadioButton) bindings[9], (RadioGroup) bindings[6], (Button) bindings[10]);

        // Clears the tags the layout used to locate these views.
        nextButton.setTag(null);
        strengthGroup.setTag(null);
        iconImage.setTag(null);
        scrollContainer.setTag(null);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        lowStrengthRadio.setTag(null);
        strengthInput.setTag(null);
        strengthInputLayout.setTag(null);
        highStrengthRadio.setTag(null);
        unitGroup.setTag(null);
        saveButton.setTag(null);
        setRootTag(root);
        // Sets 0x20, which every read mask includes, so the first bind updates all views and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public final void setViewModel(NicotineStrengthViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Every mask except the lone 0x20 check includes 0x10, so a new model refreshes
            // listeners, text, visibility and the save button while the installed text watcher is
            // left as is.
            dirtyFlags |= 0x10L;
        }
        // 52 is the id setVariable routes here, so observers of the view-model property hear of
        // the change.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during the bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NicotineStrengthViewModel viewModel = this.viewModel;
        // Placeholders, filled in only for dirty bits; a value whose bit is clear is never written
        // to a view.
        boolean showStrengthList = false;
        String inputValue = null;
        ResetClickListener resetListener = null;
        AltUnitClickListener altUnitListener = null;
        RadioCheckedListener radioCheckedListener = null;
        UnitClickListener unitListener = null;
        SaveClickListener saveListener = null;
        CloseClickListener closeListener = null;
        int unitStringRes = 0;
        String unitString = null;
        boolean hasValue = false;
        boolean isBusy = false;

        // 0x3f covers every bit, so the read phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableBoolean viewModelIsBusy = null;
                if (viewModel != null) {
                    viewModelIsBusy = viewModel.isBusy();
                }
                // Registers or swaps the busy observable in slot 0; passing null drops the old
                // registration.
                updateRegistration(0, viewModelIsBusy);
                // A missing model or flag counts as not busy, so null yields !false = true and the
                // list shows.
                showStrengthList = !(viewModelIsBusy != null ? viewModelIsBusy.get() : false);
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                MutableStateFlow<String> inputFlow = null;
                if (viewModel != null) {
                    inputFlow = viewModel.getInputFlow();
                }
                // Watches the input flow in slot 1 so each emitted value marks bit 0x2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, inputFlow);
                if (inputFlow != null) {
                    inputValue = inputFlow.getValue();
                }
            }
            // With a model each cached listener is created if needed and pointed at it; without
            // one every listener stays null, so the setters below clear the views' handlers.
            if ((dirtyFlags & 0x30L) != 0L) {
                if (viewModel != null) {
                    resetListener = resetClickListener;
                    if (resetListener == null) {
                        resetListener = new ResetClickListener();
                        resetClickListener = resetListener;
                    }
                    resetListener.model = viewModel;
                    altUnitListener = altUnitClickListener;
                    if (altUnitListener == null) {
                        altUnitListener = new AltUnitClickListener();
                        altUnitClickListener = altUnitListener;
                    }
                    altUnitListener.model = viewModel;
                    radioCheckedListener = radioListener;
                    if (radioCheckedListener == null) {
                        radioCheckedListener = new RadioCheckedListener();
                        radioListener = radioCheckedListener;
                    }
                    radioCheckedListener.model = viewModel;
                    unitListener = unitClickListener;
                    if (unitListener == null) {
                        unitListener = new UnitClickListener();
                        unitClickListener = unitListener;
                    }
                    unitListener.model = viewModel;
                    saveListener = saveClickListener;
                    if (saveListener == null) {
                        saveListener = new SaveClickListener();
                        saveClickListener = saveListener;
                    }
                    saveListener.model = viewModel;
                    unitStringRes = viewModel.getUnitStringRes();
                    closeListener = closeClickListener;
                    if (closeListener == null) {
                        closeListener = new CloseClickListener();
                        closeClickListener = closeListener;
                    }
                    closeListener.model = viewModel;
                }
                // Resolves the unit text for the input suffix; the radio button below is given the
                // resource id itself.
                unitString = getRoot().getContext().getString(unitStringRes);
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableBoolean viewModelHasValue = null;
                if (viewModel != null) {
                    viewModelHasValue = viewModel.getHasValue();
                }
                updateRegistration(2, viewModelHasValue);
                if (viewModelHasValue != null) {
                    hasValue = viewModelHasValue.get();
                }
            }
            // The busy flag is watched a second time in slot 3 with its own bit, so the input
            // layout's visibility updates on its own mask, separately from the list's.
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableBoolean viewModelIsBusy1 = null;
                if (viewModel != null) {
                    viewModelIsBusy1 = viewModel.isBusy();
                }
                updateRegistration(3, viewModelIsBusy1);
                if (viewModelIsBusy1 != null) {
                    isBusy = viewModelIsBusy1.get();
                }
            }
        }
        // Write phase: each block repeats a read-phase mask, so a view is touched only when its
        // inputs changed.
        if ((dirtyFlags & 0x30L) != 0L) {
            this.nextButton.setOnClickListener(resetListener);
            this.iconImage.setOnClickListener(closeListener);
            this.lowStrengthRadio.setOnClickListener(unitListener);
            this.lowStrengthRadio.setText(unitStringRes);
            this.strengthInputLayout.setSuffixText(unitString);
            this.highStrengthRadio.setOnClickListener(altUnitListener);
            RadioGroupBindingAdapter.setListeners(this.unitGroup, radioCheckedListener, null);
            this.saveButton.setOnClickListener(saveListener);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // The list and scroll area get not-busy, while the input layout further down gets the
            // busy value itself.
            BindingAdapters.setVisibility(this.strengthGroup, showStrengthList);
            BindingAdapters.setVisibility(this.scrollContainer, showStrengthList);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // The adapter leaves the field alone when the text already matches, so a value the
            // watcher just pushed into the flow is not written back.
            TextViewBindingAdapter.setText(this.strengthInput, inputValue);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Installed only on full invalidation, because textListener never changes.
            TextViewBindingAdapter.setTextWatcher(this.strengthInput, null, null, null, textListener);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            BindingAdapters.setVisibility(this.strengthInputLayout, isBusy);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // Save is enabled only while hasValue is true; with no model it stays false.
            this.saveButton.setEnabled(hasValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x20 alone is enough: every read mask includes it.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a registration slot from executeBindings; only field id 0, a
        // whole-value change, marks that slot's bit and returns true so a rebind is requested.
        switch (localFieldId) {
            case 0:
                // viewModel.isBusy
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                // viewModel.inputFlow
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                // viewModel.hasValue
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                // viewModel.isBusy
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 52, the view model, is accepted; any other id returns false to tell the caller
        // it was not handled.
        if (52 == variableId) {
            setViewModel((NicotineStrengthViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public static final class ResetClickListener implements android.view.View.OnClickListener {
        public NicotineStrengthViewModel model;

        @Override
        public final void onClick(View view) {
            // Clearing the input and setting busy hides the list and shows the input layout on the
            // next bind, then Skip is sent.
            NicotineStrengthViewModel model = this.model;
            model.getInputFlow().setValue("");
            model.isBusy().set(true);
            model.sendEvent(NicotineStrengthViewModel.Event.Skip.INSTANCE);
        }
    }

    public static final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
        public NicotineStrengthViewModel model;

        @Override
        public final void onCheckedChanged(RadioGroup radioGroup, int ix) {
            // ix is used as a position in the strength list; a value outside it, such as -1 when
            // the group is cleared, empties the input. Example: entry 1.8 with convertToMg false
            // becomes 18.0 and the text "18.0"; with convertToMg true it stays "1.8".
            NicotineStrengthViewModel model = this.model;
            if (ix >= 0 && ix < model.getStrengthList().size()) {
                float floatValue = ((Number) model.getStrengthList().get(ix)).floatValue();
                // values are shown ten times larger in the alternative unit
                float value = !model.getConvertToMg() ? floatValue * 10.0F : floatValue;
                model.getInputFlow().setValue(String.valueOf(value));
            } else {
                model.getInputFlow().setValue("");
            }
        }
    }

    public static final class CloseClickListener implements android.view.View.OnClickListener {
        public NicotineStrengthViewModel model;

        @Override
        public final void onClick(View view) {
            // Hands the tapped view to the view model's doClose.
            model.doClose(view);
        }
    }

    public static final class AltUnitClickListener implements android.view.View.OnClickListener {
        public NicotineStrengthViewModel model;

        @Override
        public final void onClick(View view) {
            NicotineStrengthViewModel model = this.model;
            // The unit flag is set before loadStrengths so the reload sees the new unit.
            model.setConvertToMg(false);
            model.loadStrengths();
        }
    }

    public static final class UnitClickListener implements android.view.View.OnClickListener {
        public NicotineStrengthViewModel model;

        @Override
        public final void onClick(View view) {
            NicotineStrengthViewModel model = this.model;
            // Same as AltUnitClickListener with the flag set to true.
            model.setConvertToMg(true);
            model.loadStrengths();
        }
    }

    public static final class SaveClickListener implements android.view.View.OnClickListener {
        public NicotineStrengthViewModel model;

        @Override
        public final void onClick(View view) {
            NicotineStrengthViewModel model = this.model;
            // Divides by ten; a selected 18 becomes 1.8.
            float strength = model.getSelectedStrength() / 10.0F;
            // The strength is stored before the user info is mapped to an event, so the inserted
            // event carries the new value.
            model.getAppState().getUserInfo().setNicotineStrength(strength);
            UserInfo userInfo = model.getAppState().getUserInfo();
            // The insert runs on the io scheduler and is not awaited; completion is ignored and
            // errors go to the given handler.
            model.getDao().insert(MoneySpentEventMapper.INSTANCE.toUserEvent(userInfo))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(io.reactivex.internal.functions.Functions.EMPTY_ACTION, new SwitchingRxPredicateAdapter(ExceptionForwarderF.INSTANCE, 25));
            Float boxedStrength = strength;
            // Analytics gets the same divided value under the key Strength.
            model.getAnalyticsService().track(AnalyticsTracker.AnalyticsEvent.NicotineStrength,
                    MapsKt.mapOf(new Pair<>("Strength", boxedStrength)));
            // A stand-alone screen closes; otherwise the flow moves on to the next step.
            if (model.isStandAlone()) {
                model.sendEvent(NicotineStrengthViewModel.Event.Close.INSTANCE);
            } else {
                model.sendEvent(NicotineStrengthViewModel.Event.Next.INSTANCE);
            }
        }
    }
}
