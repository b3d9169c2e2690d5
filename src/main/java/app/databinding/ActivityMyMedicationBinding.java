/*
 * Binds a medication settings screen made of a close icon and four included item_settings rows to
 * a MyMedicationViewModel. Each row receives a fixed icon and title once, on full invalidation.
 * Each row also receives a click listener that sends a specific event to the view model, and the
 * order row is enabled only when the view model reports isUsingNrt. The four row bindings are
 * nested: invalidation, lifecycle owner, pending checks and execution are all passed on to them.
 * Their change notifications set the low dirty bits on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.progress.MyMedicationViewModel;

import androidx.appcompat.content.res.AppCompatResources;

public final class ActivityMyMedicationBinding extends MyMedicationBinding
{
/**
 * Seven binding slots in total; the four included rows go into slots 2 to 5 under the root in slot
 * 0.
 */
public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
public static final SparseIntArray VIEWS_WITH_IDS;
public OrderClickListener orderClickListener;
public PatchTutorialClickListener patchTutorialClickListener;
public CloseClickListener closeClickListener;
public GumTutorialClickListener gumTutorialClickListener;
public ReminderClickListener reminderClickListener;
public long dirtyFlags = -1L;

    static {
        INCLUDES.setIncludes(0, new String[] { "item_settings", "item_settings", "item_settings", "item_settings" }, new int[] { 2, 3, 4, 5 }, new int[] { R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings });
        VIEWS_WITH_IDS = new SparseIntArray();
        // The settings title is located by id into slot 6. The constructor reads it, but it has no
        // bound expression.
        VIEWS_WITH_IDS.put(R.id.settingsTitle, 6);
    }

    public ActivityMyMedicationBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityMyMedicationBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Slot 1 is the close icon; slots 2 to 5 are the included rows, passed to the superclass
        // in the order that its constructor expects.
        super(dataBindingComponent, view, (StatusCardBinding) bindings[2], (StatusCardBinding) bindings[5], (ImageView) bindings[1], (StatusCardBinding) bindings[4], (StatusCardBinding) bindings[3]);
        final TextView textView = (TextView) bindings[6];
        // Registers each included row as a contained binding, so changes inside it can notify this
        // parent.
        this.setContainedBinding(this.firstSection);
        this.setContainedBinding(this.secondSection);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setContainedBinding(this.thirdSection);
        this.setContainedBinding(this.fourthSection);
        this.setRootTag(view);
        // First pass sets the static icons and titles, because invalidateAll sets the 0x20 bit
        // that guards them.
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any nested row counts as pending here too, so the parent is not treated
        // as up to date while a row still needs binding.
        if (this.firstSection.hasPendingBindings() || this.fourthSection.hasPendingBindings() || this.thirdSection.hasPendingBindings() || this.secondSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 marks full invalidation; 0x10 marks a view model change; bits 0x1 to 0x8 come
            // from onFieldChange. Assignment drops any bits already set, since 0x20 covers
            // everything they would trigger.
            this.dirtyFlags = 32L;
        }
        // Rows are invalidated too, so their own views rebind with the values this binding pushes.
        this.firstSection.invalidateAll();
        this.fourthSection.invalidateAll();
        this.thirdSection.invalidateAll();
        this.secondSection.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Each case marks bit 1 << localFieldId, for example case 2 sets 4, and only when fieldId
        // is 0. No mask in executeBindings reacts to these bits, but they keep hasPendingBindings
        // true until the next pass runs.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 3: {
                final StatusCardBinding statusCardBinding = (StatusCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                final StatusCardBinding statusCardBinding2 = (StatusCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                final StatusCardBinding statusCardBinding3 = (StatusCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 0: {
                final StatusCardBinding statusCardBinding4 = (StatusCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Passing the owner to each row lets their own lifecycle-aware bindings follow the same
        // lifecycle as the screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstSection.setLifecycleOwner(lifecycleOwner);
        this.fourthSection.setLifecycleOwner(lifecycleOwner);
        this.thirdSection.setLifecycleOwner(lifecycleOwner);
        this.secondSection.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot-and-clear under the lock, so changes during the pass are kept for the next
            // one.
            this.dirtyFlags = 0L;
        }
        boolean orderEnabled = false;
        final MyMedicationViewModel viewModel = this.mViewModel;
        PatchTutorialClickListener patchTutorialListener = null;
        // Nonzero when either the view model was replaced or everything was invalidated; row-only
        // change bits (0x1 to 0x8) fall outside it.
        final long viewModelFlags = 0x30L & dirtyFlags;
        CloseClickListener closeListener;
        GumTutorialClickListener gumTutorialListener;
        ReminderClickListener reminderListener;
        OrderClickListener orderListener;
        // With a null view model, every listener stays null and orderEnabled stays false, so the
        // rows and the icon lose their click handlers and the order row is disabled.
        if (viewModelFlags != 0L && viewModel != null) {
            // The order row's enabled state is the only value here read from view model data; the
            // rest of this block only prepares listeners.
            orderEnabled = viewModel.isUsingNrt();
            orderListener = this.orderClickListener;
            if (orderListener == null) {
                orderListener = new OrderClickListener();
                this.orderClickListener = orderListener;
            }
            orderListener.viewModel = viewModel;
            patchTutorialListener = this.patchTutorialClickListener;
            if (patchTutorialListener == null) {
                patchTutorialListener = new PatchTutorialClickListener();
                this.patchTutorialClickListener = patchTutorialListener;
            }
            patchTutorialListener.viewModel = viewModel;
            closeListener = this.closeClickListener;
            if (closeListener == null) {
                closeListener = new CloseClickListener();
                this.closeClickListener = closeListener;
            }
            closeListener.viewModel = viewModel;
            gumTutorialListener = this.gumTutorialClickListener;
            if (gumTutorialListener == null) {
                gumTutorialListener = new GumTutorialClickListener();
                this.gumTutorialClickListener = gumTutorialListener;
            }
            gumTutorialListener.viewModel = viewModel;
            reminderListener = this.reminderClickListener;
            if (reminderListener == null) {
                reminderListener = new ReminderClickListener();
                this.reminderClickListener = reminderListener;
            }
            reminderListener.viewModel = viewModel;
        } else {
            orderListener = null;
            closeListener = null;
            gumTutorialListener = null;
            reminderListener = null;
        }
        if (viewModelFlags != 0L) {
            this.firstSection.setClickListener(patchTutorialListener);
            // Example: a view model whose isUsingNrt returns false still gets an order listener,
            // but the order row is set to disabled.
            this.secondSection.setEnabled(orderEnabled);
            this.secondSection.setClickListener(orderListener);
            this.icon.setOnClickListener(closeListener);
            this.thirdSection.setClickListener(reminderListener);
            this.fourthSection.setClickListener(gumTutorialListener);
        }
        // Icons and titles come from resources and do not depend on the view model, so they are
        // set only on full invalidation and not on every view model change.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.firstSection.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_nicotine_patch));
            this.firstSection.setTitle(this.getRoot().getResources().getString(R.string.medication_nicotine_patch_tutorial));
            this.secondSection.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_truck));
            this.secondSection.setTitle(this.getRoot().getResources().getString(R.string.medication_order));
            this.thirdSection.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_calendar));
            this.thirdSection.setTitle(this.getRoot().getResources().getString(R.string.medication_reminder));
            this.fourthSection.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_nicotine_gum));
            this.fourthSection.setTitle(this.getRoot().getResources().getString(R.string.medication_nicotine_gum_tutorial));
        }
        // Runs each row's pending bindings right away, so values pushed above reach the row views
        // within this same pass.
        ViewDataBinding.executeBindingsOn(this.firstSection);
        ViewDataBinding.executeBindingsOn(this.fourthSection);
        ViewDataBinding.executeBindingsOn(this.thirdSection);
        ViewDataBinding.executeBindingsOn(this.secondSection);
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        // 52 is the id that setViewModel notifies; other ids return false.
        if (52 == variableId) {
            this.setViewModel((MyMedicationViewModel) variable);
            return b;
        }
        b = false;
        return b;
    }
    
    @Override
    public final void setViewModel(final MyMedicationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Only the view-model bit is set; with the 0x30 mask this refreshes the listeners and
            // order state but not the static titles.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(52);
        super.requestRebind();
    }
    
    /**
     * Each listener class below sends one fixed event singleton to the view model assigned in
     * executeBindings.
     */
    public static final class ReminderClickListener implements View.OnClickListener
    {
        public MyMedicationViewModel viewModel;
        
        @Override
        public final void onClick(final View view) {
            // Sent when the reminder row is tapped.
            this.viewModel.sendEvent(MyMedicationViewModel.MyMedicationEvent.ShowReminderEvent.INSTANCE);
        }
    }
    
    public static final class GumTutorialClickListener implements View.OnClickListener
    {
        public MyMedicationViewModel viewModel;
        
        @Override
        public final void onClick(final View view) {
            // Sent when the gum tutorial row is tapped.
            this.viewModel.sendEvent(MyMedicationViewModel.MyMedicationEvent.ShowGumTutorialEvent.INSTANCE);
        }
    }
    
    public static final class CloseClickListener implements View.OnClickListener
    {
        public MyMedicationViewModel viewModel;
        
        @Override
        public final void onClick(final View view) {
            // Wired to the icon in slot 1, not to a row.
            this.viewModel.sendEvent(MyMedicationViewModel.MyMedicationEvent.CloseEvent.INSTANCE);
        }
    }
    
    public static final class PatchTutorialClickListener implements View.OnClickListener
    {
        public MyMedicationViewModel viewModel;
        
        @Override
        public final void onClick(final View view) {
            // Sent when the patch tutorial row is tapped.
            this.viewModel.sendEvent(MyMedicationViewModel.MyMedicationEvent.ShowPatchTutorialEvent.INSTANCE);
        }
    }
    
    public static final class OrderClickListener implements View.OnClickListener
    {
        public MyMedicationViewModel viewModel;
        
        @Override
        public final void onClick(final View view) {
            // Attached even when the row is disabled; whether a disabled row can still deliver
            // clicks depends on that row's own binding.
            this.viewModel.sendEvent(MyMedicationViewModel.MyMedicationEvent.OrderMedicationEvent.INSTANCE);
        }
    }
}
