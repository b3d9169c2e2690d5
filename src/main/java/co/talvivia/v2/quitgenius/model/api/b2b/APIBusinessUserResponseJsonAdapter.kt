/*
 * Converts between JSON and APIBusinessUserResponse for the keys "success" and "user". fromJson
 * clears one mask bit per key it finds. If both keys were present, it calls the primary
 * constructor. Otherwise it passes the mask to the cached default-argument constructor, so an
 * absent "success" becomes false and an absent "user" becomes APIBusinessUser(). The nested user
 * object goes through the adapter that Moshi supplies for APIBusinessUser.
 */
package co.talvivia.v2.quitgenius.model.api.b2b

import co.talvivia.v2.quitgenius.model.api.b2b.APIBusinessUserResponse.APIBusinessUser
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class APIBusinessUserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIBusinessUserResponse>() {
    /**
     * Index 0 is "success" (bit 1) and index 1 is "user" (bit 2). The JSON key "success" is mapped
     * to the isSuccess property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "user")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isSuccess")

    private val nullableAPIBusinessUserAdapter: JsonAdapter<APIBusinessUser?> =
            moshi.adapter(APIBusinessUser::class.java, emptySet(), "user")

    /**
     * Caches the reflective default-argument constructor after its first use. The value is
     * volatile so that other threads see it once it is set.
     */
    @Volatile
    private var constructorRef: Constructor<APIBusinessUserResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(APIBusinessUserResponse)"

    override fun fromJson(reader: JsonReader): APIBusinessUserResponse {
        var isSuccess: Boolean? = null
        var user: APIBusinessUser? = null
        // Starts with all bits set. A cleared bit means the key appeared, even with a null value.
        // So {"user": null} yields user = null, not the default APIBusinessUser().
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isSuccess = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    user = nullableAPIBusinessUserAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both bits 0 and 1 cleared from -1, the mask is -4, so every argument came from the
        // JSON.
        if (mask == -4) {
            return APIBusinessUserResponse(
                    isSuccess,
                    user,
            )
        } else {
            // For example, {"user": {...}} leaves the mask at -2 with bit 0 set, so the
            // constructor replaces the null isSuccess with its default false.
            val localConstructor: Constructor<APIBusinessUserResponse> = this.constructorRef
            ?: APIBusinessUserResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    APIBusinessUser::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also {
                        this.constructorRef = it
                    }
            // Call the synthetic constructor with the default mask.
            return localConstructor.newInstance(
                    isSuccess,
                    user,
                    mask,
                    null,
            )
        }
    }

    /**
     * A null response throws. Otherwise both keys are written in order, and the nested user is
     * serialized by its own adapter.
     */
    override fun toJson(writer: JsonWriter, value_: APIBusinessUserResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("user")
        nullableAPIBusinessUserAdapter.toJson(writer, value_.user)
        writer.endObject()
    }
}
