/*
 * Converts a Condition between JSON objects and the model, reading target, conditionType,
 * selectedOptions and conditionOrder and handing each value to its own field adapter taken from
 * the supplied Moshi. Target and the SelectedOption list are decoded by adapters Moshi resolves
 * for those types, so that Moshi must be able to supply them. Reading accepts the keys in any
 * order and leaves any absent key null. Writing emits all four keys in the fixed order listed in
 * options.
 */
package co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz

import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.Condition
import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.SelectedOption
import co.talvivia.v2.quitgenius.model.api.registration.personalizationquiz.APIPersonalizationQuizConfig.Target

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter

internal class APIPersonalizationQuizConfig_ConditionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Condition>() {
    /**
     * Positions in this list are the indices selectName returns, so the numbered branches in
     * fromJson must keep the same order; for example the key selectedOptions yields 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("target", "conditionType", "selectedOptions", "conditionOrder")

    private val nullableTargetAdapter: JsonAdapter<Target?> =
        moshi.adapter(Target::class.java, emptySet(), "target")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "conditionType")

    private val nullableListOfSelectedOptionAdapter: JsonAdapter<List<SelectedOption>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SelectedOption::class.java,
            ),
            emptySet(),
            "selectedOptions",
        )

    /**
     * javaObjectType asks for the boxed Integer adapter, so a missing order can be held as null
     * instead of being forced into a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "conditionOrder")

    override fun toString(): String = "GeneratedJsonAdapter(APIPersonalizationQuizConfig.Condition)"

    override fun fromJson(reader: JsonReader): Condition {
        var target: Target? = null
        var conditionType: String? = null
        var selectedOptions: List<SelectedOption>? = null
        var conditionOrder: Int? = null
        reader.beginObject()
        // Each matched key overwrites its local, so a key repeated in the input keeps only its
        // last value.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> target = this.nullableTargetAdapter.fromJson(reader)
                1 -> conditionType = this.nullableStringAdapter.fromJson(reader)
                2 -> selectedOptions = this.nullableListOfSelectedOptionAdapter.fromJson(reader)
                3 -> conditionOrder = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Condition(
            target = target,
            conditionType = conditionType,
            selectedOptions = selectedOptions,
            conditionOrder = conditionOrder,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Condition?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("target")
        this.nullableTargetAdapter.toJson(writer, value_.target)
        writer.name("conditionType")
        this.nullableStringAdapter.toJson(writer, value_.conditionType)
        writer.name("selectedOptions")
        this.nullableListOfSelectedOptionAdapter.toJson(writer, value_.selectedOptions)
        writer.name("conditionOrder")
        this.nullableIntAdapter.toJson(writer, value_.conditionOrder)
        writer.endObject()
    }
}
