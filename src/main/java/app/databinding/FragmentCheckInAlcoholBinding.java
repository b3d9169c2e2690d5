/*
 * Abstract base for the alcohol check-in binding, holding the close button, drinks input and save
 * button passed in by the concrete class. The static inflate methods hand the
 * fragment_check_in_alcohol layout to DataBindingUtil, which returns the concrete binding for that
 * layout. setViewModel is left abstract, so the subclass decides how a new view model reaches the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import co.talvivia.v2.quitgenius.view.checkin.daily.AlcoholCheckInViewModel;

/**
 * Alcohol check-in: close button, the drinks input and the save button, bound to an AlcoholCheckInViewModel.
 */
public abstract class FragmentCheckInAlcoholBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final EditText drinksInput;

    @NonNull
    public final Button saveButton;

    @Bindable
    protected AlcoholCheckInViewModel viewModel;

    protected FragmentCheckInAlcoholBinding(Object bindingComponent, View root, ImageButton closeButton, EditText drinksInput, Button saveButton) {
        // Reserves two observable slots, which FragmentCheckInAlcoholBindingImpl uses as 0 for the
        // input text and 1 for the save flag.
        super(bindingComponent, root, 2);
        this.closeButton = closeButton;
        this.drinksInput = drinksInput;
        this.saveButton = saveButton;
    }

    @Nullable
    public AlcoholCheckInViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable AlcoholCheckInViewModel viewModel);

    @NonNull
    public static FragmentCheckInAlcoholBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, co.talvivia.v2.quitgenius.R.layout.fragment_check_in_alcohol, root, attachToRoot);
    }

    /**
     * Same layout with no parent and no attaching, so the inflated view gets no layout parameters
     * from a parent.
     */
    @NonNull
    public static FragmentCheckInAlcoholBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, co.talvivia.v2.quitgenius.R.layout.fragment_check_in_alcohol, null, false);
    }
}
