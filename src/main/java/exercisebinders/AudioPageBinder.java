package exercisebinders;

import app.databinding.ExerciseAudioBinding;

import co.talvivia.v2.quitgenius.view.journey.exercise.ExerciseCardActivity;

/**
 * Shows the selected state of an audio page on its views: the selected page is the journey's
 * first audio page.
 */
public final class AudioPageBinder {
    public final ExerciseAudioBinding binding;
    public final ExerciseCardActivity activity;

    public AudioPageBinder(ExerciseAudioBinding binding, ExerciseCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void bind(boolean selected) {
        binding.getRoot().setSelected(selected);
    }
}
