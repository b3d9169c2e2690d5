package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.Condition
import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.Default
import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.NextQuestionMapping

import Ki.L_2

import rh.A_2
import rh.H_2
import rh.U_2
import rh.b0_2
import rh.v_2
import rh.z

/**
 * Adapter for NextQuestionMapping, which holds a list of Condition plus a Default. Each element is
 * delegated to the adapters that the moshi instance provides for those types.
 */
internal class APIPersonalizationQuizConfig_NextQuestionMappingJsonAdapter(
    moshi: U_2,
) : v_2<NextQuestionMapping>() {
    private val options: z = z.a("conditions", "default")

    /**
     * The parameterized List type makes each array element go through the Condition adapter.
     */
    private val nullableListOfConditionAdapter: v_2<List<Condition>?> =
        moshi.c(
            b0_2.d(
                List::class.java,
                Condition::class.java,
            ),
            L_2.X,
            "conditions",
        )

    private val nullableDefaultAdapter: v_2<Default?> =
        moshi.c(Default::class.java, L_2.X, "default")

    override fun toString(): String = "GeneratedJsonAdapter(APIPersonalizationQuizConfig.NextQuestionMapping)"

    override fun fromJson(reader: A_2): NextQuestionMapping {
        var conditions: List<Condition>? = null
        var default: Default? = null
        reader.d()
        while (reader.A()) {
            when (reader.l0(this.options)) {
                0 -> conditions = this.nullableListOfConditionAdapter.fromJson(reader)
                // The key "default" is stored in a local named default, which Kotlin allows
                // because it is only a soft keyword.
                1 -> default = this.nullableDefaultAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.u0()
                    reader.v0()
                }
            }
        }
        reader.y()
        // If "conditions" is absent, the result holds null and not an empty list. Callers must
        // handle both.
        return NextQuestionMapping(
            conditions = conditions,
            default = default,
        )
    }

    override fun toJson(
        writer: H_2,
        value_: NextQuestionMapping?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always emitted, so a null list is written as JSON null and not left out.
        writer.d()
        writer.J("conditions")
        this.nullableListOfConditionAdapter.toJson(writer, value_.conditions)
        writer.J("default")
        this.nullableDefaultAdapter.toJson(writer, value_.default)
        writer.z()
    }
}
