/*
 * Converts UserInfo objects to and from a flat JSON object with thirty keys using Moshi. fromJson
 * walks the object once. It matches each key by its position in the options table and decodes the
 * value with a per-type delegate adapter. It then copies the collected values onto a newly
 * constructed UserInfo, so keys missing from the input leave that object's starting values in
 * place. toJson writes the same keys back in the same fixed order from the object's properties.
 * Two keys map to differently named properties: quitCriteriaCheckInAllowedNumberOfDays to
 * checkInPeriod, and isRctClinicalTrialParticipant to isClinicalTrialParticipant.
 */
package co.talvivia.v2.quitgenius.model.api.user

import co.talvivia.v2.quitgenius.model.api.reminder.APIReminder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only while the delegate adapters below are looked up; it is not kept
 * as a property.
 */
public class UserInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserInfo>() {
  /**
   * A name's position in this list is the index selectName returns, so the when branches in
   * fromJson depend on this exact order. Inserting or reordering a name means renumbering every
   * branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("b2bCompanyId",
      "quitCriteriaCheckInAllowedNumberOfDays", "cigarettesPerDay", "cigarettesPerPack", "created",
      "belneNexAcuityLevel", "email", "hasBluetoothCoDevice", "hasCoDevice", "id",
      "isAdmin", "isRctClinicalTrialParticipant", "iterableJwtToken", "name", "nicotineStrength",
      "onboardingType", "podsPerDay", "pricePerPack", "pricePerPod", "pricePerPodCurrency",
      "quitCoach", "quitCoachType", "quitDate", "quitting", "quittingSubCategory", "reminder",
      "substances", "tier", "vapeDeviceName", "volumePerPod")

  /**
   * Each delegate serves every field of its type; this one decodes b2bCompanyId,
   * quitCriteriaCheckInAllowedNumberOfDays, cigarettesPerDay, cigarettesPerPack and tier, even
   * though the lookup names only one field.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "b2bCompanyId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "created")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "belneNexAcuityLevel")

  /**
   * Unlike the other delegates this one is for non-null Boolean, which is why the four boolean
   * keys reject a JSON null instead of storing it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasBluetoothCoDevice")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "nicotineStrength")

  private val nullableAPIReminderAdapter: JsonAdapter<APIReminder?> =
      moshi.adapter(APIReminder::class.java, emptySet(), "reminder")

  /**
   * Built from the parameterized type List<APISubstanceResponse>, so Moshi supplies a list adapter
   * that decodes each array element with the APISubstanceResponse adapter.
   */
  private val nullableListOfAPISubstanceResponseAdapter:
      JsonAdapter<List<APISubstanceResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, APISubstanceResponse::class.java),
      emptySet(), "substances")

  /**
   * Produces the text GeneratedJsonAdapter(UserInfo); the 36 is only the initial buffer capacity.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UserInfo").append(')') }

  /**
   * Reads one JSON object into a UserInfo. Every key gets a local holding its decoded value. All
   * keys except the four booleans also get a _set flag, so a key sent as explicit null can be told
   * apart from an absent one. If a key appears twice, the later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): UserInfo {
    var b2bCompanyId: Int? = null
    var quitCriteriaCheckInAllowedNumberOfDays: Int? = null
    var cigarettesPerDay: Int? = null
    var cigarettesPerPack: Int? = null
    var created: Long? = null
    var belneNexAcuityLevel: String? = null
    var email: String? = null
    var hasBluetoothCoDevice: Boolean? = null
    var hasCoDevice: Boolean? = null
    var id: String? = null
    var isAdmin: Boolean? = null
    var isRctClinicalTrialParticipant: Boolean? = null
    var iterableJwtToken: String? = null
    var name: String? = null
    var nicotineStrength: Float? = null
    var onboardingType: String? = null
    var podsPerDay: Float? = null
    var pricePerPack: Float? = null
    var pricePerPod: Float? = null
    var pricePerPodCurrency: String? = null
    var quitCoach: String? = null
    var quitCoachType: String? = null
    var quitDate: Long? = null
    var quitting: String? = null
    var quittingSubCategory: String? = null
    var reminder: APIReminder? = null
    var substances: List<APISubstanceResponse>? = null
    var tier: Int? = null
    var vapeDeviceName: String? = null
    var volumePerPod: Float? = null

    // A flag lets an explicit JSON null be copied onto the result, overwriting whatever UserInfo()
    // starts with, while an absent key leaves that starting value untouched; checking the local
    // for null alone could not make this distinction.
    var b2bCompanyId_set: Boolean = false
    var quitCriteriaCheckInAllowedNumberOfDays_set: Boolean = false
    var cigarettesPerDay_set: Boolean = false
    var cigarettesPerPack_set: Boolean = false
    var created_set: Boolean = false
    var belneNexAcuityLevel_set: Boolean = false
    var email_set: Boolean = false
    var id_set: Boolean = false
    var iterableJwtToken_set: Boolean = false
    var name_set: Boolean = false
    var nicotineStrength_set: Boolean = false
    var onboardingType_set: Boolean = false
    var podsPerDay_set: Boolean = false
    var pricePerPack_set: Boolean = false
    var pricePerPod_set: Boolean = false
    var pricePerPodCurrency_set: Boolean = false
    var quitCoach_set: Boolean = false
    var quitCoachType_set: Boolean = false
    var quitDate_set: Boolean = false
    var quitting_set: Boolean = false
    var quittingSubCategory_set: Boolean = false
    var reminder_set: Boolean = false
    var substances_set: Boolean = false
    var tier_set: Boolean = false
    var vapeDeviceName_set: Boolean = false
    var volumePerPod_set: Boolean = false
    // Throws if the next token is not the start of an object; a top-level JSON null is not handled
    // here and needs nullSafe().
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not in the table; for
      // example "created" gives 4 and is read as a Long.
      when (reader.selectName(options)) {
        0 -> {
          b2bCompanyId = nullableIntAdapter.fromJson(reader)
          b2bCompanyId_set = true
        }
        1 -> {
          quitCriteriaCheckInAllowedNumberOfDays = nullableIntAdapter.fromJson(reader)
          quitCriteriaCheckInAllowedNumberOfDays_set = true
        }
        2 -> {
          cigarettesPerDay = nullableIntAdapter.fromJson(reader)
          cigarettesPerDay_set = true
        }
        3 -> {
          cigarettesPerPack = nullableIntAdapter.fromJson(reader)
          cigarettesPerPack_set = true
        }
        4 -> {
          created = nullableLongAdapter.fromJson(reader)
          created_set = true
        }
        5 -> {
          belneNexAcuityLevel = nullableStringAdapter.fromJson(reader)
          belneNexAcuityLevel_set = true
        }
        6 -> {
          email = nullableStringAdapter.fromJson(reader)
          email_set = true
        }
        // The boolean keys need no flag: a non-null value is always stored, and a JSON null throws
        // before anything is assigned. So a null local after the loop can only mean the key was
        // absent.
        7 -> hasBluetoothCoDevice = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hasBluetoothCoDevice", "hasBluetoothCoDevice", reader)
        8 -> hasCoDevice = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasCoDevice",
            "hasCoDevice", reader)
        9 -> {
          id = nullableStringAdapter.fromJson(reader)
          id_set = true
        }
        10 -> isAdmin = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAdmin",
            "isAdmin", reader)
        // The first argument to unexpectedNull is the property name shown in the error, which here
        // differs from the JSON key passed second.
        11 -> isRctClinicalTrialParticipant = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isClinicalTrialParticipant", "isRctClinicalTrialParticipant",
            reader)
        12 -> {
          iterableJwtToken = nullableStringAdapter.fromJson(reader)
          iterableJwtToken_set = true
        }
        13 -> {
          name = nullableStringAdapter.fromJson(reader)
          name_set = true
        }
        14 -> {
          nicotineStrength = nullableFloatAdapter.fromJson(reader)
          nicotineStrength_set = true
        }
        15 -> {
          onboardingType = nullableStringAdapter.fromJson(reader)
          onboardingType_set = true
        }
        16 -> {
          podsPerDay = nullableFloatAdapter.fromJson(reader)
          podsPerDay_set = true
        }
        17 -> {
          pricePerPack = nullableFloatAdapter.fromJson(reader)
          pricePerPack_set = true
        }
        18 -> {
          pricePerPod = nullableFloatAdapter.fromJson(reader)
          pricePerPod_set = true
        }
        19 -> {
          pricePerPodCurrency = nullableStringAdapter.fromJson(reader)
          pricePerPodCurrency_set = true
        }
        20 -> {
          quitCoach = nullableStringAdapter.fromJson(reader)
          quitCoach_set = true
        }
        21 -> {
          quitCoachType = nullableStringAdapter.fromJson(reader)
          quitCoachType_set = true
        }
        22 -> {
          quitDate = nullableLongAdapter.fromJson(reader)
          quitDate_set = true
        }
        23 -> {
          quitting = nullableStringAdapter.fromJson(reader)
          quitting_set = true
        }
        24 -> {
          quittingSubCategory = nullableStringAdapter.fromJson(reader)
          quittingSubCategory_set = true
        }
        25 -> {
          reminder = nullableAPIReminderAdapter.fromJson(reader)
          reminder_set = true
        }
        26 -> {
          substances = nullableListOfAPISubstanceResponseAdapter.fromJson(reader)
          substances_set = true
        }
        27 -> {
          tier = nullableIntAdapter.fromJson(reader)
          tier_set = true
        }
        28 -> {
          vapeDeviceName = nullableStringAdapter.fromJson(reader)
          vapeDeviceName_set = true
        }
        29 -> {
          volumePerPod = nullableFloatAdapter.fromJson(reader)
          volumePerPod_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped whole, including any nested object or array, so keys outside the
          // table are dropped without breaking the parse.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; it must follow the loop, which stops once hasNext reports no
    // more members.
    reader.endObject()
    // UserInfo is built with its no-argument constructor and then filled through mutable
    // properties, so any property whose key was absent keeps the value that constructor gave it.
    val result: UserInfo = UserInfo().apply {
      if (b2bCompanyId_set) {
        this.b2bCompanyId = b2bCompanyId
      }
      if (quitCriteriaCheckInAllowedNumberOfDays_set) {
        // The JSON key quitCriteriaCheckInAllowedNumberOfDays is stored on the property
        // checkInPeriod.
        this.checkInPeriod = quitCriteriaCheckInAllowedNumberOfDays
      }
      if (cigarettesPerDay_set) {
        this.cigarettesPerDay = cigarettesPerDay
      }
      if (cigarettesPerPack_set) {
        this.cigarettesPerPack = cigarettesPerPack
      }
      if (created_set) {
        this.created = created
      }
      if (belneNexAcuityLevel_set) {
        this.belneNexAcuityLevel = belneNexAcuityLevel
      }
      if (email_set) {
        this.email = email
      }
      // The elvis operator keeps the constructor's value when the key was absent; for example,
      // input without hasCoDevice leaves this.hasCoDevice as UserInfo() set it.
      this.hasBluetoothCoDevice = hasBluetoothCoDevice ?: this.hasBluetoothCoDevice
      this.hasCoDevice = hasCoDevice ?: this.hasCoDevice
      if (id_set) {
        this.id = id
      }
      this.isAdmin = isAdmin ?: this.isAdmin
      // Read from the key isRctClinicalTrialParticipant but stored on isClinicalTrialParticipant.
      this.isClinicalTrialParticipant = isRctClinicalTrialParticipant ?:
          this.isClinicalTrialParticipant
      if (iterableJwtToken_set) {
        this.iterableJwtToken = iterableJwtToken
      }
      if (name_set) {
        this.name = name
      }
      if (nicotineStrength_set) {
        this.nicotineStrength = nicotineStrength
      }
      if (onboardingType_set) {
        this.onboardingType = onboardingType
      }
      if (podsPerDay_set) {
        this.podsPerDay = podsPerDay
      }
      if (pricePerPack_set) {
        this.pricePerPack = pricePerPack
      }
      if (pricePerPod_set) {
        this.pricePerPod = pricePerPod
      }
      if (pricePerPodCurrency_set) {
        this.pricePerPodCurrency = pricePerPodCurrency
      }
      if (quitCoach_set) {
        this.quitCoach = quitCoach
      }
      if (quitCoachType_set) {
        this.quitCoachType = quitCoachType
      }
      if (quitDate_set) {
        this.quitDate = quitDate
      }
      if (quitting_set) {
        this.quitting = quitting
      }
      if (quittingSubCategory_set) {
        this.quittingSubCategory = quittingSubCategory
      }
      if (reminder_set) {
        this.reminder = reminder
      }
      if (substances_set) {
        this.substances = substances
      }
      if (tier_set) {
        this.tier = tier
      }
      if (vapeDeviceName_set) {
        this.vapeDeviceName = vapeDeviceName
      }
      if (volumePerPod_set) {
        this.volumePerPod = volumePerPod
      }
    }
    return result
  }

  /**
   * Writes every property under its JSON key in the same order as options, so fromJson can read
   * back what this produces.
   */
  public override fun toJson(writer: JsonWriter, value_: UserInfo?) {
    // Callers that need null support wrap this adapter with nullSafe(), which writes a JSON null
    // itself and never reaches this check.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Nullable properties go through their delegates even when null; whether a name with a null
    // value appears in the output depends on the writer's serializeNulls setting.
    writer.name("b2bCompanyId")
    nullableIntAdapter.toJson(writer, value_.b2bCompanyId)
    // checkInPeriod goes out under quitCriteriaCheckInAllowedNumberOfDays, mirroring the mapping
    // in fromJson.
    writer.name("quitCriteriaCheckInAllowedNumberOfDays")
    nullableIntAdapter.toJson(writer, value_.checkInPeriod)
    writer.name("cigarettesPerDay")
    nullableIntAdapter.toJson(writer, value_.cigarettesPerDay)
    writer.name("cigarettesPerPack")
    nullableIntAdapter.toJson(writer, value_.cigarettesPerPack)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value_.created)
    writer.name("belneNexAcuityLevel")
    nullableStringAdapter.toJson(writer, value_.belneNexAcuityLevel)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("hasBluetoothCoDevice")
    booleanAdapter.toJson(writer, value_.hasBluetoothCoDevice)
    writer.name("hasCoDevice")
    booleanAdapter.toJson(writer, value_.hasCoDevice)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("isAdmin")
    booleanAdapter.toJson(writer, value_.isAdmin)
    // isClinicalTrialParticipant is written under the isRctClinicalTrialParticipant key, so a
    // round trip through fromJson lands on the same property.
    writer.name("isRctClinicalTrialParticipant")
    booleanAdapter.toJson(writer, value_.isClinicalTrialParticipant)
    writer.name("iterableJwtToken")
    nullableStringAdapter.toJson(writer, value_.iterableJwtToken)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("nicotineStrength")
    nullableFloatAdapter.toJson(writer, value_.nicotineStrength)
    writer.name("onboardingType")
    nullableStringAdapter.toJson(writer, value_.onboardingType)
    writer.name("podsPerDay")
    nullableFloatAdapter.toJson(writer, value_.podsPerDay)
    writer.name("pricePerPack")
    nullableFloatAdapter.toJson(writer, value_.pricePerPack)
    writer.name("pricePerPod")
    nullableFloatAdapter.toJson(writer, value_.pricePerPod)
    writer.name("pricePerPodCurrency")
    nullableStringAdapter.toJson(writer, value_.pricePerPodCurrency)
    writer.name("quitCoach")
    nullableStringAdapter.toJson(writer, value_.quitCoach)
    writer.name("quitCoachType")
    nullableStringAdapter.toJson(writer, value_.quitCoachType)
    writer.name("quitDate")
    nullableLongAdapter.toJson(writer, value_.quitDate)
    writer.name("quitting")
    nullableStringAdapter.toJson(writer, value_.quitting)
    writer.name("quittingSubCategory")
    nullableStringAdapter.toJson(writer, value_.quittingSubCategory)
    writer.name("reminder")
    // Nested values are handed to their own adapters, which write the reminder object and the
    // substances array in place.
    nullableAPIReminderAdapter.toJson(writer, value_.reminder)
    writer.name("substances")
    nullableListOfAPISubstanceResponseAdapter.toJson(writer, value_.substances)
    writer.name("tier")
    nullableIntAdapter.toJson(writer, value_.tier)
    writer.name("vapeDeviceName")
    nullableStringAdapter.toJson(writer, value_.vapeDeviceName)
    writer.name("volumePerPod")
    nullableFloatAdapter.toJson(writer, value_.volumePerPod)
    // Closes the object opened by beginObject; the writer requires the two calls to pair up.
    writer.endObject()
  }
}
