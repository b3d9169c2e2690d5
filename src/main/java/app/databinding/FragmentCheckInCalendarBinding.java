/*
 * Binds a check-in calendar screen's views to a CheckInCalendarViewModel using Android data
 * binding. The constructor takes views out of the inflated layout, and invalidateAll then
 * schedules the first full bind. Observables and StateFlows read from the view model are
 * registered in fourteen numbered slots. A change in slot n sets bit n of the shared mDirtyFlags,
 * setViewModel sets 0x4000 and invalidateAll sets 0x8000. executeBindings takes and clears those
 * bits under the object lock and updates only the views whose mask overlaps them, while click
 * listeners and an inverse checkbox listener pass user input back to the model.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.mvvm.BaseViewModel2;
import app.ui.BindingAdapters;
import app.ui.quiz.EntryBindingAdapters;

import co.talvivia.v2.quitgenius.view.checkin.daily.CheckInCalendarViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;
import java.util.Date;

/**
 * The base class holds the views that have layout ids, plus the mViewModel field used throughout.
 * This class adds the views reached only by binding index and the code that keeps them in step
 * with the model.
 */
public final class FragmentCheckInCalendarBinding extends CheckInCalendarFragmentBindingBase {

    /**
     * Maps layout ids to binding-array indexes 15 to 19 for views that carry no binding
     * expression, so mapBindings can still place them in the array. Of these, only index 16 is
     * used, where it is handed to the base as the RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(co.talvivia.v2.quitgenius.R.id.topDivider, 15);
        sViewsWithIds.put(co.talvivia.v2.quitgenius.R.id.recyclerView, 16);
        sViewsWithIds.put(co.talvivia.v2.quitgenius.R.id.bottomDivider, 17);
        sViewsWithIds.put(co.talvivia.v2.quitgenius.R.id.bottom_section, 18);
        sViewsWithIds.put(co.talvivia.v2.quitgenius.R.id.legend, 19);
    }
    // views
    public final MaterialButton primaryButton;
    public final RoundedConstraintLayout roundedLayout;
    public final MaterialButton secondaryButton;
    /**
     * These four views have no id field of their own and are reached only through their index in
     * the bindings array. They are shown, hidden or given text in executeBindings.
     */
    public final ProgressBar mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView8;
    public final LinearLayout mboundView9;
    // variables
    public PrimaryClickListener mViewModelOnPrimaryClickAndroidV;
    public SecondaryClickListener mViewModelOnSecondaryClickAndr;
    public DateClickListener mViewModelOnDateClickAndro;
    // listeners
    public InverseBindingListener checkBoxandroidCheckedAttrCh;

    public FragmentCheckInCalendarBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 20-slot array, with tagged views at indexes 0
        // to 14 and the sViewsWithIds entries at 15 to 19. The private constructor then picks
        // entries out by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private FragmentCheckInCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, and each index must match
        // the position the layout gives that view. If the layout renumbers its views, these
        // indexes and the ones below shift with it.
        super(bindingComponent, root, (Button) bindings[11], (TextView) bindings[13], (TextView) bindings[14], (LinearLayout) bindings[4], (MaterialCheckBox) bindings[10], (NestedScrollView) bindings[7], (RecyclerView) bindings[16], (TextView) bindings[3]);
        // This is the inverse side of the checkbox binding. When the user toggles the box, the new
        // checked state is written into the MutableStateFlow returned by viewModel.isLoading().
        // With no view model or a null flow, the toggle is simply dropped. A write to that flow
        // comes back through slot 2 and re-runs setChecked with the same value.
        this.checkBoxandroidCheckedAttrCh = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.checkedCheckBox
                boolean callbackArg_0 = checkBox.isChecked();
                CheckInCalendarViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    kotlinx.coroutines.flow.MutableStateFlow viewModelCheckedCheckBox = viewModel.isLoading();
                    if (viewModelCheckedCheckBox != null) {
                        viewModelCheckedCheckBox.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so the markers do not stay behind as the views' tags.
        this.backButton.setTag(null);
        this.overviewText.setTag(null);
        this.subtitleText.setTag(null);
        this.calendarContainer.setTag(null);
        this.checkBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryButton = (MaterialButton) bindings[1];
        this.primaryButton.setTag(null);
        this.roundedLayout = (RoundedConstraintLayout) bindings[12];
        this.roundedLayout.setTag(null);
        this.secondaryButton = (MaterialButton) bindings[2];
        this.secondaryButton.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.content.setTag(null);
        this.tvCheckInDate.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later. invalidateAll then replaces the all-ones initial flags with 0x8000 and schedules
        // the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(CheckInCalendarViewModel ViewModel) {
        // Bit 0x4000 appears in every read mask except the block gated only by 0x8000. A new view
        // model therefore causes every value to be re-read and every slot to move to the new
        // model's observables. The id 52 is the same variable id that setVariable matches.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The same lock guards every update to mDirtyFlags, so bits set here cannot be lost
            // while executeBindings copies and clears the flags.
            mDirtyFlags |= 0x4000l;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, and it is enough because 0x8000 is part of every
            // mask. The next pass rebinds everything, including the checkbox listener block that
            // only 0x8000 reaches.
            mDirtyFlags = 0x8000l;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateStateFlowRegistration in executeBindings, and each case casts the object to the
        // type registered in that slot. An unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowEmptyMessage((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHasCheckIn((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCheckedCheckBox((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedDateTitle((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4 :
                return onChangeViewModelFreeMessage((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedDateTextColorTint((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedDateText((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 7 :
                return onChangeViewModelShowPartialContent((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelShowFullContent((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsCheckBoxEnabled((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 10 :
                return onChangeViewModelSelectedDateTextSubtitle((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 11 :
                return onChangeViewModelFreeActionLabel((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 12 :
                return onChangeViewModelIsDateSelected((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 13 :
                return onChangeViewModelAddActionLabel((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyMessage(ObservableBoolean ViewModelShowEmptyMessage, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks bit 0x1, and a true result tells
        // the base binding to schedule a rebind. Every handler below follows the same rule, with
        // slot n setting bit 1 << n; for example, slot 13 sets 0x2000.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasCheckIn(ObservableBoolean ViewModelHasCheckIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the checkbox-state flow. Bit 0x4 makes the next pass re-read it and call
     * setChecked, which also closes the loop after the inverse listener writes to the flow.
     */
    private boolean onChangeViewModelCheckedCheckBox(kotlinx.coroutines.flow.StateFlow ViewModelCheckedCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDateTitle(kotlinx.coroutines.flow.StateFlow ViewModelSelectedDateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFreeMessage(kotlinx.coroutines.flow.StateFlow ViewModelFreeMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the only ObservableInt. Its bit, 0x20, reaches just the drawable tint of
     * subtitleText.
     */
    private boolean onChangeViewModelSelectedDateTextColorTint(ObservableInt ViewModelSelectedDateTextColorTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDateText(kotlinx.coroutines.flow.StateFlow ViewModelSelectedDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPartialContent(ObservableBoolean ViewModelShowPartialContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFullContent(ObservableBoolean ViewModelShowFullContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckBoxEnabled(kotlinx.coroutines.flow.StateFlow ViewModelIsCheckBoxEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDateTextSubtitle(kotlinx.coroutines.flow.StateFlow ViewModelSelectedDateTextSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFreeActionLabel(kotlinx.coroutines.flow.StateFlow ViewModelFreeActionLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDateSelected(kotlinx.coroutines.flow.StateFlow ViewModelIsDateSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddActionLabel(kotlinx.coroutines.flow.StateFlow ViewModelAddActionLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel may be null. In that case every read below keeps its default of false, 0 or
        // null, and those defaults are passed to each setter, including a null click listener for
        // each button.
        CheckInCalendarViewModel viewModel = mViewModel;
        SecondaryClickListener viewModelOnSecondaryClickAndroidViewViewOnClickListener = null;
        DateClickListener viewModelOnDateClickAndroidViewViewOnClickListener = null;
        boolean viewModelCheckedCheckBoxUnbox = false;
        String viewModelAddActionLabelValue = null;
        boolean viewModelHasCheckInGet = false;
        int viewModelSelectedDateTextColorTintGet = 0;
        ArrayList viewModelWeekdayHeaders = null;
        PrimaryClickListener viewModelOnPrimaryClickAndroidViewViewOnClickListener = null;
        boolean viewModelShowFullContentGet = false;
        boolean viewModelIsCheckBoxEnabledUnbox = false;
        String viewModelSelectedDateTextSubtitleValue = null;
        boolean viewModelIsDateSelectedUnbox = false;
        String viewModelSelectedDateTitleValue = null;
        String viewModelSelectedDateTextValue = null;
        boolean viewModelShowPartialContentGet = false;
        String viewModelFreeMessageValue = null;
        boolean viewModelShowEmptyMessageGet = false;
        String viewModelFreeActionLabelValue = null;
        boolean notViewModelShowPartialContent = false;

        // Example: if only the selectedDateTitle flow emitted, dirtyFlags is 0x8. Because 0x8 &
        // 0xc008 is nonzero, the title is read and slot 3 is re-registered. Every other mask, such
        // as 0xc001 or 0xd000, gives zero, so the last stage only sets the text of overviewText.
        if ((dirtyFlags & 0xffffl) != 0) {

            if ((dirtyFlags & 0xc001l) != 0) {
                // read viewModel.showEmptyMessage
                ObservableBoolean viewModelShowEmptyMessage = null;
                if (viewModel != null) {
                    viewModelShowEmptyMessage = viewModel.getLoading();
                }
                // updateRegistration moves slot 0's observer onto the object just read and drops
                // the previous one, so the current model's observable drives later changes.
                // Passing null just empties the slot.
                updateRegistration(0, viewModelShowEmptyMessage);
                if (viewModelShowEmptyMessage != null) {
                    viewModelShowEmptyMessageGet = viewModelShowEmptyMessage.get();
                }
            }
            if ((dirtyFlags & 0xc002l) != 0) {
                // read viewModel.hasCheckIn
                ObservableBoolean viewModelHasCheckIn = null;
                if (viewModel != null) {
                    viewModelHasCheckIn = viewModel.getHasCheckIn();
                }
                updateRegistration(1, viewModelHasCheckIn);
                if (viewModelHasCheckIn != null) {
                    viewModelHasCheckInGet = viewModelHasCheckIn.get();
                }
            }
            // The weekday headers and the three listeners depend only on the view model reference,
            // through bits 0x4000 and 0x8000. They are skipped when the model is null, which
            // leaves their locals null.
            if ((dirtyFlags & 0xc000l) != 0 && viewModel != null) {
                // read viewModel.weekdayHeaders
                viewModelWeekdayHeaders = viewModel.getWeekdayLetters();
                if (mViewModelOnPrimaryClickAndroidV == null) {
                    mViewModelOnPrimaryClickAndroidV = new PrimaryClickListener();
                }
                viewModelOnPrimaryClickAndroidViewViewOnClickListener = mViewModelOnPrimaryClickAndroidV;
                // Setting value here is what routes taps to the current model, because the
                // listener object itself survives view model swaps.
                viewModelOnPrimaryClickAndroidViewViewOnClickListener.value = viewModel;
                if (mViewModelOnSecondaryClickAndr == null) {
                    mViewModelOnSecondaryClickAndr = new SecondaryClickListener();
                }
                viewModelOnSecondaryClickAndroidViewViewOnClickListener = mViewModelOnSecondaryClickAndr;
                viewModelOnSecondaryClickAndroidViewViewOnClickListener.value = viewModel;
                if (mViewModelOnDateClickAndro == null) {
                    mViewModelOnDateClickAndro = new DateClickListener();
                }
                viewModelOnDateClickAndroidViewViewOnClickListener = mViewModelOnDateClickAndro;
                viewModelOnDateClickAndroidViewViewOnClickListener.value = viewModel;
            }
            if ((dirtyFlags & 0xc004l) != 0) {
                // read viewModel.checkedCheckBox
                kotlinx.coroutines.flow.MutableStateFlow viewModelCheckedCheckBox = null;
                if (viewModel != null) {
                    viewModelCheckedCheckBox = viewModel.isLoading();
                }
                // updateStateFlowRegistration collects this flow on the binding's behalf and
                // reports each emission through onFieldChange as slot 2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelCheckedCheckBox);
                // safeUnbox turns a null flow or a null value into false, so the checkbox stays
                // unchecked until the flow holds true.
                viewModelCheckedCheckBoxUnbox = ViewDataBinding.safeUnbox(viewModelCheckedCheckBox != null ? (Boolean) viewModelCheckedCheckBox.getValue() : null);
            }
            if ((dirtyFlags & 0xc008l) != 0) {
                // read viewModel.selectedDateTitle
                kotlinx.coroutines.flow.MutableStateFlow viewModelSelectedDateTitle = null;
                if (viewModel != null) {
                    viewModelSelectedDateTitle = viewModel.getSelectedDateTitle();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSelectedDateTitle);
                if (viewModelSelectedDateTitle != null) {
                    viewModelSelectedDateTitleValue = (String) viewModelSelectedDateTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc010l) != 0) {
                // read viewModel.freeMessage
                kotlinx.coroutines.flow.MutableStateFlow viewModelFreeMessage = null;
                if (viewModel != null) {
                    viewModelFreeMessage = viewModel.getFreeTitle();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelFreeMessage);
                if (viewModelFreeMessage != null) {
                    viewModelFreeMessageValue = (String) viewModelFreeMessage.getValue();
                }
            }
            if ((dirtyFlags & 0xc020l) != 0) {
                // read viewModel.selectedDateTextColorTint
                ObservableInt viewModelSelectedDateTextColorTint = null;
                if (viewModel != null) {
                    viewModelSelectedDateTextColorTint = viewModel.getBackgroundColor();
                }
                // getBackgroundColor() supplies the int that is later passed to setDrawableTint on
                // subtitleText. When there is no model, the tint is 0.
                updateRegistration(5, viewModelSelectedDateTextColorTint);
                if (viewModelSelectedDateTextColorTint != null) {
                    viewModelSelectedDateTextColorTintGet = viewModelSelectedDateTextColorTint.get();
                }
            }
            if ((dirtyFlags & 0xc040l) != 0) {
                // read viewModel.selectedDateText
                kotlinx.coroutines.flow.MutableStateFlow viewModelSelectedDateText = null;
                if (viewModel != null) {
                    viewModelSelectedDateText = viewModel.getSelectedDateText();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelSelectedDateText);
                if (viewModelSelectedDateText != null) {
                    viewModelSelectedDateTextValue = (String) viewModelSelectedDateText.getValue();
                }
            }
            if ((dirtyFlags & 0xc080l) != 0) {
                // read viewModel.showPartialContent
                ObservableBoolean viewModelShowPartialContent = null;
                if (viewModel != null) {
                    // Slot 7 reads the same getHasCheckIn() accessor as slot 1, but under its own
                    // bit. The negation is computed here so that roundedLayout and mboundView9
                    // always receive opposite booleans.
                    viewModelShowPartialContent = viewModel.getHasCheckIn();
                }
                updateRegistration(7, viewModelShowPartialContent);
                if (viewModelShowPartialContent != null) {
                    viewModelShowPartialContentGet = viewModelShowPartialContent.get();
                }
                notViewModelShowPartialContent = !viewModelShowPartialContentGet;
            }
            if ((dirtyFlags & 0xc100l) != 0) {
                // read viewModel.showFullContent
                ObservableBoolean viewModelShowFullContent = null;
                if (viewModel != null) {
                    viewModelShowFullContent = viewModel.getReady();
                }
                updateRegistration(8, viewModelShowFullContent);
                if (viewModelShowFullContent != null) {
                    viewModelShowFullContentGet = viewModelShowFullContent.get();
                }
            }
            if ((dirtyFlags & 0xc200l) != 0) {
                // read viewModel.isCheckBoxEnabled
                kotlinx.coroutines.flow.MutableStateFlow viewModelIsCheckBoxEnabled = null;
                if (viewModel != null) {
                    // Slots 9 and 12 both read isDateSelected(). Slot 9 drives whether the
                    // checkbox is enabled and slot 12 drives whether backButton is enabled, each
                    // under its own dirty bit.
                    viewModelIsCheckBoxEnabled = viewModel.isDateSelected();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelIsCheckBoxEnabled);
                viewModelIsCheckBoxEnabledUnbox = ViewDataBinding.safeUnbox(viewModelIsCheckBoxEnabled != null ? (Boolean) viewModelIsCheckBoxEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xc400l) != 0) {
                // read viewModel.selectedDateTextSubtitle
                kotlinx.coroutines.flow.MutableStateFlow viewModelSelectedDateTextSubtitle = null;
                if (viewModel != null) {
                    viewModelSelectedDateTextSubtitle = viewModel.getSelectedDateSubtitle();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelSelectedDateTextSubtitle);
                if (viewModelSelectedDateTextSubtitle != null) {
                    viewModelSelectedDateTextSubtitleValue = (String) viewModelSelectedDateTextSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc800l) != 0) {
                // read viewModel.freeActionLabel
                kotlinx.coroutines.flow.MutableStateFlow viewModelFreeActionLabel = null;
                if (viewModel != null) {
                    viewModelFreeActionLabel = viewModel.getFreeActionLabel();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelFreeActionLabel);
                if (viewModelFreeActionLabel != null) {
                    viewModelFreeActionLabelValue = (String) viewModelFreeActionLabel.getValue();
                }
            }
            // Mask 0xd000 combines this slot's bit 0x1000 with the view-model bit and the
            // invalidate bit.
            if ((dirtyFlags & 0xd000l) != 0) {
                // read viewModel.isDateSelected
                kotlinx.coroutines.flow.MutableStateFlow viewModelIsDateSelected = null;
                if (viewModel != null) {
                    viewModelIsDateSelected = viewModel.isDateSelected();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, viewModelIsDateSelected);
                viewModelIsDateSelectedUnbox = ViewDataBinding.safeUnbox(viewModelIsDateSelected != null ? (Boolean) viewModelIsDateSelected.getValue() : null);
            }
            if ((dirtyFlags & 0xe000l) != 0) {
                // read viewModel.addActionLabel
                kotlinx.coroutines.flow.MutableStateFlow viewModelAddActionLabel = null;
                if (viewModel != null) {
                    viewModelAddActionLabel = viewModel.getAddActionLabel();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, viewModelAddActionLabel);
                if (viewModelAddActionLabel != null) {
                    viewModelAddActionLabelValue = (String) viewModelAddActionLabel.getValue();
                }
            }
        }
        // In the apply stage, each setter sits behind the same mask as the value it uses. A setter
        // therefore runs only when that value was read in this pass, and never with a stale
        // default.
        if ((dirtyFlags & 0xc000l) != 0) {
            // backButton gets the DateClickListener, so taps on it, not on the primary or
            // secondary buttons, raise the historic-date event.
            this.backButton.setOnClickListener(viewModelOnDateClickAndroidViewViewOnClickListener);
            // setEntries fills calendarContainer from the weekday list, using item_checkin_weekday
            // as the item layout. With no view model, the list passed is null.
            EntryBindingAdapters.setEntries(this.calendarContainer, viewModelWeekdayHeaders, co.talvivia.v2.quitgenius.R.layout.item_checkin_weekday);
            this.primaryButton.setOnClickListener(viewModelOnPrimaryClickAndroidViewViewOnClickListener);
            this.secondaryButton.setOnClickListener(viewModelOnSecondaryClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xd000l) != 0) {
            this.backButton.setEnabled(viewModelIsDateSelectedUnbox);
        }
        if ((dirtyFlags & 0xe000l) != 0) {
            TextViewBindingAdapter.setText(this.backButton, viewModelAddActionLabelValue);
        }
        if ((dirtyFlags & 0xc008l) != 0) {
            TextViewBindingAdapter.setText(this.overviewText, viewModelSelectedDateTitleValue);
        }
        if ((dirtyFlags & 0xc020l) != 0) {
            BindingAdapters.setDrawableTint(this.subtitleText, viewModelSelectedDateTextColorTintGet);
        }
        if ((dirtyFlags & 0xc400l) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSelectedDateTextSubtitleValue);
        }
        if ((dirtyFlags & 0xc004l) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelCheckedCheckBoxUnbox);
        }
        if ((dirtyFlags & 0xc200l) != 0) {
            this.checkBox.setEnabled(viewModelIsCheckBoxEnabledUnbox);
        }
        if ((dirtyFlags & 0xc800l) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, viewModelFreeActionLabelValue);
        }
        // Only 0x8000, set by invalidateAll, reaches this block. The inverse listener is therefore
        // attached on the first pass and after each full invalidation, but not on a plain view
        // model change, and the ordinary change listener is passed as null.
        if ((dirtyFlags & 0x8000l) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxandroidCheckedAttrCh);
        }
        if ((dirtyFlags & 0xc080l) != 0) {
            BindingAdapters.setVisibility(this.roundedLayout, viewModelShowPartialContentGet);
            BindingAdapters.setVisibility(this.mboundView9, notViewModelShowPartialContent);
        }
        if ((dirtyFlags & 0xc001l) != 0) {
            // The ProgressBar's visibility follows the getLoading() observable registered in slot
            // 0.
            BindingAdapters.setVisibility(this.mboundView5, viewModelShowEmptyMessageGet);
        }
        if ((dirtyFlags & 0xc002l) != 0) {
            BindingAdapters.setVisibility(this.mboundView6, viewModelHasCheckInGet);
        }
        if ((dirtyFlags & 0xc010l) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelFreeMessageValue);
        }
        if ((dirtyFlags & 0xc100l) != 0) {
            BindingAdapters.setVisibility(this.content, viewModelShowFullContentGet);
        }
        if ((dirtyFlags & 0xc040l) != 0) {
            TextViewBindingAdapter.setText(this.tvCheckInDate, viewModelSelectedDateTextValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work, including the 0x8000 left by the
        // constructor before the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 52 is handled, and any other id returns false without changing this
        // binding. Under id 52, an object that is not a CheckInCalendarViewModel fails the cast
        // with a ClassCastException.
        boolean variableSet = true;
        if (52 == variableId) {
            setViewModel((CheckInCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Listener Stub Implementations
    public static final class PrimaryClickListener implements View.OnClickListener {
        public CheckInCalendarViewModel value;

        @Override
        public final void onClick(View arg0) {
            // Both the primary and secondary listeners send the same Refreshing singleton through
            // BaseViewModel2.sendEvent. value is set before either listener reaches a button,
            // because executeBindings attaches them only right after assigning a non-null model.
            BaseViewModel2 viewModel = this.value;
            viewModel.sendEvent(CheckInCalendarViewModel.ViewEvent.Refreshing.INSTANCE);
        }
    }
    public static final class SecondaryClickListener implements View.OnClickListener {
        public CheckInCalendarViewModel value;

        @Override
        public final void onClick(View arg0) {
            BaseViewModel2 viewModel = this.value;
            viewModel.sendEvent(CheckInCalendarViewModel.ViewEvent.Refreshing.INSTANCE);
        }
    }
    public static final class DateClickListener implements View.OnClickListener {
        public CheckInCalendarViewModel value;

        @Override
        public final void onClick(View arg0) {
            CheckInCalendarViewModel viewModel = this.value;
            // getSelectedDate() is read at tap time, not bind time, so the event carries whichever
            // date is selected when the button is pressed.
            Date selectedDate = viewModel.getSelectedDate();
            // only react once a date has been picked
            if (selectedDate != null) {
                // The analytics call runs before the event is sent, and both are skipped together
                // when no date is selected.
                viewModel.getAnalyticsService().track("InsightsHistoric");
                viewModel.sendEvent(new CheckInCalendarViewModel.ViewEvent.HistoricDate(selectedDate));
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffl;

    /**
     * Inflates the fragment_check_in_calendar layout with no parent and attachToRoot set to false,
     * so the caller must add the binding's root view to a container itself.
     */
    public static FragmentCheckInCalendarBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.fragment_check_in_calendar, null, false);
    }
}
