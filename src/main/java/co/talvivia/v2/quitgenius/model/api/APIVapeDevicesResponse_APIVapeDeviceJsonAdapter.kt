/*
 * Converts APIVapeDevicesResponse.APIVapeDevice to and from a JSON object with keys "name" and
 * "pods". Both fields are nullable, so unlike the response adapters, no key is required and a
 * missing or null value never throws. fromJson tracks only "pods" in its mask, because name has no
 * default and stays null when absent. When pods is absent, the object is built through a reflected
 * defaults constructor cached in a volatile field.
 */
package co.talvivia.v2.quitgenius.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIVapeDevicesResponse_APIVapeDeviceJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIVapeDevicesResponse.APIVapeDevice>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "pods")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    private val nullableListOfAPIVapePodAdapter:
            JsonAdapter<List<APIVapeDevicesResponse.APIVapePod>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, APIVapeDevicesResponse.APIVapePod::class.java),
            emptySet(), "pods"
        )

    @Volatile
    private var constructorRef: Constructor<APIVapeDevicesResponse.APIVapeDevice>? = null

    override fun fromJson(reader: JsonReader): APIVapeDevicesResponse.APIVapeDevice {
        var mutable_name: String? = null
        var mutable_pods: List<APIVapeDevicesResponse.APIVapePod>? = null
        // Only bit 1 (value 2) matters here; a mask of -3 after the loop means pods was read.
        var mutable_mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Name is not tracked in the mask; an absent or null value both leave it null, and
                // the constructor receives that null either way.
                0 -> mutable_name = nullableStringAdapter.fromJson(reader)
                1 -> {
                    mutable_pods = nullableListOfAPIVapePodAdapter.fromJson(reader)
                    // The bit is cleared for a JSON null too, so "pods":null produces pods = null.
                    mutable_mask = mutable_mask and 2.inv()
                }
            }
        }
        reader.endObject()
        if (mutable_mask == -3) {
            return APIVapeDevicesResponse.APIVapeDevice(
                mutable_name,
                mutable_pods
            )
        } else {
            val localConstructorRef: Constructor<APIVapeDevicesResponse.APIVapeDevice>? = this.constructorRef
            val localConstructor: Constructor<APIVapeDevicesResponse.APIVapeDevice>
            if (localConstructorRef == null) {
                localConstructor = APIVapeDevicesResponse.APIVapeDevice::class.java.getDeclaredConstructor(
                    String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            } else {
                localConstructor = localConstructorRef
            }
            // For {"name":"x"} the mask stays -1; bit 1 makes the defaults constructor use
            // listOf() for pods, while name is passed as read.
            return (localConstructor.newInstance(
                mutable_name,
                mutable_pods,
                mutable_mask,
                null
            ) as APIVapeDevicesResponse.APIVapeDevice)
        }

    }

    override fun toJson(
        writer: JsonWriter,
        value_: APIVapeDevicesResponse.APIVapeDevice?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Name and pods are always written in this fixed order whatever their values, each through
        // its nullable adapter.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("pods")
        nullableListOfAPIVapePodAdapter.toJson(writer, value_.pods)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(APIVapeDevicesResponse.APIVapeDevice)"
}
