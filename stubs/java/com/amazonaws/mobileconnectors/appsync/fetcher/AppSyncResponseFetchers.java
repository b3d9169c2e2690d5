// Stand-in for com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers of the AWS
// AppSync Android SDK (com.amazonaws:aws-android-sdk-appsync), which no registry reachable here
// serves. The stand-in client keeps no cache, so every fetcher reads its in-memory store.
package com.amazonaws.mobileconnectors.appsync.fetcher;

public final class AppSyncResponseFetchers {
    public static final ResponseFetcher NETWORK_ONLY = new ResponseFetcher();
    public static final ResponseFetcher CACHE_AND_NETWORK = new ResponseFetcher();

    private AppSyncResponseFetchers() {
    }

    public static final class ResponseFetcher {
        private ResponseFetcher() {
        }
    }
}
