// Stand-in for com.datadog.android.DatadogEventListener of the Datadog Android SDK 1.x
// (com.datadoghq:dd-sdk-android), which no public registry serves. It records no call timings.
package com.datadog.android;

import okhttp3.Call;
import okhttp3.EventListener;

public class DatadogEventListener extends EventListener {
    public static class Factory implements EventListener.Factory {
        @Override
        public EventListener create(Call call) {
            return new DatadogEventListener();
        }
    }
}
