package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.checkin.PostQuitDateSmokeNoAnswerViewModel;

public abstract class PostQuitDateSmokeNoAnswerBindingBase extends ViewDataBinding {

    @Bindable
    protected PostQuitDateSmokeNoAnswerViewModel mViewModel;

    public PostQuitDateSmokeNoAnswerBindingBase(Object _bindingComponent, View _root
        ,Button yesButton
        ,Button noButton
        ,ImageView icon
        ,ImageView image
        ,LinearLayout container
        ,TextView titleText
        ,TextView messageText
    ) {
        // 6 observable slots for a subclass to register with updateRegistration.
        super(_bindingComponent, _root, 6);
        this.yesButton = yesButton;
        this.noButton = noButton;
        this.icon = icon;
        this.image = image;
        this.container = container;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setViewModel(@Nullable PostQuitDateSmokeNoAnswerViewModel viewModel);

    public final Button yesButton;
    public final Button noButton;
    public final ImageView icon;
    public final ImageView image;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView messageText;

    public PostQuitDateSmokeNoAnswerViewModel getViewModel() {
        return mViewModel;
    }
}
