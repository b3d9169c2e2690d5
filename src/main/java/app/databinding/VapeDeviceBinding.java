/*
 * Holds a title text and a radio button for one device option, with the option item they display;
 * a concrete subclass implements the setter and the getter returns the stored item.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.onboarding.VapeDeviceViewModel;

public abstract class VapeDeviceBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton radioButton;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected VapeDeviceViewModel.DeviceItem mSelectedOption;

    /**
     * Parameter order differs from field order: titleText first, radioButton second.
     */
    public VapeDeviceBinding(Object _bindingComponent, View _root, TextView titleText,
            AppCompatRadioButton radioButton) {
        // One observable local field is reserved for a subclass to register.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.radioButton = radioButton;
    }

    public abstract void setSelectedOption(@Nullable VapeDeviceViewModel.DeviceItem selectedOption);

    public VapeDeviceViewModel.DeviceItem getSelectedOption() {
        // Null until the field is assigned.
        return mSelectedOption;
    }
}
