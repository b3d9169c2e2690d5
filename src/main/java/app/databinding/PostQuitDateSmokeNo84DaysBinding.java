/*
 * Declares the binding for a post-quit-date answer screen with confirm and cancel buttons, an
 * image and a container layout. It also keeps the view model that a subclass stores through
 * setViewModel and that getViewModel reads back. Three local observable-field slots are reserved
 * in the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.checkin.PostQuitDateSmokeNoAnswerViewModel;

public abstract class PostQuitDateSmokeNo84DaysBinding extends ViewDataBinding
{
    public final Button cancelButton;
    public final LinearLayout container;
    public final LinearLayout postQuitDateSmokeNoAnswerLayout;
    public final Button confirmButton;
    public final ImageView imageView;
    @Bindable
    protected PostQuitDateSmokeNoAnswerViewModel viewModel;

    public PostQuitDateSmokeNo84DaysBinding(final Object o, final View view, final Button confirmButton, final Button cancelButton, final ImageView imageView, final LinearLayout container) {
        super(o, view, 3);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.imageView = imageView;
        this.container = container;
        // container and postQuitDateSmokeNoAnswerLayout both refer to the same LinearLayout passed
        // in.
        this.postQuitDateSmokeNoAnswerLayout = container;
    }

    public abstract void setViewModel(final PostQuitDateSmokeNoAnswerViewModel p0);

    public PostQuitDateSmokeNoAnswerViewModel getViewModel() {
        return viewModel;
    }
}
