/*
 * Binds an action card to a BelneNexComponentViewModel: a button with a label and a click action,
 * plus two text views. The model is read through plain fields, not observables. Only setVariable
 * (bit 1) or invalidateAll (bit 2) schedules a pass, so later changes to those fields appear only
 * after the next pass.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.action.ActionClickListener;
import app.ui.action.BelneNexComponentViewModel;
import co.talvivia.v2.quitgenius.R;

public final class ComponentBelneNexBinding extends ButtonTextBinding {
    /**
     * The subtitle layout and the image have no binding expression and are found by id, in slots 4
     * and 5.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    /**
     * Receives the model's subtitle, not its title, in executeBindings.
     */
    public final TextView titleView;

    static {
        viewIds.put(R.id.subtitle, 4);
        viewIds.put(R.id.image, 5);
    }

    public ComponentBelneNexBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ComponentBelneNexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[3], (TextView) bindings[1]);
        ImageView imageView = (ImageView) bindings[5];
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        this.actionButton.setTag((Object) null);
        ((RoundedConstraintLayout) bindings[0]).setTag((Object) null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag((Object) null);
        this.labelView.setTag((Object) null);
        setRootTag((View) root);
        invalidateAll();
    }

    /**
     * Stores the model directly for id 52 and sets bit 1; any other id returns false. A value of
     * another type throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != 52) {
            return false;
        }
        this.model = (BelneNexComponentViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BelneNexComponentViewModel belneNexComponentViewModel = this.model;
        ActionClickListener actionClickListener = null;
        String str;
        String str2;
        String str3;
        // 3 is 2 | 1. With no model, every text and the click listener become null, which clears
        // the card.
        if ((dirtyFlags2 & 3) != 0 && belneNexComponentViewModel != null) {
            str = belneNexComponentViewModel.buttonLabel;
            actionClickListener = belneNexComponentViewModel.action;
            str2 = belneNexComponentViewModel.subtitle;
            str3 = belneNexComponentViewModel.title;
        } else {
            str = null;
            str2 = null;
            str3 = null;
        }
        if ((dirtyFlags2 & 3) != 0) {
            this.actionButton.setOnClickListener(actionClickListener);
            TextViewBindingAdapter.setText(this.actionButton, str);
            // The subtitle goes to titleView and the title goes to labelView.
            TextViewBindingAdapter.setText(this.titleView, str2);
            TextViewBindingAdapter.setText(this.labelView, str3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // 2 is the full-invalidation bit; the constructor's call replaces the initial -1 with it.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
