/*
 * Abstract binding for a check-in confirmation screen: title, subtitle, count text and image, an
 * animation view, and chat and home buttons. Values come from a CheckInConfirmationViewModel that
 * a concrete subclass sets and binds.
 */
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
@Bindable
protected CheckInConfirmationViewModel viewModel;
public final Button chatButton;
public final TextView subtitleText;
public final TextView countText;
public final Button homeButton;
public final ImageView countImage;
public final LottieAnimationView animationView;
public final TextView titleText;
    public CheckInConfirmationBindingBase(final Object obj, final View view, final Button chatButton, final TextView subtitleText, final TextView countText, final Button homeButton, final ImageView countImage, final LottieAnimationView animationView, final TextView titleText) {
        // Reserves four observable local-field slots that a concrete subclass can register the
        // view model's observables in.
        super(obj, view, 4);
        this.chatButton = chatButton;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.homeButton = homeButton;
        this.countImage = countImage;
        this.animationView = animationView;
        this.titleText = titleText;
    }
    
    public abstract void setViewModel(final CheckInConfirmationViewModel viewModel);

    public CheckInConfirmationViewModel getViewModel() {
        return viewModel;
    }
}
