/*
 * Keeps the views of an insights streak card in step with a CheckInInsightsViewModel that is set
 * through setVariable. Each of the twelve observable values it subscribes to owns one bit of
 * dirtyFlags. The view model itself owns bit 4096 and a full invalidation owns bit 8192. Change
 * callbacks and setVariable only set bits and request a rebind. executeBindings later takes and
 * clears the bits under the same lock and re-reads only the values whose own bit, or either shared
 * bit, is set. Two reusable click listeners pass taps on the card to the view model as events.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;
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
import insights.viewmodel.CheckInInsightsViewModel;

import co.talvivia.v2.quitgenius.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ComponentInsightsStreakBinding extends InsightsStreakBinding {

    /**
     * Maps the ids of views that have an id but no bound expression to their slots in the bindings
     * array, 19 to 24. mapBindings can then place them after the bound views in slots 0 to 18.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first pass that sees a non-null view model and then reused, with its
     * viewModel field re-pointed on each such pass; it handles dismiss taps on container and
     * streakIcon.
     */
    public DismissClickListener dismissListener;
    /**
     * Has the same lifecycle as dismissListener and handles the navigation tap on background.
     */
    public ActionClickListener actionListener;
    /**
     * Bits 0 to 11 (values 1 to 2048) mark the observable with the same local id as changed, 4096
     * marks a new view model and 8192 a full refresh. The -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.infoImage, 19);
        sViewsWithIds.put(R.id.errorImage, 20);
        sViewsWithIds.put(R.id.separator, 21);
        sViewsWithIds.put(R.id.errorCheckIn, 22);
        sViewsWithIds.put(R.id.errorSeparator, 23);
        sViewsWithIds.put(R.id.guideline, 24);
    }

    public ComponentInsightsStreakBinding(DataBindingComponent component,
        View root) {
        // Sizes the bindings array at 25, one slot for each bound view plus the six id-only views
        // above, and lets mapBindings fill it from the inflated tree.
        this(component, root, ViewDataBinding.mapBindings(component, root, 25, null, sViewsWithIds));
    }

    private ComponentInsightsStreakBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 0 to 18 hold the bound views and go to the superclass in the order its constructor
        // expects; slots 19 to 24 are not passed on.
        super(component, root,
            (RoundedConstraintLayout) bindings[2],
            (ConstraintLayout) bindings[11],
            (Group) bindings[15],
            (TextView) bindings[9],
            (TextView) bindings[10],
            (ImageView) bindings[12],
            (Group) bindings[16],
            (ConstraintLayout) bindings[0],
            (Group) bindings[14],
            (Group) bindings[13],
            (TextView) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[6],
            (ImageView) bindings[3],
            (TextView) bindings[7],
            (LinearProgressIndicator) bindings[18],
            (TextView) bindings[8],
            (TextView) bindings[1],
            (ShapeableImageView) bindings[17]);
        // Clears the tags that mapBindings used to locate these views. The root instead receives
        // the binding's own tag from setRootTag, so the binding can be found from its root view.
        this.background.setTag(null);
        this.container.setTag(null);
        this.emptyGroup.setTag(null);
        this.emptyHeading.setTag(null);
        this.heading.setTag(null);
        this.streakIcon.setTag(null);
        this.streakInfo.setTag(null);
        this.container.setTag(null);
        this.streakProgress.setTag(null);
        this.streakProgressInfo.setTag(null);
        this.streakTitle.setTag(null);
        this.streakTotal.setTag(null);
        this.streakValue.setTag(null);
        this.title_icon.setTag(null);
        this.title_title.setTag(null);
        this.totalProgress.setTag(null);
        this.totalText.setTag(null);
        this.titleText.setTag(null);
        this.emptyImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even before
        // a view model is set, with every value at its 0, null or false default.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and is handled on a later pass instead of being lost.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel may be null; each value below then falls back to 0, null or false, and its
        // registration is dropped by passing null to updateRegistration.
        CheckInInsightsViewModel viewModel = this.viewModel;
        String key;
        int longestStreakLength;
        boolean isInProgress;
        int streakProgress;
        String streakMessage;
        boolean notLoading;
        boolean isEmpty;
        boolean isStageVisible;
        String longestStreakLengthAsString;
        ActionClickListener actionClickListener;
        String emptyHeading;
        String currentStreakLengthAsString;
        String errorText;
        DismissClickListener dismissClickListener;
        boolean isLoading;
        String daysLabel;
        String streakHeading;
        int streakImage;
        // 16383 covers bits 0 to 13, so the whole read phase is skipped when nothing is dirty.
        // Each mask below is a value's own bit plus 12288 (4096 + 8192), so a new view model or a
        // full refresh re-reads every value; for example 12292 is 4 + 4096 + 8192.
        if ((flags & 16383) != 0) {
            if ((flags & 12289) != 0) {
                ObservableInt streakProgressField = viewModel != null ? viewModel.getStreakProgress() : null;
                // Subscribes to this observable under local id 0 and replaces whatever was
                // registered there before, so its later changes come back through onFieldChange
                // with that id.
                updateRegistration(0, streakProgressField);
                // With no view model or no observable, progress falls back to 0.
                streakProgress = streakProgressField != null ? streakProgressField.get() : 0;
            } else {
                streakProgress = 0;
            }
            if ((flags & 12290) != 0) {
                ObservableInt streakImageField = viewModel != null ? viewModel.getStreakImage() : null;
                updateRegistration(1, streakImageField);
                // A missing image gives resource id 0, which is still passed to setImageResource
                // in the write phase.
                streakImage = streakImageField != null ? streakImageField.get() : 0;
            } else {
                streakImage = 0;
            }
            if ((flags & 12292) != 0) {
                ObservableInt currentStreakLengthField = viewModel != null ? viewModel.getCurrentStreakLength() : null;
                updateRegistration(2, currentStreakLengthField);
                // Example: a length of 1 yields "1" with the singular day string, and 3 yields "3"
                // with the plural days string; a missing view model gives 0 and therefore the
                // plural string.
                int currentStreakLength = currentStreakLengthField != null ? currentStreakLengthField.get() : 0;
                currentStreakLengthAsString = String.valueOf(currentStreakLength);
                boolean isSingleDay = currentStreakLength == 1;
                // records which plural branch of the days label was taken
                flags |= isSingleDay ? 32768 : 16384;
                daysLabel = isSingleDay ? this.streakTotal.getResources().getString(R.string.check_in_insights_day) : this.streakTotal.getResources().getString(R.string.check_in_insights_days);
            } else {
                daysLabel = null;
                currentStreakLengthAsString = null;
            }
            // Listeners and the key are only rebuilt when the view model or the full-refresh bit
            // is set and a view model exists. Without a view model all three stay null, so the
            // click handlers and the title text are cleared below.
            if ((flags & 12288) != 0 && viewModel != null) {
                // One listener instance is kept per binding and pointed at the current view model,
                // rather than a new one being allocated on each pass.
                if (this.dismissListener == null) {
                    this.dismissListener = new DismissClickListener();
                }
                dismissClickListener = this.dismissListener;
                dismissClickListener.viewModel = viewModel;
                // The view model's key string is what titleText shows.
                key = viewModel.getKey();
                if (this.actionListener == null) {
                    this.actionListener = new ActionClickListener();
                }
                actionClickListener = this.actionListener;
                actionClickListener.viewModel = viewModel;
            } else {
                dismissClickListener = null;
                actionClickListener = null;
                key = null;
            }
            if ((flags & 12296) != 0) {
                ObservableField<String> streakMessageField = viewModel != null ? viewModel.getStreakMessage() : null;
                updateRegistration(3, streakMessageField);
                streakMessage = streakMessageField != null ? streakMessageField.get() : null;
            } else {
                streakMessage = null;
            }
            if ((flags & 12304) != 0) {
                ObservableField<String> emptyHeadingField = viewModel != null ? viewModel.getEmptyHeading() : null;
                updateRegistration(4, emptyHeadingField);
                emptyHeading = emptyHeadingField != null ? emptyHeadingField.get() : null;
            } else {
                emptyHeading = null;
            }
            if ((flags & 12320) != 0) {
                ObservableInt longestStreakLengthField = viewModel != null ? viewModel.getLongestStreakLength() : null;
                updateRegistration(5, longestStreakLengthField);
                longestStreakLength = longestStreakLengthField != null ? longestStreakLengthField.get() : 0;
                // The same length feeds both the bar's max and the text beside it; for example 12
                // becomes max 12 and the text "12".
                longestStreakLengthAsString = String.valueOf(longestStreakLength);
            } else {
                longestStreakLength = 0;
                longestStreakLengthAsString = null;
            }
            if ((flags & 12352) != 0) {
                ObservableField<String> streakHeadingField = viewModel != null ? viewModel.getStreakHeading() : null;
                updateRegistration(6, streakHeadingField);
                streakHeading = streakHeadingField != null ? streakHeadingField.get() : null;
            } else {
                streakHeading = null;
            }
            if ((flags & 12416) != 0) {
                ObservableBoolean isEmptyField = viewModel != null ? viewModel.isEmpty() : null;
                updateRegistration(7, isEmptyField);
                // A missing view model or observable counts as false and reaches the visibility
                // adapter like any other false.
                isEmpty = isEmptyField != null && isEmptyField.get();
            } else {
                isEmpty = false;
            }
            if ((flags & 12544) != 0) {
                ObservableBoolean isStageVisibleField = viewModel != null ? viewModel.isStageVisible() : null;
                updateRegistration(8, isStageVisibleField);
                isStageVisible = isStageVisibleField != null && isStageVisibleField.get();
            } else {
                isStageVisible = false;
            }
            if ((flags & 12800) != 0) {
                ObservableBoolean isLoadingField = viewModel != null ? viewModel.getLoading() : null;
                updateRegistration(9, isLoadingField);
                isLoading = isLoadingField != null && isLoadingField.get();
                // notLoading is the inverse of isLoading, so emptyGroup and streakProgressInfo
                // receive opposite booleans below. When neither bit is set, both stay false but
                // are not applied.
                notLoading = !isLoading;
            } else {
                isLoading = false;
                notLoading = false;
            }
            if ((flags & 13312) != 0) {
                ObservableBoolean isInProgressField = viewModel != null ? viewModel.isInProgress() : null;
                updateRegistration(10, isInProgressField);
                isInProgress = isInProgressField != null && isInProgressField.get();
            } else {
                isInProgress = false;
            }
            if ((flags & 14336) != 0) {
                // The view model's empty message is read here under the name errorText and ends up
                // in heading.
                ObservableField<String> errorTextField = viewModel != null ? viewModel.getEmptyMessage() : null;
                updateRegistration(11, errorTextField);
                errorText = errorTextField != null ? errorTextField.get() : null;
            } else {
                errorText = null;
            }
        } else {
            isLoading = false;
            isEmpty = false;
            isStageVisible = false;
            streakImage = 0;
            streakHeading = null;
            notLoading = false;
            daysLabel = null;
            currentStreakLengthAsString = null;
            actionClickListener = null;
            dismissClickListener = null;
            emptyHeading = null;
            errorText = null;
            key = null;
            isInProgress = false;
            streakProgress = 0;
            longestStreakLength = 0;
            streakMessage = null;
            longestStreakLengthAsString = null;
        }
        // In the write phase each view is touched only when a bit that feeds it was set, so views
        // whose inputs did not change keep their current state.
        if ((flags & 12288) != 0) {
            // A null listener here removes the view's click handler, which happens whenever the
            // view model is null.
            this.background.setOnClickListener(actionClickListener);
            this.container.setOnClickListener(dismissClickListener);
            this.streakIcon.setOnClickListener(dismissClickListener);
            TextViewBindingAdapter.setText(this.titleText, key);
        }
        if ((flags & 12800) != 0) {
            // The visibility adapter receives the not-loading flag for emptyGroup and the loading
            // flag for streakProgressInfo.
            BindingAdapters.setVisibility(this.emptyGroup, notLoading);
            BindingAdapters.setVisibility(this.streakProgressInfo, isLoading);
        }
        if ((flags & 12304) != 0) {
            TextViewBindingAdapter.setText(this.emptyHeading, emptyHeading);
        }
        if ((flags & 14336) != 0) {
            TextViewBindingAdapter.setText(this.heading, errorText);
        }
        if ((flags & 12416) != 0) {
            BindingAdapters.setVisibility(this.streakInfo, isEmpty);
        }
        if ((flags & 12544) != 0) {
            BindingAdapters.setVisibility(this.streakProgress, isStageVisible);
        }
        if ((flags & 12292) != 0) {
            TextViewBindingAdapter.setText(this.streakTitle, currentStreakLengthAsString);
            TextViewBindingAdapter.setText(this.streakTotal, daysLabel);
        }
        if ((flags & 12352) != 0) {
            TextViewBindingAdapter.setText(this.streakValue, streakHeading);
        }
        if ((flags & 12290) != 0) {
            this.title_icon.setImageResource(streakImage);
        }
        if ((flags & 12296) != 0) {
            TextViewBindingAdapter.setText(this.title_title, streakMessage);
        }
        if ((flags & 12320) != 0) {
            // Max is applied before progress so a new progress is not clamped against an older,
            // smaller max. For example, going from max 5 to max 10 with progress 7 would otherwise
            // leave the bar at 5.
            this.totalProgress.setMax(longestStreakLength);
            TextViewBindingAdapter.setText(this.totalText, longestStreakLengthAsString);
        }
        if ((flags & 12289) != 0) {
            this.totalProgress.setProgress(streakProgress);
        }
        if ((flags & 13312) != 0) {
            BindingAdapters.setVisibility(this.emptyImage, isInProgress);
        }
    }

    /**
     * True while any field change, a new view model or a full refresh is still waiting for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replaces the flags with 8192 alone instead of adding to them. That bit is part of every mask
     * in executeBindings, so the next pass re-reads and re-applies all values.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8192;
        }
        requestRebind();
    }

    /**
     * localFieldId is the id that was given to updateRegistration for that observable, 0 to 11;
     * any other id is ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStreakProgress((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelStreakImage((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelCurrentStreakLength((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelStreakMessage((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelEmptyHeading((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelLongestStreakLength((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelStreakHeading((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelIsStageVisible((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeViewModelIsInProgress((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeViewModelErrorText((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 is acted on: it marks bit 1 and returns true so the framework schedules a
     * rebind. The handlers below follow the same pattern with bits 2 to 2048, each matching the
     * mask bit its value is read under.
     */
    private boolean onChangeViewModelStreakProgress(ObservableInt streakProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStreakImage(ObservableInt streakImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentStreakLength(ObservableInt currentStreakLength, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStreakMessage(ObservableField<String> streakMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyHeading(ObservableField<String> emptyHeading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLongestStreakLength(ObservableInt longestStreakLength, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStreakHeading(ObservableField<String> streakHeading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(ObservableBoolean isEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsStageVisible(ObservableBoolean isStageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsInProgress(ObservableBoolean isInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorText(ObservableField<String> errorText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 52 is accepted; any other id returns false and changes nothing. An object
     * that is not a CheckInInsightsViewModel fails the cast with ClassCastException. Bit 4096
     * makes the next pass re-read every value and rebuild the listeners.
     */
    @Override
    public boolean setVariable(int variableId, Object object) {
        if (52 != variableId) {
            return false;
        }
        this.viewModel = (CheckInInsightsViewModel) object;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        // Tells observers of this binding that variable 52 changed, before the rebind is
        // requested.
        notifyPropertyChanged(52);
        super.requestRebind();
        return true;
    }

    /**
     * Emits a navigation event carrying the stage name read from the view model at tap time, not
     * at bind time. executeBindings sets viewModel before attaching this listener.
     */
    public static final class ActionClickListener implements android.view.View.OnClickListener {
        public CheckInInsightsViewModel viewModel;

        @Override
        public void onClick(View view) {
            CheckInInsightsViewModel checkInInsightsViewModel = this.viewModel;
            checkInInsightsViewModel.emitEvent(new CheckInInsightsViewModel.Event.NavigateToStreakStage(checkInInsightsViewModel.getStageName()));
        }
    }

    /**
     * Emits the single shared Dismiss event, whichever of container or streakIcon was tapped.
     */
    public static final class DismissClickListener implements android.view.View.OnClickListener {
        public CheckInInsightsViewModel viewModel;

        @Override
        public void onClick(View view) {
            viewModel.emitEvent(CheckInInsightsViewModel.Event.Dismiss.INSTANCE);
        }
    }
}
