/*
 * Holds the onboarding commitment layout: three OptionView answers, a commitmentOptions
 * OptionView, a HeadingImageBodyLayout and a skip text view. It also holds the
 * OurCommitmentViewModel, which a subclass binds through setViewModel.
 */
package app.databinding;

import ai.talvivia.common.view.layout.HeadingImageBodyLayout;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.onboarding.OurCommitmentViewModel;

import app.widget.OptionView;

public abstract class OurCommitmentBinding extends ViewDataBinding {

    public final OptionView askAlmostDaily;

    public final OptionView askEveryOtherDay;

    public final OptionView askOnce;

    public final OptionView commitmentOptions;

    public final HeadingImageBodyLayout ourCommitmentLayout;

    public final TextView ourCommitmentSkipLayout;

    @Bindable
    protected OurCommitmentViewModel viewModel;

    /**
     * askAlmostDaily, askEveryOtherDay, askOnce and commitmentOptions share one type, so argument
     * order alone decides which view each field holds.
     */
    public OurCommitmentBinding(Object bindingComponent, View root, OptionView askAlmostDaily,
                                OptionView askEveryOtherDay, OptionView askOnce, OptionView commitmentOptions,
                                HeadingImageBodyLayout ourCommitmentLayout, TextView ourCommitmentSkipLayout) {
        // Up to nine observable fields can be tracked.
        super(bindingComponent, root, 9);
        this.askAlmostDaily = askAlmostDaily;
        this.askEveryOtherDay = askEveryOtherDay;
        this.askOnce = askOnce;
        this.commitmentOptions = commitmentOptions;
        this.ourCommitmentLayout = ourCommitmentLayout;
        this.ourCommitmentSkipLayout = ourCommitmentSkipLayout;
    }

    /**
     * Stores the model; getViewModel returns the last value given here.
     */
    public abstract void setViewModel(OurCommitmentViewModel viewModel);

    public OurCommitmentViewModel getViewModel() {
        return viewModel;
    }
}
