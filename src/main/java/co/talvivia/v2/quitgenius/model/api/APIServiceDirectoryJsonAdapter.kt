/*
 * Converts APIServiceDirectory to and from JSON with Moshi. fromJson matches known keys by index
 * through the Options table, hands each value to an adapter taken from the Moshi instance, and
 * records in a bitmask which properties appeared. If all three appeared it calls the primary
 * constructor. Otherwise it calls a reflective constructor that applies the declared defaults for
 * absent ones, and caches that constructor. toJson writes all three names in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIServiceDirectoryJsonAdapter(moshi: Moshi) : JsonAdapter<APIServiceDirectory>() {

    /**
     * The order of names here must match the when branches 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "services", "loginPools")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "isSuccess"
    )

    private val nullableServicesAdapter: JsonAdapter<APIServiceDirectory.Services?> =
        moshi.adapter(
            APIServiceDirectory.Services::class.java, emptySet(), "services"
        )

    private val nullableListOfLoginPoolAdapter: JsonAdapter<List<APIServiceDirectory.LoginPool>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, APIServiceDirectory.LoginPool::class.java),
            emptySet(),
            "loginPools"
        )

    /**
     * Volatile so that a constructor looked up on one thread is visible to others; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<APIServiceDirectory>? = null

    override fun fromJson(reader: JsonReader): APIServiceDirectory {
        var isSuccess: Boolean? = null
        var services: APIServiceDirectory.Services? = null
        var loginPools: List<APIServiceDirectory.LoginPool>? = null
        // Starts as all ones; each property read clears its bit: success is bit 0, services bit 1,
        // loginPools bit 2. For example, with only "success" present the mask ends as -2, and bits
        // 1 and 2 tell the constructor to default services to null and loginPools to an empty
        // list.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, so extra fields from the server do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isSuccess = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    services = nullableServicesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    loginPools = nullableListOfLoginPoolAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // This value means all three low bits were cleared, so every key was present, even if its
        // value was null.
        if (mask0 == 0xfffffff8.toInt()) {
            return APIServiceDirectory(isSuccess, services, loginPools)
        }

        // Some properties were absent: use the synthetic constructor that applies their defaults.
        val localConstructor = constructorRef ?: APIServiceDirectory::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType,
            APIServiceDirectory.Services::class.java,
            List::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The trailing null fills the marker parameter of the defaults constructor.
        return localConstructor.newInstance(isSuccess, services, loginPools, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: APIServiceDirectory?) {
        // A null value is rejected here; callers that need null must wrap the adapter in
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("services")
        nullableServicesAdapter.toJson(writer, value_.services)
        writer.name("loginPools")
        nullableListOfLoginPoolAdapter.toJson(writer, value_.loginPools)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIServiceDirectory)"
}
