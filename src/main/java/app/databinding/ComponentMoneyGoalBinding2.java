/*
 * Abstract binding for one money goal card. It holds the back and action buttons, the rounded
 * container and a divider, plus a bindable ComponentMoneyGoalViewModel that a subclass sets.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.progress.ComponentMoneyGoalViewModel;

public abstract class ComponentMoneyGoalBinding2 extends ViewDataBinding {

    public ComponentMoneyGoalBinding2(Object bindingComponent, View root, Button backButton,
                                     RoundedConstraintLayout goalLayout, View dividerView, Button actionButton) {
        // Three local field slots are reserved for observables the subclass watches while binding.
        super(bindingComponent, root, 3);
        this.backButton = backButton;
        this.goalLayout = goalLayout;
        this.dividerView = dividerView;
        this.actionButton = actionButton;
    }

    public final Button backButton;

    public final RoundedConstraintLayout goalLayout;

    public final View dividerView;

    public final Button actionButton;

    @Bindable
    protected ComponentMoneyGoalViewModel viewModel;

    public abstract void setViewModel(@Nullable ComponentMoneyGoalViewModel viewModel);

    /**
     * Returns null until setViewModel has stored a model.
     */
    public ComponentMoneyGoalViewModel getViewModel() {
        return viewModel;
    }
}
