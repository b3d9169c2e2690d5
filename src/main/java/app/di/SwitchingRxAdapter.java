/*
 * Wraps a single Kotlin one-argument function so it can be passed wherever RxJava expects a
 * Consumer or a Function. Both entry points read the id, run the matching branch and then call the
 * stored function once with the incoming value; apply hands back the result and accept drops it.
 */
package app.di;

import co.talvivia.v2.quitgenius.QuitGeniusApp;
import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoViewModel;
import co.talvivia.v2.quitgenius.modelview.exercise.RateTriggerViewModel;
import co.talvivia.v2.quitgenius.modelview.journey.QuitDateConfirmViewModel;
import co.talvivia.v2.quitgenius.modelview.onboarding.EliquidPodViewModel;
import co.talvivia.v2.quitgenius.modelview.onboarding.NicotineStrengthViewModel;
import co.talvivia.v2.quitgenius.modelview.onboarding.PodCostViewModel;
import co.talvivia.v2.quitgenius.modelview.onboarding.PricePerPackViewModel;

import java.util.List;

// Adapts one function to the reactive callback interfaces; the id selects the call site it serves.
public final class SwitchingRxAdapter implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    /**
     * Fixed at construction and used only as a switch selector. Ids with no case of their own,
     * such as 27, fall into default and still call the function.
     */
    public final int id;
    /**
     * Shared by apply and accept. The constructor does not check it, so a null function only
     * fails, with NullPointerException, when the first value arrives.
     */
    public final kotlin.jvm.functions.Function1 function;

    public SwitchingRxAdapter(kotlin.jvm.functions.Function1 function, int id) {
        this.id = id;
        this.function = function;
    }

    /**
     * All three branches, 12, 22 and default, return function.invoke(value) unchanged, so the
     * mapped result is exactly what the function returns. In RxJava, a null returned here makes
     * operators such as map signal an error.
     */
    @Override
    public final Object apply(Object value) {
        switch (this.id) {
            case 12:
                kotlin.jvm.functions.Function1 triggerMapper = this.function;
                int triggerDefault = RateTriggerViewModel.DEFAULT_VALUE;
                return triggerMapper.invoke(value);
            case 22:
                kotlin.jvm.functions.Function1 eliquidMapper = this.function;
                int eliquidDefault = EliquidPodViewModel.DEFAULT_VALUE;
                return eliquidMapper.invoke(value);
            default:
                kotlin.jvm.functions.Function1 priceMapper = this.function;
                int priceDefault = PricePerPackViewModel.INITIAL_INDEX;
                return priceMapper.invoke(value);
        }
    }

    @Override
    public final void accept(Object value) {
        // Read once before the switch so every branch invokes the same function reference.
        kotlin.jvm.functions.Function1 callback = this.function;
        // Example: id 13 takes the branch shared by 13 to 16 and calls callback.invoke(value); any
        // return value is discarded because Consumer returns nothing.
        switch (this.id) {
            case 0:
                QuitGeniusApp.Companion companion = QuitGeniusApp.Companion;
                callback.invoke(value);
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 17:
            case 18:
            case 20:
            case 21:
            default:
                callback.invoke(value);
                return;
            case 11:
                int diaryDefault = ObnoVoViewModel.DEFAULT_VALUE;
                callback.invoke(value);
                return;
            case 13:
            case 14:
            case 15:
            case 16:
                int triggerDefault = RateTriggerViewModel.DEFAULT_VALUE;
                callback.invoke(value);
                return;
            case 19:
                int confirmDefault = QuitDateConfirmViewModel.defaultValue;
                callback.invoke(value);
                return;
            case 23:
            case 24:
                int eliquidDefault = EliquidPodViewModel.DEFAULT_VALUE;
                callback.invoke(value);
                return;
            case 25:
                List<Float> strengthOptions = NicotineStrengthViewModel.Companion.getDEFAULT_STRENGTHS();
                callback.invoke(value);
                return;
            case 26:
                int podCostZero = PodCostViewModel.ZERO_VALUE;
                callback.invoke(value);
                return;
            case 28:
                int priceDefault = PricePerPackViewModel.INITIAL_INDEX;
                callback.invoke(value);
                return;
        }
    }
}
