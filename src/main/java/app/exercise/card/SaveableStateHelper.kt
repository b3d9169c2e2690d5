/*
 * Groups three pieces: an RxJava error Consumer that logs its input as the cause of a
 * RuntimeException, a Compose rememberSaveable wrapper, and reportNull. reportNull always throws,
 * with a message built from a numeric index.
 */
package app.exercise.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import io.reactivex.functions.Consumer
import logging.Logger

class SaveableStateHelper : Consumer<Any?> {
    override fun accept(o: Any?) {
        // The value is cast to Throwable, so a null or non-Throwable argument makes accept throw
        // instead of logging.
        Logger.exception(RuntimeException("subscribeForValueChanget", o as Throwable))
    }

    companion object {
        // Compose's rememberSaveable; the saver defaults to autoSaver when omitted. A restored
        // value wins over init(), which runs only when the registry has nothing for this key.
        @Composable
        fun rememberSaveable(
            inputs: Array<Any?>,
            saver: Saver<Any, out Any>? = null,
            init: () -> Any,
        ): Any = androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver ?: autoSaver(), init = init)

        /**
         * Never returns. Indexes 7 and 10 use the two-argument "must not return null" form and
         * throw IllegalStateException. Every other index uses the three-argument parameter form
         * and throws IllegalArgumentException.
         */
        @JvmStatic
        fun reportNull(index: Int) {
            val format = if (index != 7 && index != 10) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            val args = arrayOfNulls<Any>(if (index != 7 && index != 10) 3 else 2)
            // args[0] is the parameter name, or the class path for 7 and 10. Unlisted indexes such
            // as 0, 2, 17 and 19 fall to "subtype".
            args[0] = when (index) {
                1, 3, 18, 20 -> "supertype"
                4 -> "typeCheckingProcedureCallbacks"
                5, 8, 23 -> "parameter"
                6, 9 -> "argument"
                7, 10 -> "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
                11 -> "type1"
                12 -> "type2"
                13 -> "typeParameter"
                14 -> "typeArgument"
                15 -> "typeParameterVariance"
                16 -> "typeArgumentVariance"
                21 -> "subtypeArgumentProjection"
                22 -> "supertypeArgumentProjection"
                else -> "subtype"
            }
            args[1] = when (index) {
                7 -> "getOutType"
                10 -> "getInType"
                else -> "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
            }
            // Indexes 7 and 10 leave their two-slot array untouched here. Unlisted indexes get
            // findCorrespondingSupertype.
            when (index) {
                5, 6 -> args[2] = "getOutType"
                7, 10 -> {
                }
                8, 9 -> args[2] = "getInType"
                11, 12 -> args[2] = "equalTypes"
                13, 14, 15, 16 -> args[2] = "getEffectiveProjectionKind"
                17, 18 -> args[2] = "isSubtypeOf"
                19, 20 -> args[2] = "checkSubtypeForTheSameConstructor"
                21, 22, 23 -> args[2] = "capture"
                else -> args[2] = "findCorrespondingSupertype"
            }
            // Index 11 yields "Argument for @NotNull parameter 'type1' of
            // kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure.equalTypes must
            // not be null". Index 7 yields "@NotNull method
            // kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure.getOutType must
            // not return null".
            val message = String.format(format, *args)
            throw if (index != 7 && index != 10) IllegalArgumentException(message) else IllegalStateException(message)
        }
    }
}
