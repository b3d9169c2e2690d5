// Stand-in for the Amplitude Android SDK 2.x (com.amplitude:android-sdk), which no registry
// reachable here serves. Only the members the app calls.
package com.amplitude.api;

public final class Amplitude {
    private static final AmplitudeClient INSTANCE = new AmplitudeClient();

    private Amplitude() {}

    public static AmplitudeClient getInstance() {
        return INSTANCE;
    }
}
