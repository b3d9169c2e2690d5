/*
 * Converts UserProgress objects to and from JSON objects with Moshi. When reading, each key is
 * looked up in a fixed name table and its value is decoded by a delegate adapter for that type. A
 * bit mask records which keys appeared, and only those values are then copied onto a freshly built
 * UserProgress, so absent keys keep that class's defaults. When writing, every property is emitted
 * under the same 25 names, in table order. The delegate adapters are fetched once from the Moshi
 * instance at construction and shared by all properties of the same type, so one instance can be
 * reused for many calls.
 */
package co.talvivia.v2.quitgenius.model.user

import co.talvivia.v2.quitgenius.model.api.user.APIUserTrigger
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Needs UserProgress to have a no-argument constructor and settable properties, because fromJson
 * builds a default instance and assigns the fields one at a time.
 */
class UserProgressJsonAdapter(moshi: Moshi) : JsonAdapter<UserProgress>() {
    /**
     * The position of each name here is its case number in fromJson's when, and it also decides
     * that key's mask bit. Inserting or reordering a name shifts every later case and bit, so the
     * table, the when branches and the mask checks must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cards",
        "cigarettesPerDay",
        "exercises",
        "identityId",
        "lastSeen",
        "name",
        "nicotineStrength",
        "packCards",
        "packExercises",
        "packStages",
        "packSteps",
        "podsPerDay",
        "pricePerPack",
        "pricePerPackCurrency",
        "pricePerPod",
        "pricePerPodCurrency",
        "profileId",
        "quitDate",
        "quitting",
        "sessions",
        "stages",
        "steps",
        "triggers",
        "vapeDeviceName",
        "volumePerPod"
    )

    /**
     * One adapter serves cards, packCards, packStages, packSteps, sessions, stages and steps. The
     * last argument names only the first property that uses it.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter<List<Int>?>(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "cards"
    )

    /**
     * Shared by cigarettesPerDay, profileId and quitDate. javaObjectType requests the boxed
     * Integer type, so a JSON null decodes to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "cigarettesPerDay"
    )

    /**
     * Decodes both exercises and packExercises.
     */
    private val nullableListOfUserProgressExerciseAdapter: JsonAdapter<List<UserProgressExercise>?> =
        moshi.adapter<List<UserProgressExercise>?>(
            Types.newParameterizedType(
                List::class.java,
                UserProgressExercise::class.java
            ), emptySet(), "exercises"
        )

    /**
     * Shared by identityId, name, pricePerPackCurrency, pricePerPodCurrency, quitting and
     * vapeDeviceName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "identityId"
    )

    /**
     * Long::class.java is the primitive long type, so this adapter has no null form. lastSeen is
     * the only property that must be non-null when present.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.java,
        emptySet(),
        "lastSeen"
    )

    /**
     * Boxed Float adapter shared by nicotineStrength, podsPerDay, pricePerPack, pricePerPod and
     * volumePerPod.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(
        Float::class.javaObjectType, emptySet(), "nicotineStrength"
    )

    /**
     * Used only for the triggers property.
     */
    private val nullableListOfAPIUserTriggerAdapter: JsonAdapter<List<APIUserTrigger>?> =
        moshi.adapter<List<APIUserTrigger>?>(
            Types.newParameterizedType(
                List::class.java,
                APIUserTrigger::class.java
            ), emptySet(), "triggers"
        )

    /**
     * Fails unless the next token is an object, because beginObject requires one. For example,
     * {"name":null,"extra":1} sets bit 0x20 and skips extra. The returned UserProgress has name
     * assigned null, and every other property keeps its default.
     */
    override fun fromJson(reader: JsonReader): UserProgress? {
        // One bit per property that was present in the JSON; only those are applied to the result.
        var _flag: Int
        var cards: List<Int>? = null
        var cigarettesPerDay: Int? = null
        var exercises: List<UserProgressExercise>? = null
        var identityId: String? = null
        // Boxed so that a missing key stays null. lastSeen tracks its presence through this null
        // rather than through the mask, so bit 0x10 is never set.
        var lastSeen: Long? = null
        var name: String? = null
        var nicotineStrength: Float? = null
        var packCards: List<Int>? = null
        var packExercises: List<UserProgressExercise>? = null
        var packStages: List<Int>? = null
        var packSteps: List<Int>? = null
        var podsPerDay: Float? = null
        var pricePerPack: Float? = null
        var pricePerPackCurrency: String? = null
        var pricePerPod: Float? = null
        var pricePerPodCurrency: String? = null
        var profileId: Int? = null
        var quitDate: Int? = null
        var quitting: String? = null
        var sessions: List<Int>? = null
        var stages: List<Int>? = null
        var steps: List<Int>? = null
        var triggers: List<APIUserTrigger>? = null
        var vapeDeviceName: String? = null
        var volumePerPod: Float? = null
        // Locals start as null and the mask starts at zero, so an empty object {} yields a plain
        // default UserProgress.
        _flag = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index from options, or -1 for an unknown key. A
            // repeated key is decoded again, and its later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and its value must be consumed so the reader stays aligned for
                    // the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    cards = this.nullableListOfIntAdapter.fromJson(reader)
                    // The bit is set even when the value is JSON null, so an explicit null
                    // overwrites the default while a missing key leaves it alone.
                    _flag = _flag or 0x1
                }

                1 -> {
                    cigarettesPerDay = this.nullableIntAdapter.fromJson(reader)
                    _flag = _flag or 0x2
                }

                2 -> {
                    exercises = this.nullableListOfUserProgressExerciseAdapter.fromJson(reader)
                    _flag = _flag or 0x4
                }

                3 -> {
                    identityId = this.nullableStringAdapter.fromJson(reader)
                    _flag = _flag or 0x8
                }

                // Unlike the other keys, this sets no bit. A JSON null here stops parsing with an
                // exception naming lastSeen instead of being stored.
                4 -> lastSeen = this.longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastSeen", "lastSeen", reader)

                5 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    _flag = _flag or 0x20
                }

                6 -> {
                    nicotineStrength = this.nullableFloatAdapter.fromJson(reader)
                    _flag = _flag or 0x40
                }

                7 -> {
                    packCards = this.nullableListOfIntAdapter.fromJson(reader)
                    _flag = _flag or 0x80
                }

                8 -> {
                    packExercises = this.nullableListOfUserProgressExerciseAdapter.fromJson(reader)
                    _flag = _flag or 0x100
                }

                9 -> {
                    packStages = this.nullableListOfIntAdapter.fromJson(reader)
                    _flag = _flag or 0x200
                }

                10 -> {
                    packSteps = this.nullableListOfIntAdapter.fromJson(reader)
                    _flag = _flag or 0x400
                }

                11 -> {
                    podsPerDay = this.nullableFloatAdapter.fromJson(reader)
                    _flag = _flag or 0x800
                }

                12 -> {
                    pricePerPack = this.nullableFloatAdapter.fromJson(reader)
                    _flag = _flag or 0x1000
                }

                13 -> {
                    pricePerPackCurrency = this.nullableStringAdapter.fromJson(reader)
                    _flag = _flag or 0x2000
                }

                14 -> {
                    pricePerPod = this.nullableFloatAdapter.fromJson(reader)
                    _flag = _flag or 0x4000
                }

                15 -> {
                    pricePerPodCurrency = this.nullableStringAdapter.fromJson(reader)
                    _flag = _flag or 0x8000
                }

                16 -> {
                    profileId = this.nullableIntAdapter.fromJson(reader)
                    _flag = _flag or 0x10000
                }

                17 -> {
                    quitDate = this.nullableIntAdapter.fromJson(reader)
                    _flag = _flag or 0x20000
                }

                18 -> {
                    quitting = this.nullableStringAdapter.fromJson(reader)
                    _flag = _flag or 0x40000
                }

                19 -> {
                    sessions = this.nullableListOfIntAdapter.fromJson(reader)
                    _flag = _flag or 0x80000
                }

                20 -> {
                    stages = this.nullableListOfIntAdapter.fromJson(reader)
                    _flag = _flag or 0x100000
                }

                21 -> {
                    steps = this.nullableListOfIntAdapter.fromJson(reader)
                    _flag = _flag or 0x200000
                }

                22 -> {
                    triggers = this.nullableListOfAPIUserTriggerAdapter.fromJson(reader)
                    _flag = _flag or 0x400000
                }

                23 -> {
                    vapeDeviceName = this.nullableStringAdapter.fromJson(reader)
                    _flag = _flag or 0x800000
                }

                24 -> {
                    volumePerPod = this.nullableFloatAdapter.fromJson(reader)
                    _flag = _flag or 0x1000000
                }
            }
        }
        // Consumes the closing brace, which leaves the reader just past this object for the
        // caller.
        reader.endObject()
        val result = UserProgress()
        // Each bit guards one property. 0x1 is bit 0 for index 0, and 0x1000000 is bit 24 for
        // index 24, so all of them fit in a 32-bit Int.
        if ((_flag and 0x1) != 0) result.cards = cards
        if ((_flag and 0x2) != 0) result.cigarettesPerDay = cigarettesPerDay
        if ((_flag and 0x4) != 0) result.exercises = exercises
        if ((_flag and 0x8) != 0) result.identityId = identityId
        // If lastSeen was absent, this keeps the value that the UserProgress constructor set.
        result.lastSeen = lastSeen ?: result.lastSeen
        if ((_flag and 0x20) != 0) result.name = name
        if ((_flag and 0x40) != 0) result.nicotineStrength = nicotineStrength
        if ((_flag and 0x80) != 0) result.packCards = packCards
        if ((_flag and 0x100) != 0) result.packExercises = packExercises
        if ((_flag and 0x200) != 0) result.packStages = packStages
        if ((_flag and 0x400) != 0) result.packSteps = packSteps
        if ((_flag and 0x800) != 0) result.podsPerDay = podsPerDay
        if ((_flag and 0x1000) != 0) result.pricePerPack = pricePerPack
        if ((_flag and 0x2000) != 0) result.pricePerPackCurrency = pricePerPackCurrency
        if ((_flag and 0x4000) != 0) result.pricePerPod = pricePerPod
        if ((_flag and 0x8000) != 0) result.pricePerPodCurrency = pricePerPodCurrency
        if ((_flag and 0x10000) != 0) result.profileId = profileId
        if ((_flag and 0x20000) != 0) result.quitDate = quitDate
        if ((_flag and 0x40000) != 0) result.quitting = quitting
        if ((_flag and 0x80000) != 0) result.sessions = sessions
        if ((_flag and 0x100000) != 0) result.stages = stages
        if ((_flag and 0x200000) != 0) result.steps = steps
        if ((_flag and 0x400000) != 0) result.triggers = triggers
        if ((_flag and 0x800000) != 0) result.vapeDeviceName = vapeDeviceName
        if ((_flag and 0x1000000) != 0) result.volumePerPod = volumePerPod
        return result
    }

    /**
     * Writes all 25 names in options order and hands null properties to their delegates. Whether a
     * null property then appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: UserProgress?) {
        // A null UserProgress is rejected here; callers that need null output must wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cards")
        this.nullableListOfIntAdapter.toJson(writer, value_.cards)
        writer.name("cigarettesPerDay")
        this.nullableIntAdapter.toJson(writer, value_.cigarettesPerDay)
        writer.name("exercises")
        this.nullableListOfUserProgressExerciseAdapter.toJson(writer, value_.exercises)
        writer.name("identityId")
        this.nullableStringAdapter.toJson(writer, value_.identityId)
        writer.name("lastSeen")
        // Goes through the primitive adapter, so lastSeen is always written as a number.
        this.longAdapter.toJson(writer, value_.lastSeen)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("nicotineStrength")
        this.nullableFloatAdapter.toJson(writer, value_.nicotineStrength)
        writer.name("packCards")
        this.nullableListOfIntAdapter.toJson(writer, value_.packCards)
        writer.name("packExercises")
        this.nullableListOfUserProgressExerciseAdapter.toJson(writer, value_.packExercises)
        writer.name("packStages")
        this.nullableListOfIntAdapter.toJson(writer, value_.packStages)
        writer.name("packSteps")
        this.nullableListOfIntAdapter.toJson(writer, value_.packSteps)
        writer.name("podsPerDay")
        this.nullableFloatAdapter.toJson(writer, value_.podsPerDay)
        writer.name("pricePerPack")
        this.nullableFloatAdapter.toJson(writer, value_.pricePerPack)
        writer.name("pricePerPackCurrency")
        this.nullableStringAdapter.toJson(writer, value_.pricePerPackCurrency)
        writer.name("pricePerPod")
        this.nullableFloatAdapter.toJson(writer, value_.pricePerPod)
        writer.name("pricePerPodCurrency")
        this.nullableStringAdapter.toJson(writer, value_.pricePerPodCurrency)
        writer.name("profileId")
        this.nullableIntAdapter.toJson(writer, value_.profileId)
        writer.name("quitDate")
        this.nullableIntAdapter.toJson(writer, value_.quitDate)
        writer.name("quitting")
        this.nullableStringAdapter.toJson(writer, value_.quitting)
        writer.name("sessions")
        this.nullableListOfIntAdapter.toJson(writer, value_.sessions)
        writer.name("stages")
        this.nullableListOfIntAdapter.toJson(writer, value_.stages)
        writer.name("steps")
        this.nullableListOfIntAdapter.toJson(writer, value_.steps)
        writer.name("triggers")
        this.nullableListOfAPIUserTriggerAdapter.toJson(writer, value_.triggers)
        writer.name("vapeDeviceName")
        this.nullableStringAdapter.toJson(writer, value_.vapeDeviceName)
        writer.name("volumePerPod")
        this.nullableFloatAdapter.toJson(writer, value_.volumePerPod)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, whatever the adapter's state.
     */
    override fun toString(): String {
        var stringBuilder = "GeneratedJsonAdapter(UserProgress)"
        return stringBuilder.toString()
    }
}
