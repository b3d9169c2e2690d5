package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.Condition
import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.SelectedOption
import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.Target

import Ki.L_2

import rh.A_2
import rh.H_2
import rh.U_2
import rh.b0_2
import rh.v_2
import rh.z

/**
 * Reads and writes Condition as a JSON object with four keys. Every field is nullable, so a
 * missing key, an explicit null and an absent object member all give null in the result.
 */
internal class APIPersonalizationQuizConfig_ConditionJsonAdapter(
    moshi: U_2,
) : v_2<Condition>() {
    /**
     * The index of each name here is the branch number in fromJson, so reordering these names
     * without renumbering the branches assigns values to the wrong fields.
     */
    private val options: z =
        z.a("target", "conditionType", "selectedOptions", "conditionOrder")

    private val nullableTargetAdapter: v_2<Target?> =
        moshi.c(Target::class.java, L_2.X, "target")

    private val nullableStringAdapter: v_2<String?> =
        moshi.c(String::class.java, L_2.X, "conditionType")

    /**
     * The element type is given explicitly so each list entry is parsed as SelectedOption rather
     * than as a generic map.
     */
    private val nullableListOfSelectedOptionAdapter: v_2<List<SelectedOption>?> =
        moshi.c(
            b0_2.d(
                List::class.java,
                SelectedOption::class.java,
            ),
            L_2.X,
            "selectedOptions",
        )

    /**
     * The boxed Integer type is used so a JSON null maps to null instead of failing as a primitive
     * int.
     */
    private val nullableIntAdapter: v_2<Int?> =
        moshi.c(Int::class.javaObjectType, L_2.X, "conditionOrder")

    override fun toString(): String = "GeneratedJsonAdapter(APIPersonalizationQuizConfig.Condition)"

    override fun fromJson(reader: A_2): Condition {
        var target: Target? = null
        var conditionType: String? = null
        var selectedOptions: List<SelectedOption>? = null
        var conditionOrder: Int? = null
        reader.d()
        // A key that appears twice keeps its last value, because each match simply overwrites the
        // local.
        while (reader.A()) {
            when (reader.l0(this.options)) {
                0 -> target = this.nullableTargetAdapter.fromJson(reader)
                1 -> conditionType = this.nullableStringAdapter.fromJson(reader)
                2 -> selectedOptions = this.nullableListOfSelectedOptionAdapter.fromJson(reader)
                3 -> conditionOrder = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.u0()
                    // The value of an unknown key is skipped whole, including nested objects, so
                    // extra server fields do not break parsing.
                    reader.v0()
                }
            }
        }
        reader.y()
        return Condition(
            target = target,
            conditionType = conditionType,
            selectedOptions = selectedOptions,
            conditionOrder = conditionOrder,
        )
    }

    override fun toJson(
        writer: H_2,
        value_: Condition?,
    ) {
        // Only a non-null Condition can be written. Nullable values need the adapter wrapped in
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written, with null values included, so the output does not
        // depend on which fields were set.
        writer.d()
        writer.J("target")
        this.nullableTargetAdapter.toJson(writer, value_.target)
        writer.J("conditionType")
        this.nullableStringAdapter.toJson(writer, value_.conditionType)
        writer.J("selectedOptions")
        this.nullableListOfSelectedOptionAdapter.toJson(writer, value_.selectedOptions)
        writer.J("conditionOrder")
        this.nullableIntAdapter.toJson(writer, value_.conditionOrder)
        writer.z()
    }
}
