/*
 * Kotlin filter function that keeps an exercise only when it matches the predicate string held by
 * the given card, the same test as PredicateFilter's kind 0.
 */
package app.exercise.card;

import co.talvivia.v2.quitgenius.model.journey.Exercise;

import kotlin.jvm.functions.Function1;
public final class ExercisePredicate implements Function1 {
    public final ExerciseCard card;

    public ExercisePredicate(ExerciseCard exerciseCard) {
        this.card = exerciseCard;
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((Exercise) obj).matchesPredicate(this.card.predicate));
    }
}
