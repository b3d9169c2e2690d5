/*
 * Converts between a JSON object with "success" and "moneyGoals" keys and
 * APIMoneyGoalsListResponse, using a boolean adapter and a list adapter taken from the Moshi
 * instance passed in. fromJson reads the keys in any order into locals and builds the response
 * once the object ends. toJson writes both keys back in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.moneygoals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class APIMoneyGoalsListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIMoneyGoalsListResponse>() {
    /**
     * Positions in this list are the indices selectName returns, so 0 is success and 1 is
     * moneyGoals; reordering the names means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "moneyGoals")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "success")

    private val nullableListOfAPIMoneyGoalAdapter: JsonAdapter<List<APIMoneyGoal>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, APIMoneyGoal::class.java), emptySet(),
        "moneyGoals")

    override fun fromJson(reader: JsonReader): APIMoneyGoalsListResponse {
        var success: Boolean? = null
        var moneyGoals: List<APIMoneyGoal>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for success fails here, and a missing key fails at
                // construction below, so either case raises an error instead of getting a default.
                0 -> success = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("success", "success", reader)
                // A JSON null and an absent key both leave the list null; a repeated key keeps the
                // last value read.
                1 -> moneyGoals = nullableListOfAPIMoneyGoalAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIMoneyGoalsListResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            moneyGoals
        )
    }

    override fun toJson(writer: JsonWriter, value: APIMoneyGoalsListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("moneyGoals")
        nullableListOfAPIMoneyGoalAdapter.toJson(writer, value.moneyGoals)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIMoneyGoalsListResponse)"
}
