/*
 * Base for the appointment details binding. The concrete subclass passes in nine views already
 * resolved from the layout: three texts and six option rows. This class keeps them as final public
 * fields. setViewModel is abstract, so the subclass decides how a new view model reaches the
 * views, while reading it back is handled here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.widget.OptionView;
import co.talvivia.v2.quitgenius.modelview.appointment.AppointmentDetailViewModel;

/**
 * Appointment details: title, description and item count texts above six included option rows, bound to an AppointmentDetailViewModel.
 */
public abstract class AppointmentDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final OptionView checkConnectionOption;

    @NonNull
    public final OptionView chargeOption;

    @NonNull
    public final OptionView privateOption;

    @NonNull
    public final OptionView supportOption;

    @NonNull
    public final OptionView notificationsOption;

    @NonNull
    public final OptionView medicationOption;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextView itemCountTextView;

    /**
     * Protected so the subclass's setViewModel can store the new value; getViewModel returns it
     * unchanged, and it is null until one is stored.
     */
    @Bindable
    protected AppointmentDetailViewModel viewModel;

    protected AppointmentDetailBindingBase(Object bindingComponent, View root, OptionView checkConnectionOption, OptionView chargeOption, OptionView privateOption, OptionView supportOption, OptionView notificationsOption, OptionView medicationOption, TextView titleTextView, TextView descriptionTextView, TextView itemCountTextView) {
        // The 10 reserves that many observable local-field slots in the base class, which the
        // subclass can register observables into by index.
        super(bindingComponent, root, 10);
        this.checkConnectionOption = checkConnectionOption;
        this.chargeOption = chargeOption;
        this.privateOption = privateOption;
        this.supportOption = supportOption;
        this.notificationsOption = notificationsOption;
        this.medicationOption = medicationOption;
        this.titleTextView = titleTextView;
        this.descriptionTextView = descriptionTextView;
        this.itemCountTextView = itemCountTextView;
    }

    @Nullable
    public AppointmentDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable AppointmentDetailViewModel viewModel);
}
