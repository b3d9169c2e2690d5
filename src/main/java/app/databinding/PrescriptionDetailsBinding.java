/*
 * Abstract binding for a screen with a back button and a single ListEntryWithValue row, stored as
 * final fields. It leaves setViewModel to a subclass, and getViewModel returns the protected
 * field, which is null until set.
 */
package app.databinding;

import ai.talvivia.common.view.ListEntryWithValue;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.medication.alcohol.PrescriptionDetailsViewModel;

public abstract class PrescriptionDetailsBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final ListEntryWithValue prescriptionEntry;
    @Bindable
    protected PrescriptionDetailsViewModel viewModel;

    public PrescriptionDetailsBinding(Object _bindingComponent, View _root, ImageButton backButton, ListEntryWithValue prescriptionEntry) {
        // Six slots are reserved for observable registrations even though only two views are
        // exposed.
        super(_bindingComponent, _root, 6);
        this.backButton = backButton;
        this.prescriptionEntry = prescriptionEntry;
    }


    public abstract void setViewModel(PrescriptionDetailsViewModel value);

    public PrescriptionDetailsViewModel getViewModel() {
        return viewModel;
    }
}
