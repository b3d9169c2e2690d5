/*
 * Binding for the email/password onboarding layout. It finds the two text fields by ID once, in
 * the constructor, and holds an OnboardViewModel. No view is updated from the model: the setter
 * only stores it and the binding hooks are no-ops.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.onboarding.OnboardViewModel;

/**
 * Binds the first onboarding screen (activity_onboard): the email and password fields.
 */
public class ActivityOnboardBinding extends ViewDataBinding {

    public final EditText emailEditText;
    public final EditText passwordEditText;

    private OnboardViewModel viewModel;

    public ActivityOnboardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null if the layout lacks the ID, which leaves the final field null.
        emailEditText = root.findViewById(R.id.emailEditText);
        passwordEditText = root.findViewById(R.id.passwordEditText);
        setRootTag(root);
    }

    public OnboardViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(OnboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ignores every ID; the model is set only through setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
