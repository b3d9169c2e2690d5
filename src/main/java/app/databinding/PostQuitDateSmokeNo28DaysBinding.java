package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.checkin.PostQuitDateSmokeNo28DaysViewModel;

/**
 * Base binding for this check-in layout. A concrete subclass supplies the views and implements
 * setViewModel.
 */
public abstract class PostQuitDateSmokeNo28DaysBinding extends ViewDataBinding {

    public PostQuitDateSmokeNo28DaysBinding(Object bindingComponent, View root, View headerView, Button backButton,
                                          Button nextButton, ImageView iconImage, ImageView logoImage,
                                          LinearLayout contentLayout, TextView titleText, TextView subtitleText,
                                          TextView bodyText, TextView footerText) {
        // The third argument is the number of observable fields the binding tracks. Here it is 11.
        super(bindingComponent, root, 11);
        this.headerView = headerView;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    public final View headerView;

    public final Button backButton;

    public final Button nextButton;

    public final ImageView iconImage;

    public final ImageView logoImage;

    public final LinearLayout contentLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView bodyText;

    public final TextView footerText;

    /**
     * Read by the layout's binding expressions. The setter accepts null, so expressions must
     * handle an absent model.
     */
    @Bindable
    protected PostQuitDateSmokeNo28DaysViewModel viewModel;

    public abstract void setViewModel(@Nullable PostQuitDateSmokeNo28DaysViewModel viewModel);

    public PostQuitDateSmokeNo28DaysViewModel getViewModel() {
        return viewModel;
    }
}
