package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.title.TextDialog;

import co.talvivia.v2.quitgenius.modelview.settings.EditProfileViewModel;

public abstract class EditProfileBinding extends ViewDataBinding
{
@Bindable
protected EditProfileViewModel mViewModel;
@Bindable
protected TextDialog mTitle;
    public EditProfileBinding(final Object obj, final View view) {
        // Ten observable local fields (nine profile fields and the title text); no view references are exposed, so all access goes through
        // the bound variables.
        super(obj, view, 10);
    }

    public TextDialog getTitle() {
        return mTitle;
    }

    public EditProfileViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setTitle(final TextDialog title);
    
    public abstract void setViewModel(final EditProfileViewModel viewModel);
}
