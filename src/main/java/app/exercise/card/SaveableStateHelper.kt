package app.exercise.card

import ek.i5_2
import eq.e_2
import logging.Logger

class SaveableStateHelper : e_2<Any?> {
    override fun e(o: Any?) {
        // The cast is unchecked, so any non-Throwable value passed in fails with
        // ClassCastException before anything is logged.
        Logger.exception(RuntimeException("subscribeForValueChanget", o as Throwable))
    }

    companion object {
        // Compose's rememberSaveable, driven by an explicit composer.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun rememberSaveable(
            inputs: Array<Any?>,
            saver: y1.m_2<Any?, Any>?,
            init: () -> Any?,
            composer: q1.i_2,
            defaultMask: Int
        ): Any? {
            var currentSaver = saver
            composer.e(441892779)
            // Bit 2 of defaultMask marks the saver argument as omitted, so the default saver
            // replaces whatever was passed.
            if (defaultMask and 2 != 0) {
                currentSaver = y1.n_2.a_5 as y1.m_2<Any?, Any>
            }
            var restored: Any? = null
            q1.q_2.a_5
            composer.e(1059366469)
            // The restore key is the composer's compound key in base 36, so a value only comes
            // back at the same position in composition.
            val key = composer.J().toString(36)
            composer.M()
            val checkedSaver = currentSaver as y1.m_2<Any?, Any>
            val registry = composer.f(y1.l_2.a_5) as y1.j_2?
            val inputsCopy = inputs.copyOf()
            composer.e(-568225417)
            var changed = false
            // Every input is compared, not just the first, so one changed input is enough to
            // recompute the value.
            for (input in inputsCopy) {
                changed = changed or composer.P(input)
            }
            var value = composer.g()
            // Recompute when an input changed or the slot is still empty; otherwise the remembered
            // value is reused.
            if (changed || value === q1.i_2.a_2.b) {
                if (registry != null) {
                    val saved = registry.c(key)
                    if (saved != null) {
                        restored = checkedSaver.a(saved)
                    }
                }
                // A restored value wins over init(), which runs only when the registry has nothing
                // for this key.
                value = restored ?: init()
                composer.I(value)
            }
            // Closes the group opened before the input loop; the start and end calls must stay
            // balanced.
            composer.M()
            if (registry != null) {
                val saverState = i5_2.z(checkedSaver, composer)
                val valueState = i5_2.z(value, composer)
                // Registers the saver and value with the registry under the key, so the current
                // value can be saved later.
                q1.h0_2.b(registry, key, y1.d_2(registry, key, saverState, valueState), composer)
            }
            q1.q_2.a_5
            composer.M()
            return value
        }

        @JvmStatic
        fun reportNull(index: Int) {
            // Indexes 7 and 10 describe a null return value and take two format arguments; all
            // other indexes describe a null parameter and take three.
            val format = if (index != 7 && index != 10) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            val args = arrayOfNulls<Any>(if (index != 7 && index != 10) 3 else 2)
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
            val message = String.format(format, *args)
            // A null return is reported as IllegalStateException and a null argument as
            // IllegalArgumentException.
            throw if (index != 7 && index != 10) IllegalArgumentException(message) else IllegalStateException(message)
        }
    }
}
