/*
 * Reads and writes APIUserPack as a JSON object with keys "success" and "pack", passing each value
 * to an adapter taken from the Moshi instance at construction. fromJson records in a bit mask
 * whether "pack" was read. If it was, it calls the primary constructor directly. If not, it calls
 * the Kotlin defaults constructor through reflection so that the declared default APIJourney()
 * applies. That reflected constructor is cached in a volatile field shared across calls.
 */
package co.talvivia.v2.quitgenius.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIUserPackJsonAdapter(moshi: Moshi) : JsonAdapter<APIUserPack>() {

    /**
     * The position of each name is what selectName returns below: 0 for "success", 1 for "pack",
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "pack")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "isSuccess"
    )

    private val nullableAPIJourneyAdapter: JsonAdapter<APIUserPack.APIJourney?> = moshi.adapter(
        APIUserPack.APIJourney::class.java, emptySet(), "pack"
    )

    @Volatile
    private var constructorRef: Constructor<APIUserPack>? = null

    override fun fromJson(reader: JsonReader): APIUserPack {
        var mutable_isSuccess: Boolean? = null
        var mutable_pack: APIUserPack.APIJourney? = null
        // All bits start set, meaning "use the default"; clearing bit 1 (value 2) marks pack as
        // read, which gives -3.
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
                        // A JSON null for success is rejected here; this is separate from the key
                        // being absent, which is reported after the loop.
                        throw Util.unexpectedNull("isSuccess", "success", reader)
                    }
                }

                1 -> {
                    mutable_pack = nullableAPIJourneyAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // yields pack = null rather than the default.
                    mutable_mask = mutable_mask and 2.inv()
                }
            }
        }
        reader.endObject()
        if (mutable_mask == -3) {
            if (mutable_isSuccess == null) {
                throw Util.missingProperty("isSuccess", "success", reader)
            }
            return APIUserPack(
                mutable_isSuccess,
                mutable_pack
            )
        } else {
            val localConstructorRef: Constructor<APIUserPack>? =
                this.constructorRef
            val localConstructor: Constructor<APIUserPack>
            if (localConstructorRef == null) {
                localConstructor =
                    APIUserPack::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType, APIUserPack.APIJourney::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = localConstructor
            } else {
                localConstructor = localConstructorRef
            }
            // Bit 1 is still set here, which tells the defaults constructor to put APIJourney() in
            // place of the null pack argument; the trailing null fills the marker parameter.
            return (localConstructor.newInstance(
                (mutable_isSuccess ?: throw Util.missingProperty("isSuccess", "success", reader)), mutable_pack, mutable_mask, null) as APIUserPack)
        }

    }

    override fun toJson(writer: JsonWriter, value_: APIUserPack?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.isSuccess)
        writer.name("pack")
        nullableAPIJourneyAdapter.toJson(writer, value_.pack)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(APIUserPack)"
}
