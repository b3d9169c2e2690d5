package co.talvivia.v2.quitgenius.service

import android.content.Context
import android.content.Intent
import app.push.PushTokenUseCase
import app.service.HiltBroadcastReceiver
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject

class TimeZoneReceiver : HiltBroadcastReceiver() {

    @Inject
    lateinit var updatePushTokenUseCase: PushTokenUseCase

    // Re-sends the current push token so the backend can refresh its date/time data
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // The token is fetched asynchronously; registering it again sends the device's new time
        // zone with it.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            updatePushTokenUseCase.updatePushToken(
                PushTokenUseCase.Params(
                    token = it
                )
            )
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
