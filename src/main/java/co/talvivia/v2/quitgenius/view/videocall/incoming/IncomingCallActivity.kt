/*
 * Shows the caller from the "from" extra over the lock screen, or an empty text if that extra is
 * missing. It wires the two buttons to listener objects built with this activity and a kind
 * constant. The notification id and appointment id are read lazily from the intent, falling back
 * to -1 when an extra is missing. cancelNotification cancels the notification with the id read
 * that way.
 */
package co.talvivia.v2.quitgenius.view.videocall.incoming

import ai.talvivia.common.base.QGActivity
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import app.databinding.IncomingCallBinding
import app.view.listeners.ViewActionClickListener
import app.view.listeners.ViewClickListener
import co.talvivia.v2.quitgenius.R

/**
 * Full-screen incoming call from the care team, shown over the lock screen. Accepting opens the
 * appointment's join link; declining clears the call notification.
 */
class IncomingCallActivity : QGActivity() {
    private val binding: IncomingCallBinding by dataBinding(R.layout.activity_incoming_call)
    val appointmentIdLazy = lazy { intent.getIntExtra("appointmentId", -1) }
    private val notificationId by lazy { intent.getIntExtra("notificationId", -1) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showOverLockScreen()
        binding.descriptionText.text = intent.getStringExtra("from").orEmpty()
        binding.fabPrimary.setOnClickListener(ViewClickListener(this, ACCEPT))
        binding.fabSecondary.setOnClickListener(ViewActionClickListener(this, DECLINE))
    }

    fun cancelNotification() {
        NotificationManagerCompat.from(this).cancel(notificationId)
    }

    companion object {
        // Listener kinds: accepting is the click listener's default branch.
        private const val ACCEPT = 23
        /**
         * ACCEPT and DECLINE go to different listener classes, so each value only has meaning to
         * its own listener.
         */
        private const val DECLINE = 10
    }
}
