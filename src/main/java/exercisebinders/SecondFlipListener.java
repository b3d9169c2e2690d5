/*
 * Runs a flip-out animator on the second card and a flip-in animator on the first at the same
 * moment, the reverse of FirstFlipListener. It leaves the view model's visible flag as it is, so
 * once the first flip has set it, it stays true.
 */
package exercisebinders;

import android.animation.Animator;
import android.view.View;

import app.databinding.ExerciseReframedThoughtBinding;
import app.exercise.card.SlipUpThoughtsViewModel;

/**
 * Turns the reframed thought back over to show the original one.
 */
public final class SecondFlipListener implements View.OnClickListener {
    public final SlipUpThoughtsViewModel viewModel;
    public final ExerciseReframedThoughtBinding binding;
    public final Animator flipOut;
    public final Animator flipIn;

    public SecondFlipListener(SlipUpThoughtsViewModel viewModel, ExerciseReframedThoughtBinding binding,
                              Animator flipOut, Animator flipIn) {
        this.viewModel = viewModel;
        this.binding = binding;
        this.flipOut = flipOut;
        this.flipIn = flipIn;
    }

    @Override
    public void onClick(View view) {
        flipOut.setTarget(binding.secondCard);
        flipIn.setTarget(binding.firstCard);
        flipOut.start();
        flipIn.start();
    }
}
