/*
 * Close-button handler for an announcement: it dismisses the dialog in the shared reference, if
 * one is set, then logs a close-pressed event tagged with the announcement id and method CLOSE.
 */
package app.mainui

import app.service.AnalyticsTracker
import co.talvivia.v2.quitgenius.model.remoteconfig.AnnouncementConfig
import co.talvivia.v2.quitgenius.view.common.AnnouncementDialogFragment
import co.talvivia.v2.quitgenius.view.main.MainActivity
import kotlin.jvm.internal.Ref

class AnnouncementCloseClick(
    private val dialogRef: Ref.ObjectRef<AnnouncementDialogFragment?>,
    private val activity: MainActivity,
    private val config: AnnouncementConfig,
) : () -> Unit {
    override fun invoke() {
        // When the reference is still null, nothing is dismissed and only the event is logged.
        dialogRef.element?.dismiss()
        activity.analyticsService.logEvent(
            AnalyticsTracker.AnalyticsEvent.AnnouncementClosePressed,
            mapOf(
                "announcement_id" to config.id,
                "method" to "CLOSE",
            )
        )
    }
}
