// Stand-in for com.amplitude.api.AmplitudeClient (Amplitude Android SDK 2.x, not served by a
// registry here). Keeps the user and the logged events in memory instead of uploading them.
package com.amplitude.api;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class AmplitudeClient {
    private final List<String> events = new ArrayList<>();
    private String apiKey;
    private String userId;
    private JSONObject userProperties;
    private TrackingOptions trackingOptions = new TrackingOptions();
    private boolean foregroundTracking;

    public synchronized AmplitudeClient initialize(Context context, String apiKey) {
        if (apiKey == null || apiKey.trim().isEmpty()) {
            Log.e("AmplitudeClient", "Argument apiKey cannot be null or blank in initialize()");
            return this;
        }
        this.apiKey = apiKey;
        return this;
    }

    /**
     * Only sets a flag; the SDK registers lifecycle callbacks to track sessions.
     */
    public AmplitudeClient enableForegroundTracking(Application app) {
        foregroundTracking = true;
        return this;
    }

    public AmplitudeClient setTrackingOptions(TrackingOptions options) {
        trackingOptions = options;
        return this;
    }

    public synchronized void logEvent(String eventType, JSONObject eventProperties) {
        if (apiKey == null) return;
        events.add(eventProperties == null ? eventType : eventType + " " + eventProperties);
    }

    public synchronized AmplitudeClient setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Only stored; the SDK sends these properties to the server as an identify.
     */
    public synchronized void setUserProperties(JSONObject userProperties) {
        this.userProperties = userProperties;
    }
}
