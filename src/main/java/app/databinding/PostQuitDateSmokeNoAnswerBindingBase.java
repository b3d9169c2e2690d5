/*
 * Abstract base for the post-quit-date "no smoke" answer layout. It holds the action, share and
 * close controls, the header icon, the container and the text views, plus a bindable view model
 * whose setter a subclass implements.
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

import co.talvivia.v2.quitgenius.modelview.checkin.PostQuitDateSmokeNoAnswerViewModel;

public abstract class PostQuitDateSmokeNoAnswerBindingBase extends ViewDataBinding {

    @Bindable
    protected PostQuitDateSmokeNoAnswerViewModel viewModel;

    public PostQuitDateSmokeNoAnswerBindingBase(Object _bindingComponent, View _root
        ,Button actionButton
        ,Button shareButton
        ,ImageView closeButton
        ,ImageView headerIcon
        ,LinearLayout container
        ,TextView titleText
        ,TextView descriptionText
    ) {
        // Reserves six observable slots for the subclass.
        super(_bindingComponent, _root, 6);
        this.actionButton = actionButton;
        this.shareButton = shareButton;
        this.closeButton = closeButton;
        this.headerIcon = headerIcon;
        this.container = container;
        // The same LinearLayout is exposed under two field names, so both refer to one view.
        this.postQuitDateSmokeNoAnswerLayout = container;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setViewModel(@Nullable PostQuitDateSmokeNoAnswerViewModel viewModel);

    public final Button actionButton;
    public final Button shareButton;
    public final ImageView closeButton;
    public final ImageView headerIcon;
    public final LinearLayout container;
    public final LinearLayout postQuitDateSmokeNoAnswerLayout;
    public final TextView titleText;
    public final TextView descriptionText;

    public PostQuitDateSmokeNoAnswerViewModel getViewModel() {
        return viewModel;
    }
}
