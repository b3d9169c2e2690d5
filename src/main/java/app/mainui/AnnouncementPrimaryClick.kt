/*
 * Primary-button handler for an announcement: it dismisses the dialog in the shared reference, if
 * one is set, and logs the same close-pressed event as the close button.
 */
package app.mainui

import app.service.AnalyticsTracker
import co.talvivia.v2.quitgenius.model.remoteconfig.AnnouncementConfig
import co.talvivia.v2.quitgenius.view.common.AnnouncementDialogFragment
import co.talvivia.v2.quitgenius.view.main.MainActivity
import kotlin.jvm.internal.Ref

class AnnouncementPrimaryClick(
    private val dialogRef: Ref.ObjectRef<AnnouncementDialogFragment?>,
    private val activity: MainActivity,
    private val config: AnnouncementConfig,
) : () -> Unit {
    override fun invoke() {
        dialogRef.element?.dismiss()
        // Only the method value PRIMARY tells this event apart from a close-button press.
        activity.analyticsService.logEvent(
            AnalyticsTracker.AnalyticsEvent.AnnouncementClosePressed,
            mapOf(
                "announcement_id" to config.id,
                "method" to "PRIMARY",
            )
        )
    }
}
