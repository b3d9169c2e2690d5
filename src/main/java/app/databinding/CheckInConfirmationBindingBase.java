package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.view.checkin.daily.CheckInConfirmationViewModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CheckInConfirmationBindingBase extends ViewDataBinding
{
/**
 * Change it through setViewModel; assigning the field directly marks nothing dirty and schedules
 * no rebind.
 */
@Bindable
protected CheckInConfirmationViewModel viewModel;
public final Button button;
public final TextView titleText;
public final TextView messageText;
public final Button proceedButton;
public final ImageView iconImage;
public final LottieAnimationView animation;
public final TextView footer;
    public CheckInConfirmationBindingBase(final Object obj, final View view, final Button button, final TextView titleText, final TextView messageText, final Button proceedButton, final ImageView iconImage, final LottieAnimationView animation, final TextView footer) {
        // Four observable local fields may be registered by the subclass.
        super(obj, view, 4);
        this.button = button;
        this.titleText = titleText;
        this.messageText = messageText;
        this.proceedButton = proceedButton;
        this.iconImage = iconImage;
        this.animation = animation;
        this.footer = footer;
    }
    
    public abstract void setViewModel(final CheckInConfirmationViewModel viewModel);

    public CheckInConfirmationViewModel getViewModel() {
        return viewModel;
    }
}
