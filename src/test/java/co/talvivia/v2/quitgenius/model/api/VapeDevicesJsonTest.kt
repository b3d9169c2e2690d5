/*
 * Checks the Moshi adapter for the vape-device response. Extra keys such as x are ignored, and
 * numbers become floats. An empty device object takes a null name and an empty pod list. A body
 * without success is rejected with a JsonDataException that names that key.
 */
package co.talvivia.v2.quitgenius.model.api

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The vape-device list of onboarding, read through the committed adapters that Moshi finds by name. */
class VapeDevicesJsonTest {
    private val adapter = Moshi.Builder().build().adapter(APIVapeDevicesResponse::class.java)

    @Test
    fun readsDevicesWithTheirPods() {
        val body = adapter.fromJson(
            """{"success":true,"vapeDevices":[{"name":"Pen","pods":[{"volumePerPod":2.0,"nicotineStrength":18}],"x":1}]}"""
        )!!
        assertTrue(body.isSuccess)
        val device = body.vapeDevices!!.single()
        assertEquals("Pen", device.name)
        // The JSON values 2.0 and 18 compare equal to 2.0f and 18f, so pods are compared by value.
        assertEquals(APIVapeDevicesResponse.APIVapePod(2.0f, 18f), device.pods!!.single())
    }

    @Test
    fun missingKeysTakeDefaultsButSuccessIsRequired() {
        val device = adapter.fromJson("""{"success":false,"vapeDevices":[{}]}""")!!.vapeDevices!!.single()
        assertNull(device.name)
        assertEquals(emptyList<APIVapeDevicesResponse.APIVapePod>(), device.pods)
        val e = runCatching { adapter.fromJson("""{"vapeDevices":[]}""") }.exceptionOrNull()
        assertTrue(e is JsonDataException && e.message!!.contains("success"))
    }
}
