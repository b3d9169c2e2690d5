/*
 * Parses a push message body as JSON and forwards its ids to the view model's push-open tracking.
 */
package app.mainui

import logging.log
import co.talvivia.v2.quitgenius.view.main.MainViewModel
import org.json.JSONObject

suspend fun MainViewModel.trackIterableAnalytics(

    bodyJsonString: String,

    type: Int,
    sourceType: String?
) {
    try {
        val json = JSONObject(bodyJsonString)
        // A missing or mistyped messageId or templateId throws, and the outer catch logs it and
        // skips tracking.
        val messageId = json.getString("messageId")

        val templateId = json.getInt("templateId")

            // campaignId is optional: a body with no campaignId, such as one holding only
            // messageId and templateId, is tracked with campaignId 0.
            val campaignId = try {
                json.getInt("campaignId")
            } catch (e: Exception) {
                e.log()
                0
            }
        MainViewModel.trackIterablePushOpen(this, messageId, templateId, type, campaignId, sourceType)

    } catch (e: Exception) {
        e.log()
    }
}
