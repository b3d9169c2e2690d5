// Stand-in for com.amazonaws.mobileconnectors.appsync.AppSyncQueryCall of the AWS AppSync Android
// SDK (com.amazonaws:aws-android-sdk-appsync), which no registry reachable here serves.
package com.amazonaws.mobileconnectors.appsync;

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;
import com.apollographql.apollo.GraphQLCall;

public interface AppSyncQueryCall<T> extends GraphQLCall<T> {
    AppSyncQueryCall<T> responseFetcher(AppSyncResponseFetchers.ResponseFetcher fetcher);
}
