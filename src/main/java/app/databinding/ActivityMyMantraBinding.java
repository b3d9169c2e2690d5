/*
 * Declares the binding for a mantra screen that holds an action button, an image, and title and
 * subtitle texts. It also keeps the view model that a subclass stores through setViewModel and
 * that getViewModel reads back. Two local observable-field slots are reserved in the superclass
 * for fields a subclass may register.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.journey.MyMantraViewModel;

public abstract class ActivityMyMantraBinding extends ViewDataBinding
{
    public final Button actionButton;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView titleText;
    @Bindable
    protected MyMantraViewModel viewModel;

    public ActivityMyMantraBinding(final Object o, final View view, final ImageView imageView, final Button actionButton, final TextView titleText, final TextView subtitleText) {
        super(o, view, 2);
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(final MyMantraViewModel p0);

    public MyMantraViewModel getViewModel() {
        return viewModel;
    }
}
