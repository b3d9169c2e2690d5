/*
 * Declares the base binding for a name-editing screen with a save button, a close image, a
 * progress bar and a Material text input. It keeps those views and a bindable edit-name view model
 * whose setter is left to subclasses. getViewModel returns null until a view model is assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class EditNameBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.Button saveButton;
    public final android.widget.ImageView closeImageView;
    public final android.widget.ProgressBar progressBar;
    public final com.google.android.material.textfield.TextInputEditText nameEditText;
    @Bindable
    protected co.talvivia.v2.quitgenius.modelview.settings.EditNameViewModel mViewModel;
    public EditNameBinding(Object _bindingComponent, View _root,
            android.widget.Button saveButton, android.widget.ImageView closeImageView,
            android.widget.ProgressBar progressBar,
            com.google.android.material.textfield.TextInputEditText nameEditText) {
        // Reserves 3 observable registration slots in the base binding.
        super(_bindingComponent, _root, 3);
        this.saveButton = saveButton;
        this.closeImageView = closeImageView;
        this.progressBar = progressBar;
        this.nameEditText = nameEditText;
    }
    public abstract void setViewModel(co.talvivia.v2.quitgenius.modelview.settings.EditNameViewModel viewModel);

    public co.talvivia.v2.quitgenius.modelview.settings.EditNameViewModel getViewModel() {
        return mViewModel;
    }
}
