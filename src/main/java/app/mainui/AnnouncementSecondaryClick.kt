/*
 * Secondary-button handler for an announcement: it opens the configured link, dismisses the dialog
 * in the shared reference, and logs a secondary-pressed event with the announcement id.
 */
package app.mainui

import android.content.Intent
import android.net.Uri
import app.service.AnalyticsTracker
import co.talvivia.v2.quitgenius.model.remoteconfig.AnnouncementConfig
import co.talvivia.v2.quitgenius.view.common.AnnouncementDialogFragment
import co.talvivia.v2.quitgenius.view.main.MainActivity
import kotlin.jvm.internal.Ref

class AnnouncementSecondaryClick(
    private val activity: MainActivity,
    private val config: AnnouncementConfig,
    private val dialogRef: Ref.ObjectRef<AnnouncementDialogFragment?>,
) : () -> Unit {
    override fun invoke() {
        // This runs before the dismiss and the log, so if startActivity throws, neither of those
        // steps runs.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(config.secondaryButtonLink)))
        dialogRef.element?.dismiss()
        activity.analyticsService.logEvent(
            AnalyticsTracker.AnalyticsEvent.AnnouncementSecondaryPressed,
            mapOf("announcement_id" to config.id)
        )
    }
}
