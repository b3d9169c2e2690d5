package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.SelectedOption

import Ki.L_2

import rh.A_2
import rh.H_2
import rh.U_2
import rh.b0_2
import rh.v_2
import rh.z

/**
 * Adapter for SelectedOption, which pairs a question id with the ids of the options chosen for it.
 */
internal class APIPersonalizationQuizConfig_SelectedOptionJsonAdapter(
    moshi: U_2,
) : v_2<SelectedOption>() {
    /**
     * Index 0 is "questionId" and index 1 is "optionIds", matching the branches below.
     */
    private val options: z = z.a("questionId", "optionIds")

    private val nullableStringAdapter: v_2<String?> =
        moshi.c(String::class.java, L_2.X, "questionId")

    /**
     * Option ids are read as a list of strings, so numeric ids in the JSON are not coerced.
     */
    private val nullableListOfStringAdapter: v_2<List<String>?> =
        moshi.c(
            b0_2.d(
                List::class.java,
                String::class.java,
            ),
            L_2.X,
            "optionIds",
        )

    override fun toString(): String = "GeneratedJsonAdapter(APIPersonalizationQuizConfig.SelectedOption)"

    override fun fromJson(reader: A_2): SelectedOption {
        var questionId: String? = null
        var optionIds: List<String>? = null
        reader.d()
        while (reader.A()) {
            when (reader.l0(this.options)) {
                0 -> questionId = this.nullableStringAdapter.fromJson(reader)
                // An absent "optionIds" stays null, which differs from an empty array that gives
                // an empty list.
                1 -> optionIds = this.nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.u0()
                    reader.v0()
                }
            }
        }
        reader.y()
        return SelectedOption(
            questionId = questionId,
            optionIds = optionIds,
        )
    }

    override fun toJson(
        writer: H_2,
        value_: SelectedOption?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, even when null.
        writer.d()
        writer.J("questionId")
        this.nullableStringAdapter.toJson(writer, value_.questionId)
        writer.J("optionIds")
        this.nullableListOfStringAdapter.toJson(writer, value_.optionIds)
        writer.z()
    }
}
