// Stand-in for com.google.android.gms.auth.api.phone.SmsRetriever (play-services-auth-api-phone),
// which no registry reachable here serves. Play services do not run on the JVM: the consent request
// succeeds and no SMS ever arrives, so the code is typed by hand.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetriever {
    /** Broadcast action that carries a retrieved message or a consent intent. */
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    /** Extra holding the result status of the retrieval. */
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    /** Extra holding the intent that asks the user to share the message. */
    public static final String EXTRA_CONSENT_INTENT = "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT";
    /** Extra of the consent result holding the full text of the shared message. */
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient(context);
    }
}
