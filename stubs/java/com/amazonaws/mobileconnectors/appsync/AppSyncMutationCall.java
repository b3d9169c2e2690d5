// Stand-in for com.amazonaws.mobileconnectors.appsync.AppSyncMutationCall of the AWS AppSync
// Android SDK (com.amazonaws:aws-android-sdk-appsync), which no registry reachable here serves.
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.GraphQLCall;

public interface AppSyncMutationCall<T> extends GraphQLCall<T> {
}
