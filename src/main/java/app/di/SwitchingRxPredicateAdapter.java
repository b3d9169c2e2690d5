/*
 * Wraps one Kotlin one-argument function so it can serve as an RxJava Predicate, Consumer or
 * Function. Each method switches on the id, every branch selects the same stored function, and the
 * value is then passed to it once. test reads the result as a boolean, apply returns it, and
 * accept ignores it.
 */
package app.di;

import co.talvivia.v2.quitgenius.QuitGeniusApp;
import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoViewModel;
import co.talvivia.v2.quitgenius.modelview.exercise.RateTriggerViewModel;
import co.talvivia.v2.quitgenius.modelview.journey.QuitDateConfirmViewModel;
import co.talvivia.v2.quitgenius.modelview.onboarding.EliquidPodViewModel;
import co.talvivia.v2.quitgenius.modelview.onboarding.PodCostViewModel;
import co.talvivia.v2.quitgenius.modelview.onboarding.PricePerPackViewModel;

// Adapts one function to the reactive callback and predicate interfaces; the id selects the call site it serves.
public final class SwitchingRxPredicateAdapter implements io.reactivex.functions.Predicate, io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    /**
     * Selector for the switch in each method; an id unknown to a method goes to that method's
     * default branch and still calls the function.
     */
    public final int id;
    /**
     * Not checked at construction; a null here fails with NullPointerException on first use.
     */
    public final kotlin.jvm.functions.Function1 function;

    public SwitchingRxPredicateAdapter(kotlin.jvm.functions.Function1 function, int id) {
        this.id = id;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        // Assigned in every branch, default included, which Java requires before it can be invoked
        // after the switch.
        kotlin.jvm.functions.Function1 selected;
        int caseId = this.id;
        kotlin.jvm.functions.Function1 fn = this.function;
        switch (caseId) {
            case 22:
                int podCostZero = PodCostViewModel.ZERO_VALUE;
                selected = fn;
                break;
            default:
                int priceDefault = PricePerPackViewModel.INITIAL_INDEX;
                selected = fn;
                break;
        }
        // The result is returned as is, whether id was 22 or anything else.
        return selected.invoke(value);
    }

    @Override
    public final void accept(Object value) {
        kotlin.jvm.functions.Function1 selected;
        int caseId = this.id;
        kotlin.jvm.functions.Function1 fn = this.function;
        switch (caseId) {
            case 1:
                QuitGeniusApp.Companion companion = QuitGeniusApp.Companion;
                selected = fn;
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 16:
            case 17:
            case 19:
            case 20:
            case 28:
            default:
                selected = fn;
                break;
            case 11:
                int diaryDefault = ObnoVoViewModel.DEFAULT_VALUE;
                selected = fn;
                break;
            case 13:
            case 14:
            case 15:
                int triggerDefault = RateTriggerViewModel.DEFAULT_VALUE;
                selected = fn;
                break;
            case 18:
                int confirmDefault = QuitDateConfirmViewModel.defaultValue;
                selected = fn;
                break;
            case 21:
                int eliquidDefault = EliquidPodViewModel.DEFAULT_VALUE;
                selected = fn;
                break;
            case 23:
            case 24:
                int podCostZero = PodCostViewModel.ZERO_VALUE;
                selected = fn;
                break;
            case 26:
            case 27:
                int priceDefault = PricePerPackViewModel.INITIAL_INDEX;
                selected = fn;
                break;
        }
        // The function's result is discarded, since Consumer.accept returns void.
        selected.invoke(value);
    }

    @Override
    public final boolean test(Object value) {
        kotlin.jvm.functions.Function1 selected;
        int caseId = this.id;
        kotlin.jvm.functions.Function1 fn = this.function;
        switch (caseId) {
            case 0:
                QuitGeniusApp.Companion appCompanion = QuitGeniusApp.Companion;
                selected = fn;
                break;
            default:
                int triggerDefault = RateTriggerViewModel.DEFAULT_VALUE;
                selected = fn;
                break;
        }
        // The cast to Boolean and its unboxing require the function to return a Boolean: a null
        // result throws NullPointerException, and any other type throws ClassCastException.
        // Example: with id 0 and a function returning Boolean.TRUE, test yields true.
        return (Boolean) selected.invoke(value);
    }
}
