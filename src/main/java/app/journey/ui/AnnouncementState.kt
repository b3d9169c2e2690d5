/*
 * Holds what an announcement screen shows, built once from a remote config: the text fields are
 * copied as given, and the illustration is found by resource name at construction. When no
 * drawable with that name exists, a fixed default is used instead; the three callbacks are kept as
 * passed.
 */
package app.journey.ui

import android.content.Context
import androidx.annotation.DrawableRes
import app.view.listeners.ViewClickListener
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.remoteconfig.AnnouncementConfig
import java.util.Locale

class AnnouncementState(
    context: Context,
    config: AnnouncementConfig,
    @JvmField val onPrimary: () -> Unit,
    @JvmField val onSecondary: () -> Unit,
    @JvmField val onDismiss: () -> Unit
) {
    @DrawableRes
    var logoResId: Int = R.drawable.logo_pelago
    @DrawableRes
    var imageResId: Int?
    var title: String? = config.title
    var body: String? = config.body
    var primaryButtonText: String? = config.primaryButtonText
    var secondaryButtonText: String? = config.secondaryButtonText
    val primaryAction = SwitchClickListener(this, 0)
    @JvmField val dismissAction = SwitchClickListener(this, 1)
    val secondaryAction = ViewClickListener(this, 9)

    init {
        // Each non-letter becomes "_", then every "__" pair is removed, then the name is
        // lowercased, so "Beach 2" gives "Beach__", then "Beach", then "beach". A null imageName
        // stays null here.
        val imageName = config.imageName?.replace("[^a-zA-Z]".toRegex(), "_")?.replace("__".toRegex(), "")?.lowercase(Locale.ROOT)
        val drawable = context.resources.getIdentifier("illustration_$imageName", "drawable", context.packageName)
        // getIdentifier returns 0 when no drawable has that name, and 0 switches to the default
        // illustration.
        imageResId = drawable.takeIf { it != 0 } ?: R.drawable.illustration_getting_started_beach
    }
}
