/*
 * Declares the binding for a featured card with an image, positive and negative buttons, and title
 * and body texts, plus a public bindable view model. The static inflate method creates the binding
 * from its layout, and no observable-field slots are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.action.FeaturedComponentViewModel;

public abstract class FeaturedBinding extends ViewDataBinding
{
    public static final int DEFAULT_FLAGS;
    public final ImageView imageView;
    public final Button negativeButton;
    public final Button positiveButton;
    public final TextView titleText;
    public final TextView bodyText;
    @Bindable
    public FeaturedComponentViewModel viewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public FeaturedBinding(final Object o, final View view, final ImageView imageView, final Button positiveButton, final Button negativeButton, final TextView titleText, final TextView bodyText) {
        super(o, view, 0);
        this.imageView = imageView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    /**
     * Delegates to DataBindingUtil, which inflates the component_featured layout into root and
     * returns the binding generated for that layout; attachToRoot has the usual LayoutInflater
     * meaning.
     */
    public static FeaturedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.component_featured, root, attachToRoot);
    }
}
