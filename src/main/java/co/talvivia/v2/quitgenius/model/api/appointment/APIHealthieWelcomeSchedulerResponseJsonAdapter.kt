package co.talvivia.v2.quitgenius.model.api.appointment

import A.b_2

import Ki.L_2

import rh.A_2
import rh.H_2
import rh.U_2
import rh.v_2
import rh.z

public class APIHealthieWelcomeSchedulerResponseJsonAdapter(moshi: U_2) : v_2<APIHealthieWelcomeSchedulerResponse>() {

  private val options: z = z.a("schedulerUrl")

  private val nullableStringAdapter: v_2<String?> = moshi.c(String::class.java, L_2.X,
      "schedulerUrl")

  @Override
  public override fun fromJson(reader: A_2): APIHealthieWelcomeSchedulerResponse {
    reader.d()
    // With no default on the property, an absent key simply leaves this null, so no bit mask is
    // needed.
    var schedulerUrl: String? = null
    while (reader.A()) {
      when (reader.l0(options)) {
        0 -> {
          schedulerUrl = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Keys other than schedulerUrl match -1 and do not change the result.
          reader.u0()
          reader.v0()
        }
      }
    }
    reader.y()
    return APIHealthieWelcomeSchedulerResponse(schedulerUrl = schedulerUrl)
  }

  @Override
  public override fun toJson(writer: H_2, value: APIHealthieWelcomeSchedulerResponse?) {
    // A null value throws; only a non-null response is written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    // The key is always written, even when schedulerUrl is null.
    writer.J("schedulerUrl")
    nullableStringAdapter.toJson(writer, value.schedulerUrl)
    writer.z()
  }

  @Override
  public override fun toString(): String {
    return b_2.i(57,
        "GeneratedJsonAdapter(APIHealthieWelcomeSchedulerResponse)")
  }
}
