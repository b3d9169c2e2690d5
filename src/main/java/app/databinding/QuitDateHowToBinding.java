/*
 * Binds the quit-date how-to screen: a heading-image-body layout with close, primary and secondary
 * buttons, plus three included bullet-point bindings. Setting the view model flags a rebind.
 * executeBindings fills the bullets with fixed strings, colours and icons only on a full refresh,
 * and wires three reusable click listeners to the layout when a new model or a refresh is pending.
 * It then runs the included bindings, so their new values show in the same pass. The listeners
 * send primary taps to a next step chosen by the user's quitting type, record a skip, or close the
 * screen.
 */
package app.databinding;

import ai.talvivia.common.view.layout.HeadingImageBodyLayout;

import app.service.AnalyticsTracker;
import app.service.AnalyticsTracker.AnalyticsEvent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import co.talvivia.v2.quitgenius.view.onboarding.quitDate.QuitDateHowToViewModel;

import androidx.appcompat.content.res.AppCompatResources;

import feature.flags.FeatureFlag;

import java.util.Objects;

import app.widget.OptionView;

public final class QuitDateHowToBinding extends FragmentSetQuitDateHowToChooseBinding {
    /**
     * Declares that the layout in slot 1 contains three includes of the bullet-point layout,
     * occupying binding slots 2, 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the description view slot 5, so mapBindings returns it even though it has no binding
     * expression.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each listener is created on the first bind that has a model and then kept; later rebinds
     * only swap the model it calls into.
     */
    public CloseClickListener closeListener;
    /**
     * Bits: 1, 2 and 4 come from onFieldChange for local fields 0 to 2, 8 means a new view model,
     * and 16 means a full refresh.
     */
    public long mDirtyFlags;
    public PrimaryClickListener primaryButtonListener;
    public SkipClickListener secondaryButtonListener;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"item_bulletpoint_image", "item_bulletpoint_image", "item_bulletpoint_image"}, new int[]{2, 3, 4}, new int[]{co.talvivia.v2.quitgenius.R.layout.item_bulletpoint_image, co.talvivia.v2.quitgenius.R.layout.item_bulletpoint_image, co.talvivia.v2.quitgenius.R.layout.item_bulletpoint_image});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(co.talvivia.v2.quitgenius.R.id.description, 5);
    }

    public QuitDateHowToBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private QuitDateHowToBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (OptionView) bindings[2], (OptionView) bindings[4], (OptionView) bindings[3], (HeadingImageBodyLayout) bindings[0]);
        this.mDirtyFlags = -1;
        // Attaches each included binding to this one as its container.
        setContainedBinding(this.bulletOne);
        setContainedBinding(this.bulletThree);
        setContainedBinding(this.bulletTwo);
        this.layout.setTag((Object) null);
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work exists if this binding or any of the three bullets is dirty. The own flags
        // are checked under the lock, the children outside it.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.bulletOne.hasPendingBindings()) {
            return true;
        }
        if (this.bulletTwo.hasPendingBindings()) {
            return true;
        }
        if (this.bulletThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (52 != variableId) {
            return false;
        }
        setViewModel((QuitDateHowToViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(QuitDateHowToViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 marks a change; local field ids outside 0 to 2 return false.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full refresh also invalidates each bullet, so they rebind after receiving their
            // fixed content below.
            this.mDirtyFlags = 16;
        }
        this.bulletOne.invalidateAll();
        this.bulletTwo.invalidateAll();
        this.bulletThree.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        PrimaryClickListener primaryClickListener;
        SkipClickListener skipClickListener;
        CloseClickListener closeClickListener = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        QuitDateHowToViewModel quitDateHowToViewModel = this.viewModel;
        // Mask 24 means a new model (8) or a full refresh (16). With a null model, all three local
        // listeners stay null, so the layout's click handlers are set to null below.
        if ((dirtyFlags & 24) != 0 && quitDateHowToViewModel != null) {
            primaryClickListener = this.primaryButtonListener;
            if (primaryClickListener == null) {
                primaryClickListener = new PrimaryClickListener();
                this.primaryButtonListener = primaryClickListener;
            }
            // The current model is written into the reused listener on every such bind, so clicks
            // always reach the latest model.
            primaryClickListener.viewModel = quitDateHowToViewModel;
            skipClickListener = this.secondaryButtonListener;
            if (skipClickListener == null) {
                skipClickListener = new SkipClickListener();
                this.secondaryButtonListener = skipClickListener;
            }
            skipClickListener.viewModel = quitDateHowToViewModel;
            closeClickListener = this.closeListener;
            if (closeClickListener == null) {
                closeClickListener = new CloseClickListener();
                this.closeListener = closeClickListener;
            }
            closeClickListener.viewModel = quitDateHowToViewModel;
        } else {
            primaryClickListener = null;
            skipClickListener = null;
        }
        // Only bit 16, set by invalidateAll, writes the bullet content; a later setViewModel
        // (flags 8) leaves it untouched. Each bullet gets a title string, a lighter palette
        // colour, an icon and a darker tint, all read from the root view's resources.
        if ((dirtyFlags & 16) != 0) {
            this.bulletOne.setTitle(getRoot().getResources().getString(co.talvivia.v2.quitgenius.R.string.set_quit_date_how_to_choose_bullet_one));
            this.bulletOne.setIconColor(ViewDataBinding.getColorFromResource(getRoot(), co.talvivia.v2.quitgenius.R.color.palette_blue_lighter));
            this.bulletOne.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), co.talvivia.v2.quitgenius.R.drawable.ic_calendar));
            this.bulletOne.setIconTint(ViewDataBinding.getColorFromResource(getRoot(), co.talvivia.v2.quitgenius.R.color.palette_blue));
            this.bulletThree.setTitle(getRoot().getResources().getString(co.talvivia.v2.quitgenius.R.string.set_quit_date_how_to_choose_bullet_three));
            this.bulletThree.setIconColor(ViewDataBinding.getColorFromResource(getRoot(), co.talvivia.v2.quitgenius.R.color.palette_blue_lighter));
            this.bulletThree.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), co.talvivia.v2.quitgenius.R.drawable.ic_clock));
            this.bulletThree.setIconTint(ViewDataBinding.getColorFromResource(getRoot(), co.talvivia.v2.quitgenius.R.color.palette_blue));
            this.bulletTwo.setTitle(getRoot().getResources().getString(co.talvivia.v2.quitgenius.R.string.set_quit_date_how_to_choose_bullet_two));
            this.bulletTwo.setIconColor(ViewDataBinding.getColorFromResource(getRoot(), co.talvivia.v2.quitgenius.R.color.palette_blue_lighter));
            this.bulletTwo.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), co.talvivia.v2.quitgenius.R.drawable.ic_edit));
            this.bulletTwo.setIconTint(ViewDataBinding.getColorFromResource(getRoot(), co.talvivia.v2.quitgenius.R.color.palette_blue));
        }
        if ((dirtyFlags & 24) != 0) {
            this.layout.setOnCloseClicked(closeClickListener);
            this.layout.setOnPrimaryButtonClicked(primaryClickListener);
            this.layout.setOnSecondaryButtonClicked(skipClickListener);
        }
        // Runs the children's bindings after their setters above, so the bullet content appears in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.bulletOne);
        ViewDataBinding.executeBindingsOn(this.bulletTwo);
        ViewDataBinding.executeBindingsOn(this.bulletThree);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each bullet binding, so all three share this binding's lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.bulletOne.setLifecycleOwner(lifecycleOwner);
        this.bulletTwo.setLifecycleOwner(lifecycleOwner);
        this.bulletThree.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Chooses the next step from the user's quitting type and sends it as an event through the
     * model.
     */
    public static final class PrimaryClickListener implements View.OnClickListener {
        public QuitDateHowToViewModel viewModel;

        @Override
        public final void onClick(View view) {
            QuitDateHowToViewModel viewModel = this.viewModel;
            // Throws NullPointerException if a click arrives before any bind has assigned a model.
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(view, "view");
            // Smoking takes priority over smokeless. A smokeless user reaches the
            // nicotine-strength step only when SOCO_SMOKELESS is enabled; everyone else gets the
            // vape-device step. For example, smokeless with the flag off sends VapeDeviceEvent.
            if (viewModel.getAppState().getUserInfo().isQuittingSmoking()) {
                viewModel.sendEvent(QuitDateHowToViewModel.Event.CigarettesPerDayEvent.INSTANCE);
            } else if (viewModel.getAppState().getUserInfo().isQuittingSmokeless() && viewModel.getFeatureFlagProvider().isEnabled(FeatureFlag.SOCO_SMOKELESS)) {
                viewModel.sendEvent(QuitDateHowToViewModel.Event.NicotineStrengthEvent.INSTANCE);
            } else {
                viewModel.sendEvent(QuitDateHowToViewModel.Event.VapeDeviceEvent.INSTANCE);
            }
        }
    }

    public static final class SkipClickListener implements View.OnClickListener {
        public QuitDateHowToViewModel viewModel;

        @Override
        public final void onClick(View view) {
            QuitDateHowToViewModel viewModel = this.viewModel;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(view, "view");
            AnalyticsTracker tracker = viewModel.getAnalyticsService();
            AnalyticsEvent event = AnalyticsEvent.QuitDateSetSkipped;
            // Tracks the skip with no extra properties before showing the edit message and
            // exiting.
            tracker.track(event, null);
            viewModel.showEditMessageAndExit();
        }
    }

    public static final class CloseClickListener implements View.OnClickListener {
        public QuitDateHowToViewModel viewModel;

        @Override
        public final void onClick(View view) {
            // Hands the clicked view to the model's close handling.
            this.viewModel.doClose(view);
        }
    }
}
