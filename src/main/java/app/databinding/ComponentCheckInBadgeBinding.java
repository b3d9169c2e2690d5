/*
 * Binds a check-in badge view model to a title text, a badge image, an action button and the root
 * layout. Each observed view model property sets its own bit in a shared dirty mask (0x1 to 0x8).
 * Setting a new view model sets 0x10, and invalidateAll sets 0x20. Each change requests a rebind.
 * executeBindings then takes and clears the mask under the object's lock, re-reads only the
 * properties whose bits are set, moves listener registration onto them and writes the views. Taps
 * on the action button go through one reused listener that holds the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.service.AnalyticsTracker;
import app.ui.BindingAdapters;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.progress.ComponentCheckInBadgeViewModel;


public final class ComponentCheckInBadgeBinding extends CheckInBadgeBinding {

    /**
     * Maps the ids of views that have no binding expression to slots 4 and 5 of the bindings
     * array, after the four bound views in slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.roundedConstraintLayout5, 5);
    }

    /**
     * Created on the first binding pass that has a view model, then reused; later passes only swap
     * its value for the current view model.
     */
    public BadgeClickListener clickListener;
    /**
     * Starts with every bit set, is replaced by 0x20 in the constructor's invalidateAll, and is
     * only read or written while holding this object's lock.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ComponentCheckInBadgeBinding(DataBindingComponent bindingComponent, View rootngView) {
        // 6 is the slot count of the bindings array: four bound views plus the two ids from
        // sViewsWithIds.
        this(bindingComponent, rootngView, mapBindings(bindingComponent, rootngView, 6, null, sViewsWithIds));
    }

    private ComponentCheckInBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the slot the layout gives that view: 2 is the title, 1 the image, 3
        // the button and 0 the root layout.
        super(bindingComponent, root, (TextView) bindings[2], (ImageView) bindings[1], (Button) bindings[3]);
        this.titleView.setTag((Object) null);
        this.badgeImage.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view even with no view model set:
        // null text, colour 0, image resource 0, click listener null and visibility false.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 32 is 0x20, which no property uses, and every mask in executeBindings includes it,
            // so a full invalidation runs every read and every view update.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a change until executeBindings clears the mask.
            return (0x0 != mDirtyFlags);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variables) {
        boolean variableSet = true;
        // 52 is the binding variable id of the view model
        if (52 == variableId) {
            setViewModel((ComponentCheckInBadgeViewModel) variables);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ComponentCheckInBadgeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is in every property mask (0x31, 0x32, 0x34, 0x38, 0x30), so a new view model
            // re-reads all properties and re-registers on its own observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 background
        // colour, 1 message, 2 days count, 3 visible; any other slot marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBackgroundColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelDaysCount((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeViewModelBackgroundColor(ObservableInt ViewModelBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set, so the next pass re-reads and rewrites the background
                    // alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaysCount(ObservableInt ViewModelDaysCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int viewModelBackgroundColor = 0;
        String viewModelMessage = null;
        int viewModelDaysCount = 0;
        BadgeClickListener viewModelAndroidViewViewOnClickListener = null;
        boolean viewModelVisible = false;

        synchronized(this) {
            // The mask is copied and cleared in one locked step; a change arriving while the views
            // are being written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every step of this pass uses the same view model.
        ComponentCheckInBadgeViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x1 (colour changed) plus 0x10 (new view model) plus 0x20 (full
            // invalidation); for example, a message change alone (0x2) skips this block.
            if ((dirtyFlags & 0x31L) != 0) {
                    ObservableInt viewModelBackgroundColor1 = null;
                    if (viewModel != null) {
                        viewModelBackgroundColor1 = viewModel.backgroundColor;
                    }
                    // Points slot 0 at the current observable, or at null when there is no view
                    // model, so onFieldChange hears changes from the current view model's
                    // observable.
                    updateRegistration(0, viewModelBackgroundColor1);

                    if (viewModelBackgroundColor1 != null) {
                        viewModelBackgroundColor = viewModelBackgroundColor1.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<String> viewModelMessage1 = null;
                    if (viewModel != null) {
                        viewModelMessage1 = viewModel.getMessage();
                    }
                    updateRegistration(1, viewModelMessage1);

                    if (viewModelMessage1 != null) {
                        viewModelMessage = viewModelMessage1.get();
                    }
            }
            // With no view model the local listener stays null, and the 0x30 block below then sets
            // a null click listener on the button.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    if (clickListener == null) {
                        clickListener = new BadgeClickListener();
                    }
                    clickListener.value = viewModel;
                    viewModelAndroidViewViewOnClickListener = clickListener;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    ObservableInt viewModelDaysCount1 = null;
                    if (viewModel != null) {
                        viewModelDaysCount1 = viewModel.getDaysCount();
                    }
                    updateRegistration(2, viewModelDaysCount1);

                    if (viewModelDaysCount1 != null) {
                        viewModelDaysCount = viewModelDaysCount1.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    ObservableBoolean viewModelVisible1 = null;
                    if (viewModel != null) {
                        viewModelVisible1 = viewModel.getVisible();
                    }
                    updateRegistration(3, viewModelVisible1);

                    if (viewModelVisible1 != null) {
                        viewModelVisible = viewModelVisible1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelMessage);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The colour int becomes a ColorDrawable; with no view model the colour is 0, which is
            // fully transparent.
            ViewBindingAdapter.setBackground(this.badgeImage, Converters.convertColorToDrawable(viewModelBackgroundColor));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The days count value is passed directly as an image resource id.
            this.badgeImage.setImageResource(viewModelDaysCount);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionButton.setOnClickListener(viewModelAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Visibility is applied to the whole root layout, not to a single child.
            BindingAdapters.setVisibility(this.rootLayout, viewModelVisible);
        }
    }

    /**
     * Expects value to be set by executeBindings before any tap, since onClick reads it without a
     * null check.
     */
    public static final class BadgeClickListener implements View.OnClickListener {
        public ComponentCheckInBadgeViewModel value;

        @Override
        public final void onClick(View view) {
            ComponentCheckInBadgeViewModel value = this.value;
            AnalyticsTracker tracker = value.getAnalyticsService();
            // The analytics event is sent on every tap, before the streak action is chosen.
            tracker.track(AnalyticsTracker.AnalyticsEvent.ViewBadge, null);
            // the badge action depends on the number of days
            if (value.getDaysSinceQuit() > 83) {
                // Boundaries trace as: 84 or more days gives LongStreak, 29 to 83 gives
                // MediumStreak, and 28 or fewer, including 0, gives ShortStreak; for example 83
                // gives medium and 84 gives long.
                value.postAction(ComponentCheckInBadgeViewModel.BadgeAction.LongStreak.INSTANCE);
            } else if (value.getDaysSinceQuit() > 28) {
                value.postAction(ComponentCheckInBadgeViewModel.BadgeAction.MediumStreak.INSTANCE);
            } else {
                value.postAction(ComponentCheckInBadgeViewModel.BadgeAction.ShortStreak.INSTANCE);
            }
        }
    }
}
