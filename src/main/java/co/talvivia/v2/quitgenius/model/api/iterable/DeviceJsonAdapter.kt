/*
 * Reads and writes Device JSON with Moshi, using one nullable String adapter for token, platform
 * and applicationName. fromJson tracks the keys it saw in a bit mask. When all three appear, it
 * calls the Device constructor directly. Otherwise it passes the mask to Device's default-argument
 * constructor, so each missing property gets its declared null default. That constructor is found
 * once by reflection and cached in constructorRef.
 */
package co.talvivia.v2.quitgenius.model.api.iterable

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Device>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token", "platform",
        "applicationName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "token")

    @Volatile
    private var constructorRef: Constructor<Device>? = null

    override fun fromJson(reader: JsonReader): Device {
        var token: String? = null
        var platform: String? = null
        var applicationName: String? = null
        // Bits 0x1, 0x2 and 0x4 stand for token, platform and applicationName. Reading a key
        // clears its bit, even when the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    platform = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    applicationName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the three low bits cleared. For {"token":"t"} the mask ends at
        // 0xfffffffe, so platform and applicationName fall back to their defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            return Device(
                token = token,
                platform = platform,
                applicationName = applicationName
            )
        }
        val localConstructor: Constructor<Device> = this.constructorRef ?:
        Device::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The trailing null is passed for the marker parameter of the default-argument
        // constructor.
        return localConstructor.newInstance(token, platform, applicationName, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Device?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("platform")
        nullableStringAdapter.toJson(writer, value_.platform)
        writer.name("applicationName")
        nullableStringAdapter.toJson(writer, value_.applicationName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Device)"
}
