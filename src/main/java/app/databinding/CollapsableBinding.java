/*
 * Holds one collapsable layout and the FAQ item model bound to it; a concrete subclass implements
 * the setter and the getter returns the stored item.
 */
package app.databinding;

import ai.talvivia.common.view.CollapsableLayout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.faq.FaqViewModel;

public abstract class CollapsableBinding extends ViewDataBinding {
    @NonNull
    public final CollapsableLayout collapsableLayout;
    @Bindable
    protected FaqViewModel.ItemViewModel mCollapsableViewModel;

    public CollapsableBinding(Object _bindingComponent, View _root,
            CollapsableLayout collapsableLayout) {
        // One observable local field is reserved for a subclass to register.
        super(_bindingComponent, _root, 1);
        this.collapsableLayout = collapsableLayout;
    }

    public abstract void setCollapsableViewModel(@Nullable FaqViewModel.ItemViewModel collapsableViewModel);

    /**
     * Null until the field is assigned.
     */
    public FaqViewModel.ItemViewModel getCollapsableViewModel() {
        return mCollapsableViewModel;
    }
}
