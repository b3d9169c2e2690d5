// Stand-in for com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall of the AWS AppSync
// Android SDK (com.amazonaws:aws-android-sdk-appsync), which no registry reachable here serves.
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

/** A live subscription: execute starts it, cancel ends it. */
public interface AppSyncSubscriptionCall<T> {
    void execute(Callback<T> callback);

    void cancel();

    interface Callback<T> {
        void onResponse(Response<T> response);

        void onFailure(ApolloException e);

        void onCompleted();
    }
}
