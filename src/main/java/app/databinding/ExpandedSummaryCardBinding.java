/*
 * Base type for the rating card: the submit button, five star images and a bindable RatingCard.
 * The constructor only keeps the views. ExpandedSummaryCardBindingImpl maps them from the layout,
 * implements setViewModel and keeps them updated from the model's observables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.exercise.card.RatingCard;

public abstract class ExpandedSummaryCardBinding extends ViewDataBinding {

    public final Button quickSummaryCardButton;

    public final ImageView expandedSummaryCardStarFive;

    public final ImageView expandedSummaryCardStarFour;

    public final ImageView expandedSummaryCardStarOne;

    public final ImageView expandedSummaryCardStarThree;

    public final ImageView expandedSummaryCardStarTwo;

    @Bindable
    protected RatingCard viewModel;

    public ExpandedSummaryCardBinding(Object bindingComponent, View root, Button quickSummaryCardButton,
                                      ImageView expandedSummaryCardStarFive, ImageView expandedSummaryCardStarFour,
                                      ImageView expandedSummaryCardStarOne, ImageView expandedSummaryCardStarThree,
                                      ImageView expandedSummaryCardStarTwo) {
        // 6 matches the six observables the implementation registers: five star drawables and the
        // content text.
        super(bindingComponent, root, 6);
        this.quickSummaryCardButton = quickSummaryCardButton;
        this.expandedSummaryCardStarFive = expandedSummaryCardStarFive;
        this.expandedSummaryCardStarFour = expandedSummaryCardStarFour;
        this.expandedSummaryCardStarOne = expandedSummaryCardStarOne;
        this.expandedSummaryCardStarThree = expandedSummaryCardStarThree;
        this.expandedSummaryCardStarTwo = expandedSummaryCardStarTwo;
    }

    /**
     * The implementation stores the model and schedules a rebind. Passing null clears the star
     * images and click handlers on the next pass.
     */
    public abstract void setViewModel(RatingCard viewModel);

    public RatingCard getViewModel() {
        return viewModel;
    }
}
