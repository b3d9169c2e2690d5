/*
 * Reads and writes the JSON object that wraps a single "exerciseValues" map from string keys to
 * nullable exercise values; the Moshi instance supplies the adapter for that map type, which
 * handles each entry. fromJson scans the object once and records in a bit mask whether the key
 * appeared. It then uses either the plain constructor or a cached reflective one that applies the
 * Kotlin default for an absent key. toJson always writes the key name, even when the map is null.
 */
package co.talvivia.v2.quitgenius.model.api.user

import co.talvivia.v2.quitgenius.model.api.user.APIExerciseValuesResponse.APIExerciseValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [APIExerciseValuesResponse].
 */
@Suppress("unused", "UNCHECKED_CAST")
class APIExerciseValuesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIExerciseValuesResponse>() {

    /**
     * A name's position in this list is the index selectName returns, so the list must stay in
     * step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exerciseValues")

    override fun toString(): String = "GeneratedJsonAdapter(APIExerciseValuesResponse)"

    // Adapter for the Map of exercise values
    private val nullableMapOfStringNullableAPIExerciseValueAdapter: JsonAdapter<Map<String, APIExerciseValue?>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java,
            APIExerciseValue::class.java),
            emptySet(),
            "exerciseValues")

    // Cached constructor taking the defaults mask, used when a property was absent
    @Volatile
    private var constructorRef: Constructor<APIExerciseValuesResponse>? = null

    override fun fromJson(reader: JsonReader): APIExerciseValuesResponse {
        var mask0 = -1
        var exerciseValues: Map<String, APIExerciseValue?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is skipped together with its whole value, nested or not, so
                    // extra server fields do not fail parsing.
                    reader.skipValue()
                }
                0 -> {
                    exerciseValues = nullableMapOfStringNullableAPIExerciseValueAdapter.fromJson(reader)
                    // Clearing bit 0 marks the key as seen even when its JSON value was null,
                    // turning -1 into -2.
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // -2 means the key was present, so the ordinary constructor can take the parsed value as
        // it stands.
        return if (mask0 == -2) {
            APIExerciseValuesResponse(
                exerciseValues = exerciseValues)
        } else {
            // Without the key, bit 0 stays set and the mask stays -1. The constructor with the
            // trailing mask and marker parameters treats a set bit as "use this parameter's
            // default". The lookup is cached in the volatile field, so concurrent first calls may
            // each fetch it, but later calls reuse it.
            val localConstructor: Constructor<APIExerciseValuesResponse> = this.constructorRef
                ?: APIExerciseValuesResponse::class.java.getDeclaredConstructor(
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(exerciseValues, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIExerciseValuesResponse?) {
        if (value_ == null) {
            // Null is refused here rather than written as JSON null; a caller that needs null
            // output wraps this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("exerciseValues")
        nullableMapOfStringNullableAPIExerciseValueAdapter.toJson(writer, value_.exerciseValues)
        writer.endObject()
    }
}
