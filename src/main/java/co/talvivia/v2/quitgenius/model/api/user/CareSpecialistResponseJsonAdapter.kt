/*
 * Converts CareSpecialistResponse to and from a JSON object with six string fields: name and type
 * are required, and id, bio, photoUrl and videoUrl may be null or missing. fromJson matches each
 * key against options and collects the values into locals. Once the object is closed, it builds
 * the result directly when every optional key appeared. Otherwise it goes through a cached
 * reflective constructor that takes a bit mask of the absent fields, so those fields get their
 * defaults. toJson writes all six keys in a fixed order.
 */
package co.talvivia.v2.quitgenius.model.api.user

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

class CareSpecialistResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CareSpecialistResponse>() {
    /**
     * The order of these keys fixes the index that selectName returns, and the when branches in
     * fromJson match on those indices, so reordering one means reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "type",
        "id",
        "bio",
        "photoUrl",
        "videoUrl",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<CareSpecialistResponse>? = null

    override fun toJson(writer: JsonWriter, value_: CareSpecialistResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value_.bio)
        writer.name("photoUrl")
        nullableStringAdapter.toJson(writer, value_.photoUrl)
        writer.name("videoUrl")
        nullableStringAdapter.toJson(writer, value_.videoUrl)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CareSpecialistResponse {
        var name: String? = null
        var type: String? = null
        var id: String? = null
        var bio: String? = null
        var photoUrl: String? = null
        var videoUrl: String? = null
        // Each optional field found clears its bit; -61 means all of them were present.
        var setMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }

                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Bit 4 is 1 shl 2, matching id's place as the third constructor argument; a
                    // JSON null still clears the bit, so null is passed instead of the property's
                    // default.
                    setMask = setMask and 4.inv()
                }

                3 -> {
                    bio = nullableStringAdapter.fromJson(reader)
                    setMask = setMask and 8.inv()
                }

                4 -> {
                    photoUrl = nullableStringAdapter.fromJson(reader)
                    setMask = setMask and 16.inv()
                }

                5 -> {
                    videoUrl = nullableStringAdapter.fromJson(reader)
                    setMask = setMask and 32.inv()
                }
            }
        }
        reader.endObject()
        // Example: sending only id and bio gives -1 and 4.inv() and 8.inv() = -13, not -61, so the
        // reflective branch runs with the photoUrl and videoUrl bits still set.
        if (setMask == -61) {
            @Suppress("UNCHECKED_CAST")
            return CareSpecialistResponse(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                id = id,
                bio = bio,
                photoUrl = photoUrl,
                videoUrl = videoUrl,
            )
        } else {
            @Suppress("DEPRECATION")
            val localConstructor =
                this.constructorRef ?: CareSpecialistResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask and a null marker; name
            // and type are checked only here, after endObject, so an absent key throws
            // missingProperty while an explicit null already threw unexpectedNull.
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                id,
                bio,
                photoUrl,
                videoUrl,
                setMask,
                null,
            )
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(CareSpecialistResponse)"
}
