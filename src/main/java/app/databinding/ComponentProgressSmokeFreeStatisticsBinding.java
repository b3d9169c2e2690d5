/*
 * Keeps a smoke-free statistics card in step with a ComponentSmokeFreeStatsViewModel. Twelve
 * observables become texts, a progress value and visibility switches, and two click listeners are
 * attached. Setting the view model, a field change or invalidateAll each sets bits in pendingFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the object's lock
 * and updates only the views whose masks they hit. Each observable is registered in a numbered
 * slot through updateRegistration, and onFieldChange turns a change in slot N back into bit N.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.progress.ComponentSmokeFreeStatsViewModel;
import co.talvivia.v2.quitgenius.view.progress.ArcProgressBar;

/**
 * Extends SmokeFreeStatsBinding, which supplies the view fields and statsViewModel used here; this
 * class adds the flag bookkeeping, buttonsGroup and the listeners.
 */
public final class ComponentProgressSmokeFreeStatisticsBinding extends SmokeFreeStatsBinding {

    /**
     * Maps the ids of layout views to their slots 18 to 31 in the array mapBindings fills; it is
     * filled once in the static block.
     */
    public static final SparseIntArray sViewsWithIds;
    // Bits 0-11 track the observable fields, bit 12 the view model, bit 13 a full rebind.
    public long pendingFlags;

    /**
     * Comes from slot 10, not from slot 30 (the view with id buttonsGroups), which goes to the
     * superclass constructor instead; its visibility follows getQuittingSmoking.
     */
    public final Group buttonsGroup;

    /**
     * Created on the first rebind that has a view model and reused afterwards; executeBindings
     * points it at the current view model whenever bit 12 or 13 is pending.
     */
    public ActionClickListener actionListener;
    public ShareClickListener shareListener;

    /**
     * Collects the layout's 32 views into one array indexed by slot and hands it to the private
     * constructor.
     */
    public ComponentProgressSmokeFreeStatisticsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 32, null, sViewsWithIds));
    }

    private ComponentProgressSmokeFreeStatisticsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        // Argument order must match the superclass constructor's parameters, and each cast must
        // match the view found at that slot, or construction throws ClassCastException.
        super(
            dataBindingComponent, view,
            (ArcProgressBar) objs[2],
            (Button) objs[1],
            (Button) objs[6],
            (Group) objs[30],
            (ConstraintLayout) objs[0],
            (ImageView) objs[17],
            (TextView) objs[3],
            (TextView) objs[4],
            (TextView) objs[7],
            (TextView) objs[13],
            (TextView) objs[11],
            (TextView) objs[14],
            (TextView) objs[8],
            (TextView) objs[9],
            (TextView) objs[12],
            (TextView) objs[15],
            (TextView) objs[5],
            (View) objs[16]
        );
        // invalidateAll at the end of the constructor replaces this with bit 13 alone; that bit is
        // in every mask in executeBindings, so the first pass still binds every view.
        pendingFlags = -1L;

        // Tags are cleared on the views from slots 0 to 17 and on slot 10; none of the id-mapped
        // slots 18 to 31 are touched.
        progressBar.setTag(null);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        rootLayout.setTag(null);
        iconImage.setTag(null);
        buttonsGroup = (Group) objs[10];
        buttonsGroup.setTag(null);
        titleText.setTag(null);
        valueText.setTag(null);
        unitText.setTag(null);
        labelText.setTag(null);
        detailText.setTag(null);
        footerText.setTag(null);
        captionText.setTag(null);
        streakText.setTag(null);
        daysText.setTag(null);
        moneyText.setTag(null);
        percentText.setTag(null);
        divider.setTag(null);
        // Links the root view to this binding before invalidateAll schedules the first full bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the bits in one locked step means a change arriving while views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0;
        }
        // Read once into a local, so the whole pass works against one view model reference.
        ComponentSmokeFreeStatsViewModel viewModel = statsViewModel;
        int cigarettesLabelCount;
        boolean isQuittingSmoking;
        ActionClickListener actionClickListener;
        ShareClickListener shareClickListener;
        String footerValue;
        String percentValue;
        String daysValue;
        String unitValue;
        String captionValue;
        String streakValue;
        String moneyValue;
        float progressValue;
        boolean hasNotAvoidedSmoking;
        String titleValue;
        String detailValue;

        // Defaults used when the view model or a field is null: texts become null, booleans false,
        // the count 0 and the progress 0.
        cigarettesLabelCount = 0;
        isQuittingSmoking = false;
        actionClickListener = null;
        shareClickListener = null;
        footerValue = null;
        percentValue = null;
        daysValue = null;
        unitValue = null;
        captionValue = null;
        streakValue = null;
        moneyValue = null;
        progressValue = 0.0F;
        hasNotAvoidedSmoking = false;
        titleValue = null;
        detailValue = null;

        // 0x3fff covers bits 0 to 13; if none is set, every later mask misses too.
        if ((flags & 0x3fffL) != 0) {
            // 0x3000 is bits 12 and 13, so the listeners and getQuittingSmoking are refreshed only
            // on a new view model or invalidateAll, never on a field change; with a null view
            // model both listener locals stay null.
            if ((flags & 0x3000L) != 0 && viewModel != null) {
                if (actionListener == null) {
                    actionClickListener = new ActionClickListener();
                    actionListener = actionClickListener;
                } else {
                    actionClickListener = actionListener;
                }
                actionClickListener.viewModel = viewModel;
                if (shareListener == null) {
                    shareClickListener = new ShareClickListener();
                    shareListener = shareClickListener;
                } else {
                    shareClickListener = shareListener;
                }
                shareClickListener.viewModel = viewModel;
                // A plain read, not a registration, so a later change in it shows only after the
                // next view-model set or invalidateAll.
                isQuittingSmoking = viewModel.getQuittingSmoking();
            }

            // Each block tests its own bit N plus bits 12 and 13. Example: a progress change alone
            // leaves flags at 0x400; 0x400 & 0x3400 is nonzero so that block runs, while 0x400 &
            // 0x3001 is zero so this one is skipped.
            if ((flags & 0x3001L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.getBottomLabel() : null;
                // Slot 0 registration routes this field's changes to onFieldChange with index 0;
                // passing null when there is no view model drops the earlier registration.
                updateRegistration(0, field);
                footerValue = field != null ? field.get() : null;
            }

            if ((flags & 0x3002L) != 0) {
                // getMinutes feeds percentValue, which is written to percentText below.
                ObservableField<String> field = viewModel != null ? viewModel.getMinutes() : null;
                updateRegistration(1, field);
                percentValue = field != null ? field.get() : null;
            }

            if ((flags & 0x3004L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.getUnitLabel() : null;
                updateRegistration(2, field);
                unitValue = field != null ? field.get() : null;
            }
            if ((flags & 0x3008L) != 0) {
                ObservableBoolean field = viewModel != null ? viewModel.getSmokingFlag() : null;
                updateRegistration(3, field);
                hasNotAvoidedSmoking = field != null ? field.get() : false;
            }
            if ((flags & 0x3010L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.getTitle() : null;
                updateRegistration(4, field);
                titleValue = field != null ? field.get() : null;
            }
            if ((flags & 0x3020L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.getHours() : null;
                updateRegistration(5, field);
                captionValue = field != null ? field.get() : null;
            }
            if ((flags & 0x3040L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.getTimeSaved() : null;
                updateRegistration(6, field);
                moneyValue = field != null ? field.get() : null;
            }
            if ((flags & 0x3080L) != 0) {
                ObservableInt field = viewModel != null ? viewModel.getCigarettesLabel() : null;
                updateRegistration(7, field);
                cigarettesLabelCount = field != null ? field.get() : 0;
            }
            if ((flags & 0x3100L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.getDays() : null;
                updateRegistration(8, field);
                streakValue = field != null ? field.get() : null;
            }
            if ((flags & 0x3200L) != 0) {
                // getMoneySaved feeds daysValue, which is written to labelText below.
                ObservableField<String> field = viewModel != null ? viewModel.getMoneySaved() : null;
                updateRegistration(9, field);
                daysValue = field != null ? field.get() : null;
            }
            if ((flags & 0x3400L) != 0) {
                ObservableField<Float> field = viewModel != null ? viewModel.getProgress() : null;
                updateRegistration(10, field);
                // safeUnbox turns a missing Float into 0.
                progressValue = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            }
            if ((flags & 0x3800L) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.getCigarettesAvoided() : null;
                updateRegistration(11, field);
                if (field != null) {
                    detailValue = field.get();
                }
            }
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // written only in a pass that just computed that value.
        if ((flags & 0x3400L) != 0) {
            progressBar.setProgress(progressValue);
        }
        if ((flags & 0x3000L) != 0) {
            // One boolean drives both the primary button and buttonsGroup; with no view model the
            // null listeners remove earlier click handlers.
            BindingAdapters.setVisibility(primaryButton, isQuittingSmoking);
            primaryButton.setOnClickListener(actionClickListener);
            secondaryButton.setOnClickListener(shareClickListener);
            BindingAdapters.setVisibility(buttonsGroup, isQuittingSmoking);
        }
        if ((flags & 0x3008L) != 0) {
            // The smoking flag switches four views together.
            BindingAdapters.setVisibility(iconImage, hasNotAvoidedSmoking);
            BindingAdapters.setVisibility(daysText, hasNotAvoidedSmoking);
            BindingAdapters.setVisibility(moneyText, hasNotAvoidedSmoking);
            BindingAdapters.setVisibility(divider, hasNotAvoidedSmoking);
        }
        if ((flags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(titleText, titleValue);
        }
        if ((flags & 0x3800L) != 0) {
            TextViewBindingAdapter.setText(valueText, detailValue);
        }
        if ((flags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(unitText, unitValue);
        }
        if ((flags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(labelText, daysValue);
        }
        if ((flags & 0x3080L) != 0) {
            // The count goes straight to setText(int) rather than through TextViewBindingAdapter;
            // on a TextView, setText(int) treats its argument as a string resource id.
            detailText.setText(cigarettesLabelCount);
        }
        if ((flags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(footerText, footerValue);
        }
        if ((flags & 0x3020L) != 0) {
            TextViewBindingAdapter.setText(captionText, captionValue);
        }
        if ((flags & 0x3100L) != 0) {
            TextViewBindingAdapter.setText(streakText, streakValue);
        }
        if ((flags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(moneyText, moneyValue);
        }
        if ((flags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(percentText, percentValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including the bit 13 left by invalidateAll before the first
        // pass.
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: bit 13 alone matches every mask, so one full pass rebinds
            // all views and any field bits would be redundant.
            pendingFlags = 0x1L << 13;
        }
        // Asks the data binding library to schedule executeBindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // index is the slot given to updateRegistration: 0 bottom label, 1 minutes, 2 unit label,
        // 3 smoking flag, 4 title, 5 hours, 6 time saved, 7 cigarettes label, 8 days, 9 money
        // saved, 10 progress, 11 cigarettes avoided; each handler sets that bit and returns true
        // so the library requests a rebind.
        switch (index) {
            case 0:
                return onChangeViewModelQuitSumDateString((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelCurrentProgressValue((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelTimeSinceLastIncident((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelHasNotAvoidedSmoking((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelRecoveryTitle((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelNextMilestone((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelSavedTime((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelCigarettesUnitLabel((ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelNextMilestoneValue((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelSavedMoney((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelProgressBarValue((ObservableField<Float>) object, fieldId);
            case 11:
                return onChangeViewModelEncouragingText((ObservableField<String>) object, fieldId);
        }
        // An unknown slot is ignored and causes no rebind.
        return false;
    }

    private boolean onChangeViewModelQuitSumDateString(ObservableField<String> field, int fieldId) {
        // fieldId 0 is what the observable types report for a whole-value change; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentProgressValue(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L << 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTimeSinceLastIncident(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L << 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 makes the next pass reapply visibility to iconImage, daysText, moneyText and divider.
     */
    private boolean onChangeViewModelHasNotAvoidedSmoking(ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L << 3;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRecoveryTitle(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L << 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNextMilestone(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L << 5;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSavedTime(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L << 6;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 rewrites only detailText.
     */
    private boolean onChangeViewModelCigarettesUnitLabel(ObservableInt field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L << 7;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNextMilestoneValue(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L << 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSavedMoney(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L << 9;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 10 updates only the progress bar.
     */
    private boolean onChangeViewModelProgressBarValue(ObservableField<Float> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L << 10;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 11 rewrites only valueText.
     */
    private boolean onChangeViewModelEncouragingText(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L << 11;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean handled = true;
        // Only variable id 10 is handled; any other id returns false so the caller knows it was
        // not applied.
        if (10 == variableId) {
            setStatsViewModel((ComponentSmokeFreeStatsViewModel) object);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setStatsViewModel(ComponentSmokeFreeStatsViewModel viewModel) {
        this.statsViewModel = viewModel;
        synchronized (this) {
            // Bit 12 is in every mask, so a new view model refreshes all views, listeners and
            // registrations; with null, every view falls back to its default.
            pendingFlags |= 0x1L << 12;
        }
        // Notifies observers with the same id setVariable accepts, then schedules the pass.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Its viewModel is assigned by executeBindings before it is set on secondaryButton.
     */
    public static final class ShareClickListener implements View.OnClickListener {
        public ComponentSmokeFreeStatsViewModel viewModel;

        @Override
        public final void onClick(View view) {
            // Forwards the clicked view to doShare.
            viewModel.doShare(view);
        }
    }

    /**
     * The same rule as ShareClickListener applies. The primary button reads "Share my progress", so
     * its click is forwarded as a ShareRequest, the same event the share button sends.
     */
    public static final class ActionClickListener implements View.OnClickListener {
        /**
         * Assigned in executeBindings before the listener is set on primaryButton.
         */
        public ComponentSmokeFreeStatsViewModel viewModel;

        @Override
        public final void onClick(View view) {
            // Sends the shared INSTANCE and, unlike ShareClickListener, does not pass the clicked
            // view.
            viewModel.sendEvent(ComponentSmokeFreeStatsViewModel.ShareViewState.ShareRequest.INSTANCE);
        }
    }

    static {
        // Of these entries only slot 30 is read by this class; the rest let mapBindings fill slots
        // 18 to 31 of its 32-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView25, 18);
        sViewsWithIds.put(R.id.textView82, 19);
        sViewsWithIds.put(R.id.textView83, 20);
        sViewsWithIds.put(R.id.view11, 21);
        sViewsWithIds.put(R.id.textView98, 22);
        sViewsWithIds.put(R.id.view9, 23);
        sViewsWithIds.put(R.id.barrier, 24);
        sViewsWithIds.put(R.id.imageView13, 25);
        sViewsWithIds.put(R.id.imageView15, 26);
        sViewsWithIds.put(R.id.guideline7, 27);
        sViewsWithIds.put(R.id.imageView30, 28);
        sViewsWithIds.put(R.id.imageView31, 29);
        sViewsWithIds.put(R.id.buttonsGroups, 30);
        sViewsWithIds.put(R.id.view18, 31);
    }
}
