/*
 * Wraps one Kotlin Function1 so it can be passed wherever RxJava 3 expects a Function, Consumer or
 * Predicate. Each of the three interface methods hands its argument to the same callback. apply
 * returns the result as an Integer, accept drops it, and test unboxes it as a boolean. Both fields
 * are set once in the constructor and never change.
 */
package app.callbacks2;

import co.talvivia.v2.quitgenius.view.onboarding.ELiquidPerDayViewModel;
import co.talvivia.v2.quitgenius.view.progress.TobaccoProgressFragment;
import co.talvivia.v2.quitgenius.view.videocall.incoming.IncomingCallActivity;

import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin function to the mapper, receiver and condition callbacks;
 * {@code kind} tells apart the places that create it.
 */
public final class CallbackAdapter implements Function, Consumer, Predicate {
    public final Function1 callback;
    public final int kind;

    /**
     * The callback is stored without a check, so a null callback only fails later, when apply,
     * accept or test first runs.
     */
    public CallbackAdapter(Function1 function1, int N) {
        kind = N;
        callback = function1;
    }

    @Override
    public final Object apply(Object p0) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        // The cast requires the callback to return an Integer or null when it is used as a mapper;
        // any other result type throws ClassCastException here. kind is not consulted.
        return (Integer) callback.invoke(p0);
    }

    @Override
    public final void accept(Object p0) {
        Function1 function = callback;
        // Every branch, including default for 3, 7 and any other value, checks the callback,
        // invokes it with the value and discards the result, so kind does not change what accept
        // does.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            case 8:
                int stable = TobaccoProgressFragment.STABLE;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
                return;
            default:
                IncomingCallActivity.Companion companion = IncomingCallActivity.Companion;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p0);
        }
    }

    @Override
    public final boolean test(Object p0) {
        Function1 function = callback;
        int stable = TobaccoProgressFragment.STABLE;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // A null result fails on unboxing and a non-Boolean result fails on the cast; kind plays
        // no part here.
        return ((Boolean) function.invoke(p0)).booleanValue();
    }
}
