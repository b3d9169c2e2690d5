/*
 * Converts APIVapeDevicesResponse to and from a JSON object with keys "success" and "vapeDevices".
 * It uses a boolean adapter and a list adapter whose elements go through the APIVapeDevice adapter
 * that Moshi supplies. fromJson loops over the object's names, keeping the last value when a key
 * repeats and skipping unknown ones. It then picks the primary constructor or a cached reflective
 * defaults constructor, depending on whether "vapeDevices" was read.
 */
package co.talvivia.v2.quitgenius.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIVapeDevicesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<APIVapeDevicesResponse>() {

    /**
     * The positions give the selectName results: 0 is "success", 1 is "vapeDevices", and -1 means
     * the name is not recognised.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "vapeDevices")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "isSuccess"
    )

    private val nullableListOfAPIVapeDeviceAdapter: JsonAdapter<List<APIVapeDevicesResponse.APIVapeDevice>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, APIVapeDevicesResponse.APIVapeDevice::class.java),
            emptySet(), "vapeDevices"
        )

    @Volatile
    private var constructorRef: Constructor<APIVapeDevicesResponse>? = null

    override fun fromJson(reader: JsonReader): APIVapeDevicesResponse {
        var mutable_isSuccess: Boolean? = null
        var mutable_vapeDevices: List<APIVapeDevicesResponse.APIVapeDevice>? = null
        // A value of -1 sets every bit; bit 1 (value 2) tracks vapeDevices, so reading that key
        // leaves -3.
        var mutable_mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    mutable_isSuccess = booleanAdapter.fromJson(reader)
                    if (mutable_isSuccess == null) {
                        // An explicit null for the non-null flag fails at once, reporting the
                        // reader's path.
                        throw Util.unexpectedNull("isSuccess", "success", reader)
                    }
                }

                1 -> {
                    mutable_vapeDevices = nullableListOfAPIVapeDeviceAdapter.fromJson(reader)
                    // The bit is cleared even for JSON null, so
                    // {"success":true,"vapeDevices":null} gives vapeDevices = null instead of an
                    // empty list.
                    mutable_mask = mutable_mask and 2.inv()
                }
            }
        }
        reader.endObject()
        if (mutable_mask == -3) {
            if (mutable_isSuccess == null) {
                // Reached when "success" never appeared, for example in {"vapeDevices":[]}.
                throw Util.missingProperty("isSuccess", "success", reader)
            }
            return APIVapeDevicesResponse(
                mutable_isSuccess,
                mutable_vapeDevices
            )
        } else {
            val localConstructorRef: Constructor<APIVapeDevicesResponse>? = this.constructorRef
            val localConstructor: Constructor<APIVapeDevicesResponse>
            if (localConstructorRef == null) {
                localConstructor = APIVapeDevicesResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // The constructor is looked up once and kept in the volatile field; concurrent
                // first calls may each perform the lookup.
                this.constructorRef = localConstructor
            } else {
                localConstructor = localConstructorRef
            }
            // Bit 1 is set here, so the defaults constructor ignores the null list argument and
            // uses listOf(); success is still required.
            return (localConstructor.newInstance(
                (mutable_isSuccess ?: throw Util.missingProperty("isSuccess", "success", reader)),
                mutable_vapeDevices,
                mutable_mask,
                null
            ) as APIVapeDevicesResponse)
        }

    }

    override fun toJson(writer: JsonWriter, value_: APIVapeDevicesResponse?) {
        if (value_ == null) {
            // Wrapping this adapter with nullSafe() writes JSON null instead of reaching this
            // throw.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("vapeDevices")
        nullableListOfAPIVapeDeviceAdapter.toJson(writer, value_.vapeDevices)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIVapeDevicesResponse)"
}
