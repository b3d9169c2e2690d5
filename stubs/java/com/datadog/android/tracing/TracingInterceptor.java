// Stand-in for com.datadog.android.tracing.TracingInterceptor of the Datadog Android SDK 1.x
// (com.datadoghq:dd-sdk-android), which no public registry serves. Datadog is not reached here, so
// it traces nothing: each request goes on unchanged.
package com.datadog.android.tracing;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Interceptor;
import okhttp3.Response;

public class TracingInterceptor implements Interceptor {
    protected final List<String> firstPartyHosts;

    public TracingInterceptor(List<String> firstPartyHosts) {
        this.firstPartyHosts = new ArrayList<>(firstPartyHosts);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
