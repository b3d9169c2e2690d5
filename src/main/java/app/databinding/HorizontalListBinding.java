/*
 * Declares the binding for the component_horizontal_list layout, with a bindable view model read
 * through getViewModel; inflate is how callers obtain a concrete instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.action.HorizontalListComponentViewModel;
import co.talvivia.v2.quitgenius.R;

/**
 * Horizontally scrolling row of items from a HorizontalListComponentViewModel.
 */
public abstract class HorizontalListBinding extends ViewDataBinding {
    @Bindable
    protected HorizontalListComponentViewModel viewModel;

    protected HorizontalListBinding(Object bindingComponent, View root) {
        // A count of 0: this binding registers no observable fields of its own.
        super(bindingComponent, root, 0);
    }

    @Nullable
    public HorizontalListComponentViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static HorizontalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil picks the binding class registered for the layout, and the result is
        // cast to this type by inference, so the layout must map to a subclass.
        return DataBindingUtil.inflate(inflater, R.layout.component_horizontal_list, root, attachToRoot);
    }
}
