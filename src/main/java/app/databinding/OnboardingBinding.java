/*
 * Abstract data-binding holder with no view fields that carries a public header view model;
 * inflate builds it from the component_home_task_header layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.action.HeaderComponentViewModel;

public abstract class OnboardingBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @Bindable
    public HeaderComponentViewModel viewModel;

    public OnboardingBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public static OnboardingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // A null root is allowed, and attachToRoot then has no effect.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.component_home_task_header, root, attachToRoot);
    }
}
