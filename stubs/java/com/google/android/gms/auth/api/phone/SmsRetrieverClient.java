// Stand-in for com.google.android.gms.auth.api.phone.SmsRetrieverClient (play-services-auth-api-phone),
// which no registry reachable here serves. Listening starts and completes at once; nothing is ever
// broadcast.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    private final Context context;

    SmsRetrieverClient(Context context) {
        this.context = context;
    }

    /** Starts listening for one message from senderPhoneNumber, or from any sender when null. */
    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        // The sender number is ignored and nothing is registered.
        return Tasks.forResult(null);
    }
}
