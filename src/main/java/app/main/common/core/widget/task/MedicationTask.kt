package app.main.common.core.widget.task

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The prompt to take today's medication; tapping it runs [action].
 */
class MedicationTask(
    @StringRes val titleRes: Int,
    @StringRes val captionRes: Int,
    @DrawableRes val iconRes: Int,
    val action: () -> Unit
) : HomeTask()
