/*
 * Abstract binding for a post-quit-date check-in page. It holds a header, skip and close buttons,
 * two images, a content layout and four text views, plus a bindable
 * PostQuitDateSmokeNo28DaysViewModel that a subclass sets.
 */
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

public abstract class PostQuitDateSmokeNo28DaysBinding extends ViewDataBinding {

    /**
     * Argument order must match the subclass call exactly. Several parameters share a type, such
     * as the two buttons, two images and four text views, so a swap compiles without warning.
     */
    public PostQuitDateSmokeNo28DaysBinding(Object bindingComponent, View root, View headerView, Button skipButton,
                                          Button closeButton, ImageView detailImage, ImageView image,
                                          LinearLayout contentLayout, TextView titleText, TextView subtitleText,
                                          TextView smokeNoText, TextView detailTextView) {
        // Eleven local field slots let the subclass observe that many values for rebinding.
        super(bindingComponent, root, 11);
        this.headerView = headerView;
        this.skipButton = skipButton;
        this.closeButton = closeButton;
        this.detailImage = detailImage;
        this.image = image;
        this.contentLayout = contentLayout;
        // The same LinearLayout is exposed under two names, so both fields reach one view and a
        // change made through either shows in the other.
        this.postQuitDateSmokeNoAnswerLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.smokeNoText = smokeNoText;
        this.detailTextView = detailTextView;
    }

    public final View headerView;

    public final Button skipButton;

    public final Button closeButton;

    public final ImageView detailImage;

    public final ImageView image;

    public final LinearLayout contentLayout;

    public final LinearLayout postQuitDateSmokeNoAnswerLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView smokeNoText;

    public final TextView detailTextView;

    @Bindable
    protected PostQuitDateSmokeNo28DaysViewModel viewModel;

    public abstract void setViewModel(@Nullable PostQuitDateSmokeNo28DaysViewModel viewModel);

    public PostQuitDateSmokeNo28DaysViewModel getViewModel() {
        return viewModel;
    }
}
