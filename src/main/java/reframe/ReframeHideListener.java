/*
 * Click handler that clears the view model's visible flag, then asks the shared card flipper to
 * flip between the clicked view and the binding's first card using the given out and in animators.
 * The intrinsic checks throw if the view model, binding, clicked view or either animator is null.
 */
package reframe;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.animation.Animator;
import android.view.View;

import app.databinding.CardPairBinding;

import app.exercise.card.SlipUpThoughtsViewModel;

import kotlin.jvm.internal.Intrinsics;
public final class ReframeHideListener implements View.OnClickListener {
    public final SlipUpThoughtsViewModel viewModel;
    public final CardPairBinding binding;
    public final Animator outAnimator;
    public final Animator inAnimator;

    public ReframeHideListener(SlipUpThoughtsViewModel viewModel, CardPairBinding binding, Animator outAnimator, Animator inAnimator) {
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
        viewModel.visible.set(false);
        CardFlipper flipper = CardFlipper.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        RoundedConstraintLayout layout = binding.firstCard;
        Intrinsics.checkNotNullExpressionValue(layout, "binding.originalLayout");
        Intrinsics.checkNotNullExpressionValue(outAnimator, "outAnim");
        Intrinsics.checkNotNullExpressionValue(inAnimator, "inAnim");
        // ReframeShowListener makes this same call with the second card instead, after setting the
        // flag to true.
        flipper.flip(view, layout, outAnimator, inAnimator);
    }
}
