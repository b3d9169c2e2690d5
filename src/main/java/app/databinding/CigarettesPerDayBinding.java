/*
 * Abstract binding for the cigarettes-per-day onboarding step, with a text input, an image and a
 * next button, plus a bindable CigarettesPerDayViewModel set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.view.onboarding.CigarettesPerDayViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class CigarettesPerDayBinding extends ViewDataBinding {

    @Bindable
    protected CigarettesPerDayViewModel mViewModel;

    public final Button nextButton;

    public final ImageView onboardingImageSmoking;

    public CigarettesPerDayBinding(Object obj, View view, TextInputEditText textInputEditText, ImageView imageView, Button button) {
        // Three local field slots are reserved for observables a subclass registers.
        super(obj, view, 3);
        // The input arrives first, then the image, then the button.
        this.smokingInVestmentInput = textInputEditText;
        this.onboardingImageSmoking = imageView;
        this.nextButton = button;
    }

    public abstract void setViewModel(CigarettesPerDayViewModel cigarettesPerDayViewModel);

    public final TextInputEditText smokingInVestmentInput;

    public CigarettesPerDayViewModel getViewModel() {
        return mViewModel;
    }
}
