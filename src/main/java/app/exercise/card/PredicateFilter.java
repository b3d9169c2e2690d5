/*
 * Shared Kotlin filter function that keeps exercises matching a predicate string, which it reads
 * from either an exercise card or an exercise screen activity.
 */
package app.exercise.card;

import co.talvivia.v2.quitgenius.model.journey.Exercise;
import co.talvivia.v2.quitgenius.view.journey.exercise.ExerciseCardActivity;

import kotlin.jvm.functions.Function1;
public final class PredicateFilter implements Function1 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects an ExerciseCard target and any other kind expects an
        // ExerciseCardActivity; a target of the wrong type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                ExerciseCard exerciseCard = (ExerciseCard) this.target;
                return Boolean.valueOf(((Exercise) obj).matchesPredicate(exerciseCard.predicate));
            default:
                ExerciseCardActivity exerciseCardActivity = (ExerciseCardActivity) this.target;
                return Boolean.valueOf(((Exercise) obj).matchesPredicate(exerciseCardActivity.predicate));
        }
    }

    public PredicateFilter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
