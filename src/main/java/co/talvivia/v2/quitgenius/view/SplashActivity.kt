/*
 * Launcher that inflates activity_splash through the base constructor; start and go relaunch it as
 * the root of a fresh task.
 */
package co.talvivia.v2.quitgenius.view

import android.content.Context
import android.content.Intent
import co.talvivia.v2.quitgenius.R

/**
 * Launcher activity. Its layout hosts the splash navigation graph, which starts at the
 * startup fragment; that fragment decides between the main screen and the login flow.
 */
class SplashActivity : Hilt_SplashActivity(R.layout.activity_splash) {

    companion object {
        /**
         * Opens the splash screen in a fresh task, so the startup checks run again from the start
         * (after a reset or a logout).
         */
        @JvmStatic
        fun start(context: Context) {
            // CLEAR_TASK takes effect only together with NEW_TASK; the pair drops every activity
            // already in the task, so back cannot return past the splash.
            val intent = Intent(context, SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun go(context: Context) = start(context)
    }
}
