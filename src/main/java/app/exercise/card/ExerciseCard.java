/*
 * Base view model for one exercise screen inside a card. The constructor reads a predicate string
 * from the launching intent, filters the card's exercises with it and takes the entry at the given
 * index. Subclasses set canProceed once their input is valid, and they override onContinue to
 * store an answer before calling this version. onContinue marks the exercise complete, then either
 * completes the card after the last filtered exercise or opens the next exercise screen with the
 * same predicate and the index plus one.
 */
package app.exercise.card;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.model.journey.Card;
import co.talvivia.v2.quitgenius.model.journey.Exercise;
import co.talvivia.v2.quitgenius.model.journey.Stage;
import co.talvivia.v2.quitgenius.model.user.AppState;
import co.talvivia.v2.quitgenius.view.journey.exercise.ExerciseCardActivity;

import logging.Logger;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class ExerciseCard extends BaseCardViewModel {
    /**
     * Gate checked by onContinue; it starts false so each subclass decides when the user may move
     * on.
     */
    public final ObservableBoolean canProceed = new ObservableBoolean(false);
    public final Exercise exercise;
    public final int exerciseIndex;
    public final String predicate;
    public final String subtitle;
    public final String title;
    public final ObservableBoolean visible = new ObservableBoolean(true);

    public ExerciseCard(AppCompatActivity appCompatActivity, Card card, int i) {
        super(appCompatActivity, card);
        this.predicate = appCompatActivity.getIntent().getStringExtra("predicate");
        // The index counts within the predicate-filtered list, not the card's full list, so an
        // index past the end of that list throws here.
        this.exercise = (Exercise) ((ArrayList) CollectionsKt.filter(card.getExercises(), new ExercisePredicate(this))).get(i);
        this.exerciseIndex = i;
        this.title = this.exercise.getTitle();
        this.subtitle = this.exercise.getSubtitle();
        AppState appState = this.appState;
        if (appState != null) {
            Stage currentStage = appState.currentStage;
            if (currentStage != null) {
                ((Integer) currentStage.getStageRes().getFirst()).intValue();
            }
        }
    }

    public void onContinue(View view) {
        try {
            if (this.canProceed.get()) {
                this.remoteConfig.completeExercise(this.exercise);
                if (isLastExercise()) {
                    completeCard();
                    return;
                }
                // The next screen gets the same predicate, so it rebuilds the same filtered list
                // and takes index i from it.
                int i = this.exerciseIndex + 1;
                Bundle bundle = new Bundle();
                bundle.putString("predicate", this.predicate);
                bundle.putInt("exerciseIndex", i);
                this.navigator.startActivityWithTransition(this.activity, ExerciseCardActivity.class, R.anim.animation_open_right_to_left, R.anim.animation_open_left_to_right, bundle);
            }
        } catch (Exception e) {
            // Any failure in completing, navigating or a subclass's super call is logged here
            // instead of being passed to the caller.
            Logger.log(e);
        }
    }

    public final boolean isLastExercise() {
        // Refilters on each call; for example, with three matching exercises only index 2 counts
        // as last.
        return this.exerciseIndex == ((ArrayList) CollectionsKt.filter(getCard().getExercises(), new PredicateFilter(this, 0))).size() - 1;
    }

    public void doClose(View view) {
        this.navigator.finishActivity(this.activity);
    }
}
