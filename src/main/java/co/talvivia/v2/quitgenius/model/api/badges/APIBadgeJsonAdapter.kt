/*
 * Converts APIBadge to and from JSON with Moshi, reading keys one by one and tracking in a bitmask
 * which of the five were present. If all five were present, it builds the badge with the primary
 * constructor. Otherwise it uses the Kotlin defaults constructor, looked up once by reflection and
 * kept in a volatile field. toJson always emits the five keys in the same order.
 */
package co.talvivia.v2.quitgenius.model.api.badges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIBadgeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIBadge>() {
    /**
     * The index that selectName returns selects a when branch and a mask bit: name is 0 and
     * progress is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "description",
            "imageLocation",
            "isComplete",
            "progress")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isComplete")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "progress")

    @Volatile
    private var constructorRef: Constructor<APIBadge>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("APIBadge").append(')')
    }

    override fun fromJson(reader: JsonReader): APIBadge? {
        var name: String? = null
        var description: String? = null
        var imageLocation: String? = null
        var isComplete: Boolean? = null
        var progress: Float? = null
        // Each key read clears its bit, from name at bit 0 to progress at bit 4. Every APIBadge
        // default is null, so a missing key and an explicit JSON null give the same property
        // value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    imageLocation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    isComplete = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    progress = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // All five fields were present, so no defaults are needed
        if (mask0 == 0xffffffe0.toInt()) {
            return APIBadge(
                    name = name,
                    description = description,
                    imageLocation = imageLocation,
                    isComplete = isComplete,
                    progress = progress)
        } else {
            // For example, if only "progress" is missing, mask0 is 0xfffffff0, and bit 4 selects
            // the default for progress.
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<APIBadge>? = constructorRef
            if (localConstructor == null) {
                // Looks up the synthetic constructor: five properties, then the Int mask and the
                // DefaultConstructorMarker.
                localConstructor = APIBadge::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Float::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    name,
                    description,
                    imageLocation,
                    isComplete,
                    progress,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: APIBadge?) {
        if (value == null) {
            // Throws on a null badge; wrap the adapter with nullSafe() to accept null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("imageLocation")
        nullableStringAdapter.toJson(writer, value.imageLocation)
        writer.name("isComplete")
        nullableBooleanAdapter.toJson(writer, value.isComplete)
        writer.name("progress")
        nullableFloatAdapter.toJson(writer, value.progress)
        writer.endObject()
    }
}
