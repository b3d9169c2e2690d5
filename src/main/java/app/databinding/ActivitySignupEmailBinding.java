/*
 * Finds the six signup views by ID and, on each rebind, copies the view model's title and wires
 * the continue, terms and back buttons. Setting the view model or the click handler marks the
 * binding dirty and requests a rebind. executeBindings clears the flag and reads both fields at
 * that moment. Nothing is observed, so a later title change shows only after another setter call
 * or invalidateAll.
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
import co.talvivia.v2.quitgenius.viewmodel.signup.SignupEmailPasswordViewModel;

/**
 * Binding for layout activity_signup_email: title, continue and terms go to the view model, the
 * back button to the click handler.
 */
public class ActivitySignupEmailBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final TextView titleText;
    public final EditText emailEditText;
    public final EditText passwordEditText;
    public final Button termsButton;
    public final Button continueButton;

    protected SignupEmailPasswordViewModel viewModel;
    protected ClickHandler handler;
    private boolean dirty = true;

    public ActivitySignupEmailBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup returns null if the layout lacks that ID.
        this.backButton = root.findViewById(R.id.backButton);
        this.titleText = root.findViewById(R.id.titleText);
        this.emailEditText = root.findViewById(R.id.emailEditText);
        this.passwordEditText = root.findViewById(R.id.passwordEditText);
        this.termsButton = root.findViewById(R.id.termsButton);
        this.continueButton = root.findViewById(R.id.continueButton);
        setRootTag(root);
        invalidateAll();
    }

    public SignupEmailPasswordViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable SignupEmailPasswordViewModel viewModel) {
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
        // Copies the fields to locals so the listeners keep the model and handler from this
        // rebind, even if the fields change afterwards.
        final SignupEmailPasswordViewModel viewModel = this.viewModel;
        final ClickHandler handler = this.handler;
        dirty = false;
        // The title is read once per rebind through get() and is not tracked afterwards.
        titleText.setText(viewModel == null ? null : viewModel.getTitle().get());
        // With no view model the listeners are removed, so taps on continue or terms do nothing.
        continueButton.setOnClickListener(viewModel == null ? null : view -> viewModel.onContinue());
        termsButton.setOnClickListener(viewModel == null ? null : view -> viewModel.onTerms());
        backButton.setOnClickListener(handler == null ? null : handler::onBack);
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
        // Returns false for every ID, so the view model and the handler must be set through their
        // own setters.
        return false;
    }
}
