/*
 * Reads and writes APIUserPack.APIJourney as a JSON object whose only recognised key is "stages",
 * which holds a list parsed by a Moshi list-of-APIStage adapter. Unknown keys are skipped. When
 * "stages" is missing, fromJson builds the object through the reflected Kotlin defaults
 * constructor, cached in a volatile field, so stages gets its default empty list.
 */
package co.talvivia.v2.quitgenius.model.api

import co.talvivia.v2.quitgenius.model.api.cbt.APIStage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIUserPack_APIJourneyJsonAdapter(moshi: Moshi) : JsonAdapter<APIUserPack.APIJourney>() {

    private val options: JsonReader.Options = JsonReader.Options.of("stages")

    private val nullableListOfAPIStageAdapter: JsonAdapter<List<APIStage>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, APIStage::class.java), emptySet(), "stages"
    )

    @Volatile
    private var constructorRef: Constructor<APIUserPack.APIJourney>? = null

    override fun fromJson(reader: JsonReader): APIUserPack.APIJourney {
        var mutable_stages: List<APIStage>? = null
        // Bit 0 (value 1) stays set while stages is unread; once stages is read the mask becomes
        // -2, the value the direct path checks for.
        var mutable_mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    mutable_stages = nullableListOfAPIStageAdapter.fromJson(reader)
                    // An explicit JSON null clears the bit too, so the result holds stages = null
                    // rather than an empty list.
                    mutable_mask = mutable_mask and 1.inv()
                }
            }
        }
        reader.endObject()
        if (mutable_mask == -2) {
            return APIUserPack.APIJourney(
                mutable_stages
            )
        } else {
            val localConstructorRef: Constructor<APIUserPack.APIJourney>? =
                this.constructorRef
            val localConstructor: Constructor<APIUserPack.APIJourney>
            if (localConstructorRef == null) {
                localConstructor =
                    APIUserPack.APIJourney::class.java.getDeclaredConstructor(
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                // Concurrent first callers may each run the lookup and store a result; every
                // stored constructor refers to the same declaration.
                this.constructorRef = localConstructor
            } else {
                localConstructor = localConstructorRef
            }
            // With mask -1, for example for input {} or {"other":1}, the defaults constructor
            // replaces the null argument with listOf().
            return (localConstructor.newInstance(mutable_stages, mutable_mask, null) as APIUserPack.APIJourney)
        }

    }

    override fun toJson(writer: JsonWriter, value_: APIUserPack.APIJourney?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stages")
        nullableListOfAPIStageAdapter.toJson(writer, value_.stages)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIUserPack.APIJourney)"
}
