/*
 * Holds one title text view and the summary view model bound to it; a concrete subclass implements
 * the setter and the getter reads the stored model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.title.SummaryViewModel;

public abstract class TextOnlyBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @Bindable
    protected SummaryViewModel mSummaryViewModel;

    public TextOnlyBinding(Object _bindingComponent, View _root, TextView titleText) {
        // One observable local field is reserved for a subclass to register.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
    }

    public abstract void setSummaryViewModel(@Nullable SummaryViewModel summaryViewModel);

    public SummaryViewModel getSummaryViewModel() {
        // Null until the field is assigned.
        return mSummaryViewModel;
    }
}
