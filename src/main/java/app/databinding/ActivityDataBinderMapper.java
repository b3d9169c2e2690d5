/*
 * Maps the sign-up, login and reset-password layout ids to hand-written bindings. An unknown id
 * returns null, so the merged mapper can ask its other mappers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.R;

/**
 * Finds the bindings of the activity layouts (sign-up, legacy login and reset password) that the
 * generated mapper does not know; DataBindingUtil asks it through the merged mapper.
 */
public class ActivityDataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Matches on the resource id; each branch builds the binding for that one layout's single
        // root view.
        if (layoutId == R.layout.activity_signup_name) {
            return new ActivitySignupNameBinding(component, view);
        } else if (layoutId == R.layout.activity_signup_email) {
            return new ActivitySignupEmailBinding(component, view);
        } else if (layoutId == R.layout.activity_signup_password) {
            return new ActivitySignupPasswordBinding(component, view);
        } else if (layoutId == R.layout.activity_login) {
            return new LoginBinding(component, view);
        } else if (layoutId == R.layout.activity_reset_password) {
            return new FragmentResetPasswordBinding(component, view);
        } else if (layoutId == R.layout.activity_reset_password_complete) {
            return new ResetPasswordCompleteBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root layouts are never handled here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Reports no layout for any tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // BR ids are not named by this mapper.
        return null;
    }
}
