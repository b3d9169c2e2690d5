/*
 * Abstract binding with no exposed views and no observable slots; a subclass supplies setViewModel
 * for a badge item model and clearState, and getViewModel returns the protected field, null until
 * set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.progress.BadgeItemViewModel;

public abstract class ProgressBinding2 extends ViewDataBinding {
    @Bindable
    protected BadgeItemViewModel viewModel;

    public ProgressBinding2(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }


    public abstract void setViewModel(BadgeItemViewModel value);
    public abstract void clearState();

    public BadgeItemViewModel getViewModel() {
        return viewModel;
    }
}
