package app.main.common.core.widget.task

import androidx.annotation.StringRes

/**
 * A section title above the tasks that follow it.
 */
class HeaderTask(@StringRes val titleRes: Int) : HomeTask()
