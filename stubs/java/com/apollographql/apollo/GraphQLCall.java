// Stand-in for the Apollo GraphQL 1.x client copy that ships inside the AWS AppSync Android SDK
// (com.amazonaws:aws-android-sdk-appsync), which no registry reachable here serves. Only the members
// the app calls; written from the app's callers.
package com.apollographql.apollo;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

/** A call that runs one operation and answers its callback. */
public interface GraphQLCall<T> {
    void enqueue(Callback<T> callback);

    void cancel();

    abstract class Callback<T> {
        public abstract void onResponse(Response<T> response);

        public abstract void onFailure(ApolloException e);
    }
}
