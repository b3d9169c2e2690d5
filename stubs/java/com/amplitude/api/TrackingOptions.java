// Stand-in for com.amplitude.api.TrackingOptions (Amplitude Android SDK 2.x, not served here).
package com.amplitude.api;

import java.util.HashSet;
import java.util.Set;

public class TrackingOptions {
    private final Set<String> disabledFields = new HashSet<>();

    public TrackingOptions disableIpAddress() {
        disabledFields.add("ip_address");
        return this;
    }
}
