/*
 * Holds the views of a medication order screen: place button, two caption check boxes, close
 * button and a view flipper, together with the order view model. A concrete subclass implements
 * the setter; the getter reads the stored model.
 */
package app.databinding;

import ai.talvivia.common.view.CaptionCheckBox;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.medication.nrt.MedicationPlaceOrderViewModel;

public abstract class MedicationOrderBinding extends ViewDataBinding {
    @NonNull
    public final Button placeButton;
    @NonNull
    public final CaptionCheckBox firstCheckBox;
    @NonNull
    public final ViewFlipper flipper;
    @NonNull
    public final CaptionCheckBox secondCheckBox;
    @NonNull
    public final ImageButton closeButton;
    @Bindable
    protected MedicationPlaceOrderViewModel mOrderViewModel;

    /**
     * Parameter order differs from field order: placeButton first, flipper last.
     */
    public MedicationOrderBinding(Object _bindingComponent, View _root, Button placeButton,
            CaptionCheckBox firstCheckBox, CaptionCheckBox secondCheckBox, ImageButton closeButton,
            ViewFlipper flipper) {
        // Seven observable local fields are reserved for a subclass to register.
        super(_bindingComponent, _root, 7);
        this.placeButton = placeButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.closeButton = closeButton;
        this.flipper = flipper;
    }

    public abstract void setOrderViewModel(@Nullable MedicationPlaceOrderViewModel orderViewModel);

    public MedicationPlaceOrderViewModel getOrderViewModel() {
        // Null until the field is assigned.
        return mOrderViewModel;
    }
}
