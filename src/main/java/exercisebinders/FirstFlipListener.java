/*
 * Runs two animators at once when clicked: one turns the first card away and the other brings the
 * second card in. It then sets the view model's visible flag, which stays true afterwards because
 * SecondFlipListener flips the cards back without touching it.
 */
package exercisebinders;

import android.animation.Animator;
import android.view.View;

import app.databinding.ExerciseReframedThoughtBinding;
import app.exercise.card.SlipUpThoughtsViewModel;

/**
 * Turns the original thought over to show the reframed one; from then on the card may be
 * continued.
 */
public final class FirstFlipListener implements View.OnClickListener {
    public final SlipUpThoughtsViewModel viewModel;
    public final ExerciseReframedThoughtBinding binding;
    public final Animator flipOut;
    public final Animator flipIn;

    public FirstFlipListener(SlipUpThoughtsViewModel viewModel, ExerciseReframedThoughtBinding binding,
                             Animator flipOut, Animator flipIn) {
        this.viewModel = viewModel;
        this.binding = binding;
        this.flipOut = flipOut;
        this.flipIn = flipIn;
    }

    @Override
    public void onClick(View view) {
        // Each target is set just before start, so both animators run on these two cards.
        flipOut.setTarget(binding.firstCard);
        flipIn.setTarget(binding.secondCard);
        flipOut.start();
        flipIn.start();
        viewModel.visible.set(true);
    }
}
