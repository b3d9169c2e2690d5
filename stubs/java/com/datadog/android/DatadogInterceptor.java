// Stand-in for com.datadog.android.DatadogInterceptor of the Datadog Android SDK 1.x
// (com.datadoghq:dd-sdk-android), which no public registry serves. No RUM or trace is sent: each
// request goes on unchanged.
package com.datadog.android;

import com.datadog.android.tracing.TracingInterceptor;
import java.util.Collections;
import java.util.List;

public class DatadogInterceptor extends TracingInterceptor {
    public DatadogInterceptor() {
        this(Collections.emptyList());
    }

    public DatadogInterceptor(List<String> firstPartyHosts) {
        super(firstPartyHosts);
    }
}
