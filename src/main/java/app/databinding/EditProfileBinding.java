package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.title.TextDialog;

import co.talvivia.v2.quitgenius.modelview.settings.EditProfileViewModel;

public abstract class EditProfileBinding extends ViewDataBinding
{
@Bindable
public EditProfileViewModel viewModel;
@Bindable
public TextDialog settingsState;
    public EditProfileBinding(final Object obj, final View view) {
        // Nine observable local fields; no view references are exposed, so all access goes through
        // the bound variables.
        super(obj, view, 9);
    }
    
    public abstract void setSettingsState(final TextDialog settingsState);
    
    public abstract void setViewModel(final EditProfileViewModel viewModel);
}
