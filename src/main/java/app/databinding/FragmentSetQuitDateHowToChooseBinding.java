/*
 * Declares the binding for the how-to-choose-a-quit-date screen. A concrete subclass gets the
 * three bullet rows and the heading layout through the constructor and implements setViewModel.
 * getViewModel returns the protected viewModel field as it stands, null until something assigns
 * it.
 */
package app.databinding;

import ai.talvivia.common.view.layout.HeadingImageBodyLayout;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.widget.OptionView;
import co.talvivia.v2.quitgenius.view.onboarding.quitDate.QuitDateHowToViewModel;

/**
 * How-to-choose-a-quit-date screen: a heading/image/body layout with three included bullet rows, bound to a QuitDateHowToViewModel.
 */
public abstract class FragmentSetQuitDateHowToChooseBinding extends ViewDataBinding {
    @NonNull
    public final OptionView bulletOne;

    @NonNull
    public final OptionView bulletThree;

    @NonNull
    public final OptionView bulletTwo;

    @NonNull
    public final HeadingImageBodyLayout layout;

    @Bindable
    protected QuitDateHowToViewModel viewModel;

    protected FragmentSetQuitDateHowToChooseBinding(Object bindingComponent, View root, OptionView bulletOne, OptionView bulletThree, OptionView bulletTwo, HeadingImageBodyLayout layout) {
        // The 3 is the number of observable fields this binding may register, which are the slots
        // a subclass can use to follow view-model changes.
        super(bindingComponent, root, 3);
        this.bulletOne = bulletOne;
        this.bulletThree = bulletThree;
        this.bulletTwo = bulletTwo;
        this.layout = layout;
    }

    @Nullable
    public QuitDateHowToViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable QuitDateHowToViewModel viewModel);
}
