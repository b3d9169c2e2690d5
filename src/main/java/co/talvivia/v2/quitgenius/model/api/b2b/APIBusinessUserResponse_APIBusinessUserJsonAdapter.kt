/*
 * Converts between JSON and APIBusinessUser for the keys "firstName", "lastName" and "country".
 * Each key found clears one bit of a mask. If all three keys were present, the primary constructor
 * is used. Otherwise the mask goes to a reflective default-argument constructor, cached after
 * first use, which fills absent properties with their declared null defaults. toJson writes the
 * three strings back in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.b2b

import co.talvivia.v2.quitgenius.model.api.b2b.APIBusinessUserResponse.APIBusinessUser
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class APIBusinessUserResponse_APIBusinessUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIBusinessUser>() {
    /**
     * The index of each name selects its when branch and its mask bit: firstName is 1, lastName is
     * 2 and country is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "country")

    /**
     * One nullable String adapter is shared by all three fields. A JSON null is stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "firstName")

    @Volatile
    private var constructorRef: Constructor<APIBusinessUser>? = null

    override fun toString(): String = "GeneratedJsonAdapter(APIBusinessUserResponse.APIBusinessUser)"

    override fun fromJson(reader: JsonReader): APIBusinessUser {
        var firstName: String? = null
        var lastName: String? = null
        var country: String? = null
        // Starts at -1. For example, reading only "firstName" and "country" leaves -6, with bit 1
        // still set for the absent lastName.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 are all cleared, so every key was read and no defaults are needed.
        // A key repeated in the JSON keeps its last value.
        if (mask == -8) {
            return APIBusinessUser(
                    firstName,
                    lastName,
                    country,
            )
        } else {
            // The constructor needed here takes the three Strings, an Int mask and a
            // DefaultConstructorMarker. It is looked up once and then reused from constructorRef.
            val localConstructor: Constructor<APIBusinessUser> = this.constructorRef
            ?: APIBusinessUser::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            // Call the synthetic constructor with the default mask.
            return localConstructor.newInstance(
                    firstName,
                    lastName,
                    country,
                    mask,
                    null,
            )
        }
    }

    /**
     * A null APIBusinessUser throws. Null properties are still handed to the writer, whose
     * serializeNulls setting decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value_: APIBusinessUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }
}
