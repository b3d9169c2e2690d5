/*
 * Holds an onboarding progress layout (a title, a HeadingImageBodyLayout and four OptionView rows)
 * plus a bindable MyProgressViewModel. The 8 passed to ViewDataBinding reserves eight observable
 * slots for a subclass.
 */
package app.databinding;

import ai.talvivia.common.view.layout.HeadingImageBodyLayout;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.onboarding.MyProgressViewModel;

import app.widget.OptionView;

public abstract class OnboardingProgressBinding extends ViewDataBinding {

    public final OptionView firstItemView;

    public final HeadingImageBodyLayout headingLayout;

    public final OptionView fourthItemView;

    public final OptionView secondItemView;

    public final OptionView thirdItemView;

    public final TextView titleText;

    @Bindable
    protected MyProgressViewModel progressViewModel;

    /**
     * Parameters run first, second, third and fourth item, then heading and title, which differs
     * from the field declaration order; callers must follow this order.
     */
    public OnboardingProgressBinding(
            final Object _bindingComponent,
            final View _root,
            final OptionView firstItemView,
            final OptionView secondItemView,
            final OptionView thirdItemView,
            final OptionView fourthItemView,
            final HeadingImageBodyLayout headingLayout,
            final TextView titleText
    ) {
        super(_bindingComponent, _root, 8);
        this.firstItemView = firstItemView;
        this.secondItemView = secondItemView;
        this.thirdItemView = thirdItemView;
        this.fourthItemView = fourthItemView;
        this.headingLayout = headingLayout;
        this.titleText = titleText;
    }

    /**
     * Implementations write progressViewModel so getProgressViewModel returns it.
     */
    public abstract void setProgressViewModel(MyProgressViewModel progressViewModel);

    public MyProgressViewModel getProgressViewModel() {
        return progressViewModel;
    }
}
