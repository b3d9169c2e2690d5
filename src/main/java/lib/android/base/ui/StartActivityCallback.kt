/*
 * A no-argument function that builds an explicit intent from activity to target, copies extras
 * into it when they are not null, and starts it.
 */
package lib.android.base.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Starts the given activity from [activity], with [extras] when there are any.
 */
class StartActivityCallback(
    private val activity: Activity,
    private val target: Class<out Activity>,
    private val extras: Bundle?
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, target)
        extras?.let { intent.putExtras(it) }
        activity.startActivity(intent)
    }
}
