/*
 * Maps APIDiaryItem to and from JSON for nine constructor fields plus the body property id.
 * fromJson reads keys in any order into locals, clears a bit in mask0 for each constructor field
 * it sees, and tracks id separately with idSet. It then builds the item through the primary
 * constructor or the cached Kotlin synthetic default constructor, and only afterwards assigns id.
 * toJson writes all ten keys in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIDiaryItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIDiaryItem>() {
    /**
     * Positions here are the indices selectName returns and the when branches test, so index 9 is
     * id, which has no mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "type",
        "numberOfCigarettes", "numberOfSessions", "numberOfPods", "situations", "moods",
        "cravingIntensity", "coLevel", "id")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "timestamp")

    /**
     * type is non-null in the model, so an explicit JSON null for it makes fromJson fail instead
     * of falling back to a default.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "numberOfCigarettes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "situations")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "coLevel")

    @Volatile
    private var constructorRef: Constructor<APIDiaryItem>? = null

    override fun fromJson(reader: JsonReader): APIDiaryItem {
        var timestamp: Long? = null
        var type: String? = null
        var numberOfCigarettes: Int? = null
        var numberOfSessions: Int? = null
        var numberOfPods: Int? = null
        var situations: String? = null
        var moods: String? = null
        var cravingIntensity: Int? = null
        var coLevel: Float? = null
        var id: Long? = null
        var idSet = false
        // Bits 0 to 8 stand for the nine constructor parameters in declaration order, and a set
        // bit tells the synthetic constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timestamp = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // An explicit null throws here, while a missing type leaves bit 1 set so the
                    // default "smoking" applies.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    numberOfCigarettes = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    numberOfSessions = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    numberOfPods = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    situations = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    moods = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    cravingIntensity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    coLevel = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    // idSet tells an absent id apart from an explicit JSON null, which still
                    // overwrites id with null.
                    idSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: APIDiaryItem
        // 511.inv() has bits 0 to 8 cleared, so this path needs every constructor key present; the
        // cast on type holds because bit 1 is cleared only after a non-null read.
        if (mask0 == 511.inv()) {
            result = APIDiaryItem(
                timestamp, type as String,
                numberOfCigarettes, numberOfSessions, numberOfPods, situations, moods,
                cravingIntensity, coLevel
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<APIDiaryItem> =
                this.constructorRef ?: APIDiaryItem::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Float::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: JSON with only timestamp clears bit 0, giving mask0 = 1.inv(). The type
            // local is still null, but bit 1 is set, so the constructor uses "smoking" and the
            // other seven fields get their defaults.
            result = localConstructor.newInstance(
                timestamp,
                type,
                numberOfCigarettes,
                numberOfSessions,
                numberOfPods,
                situations,
                moods,
                cravingIntensity,
                coLevel,
                mask0,
                null
            )
        }
        // id is not a constructor parameter, so it is only assigned when present in the JSON.
        if (idSet) {
            result.id = id
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: APIDiaryItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value.timestamp)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("numberOfCigarettes")
        nullableIntAdapter.toJson(writer, value.numberOfCigarettes)
        writer.name("numberOfSessions")
        nullableIntAdapter.toJson(writer, value.numberOfSessions)
        writer.name("numberOfPods")
        nullableIntAdapter.toJson(writer, value.numberOfPods)
        writer.name("situations")
        nullableStringAdapter.toJson(writer, value.situations)
        writer.name("moods")
        nullableStringAdapter.toJson(writer, value.moods)
        writer.name("cravingIntensity")
        nullableIntAdapter.toJson(writer, value.cravingIntensity)
        writer.name("coLevel")
        nullableFloatAdapter.toJson(writer, value.coLevel)
        // id is written last, after the constructor fields, even though it is not a constructor
        // parameter.
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIDiaryItem)"
}
