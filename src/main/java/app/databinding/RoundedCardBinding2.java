/*
 * Declares the base binding for a rounded card with title, subtitle, icon and arrow views inside a
 * custom rounded ConstraintLayout, holding a stage item view model. No observable slots are
 * reserved. setViewModel is abstract, and getViewModel returns the field, which is null until set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class RoundedCardBinding2 extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView titleTextView;
    public final android.widget.ImageView iconImageView;
    public final android.widget.TextView subtitleTextView;
    public final ai.talvivia.common.view.RoundedConstraintLayout cardLayout;
    public final android.widget.ImageView arrowImageView;
    @Bindable
    protected app.title.StageItemViewModel mViewModel;
    public RoundedCardBinding2(Object _bindingComponent, View _root,
            android.widget.TextView titleTextView, android.widget.ImageView iconImageView,
            android.widget.TextView subtitleTextView,
            ai.talvivia.common.view.RoundedConstraintLayout cardLayout,
            android.widget.ImageView arrowImageView) {
        super(_bindingComponent, _root, 0);
        this.titleTextView = titleTextView;
        this.iconImageView = iconImageView;
        this.subtitleTextView = subtitleTextView;
        this.cardLayout = cardLayout;
        this.arrowImageView = arrowImageView;
    }
    public abstract void setViewModel(app.title.StageItemViewModel viewModel);

    public app.title.StageItemViewModel getViewModel() {
        return mViewModel;
    }
}
