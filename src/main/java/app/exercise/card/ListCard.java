/*
 * Card that shows the answer of the exercise before it as a list, and saves that same list as its
 * own answer when the user continues; it is always allowed to proceed.
 */
package app.exercise.card;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import co.talvivia.v2.quitgenius.model.journey.Card;
import co.talvivia.v2.quitgenius.model.journey.Exercise;

import callbacks.ListCardCallbacks;

import logging.Logger;

import java.util.Arrays;
import java.util.List;

public final class ListCard extends ExerciseCard implements ListCardCallbacks {
    public androidx.recyclerview.widget.ItemTouchHelper layoutManager;
    public final List<String> values;

    public ListCard(AppCompatActivity appCompatActivity, Card card, int i) {
        super(appCompatActivity, card, i);
        List<Exercise> exercises = card.getExercises();
        String[] items = new String[0];
        // the list is taken from the previous exercise's answer
        int previousIndex = i - 1;
        if (previousIndex < exercises.size()) {
            String value = exercises.get(previousIndex).getValue();
            // A stored answer "a;;b" becomes the list [a, b]; a null answer leaves the list empty.
            items = value != null ? value.split(";;") : items;
        }
        // Arrays.asList gives a fixed-size list backed by the array, so items cannot be added to
        // it or removed from it later.
        this.values = Arrays.asList(items);
        this.canProceed.set(true);
    }

    @Override
    public final void onContinue(View view) {
        try {
            // The list is written as the answer first, so it is in place before the base class
            // completes the exercise and moves on.
            this.exercise.setValue(this.values);
            super.onContinue(view);
        } catch (Exception e) {
            Logger.log(e);
        }
    }
}
