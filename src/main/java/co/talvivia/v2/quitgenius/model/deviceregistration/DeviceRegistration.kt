/*
 * Groups a device's push token, platform and capabilities with its timezone and OS.
 */
package co.talvivia.v2.quitgenius.model.deviceregistration

data class DeviceRegistration(val snsData: SnsData, val deviceDate: DeviceData) {

    data class SnsData(val token: String, val platform: String, val capabilities: Array<Int>)
    data class DeviceData(val timezone: String?, val deviceOS: String)
}
