/*
 * Abstract binding for the daily check-in screen. It holds eight views from the layout: a close
 * button, title and subtitle, a submit button, and two check boxes each with its own label. It
 * also has a bindable CheckInViewModel that a subclass assigns and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.view.checkin.daily.CheckInViewModel;

public abstract class DailyCheckInBinding extends ViewDataBinding {

    public DailyCheckInBinding(Object bindingComponent, View root, ImageButton closeButton,
                              TextView titleText, TextView subtitleText, Button submitButton,
                              AppCompatCheckBox firstCheckBox, TextView firstLabel,
                              TextView secondLabel, AppCompatCheckBox secondCheckBox) {
        // Seven local field slots let the subclass track that many observable values for
        // rebinding.
        super(bindingComponent, root, 7);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.submitButton = submitButton;
        // The parameter order is fixed by the subclass call. firstLabel and secondLabel share a
        // type, so swapping those arguments would compile but bind the wrong views.
        this.firstCheckBox = firstCheckBox;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.secondCheckBox = secondCheckBox;
    }

    public final ImageButton closeButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final Button submitButton;

    public final AppCompatCheckBox firstCheckBox;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final AppCompatCheckBox secondCheckBox;

    @Bindable
    protected CheckInViewModel viewModel;

    public abstract void setViewModel(@Nullable CheckInViewModel viewModel);

    public CheckInViewModel getViewModel() {
        return viewModel;
    }
}
