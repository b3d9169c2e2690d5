package co.talvivia.v2.quitgenius.model.api.checkin

import Ki.L_2
import com.squareup.moshi.internal.Util
import rh.A_2
import rh.H_2
import rh.U_2
import rh.v_2
import rh.z

class APICheckInCommitmentRequestJsonAdapter(
  moshi: U_2
) : v_2<APICheckInCommitmentRequest>() {
  /**
   * Index order here decides which branch of the when in fromJson handles each name.
   */
  private val options: z = z.a("dayOfCommitment", "committedDays")

  private val stringAdapter: v_2<String> = moshi.c(String::class.java, L_2.X,
      "dayOfCommitment")

  private val intAdapter: v_2<Int> = moshi.c(Int::class.javaPrimitiveType, L_2.X,
      "committedDays")

  override fun toString(): String = "GeneratedJsonAdapter(APICheckInCommitmentRequest)"

  override fun fromJson(reader: A_2): APICheckInCommitmentRequest {
    var dayOfCommitment: String? = null
    var committedDays: Int? = null
    reader.d()
    while (reader.A()) {
      when (reader.l0(options)) {
        -1 -> {
          // Unknown names are skipped together with their values, so extra server fields never
          // fail parsing.
          reader.u0()
          reader.v0()
        }
        0 -> {
          // An explicit JSON null is rejected here, separately from a missing key below.
          dayOfCommitment = stringAdapter.fromJson(reader) ?: throw Util.l(
              "dayOfCommitment", "dayOfCommitment", reader)
        }
        1 -> {
          // committedDays uses the primitive int adapter, so null cannot arrive as a value.
          committedDays = intAdapter.fromJson(reader) ?: throw Util.l("committedDays",
              "committedDays", reader)
        }
      }
    }
    reader.y()
    // Any field still null here was absent from the object and fails with a missing-property
    // error.
    return APICheckInCommitmentRequest(
        dayOfCommitment = dayOfCommitment ?: throw Util.f("dayOfCommitment", "dayOfCommitment",
            reader),
        committedDays = committedDays ?: throw Util.f("committedDays", "committedDays", reader)
    )
  }

  override fun toJson(writer: H_2, value_: APICheckInCommitmentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.J("dayOfCommitment")
    stringAdapter.toJson(writer, value_.dayOfCommitment)
    writer.J("committedDays")
    intAdapter.toJson(writer, value_.committedDays)
    writer.z()
  }
}
