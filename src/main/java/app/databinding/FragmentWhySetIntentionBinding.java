/*
 * Binds an intention screen: a HeadingImageBodyLayout whose close and primary buttons call into a
 * WhySetIntentionViewModel, plus two included bullet-point layouts filled from fixed string, color
 * and drawable resources. setViewModel sets bit 0 and invalidateAll sets bit 1. executeBindings
 * wires the two listeners when either bit is set, and fills the bullets only on a full rebind
 * because their content depends on no model value. The two included bindings are driven alongside
 * this one: they are invalidated, given the lifecycle owner, checked for pending work and executed
 * on every pass.
 */
package app.databinding;

import ai.talvivia.common.view.layout.HeadingImageBodyLayout;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.view.intention.WhySetIntentionViewModel;

import app.widget.OptionView;

public final class FragmentWhySetIntentionBinding extends WhySetIntentionBinding {

    /**
     * Four bindings in total; slots 2 and 3 are two item_bulletpoint_image layouts included inside
     * the view at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);

    /**
     * Both listeners are created on the first bind that has a view model and then reused, with
     * viewModel repointed on each rebind.
     */
    public PrimaryClickListener primaryClickListener;

    public CloseClickListener closeClickListener;

    // Bit 0: view model, bit 1: full rebind
    public long dirtyFlags = -1L;

    public final HeadingImageBodyLayout layout;

    public final OptionView firstBullet;

    public final OptionView secondBullet;

    public static final class CloseClickListener implements View.OnClickListener {

        public WhySetIntentionViewModel viewModel;

        @Override
        public final void onClick(View view) {
            // Passes the tapped view on to doClose; viewModel is set only when the listener was
            // handed out with a non-null model.
            this.viewModel.doClose(view);
        }
    }

    public static final class PrimaryClickListener implements View.OnClickListener {

        public WhySetIntentionViewModel viewModel;

        @Override
        public final void onClick(View view) {
            WhySetIntentionViewModel whySetIntentionViewModel = this.viewModel;
            // Emits the shared NavigateToSetIntention INSTANCE rather than creating a new event
            // per tap.
            whySetIntentionViewModel.emitEvent(WhySetIntentionViewModel.Event.NavigateToSetIntention.INSTANCE);
        }
    }

    static {
        INCLUDES.setIncludes(1, new String[]{"item_bulletpoint_image", "item_bulletpoint_image"}, new int[]{2, 3},
                new int[]{R.layout.item_bulletpoint_image, R.layout.item_bulletpoint_image});
    }

    public FragmentWhySetIntentionBinding(DataBindingComponent dataBindingComponent, View view) {
        // There are no id-only views, so the last argument is null.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDES, null));
    }

    private FragmentWhySetIntentionBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view);
        this.layout = (HeadingImageBodyLayout) bindings[0];
        this.layout.setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        this.firstBullet = (OptionView) bindings[2];
        // Registers the included binding as a child of this one, as is also done for the second
        // bullet.
        setContainedBinding(this.firstBullet);
        this.secondBullet = (OptionView) bindings[3];
        setContainedBinding(this.secondBullet);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setViewModel(WhySetIntentionViewModel whySetIntentionViewModel) {
        this.mViewModel = whySetIntentionViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WhySetIntentionViewModel whySetIntentionViewModel = this.mViewModel;
        CloseClickListener closeListener = null;
        // Mask 3 matches the view-model bit or the full-rebind bit.
        long viewModelFlags = 3L & flags;
        PrimaryClickListener primaryListener;
        // With a null model both listeners stay null, so the layout's click handlers are cleared.
        if (viewModelFlags != 0L && whySetIntentionViewModel != null) {
            primaryListener = this.primaryClickListener;
            if (primaryListener == null) {
                primaryListener = new PrimaryClickListener();
                this.primaryClickListener = primaryListener;
            }
            primaryListener.viewModel = whySetIntentionViewModel;
            closeListener = this.closeClickListener;
            if (closeListener == null) {
                closeListener = new CloseClickListener();
                this.closeClickListener = closeListener;
            }
            closeListener.viewModel = whySetIntentionViewModel;
        } else {
            primaryListener = null;
        }
        if (viewModelFlags != 0L) {
            this.layout.setOnCloseClicked(closeListener);
            this.layout.setOnPrimaryButtonClicked(primaryListener);
        }
        // Bit 1 is set only by invalidateAll, so these resource lookups run on the first bind and
        // after a full invalidation, not when the view model changes.
        if ((flags & 2L) != 0L) {
            this.firstBullet.setText(getRoot().getResources().getString(R.string.intention_why_set_bullet_1));
            this.firstBullet.setIconBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.palette_blue_lighter));
            this.firstBullet.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.health_heart));
            this.firstBullet.setIconColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.palette_blue));
            this.secondBullet.setText(getRoot().getResources().getString(R.string.intention_why_set_bullet_2));
            this.secondBullet.setIconBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.palette_blue_lighter));
            this.secondBullet.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_clock));
            this.secondBullet.setIconColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.palette_blue));
        }
        // The children run their own pending bindings on every pass, whatever this binding's flags
        // were.
        ViewDataBinding.executeBindingsOn(this.firstBullet);
        ViewDataBinding.executeBindingsOn(this.secondBullet);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so a caller waiting for bindings
        // covers the children too.
        if (this.firstBullet.hasPendingBindings()) {
            return true;
        }
        if (this.secondBullet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1 and marks both children fully dirty before asking for a rebind.
            this.dirtyFlags = 2L;
        }
        this.firstBullet.invalidateAll();
        this.secondBullet.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        if (52 != variableId) {
            return false;
        }
        setViewModel((WhySetIntentionViewModel) object);
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on so the included bindings observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstBullet.setLifecycleOwner(lifecycleOwner);
        this.secondBullet.setLifecycleOwner(lifecycleOwner);
    }
}
