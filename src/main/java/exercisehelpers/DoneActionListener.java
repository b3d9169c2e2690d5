/*
 * Passes the keyboard's Done action on to the exercise controller held by the activity, handing it
 * the text view that fired the action.
 */
package exercisehelpers;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.exercise.card.ExerciseCard;

import co.talvivia.v2.quitgenius.view.journey.exercise.ExerciseCardActivity;

/**
 * The keyboard's Done action continues the exercise shown by the activity, as its continue
 * button does.
 */
public final class DoneActionListener implements TextView.OnEditorActionListener {
    public final ExerciseCardActivity activity;

    public DoneActionListener(ExerciseCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returning false for any other action leaves it to the field's default handling, such as
        // moving focus on Next.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        ExerciseCard controller = activity.exerciseController;
        // While the activity has no controller, Done is still consumed and nothing else happens.
        if (controller != null) {
            controller.onContinue(view);
        }
        return true;
    }
}
