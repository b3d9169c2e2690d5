/*
 * Checks an SMS retriever broadcast step by step and, when the retrieval succeeded, launches the
 * consent intent through the code view's result launcher.
 */
package listeners

import ai.talvivia.common.view.CodeInputView
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import ui.KeyboardUtils

/**
 * Receives the SMS retriever's broadcast for a code view: on success it asks the user, through
 * the view's result launcher, to share the message; the launcher's callback reads the code from it.
 */
class SmsBroadcastReceiver(private val view: CodeInputView) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Each check returns quietly: another action, missing extras, a missing or non-Status
        // status, a non-success code such as a timeout, or no consent intent all end here with
        // nothing done.
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        if (status.statusCode != CommonStatusCodes.SUCCESS) return
        val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT) ?: return
        // When the view has no launcher, nothing happens and the keyboard stays as it is.
        view.smsResultLauncher?.let { launcher ->
            KeyboardUtils.hideKeyboard(view)
            launcher.launch(consentIntent)
        }
    }
}
