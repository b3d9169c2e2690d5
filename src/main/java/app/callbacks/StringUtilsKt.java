/*
 * Holds a string concatenation helper and a test of whether a transition segment runs from first
 * to second.
 */
package app.callbacks;

import androidx.compose.animation.core.Transition;
import kotlin.jvm.internal.Intrinsics;
public final class StringUtilsKt {
    public static String concatFields(String prefix, int age, String name, int total, String suffix) {
        return prefix + age + name + total + suffix;
    }

    public static boolean equalPair(Transition.Segment segment, Object first, Object second) {
        // Compares null-safely, and both states must match in order.
        return Intrinsics.areEqual(first, segment.getInitialState()) && Intrinsics.areEqual(second, segment.getTargetState());
    }
}
