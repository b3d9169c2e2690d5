/*
 * Binds an active-intention view model to a layout with two text views and a button. The intention
 * name and duration go into the text views. The button gets a reused click listener that runs the
 * view model's optional callback, and hasOnClick is passed to BindingAdapters.setVisibility for
 * it. setVariable and invalidateAll set bits in dirtyFlags and ask for a rebind; executeBindings
 * then takes and clears those bits under the object lock and writes the views only when a bit it
 * tests is set. Nothing inside the view model is observed, so its field changes show only after it
 * is set again or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;
import app.ui.action.ActiveIntentionComponentViewModel;

import co.talvivia.v2.quitgenius.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.Objects;

public final class ComponentCurrentIntentionBinding extends ConstraintTextBinding {
    /**
     * Maps view ids to slots 4 to 6 of the 7-slot array that mapBindings fills, so those views are
     * found although nothing binds to them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first bind with a non-null view model and reused afterwards; each bind only
     * swaps its viewModel field.
     */
    public ClickHandler clickHandler;
    /**
     * Bit 1 means the view model was replaced and bit 2 means a full rebind was requested;
     * executeBindings reacts to either through mask 3.
     */
    public long dirtyFlags;
    public final Button mboundView3;

    public ComponentCurrentIntentionBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private ComponentCurrentIntentionBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.labelView.setTag((Object) null);
        this.durationTextView.setTag((Object) null);
        this.nameTextView.setTag((Object) null);
        this.mboundView3 = (Button) bindings[1];
        this.mboundView3.setTag((Object) null);
        setRootTag(view);
        // Replaces the -1 set above with bit 2 alone, which is enough for the first
        // executeBindings pass to fill every view.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 52 is handled; any other id returns false so the caller knows this
        // layout does not own that variable.
        if (52 != i) {
            return false;
        }
        this.viewModel = (ActiveIntentionComponentViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
        return true;
    }

    public static final class ClickHandler implements View.OnClickListener {
        public ActiveIntentionComponentViewModel viewModel;

        @Override
        public final void onClick(View view) {
            ActiveIntentionComponentViewModel activeIntentionComponentViewModel = this.viewModel;
            // Throws NullPointerException if the handler fires before a view model is assigned;
            // executeBindings attaches it only after assigning one.
            Objects.requireNonNull(activeIntentionComponentViewModel);
            Intrinsics.checkNotNullParameter(view, "view");
            Function0<Unit> function0 = activeIntentionComponentViewModel.onClick;
            // The callback is optional, so a click with no callback does nothing.
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    public final void executeBindings() {
        long j;
        String str;
        ClickHandler clickHandler2;
        boolean z;
        synchronized (this) {
            // Reading and clearing the bits under the lock means a bit set by another thread after
            // this point schedules a fresh pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str2 = null;
        ActiveIntentionComponentViewModel activeIntentionComponentViewModel = this.viewModel;
        // With no view model, both texts are set to null, the listener is removed and false goes
        // to the visibility adapter; e.g. j == 2 after invalidateAll with a null viewModel takes
        // this branch.
        if ((j & 3) == 0 || activeIntentionComponentViewModel == null) {
            str = null;
            clickHandler2 = null;
            z = false;
        } else {
            String str3 = activeIntentionComponentViewModel.intentionDuration;
            ClickHandler clickHandler3 = this.clickHandler;
            if (clickHandler3 == null) {
                clickHandler3 = new ClickHandler();
                this.clickHandler = clickHandler3;
            }
            clickHandler3.viewModel = activeIntentionComponentViewModel;
            clickHandler2 = clickHandler3;
            boolean z2 = activeIntentionComponentViewModel.hasOnClick;
            String str4 = activeIntentionComponentViewModel.intentionName;
            z = z2;
            str = str3;
            str2 = str4;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.durationTextView, str);
            TextViewBindingAdapter.setText(this.nameTextView, str2);
            this.mboundView3.setOnClickListener(clickHandler2);
            BindingAdapters.setVisibility(this.mboundView3, z);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered here, so there is never a field change to react to.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 2 alone makes every write in executeBindings
            // run.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.textView17, 4);
        sViewsWithIds.put(R.id.view22, 5);
        sViewsWithIds.put(R.id.view24, 6);
    }
}
