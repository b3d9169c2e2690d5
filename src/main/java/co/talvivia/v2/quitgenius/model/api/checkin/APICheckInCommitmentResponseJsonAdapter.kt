package co.talvivia.v2.quitgenius.model.api.checkin

import Ki.L_2
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import rh.A_2
import rh.H_2
import rh.U_2
import rh.v_2
import rh.z

class APICheckInCommitmentResponseJsonAdapter(
  moshi: U_2
) : v_2<APICheckInCommitmentResponse>() {
  /**
   * Cached reflective constructor; a race only means it is looked up twice, never a wrong value.
   */
  @Volatile
  private var constructorRef: Constructor<APICheckInCommitmentResponse>? = null

  private val options: z = z.a("heading", "message")

  private val nullableStringAdapter: v_2<String?> = moshi.c(String::class.java, L_2.X,
      "heading")

  override fun toString(): String = "GeneratedJsonAdapter(APICheckInCommitmentResponse)"

  override fun fromJson(reader: A_2): APICheckInCommitmentResponse {
    var heading: String? = null
    var message: String? = null
    reader.d()
    // Bits still set mark properties missing from the JSON; those take their defaults.
    var mask0 = -1
    while (reader.A()) {
      when (reader.l0(options)) {
        -1 -> {
          reader.u0()
          reader.v0()
        }
        0 -> {
          heading = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.y()
    // 0xfffffffc means both low bits cleared: every key was present, so the plain constructor can
    // run.
    if (mask0 == 0xfffffffc.toInt()) {
      return APICheckInCommitmentResponse(
          heading = heading,
          message = message
      )
    } else {
      // The synthetic default constructor takes the mask so Kotlin fills in defaults for absent
      // keys, e.g. mask -2 (bit 1 still set) defaults message only.
      val localConstructor = this.constructorRef ?:
          APICheckInCommitmentResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.c)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          heading,
          message,
          mask0,
          null
      )
    }

  }

  override fun toJson(writer: H_2, value_: APICheckInCommitmentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.J("heading")
    nullableStringAdapter.toJson(writer, value_.heading)
    writer.J("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.z()
  }
}
