/*
 * Connects the signup password screen to an optional view model and click handler: continue calls
 * the view model's onContinue, while back and the title come from the handler. The views are found
 * by id in the constructor. Setting either collaborator, or calling invalidateAll, flags the
 * binding dirty and requests a rebind. executeBindings then reinstalls every listener and the
 * title from the current pair.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.viewmodel.ClickHandler;
import co.talvivia.v2.quitgenius.viewmodel.signup.SignupPasswordViewModel;

/**
 * Binding for layout activity_signup_password: continue goes to the view model, the toolbar to
 * the click handler.
 */
public class ActivitySignupPasswordBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final TextView titleText;
    public final EditText passwordEditText;
    public final Button continueButton;

    protected SignupPasswordViewModel viewModel;
    protected ClickHandler handler;
    /**
     * Starts true and is cleared by executeBindings; hasPendingBindings reports it.
     */
    private boolean dirty = true;

    public ActivitySignupPasswordBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.backButton = root.findViewById(R.id.backButton);
        this.titleText = root.findViewById(R.id.titleText);
        this.passwordEditText = root.findViewById(R.id.passwordEditText);
        this.continueButton = root.findViewById(R.id.continueButton);
        setRootTag(root);
        invalidateAll();
    }

    public SignupPasswordViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable SignupPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    public ClickHandler getHandler() {
        return handler;
    }

    public void setHandler(@Nullable ClickHandler handler) {
        this.handler = handler;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        final SignupPasswordViewModel viewModel = this.viewModel;
        final ClickHandler handler = this.handler;
        // Cleared before the views are touched; executeBindings reapplies every binding whatever
        // this flag held.
        dirty = false;
        // No text is passed here, so this binding never reads the typed password; a null view
        // model removes the listener.
        continueButton.setOnClickListener(viewModel == null ? null : view -> viewModel.onContinue());
        backButton.setOnClickListener(handler == null ? null : handler::onBack);
        // With no handler the title is set to null, alongside the back listener being removed.
        titleText.setText(handler == null ? null : handler.getTitle());
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
