/*
 * Click handler that sets the view model's visible flag, then asks the shared card flipper to flip
 * between the clicked view and the binding's second card using the given out and in animators. The
 * intrinsic checks throw if the view model, binding, clicked view or either animator is null.
 */
package reframe;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.animation.Animator;
import android.view.View;

import app.databinding.CardPairBinding;

import app.exercise.card.SlipUpThoughtsViewModel;

import kotlin.jvm.internal.Intrinsics;
public final class ReframeShowListener implements View.OnClickListener {
    public final SlipUpThoughtsViewModel viewModel;
    public final CardPairBinding binding;
    public final Animator outAnimator;
    public final Animator inAnimator;

    public ReframeShowListener(SlipUpThoughtsViewModel viewModel, CardPairBinding binding, Animator outAnimator, Animator inAnimator) {
        this.viewModel = viewModel;
        this.binding = binding;
        this.outAnimator = outAnimator;
        this.inAnimator = inAnimator;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        // The flag changes before the flip is requested.
        viewModel.visible.set(true);
        CardFlipper flipper = CardFlipper.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        RoundedConstraintLayout layout = binding.secondCard;
        Intrinsics.checkNotNullExpressionValue(layout, "binding.reframedLayout");
        Intrinsics.checkNotNullExpressionValue(outAnimator, "outAnim");
        Intrinsics.checkNotNullExpressionValue(inAnimator, "inAnim");
        // ReframeHideListener makes this same call with the first card instead, after setting the
        // flag to false.
        flipper.flip(view, layout, outAnimator, inAnimator);
    }
}
