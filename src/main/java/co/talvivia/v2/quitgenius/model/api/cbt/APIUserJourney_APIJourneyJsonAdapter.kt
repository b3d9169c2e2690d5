/*
 * Reads and writes the JSON object for APIUserJourney.APIJourney, whose only key is "stages", a
 * list of APIStage objects decoded by a list adapter obtained from the Moshi instance. fromJson
 * records in a bit mask whether the key appeared. It then builds the object either through the
 * plain constructor or through a cached reflective constructor that fills in defaults. toJson
 * writes the key back.
 */
package co.talvivia.v2.quitgenius.model.api.cbt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class APIUserJourney_APIJourneyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIUserJourney.APIJourney>() {
    private val options: JsonReader.Options = JsonReader.Options.of("stages")

    private val nullableListOfAPIStageAdapter: JsonAdapter<List<APIStage>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, APIStage::class.java),
        emptySet(), "stages")

    @Volatile
    private var constructorRef: Constructor<APIUserJourney.APIJourney>? = null

    override fun fromJson(reader: JsonReader): APIUserJourney.APIJourney {
        var stages: List<APIStage>? = null
        // Every bit starts set. Bit 0 is cleared when "stages" is read, even if its value is JSON
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    stages = nullableListOfAPIStageAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so the key was present and the plain constructor receives
        // the value that was read.
        if (mask0 == -2) {
            return APIUserJourney.APIJourney(
                stages
            )
        } else {
            // When the key is absent, mask0 stays -1 and goes to the constructor Kotlin adds for
            // default arguments (a List, the int mask and a marker). The set bit makes stages take
            // its default. The lookup is cached in constructorRef after the first use.
            val localConstructor: Constructor<APIUserJourney.APIJourney> = this.constructorRef ?:
                    APIUserJourney.APIJourney::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            return localConstructor.newInstance(stages, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: APIUserJourney.APIJourney?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("stages")
        nullableListOfAPIStageAdapter.toJson(writer, value.stages)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIUserJourney.APIJourney)"
}
