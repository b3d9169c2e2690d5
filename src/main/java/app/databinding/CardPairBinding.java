/*
 * Abstract binding for two rounded cards holding four texts inside a container, driven by a
 * bindable SlipUpThoughtsViewModel that is exposed as a public field.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.exercise.card.SlipUpThoughtsViewModel;

public abstract class CardPairBinding extends ViewDataBinding
{
/**
 * Assigned only in the static initializer, so it is always 0.
 */
public static final int DEFAULT_VALUE;
@Bindable
public SlipUpThoughtsViewModel viewModel;
public final ConstraintLayout container;
public final RoundedConstraintLayout firstCard;
public final TextView firstText;
public final RoundedConstraintLayout secondCard;
public final TextView secondText;
public final TextView thirdText;
public final TextView fourthText;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardPairBinding(final Object obj, final View view, final ConstraintLayout container, final RoundedConstraintLayout firstCard, final TextView firstText, final RoundedConstraintLayout secondCard, final TextView secondText, final TextView thirdText, final TextView fourthText) {
        // Reserves two observable local-field slots for the concrete subclass.
        super(obj, view, 2);
        this.container = container;
        this.firstCard = firstCard;
        this.firstText = firstText;
        this.secondCard = secondCard;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
