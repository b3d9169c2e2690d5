/*
 * Reads and writes APICompanyResponse with Moshi by streaming over the object's keys. fromJson
 * notes each key it reads in a bitmask. If all keys were read, it calls the primary constructor.
 * Otherwise it calls Kotlin's synthetic defaults constructor, which it finds once by reflection
 * and then caches. toJson writes all seven keys in a fixed order through per-type adapters
 * obtained from the given Moshi instance.
 */
package co.talvivia.v2.quitgenius.model.api.b2b

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APICompanyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APICompanyResponse>() {
    /**
     * selectName returns a key's index in this list, or -1 if the key is not in it; the when
     * branches and mask bits in fromJson follow this order, so reordering or adding keys means
     * renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success",
            "id",
            "name",
            "quitCriteria",
            "isOptedInToCoDevice",
            "isOptedInToFinancialIncentives",
            "isOptedInToNrt")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSuccess")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<APICompanyResponse>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("APICompanyResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): APICompanyResponse? {
        var isSuccess: Boolean? = null
        var id: Int? = null
        var name: String? = null
        var quitCriteria: String? = null
        var isOptedInToCoDevice: Boolean? = null
        var isOptedInToFinancialIncentives: Boolean? = null
        var isOptedInToNrt: Boolean? = null
        // Starts with every bit set; each key read clears its own bit, from success at bit 0 up to
        // isOptedInToNrt at bit 6. An explicit JSON null still clears the bit, so
        // "isOptedInToNrt": null yields null rather than the default false.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isSuccess = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    quitCriteria = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    isOptedInToCoDevice = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    isOptedInToFinancialIncentives = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    isOptedInToNrt = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // All seven fields were present, so no defaults are needed
        if (mask0 == 0xffffff80.toInt()) {
            return APICompanyResponse(
                    isSuccess = isSuccess,
                    id = id,
                    name = name,
                    quitCriteria = quitCriteria,
                    isOptedInToCoDevice = isOptedInToCoDevice,
                    isOptedInToFinancialIncentives = isOptedInToFinancialIncentives,
                    isOptedInToNrt = isOptedInToNrt)
        } else {
            // For example, if only "id" is absent, bit 1 stays set and mask0 is 0xffffff82; that
            // set bit makes the constructor use the default for id.
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<APICompanyResponse>? = constructorRef
            if (localConstructor == null) {
                // The signature is the seven properties followed by an Int mask and a
                // DefaultConstructorMarker; a mismatch makes the lookup throw
                // NoSuchMethodException.
                localConstructor = APICompanyResponse::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Arguments whose mask bit is still set are replaced by their defaults, and the marker
            // is passed as null.
            return localConstructor.newInstance(
                    isSuccess,
                    id,
                    name,
                    quitCriteria,
                    isOptedInToCoDevice,
                    isOptedInToFinancialIncentives,
                    isOptedInToNrt,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: APICompanyResponse?) {
        if (value == null) {
            // Rejects a null object rather than writing JSON null; wrapping this adapter with
            // nullSafe() handles null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes "success" rather than isSuccess so that the output parses back through the same
        // options list; null values are kept or dropped according to the writer's serializeNulls
        // setting.
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.isSuccess)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("quitCriteria")
        nullableStringAdapter.toJson(writer, value.quitCriteria)
        writer.name("isOptedInToCoDevice")
        nullableBooleanAdapter.toJson(writer, value.isOptedInToCoDevice)
        writer.name("isOptedInToFinancialIncentives")
        nullableBooleanAdapter.toJson(writer, value.isOptedInToFinancialIncentives)
        writer.name("isOptedInToNrt")
        nullableBooleanAdapter.toJson(writer, value.isOptedInToNrt)
        writer.endObject()
    }
}
