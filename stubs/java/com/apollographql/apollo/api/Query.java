// Stand-in for the Apollo GraphQL 1.x client copy that ships inside the AWS AppSync Android SDK
// (com.amazonaws:aws-android-sdk-appsync), which no registry reachable here serves. Only the members
// the app calls; written from the app's callers.
package com.apollographql.apollo.api;

public interface Query<D extends Operation.Data, T, V extends Operation.Variables> extends Operation<D, T, V> {
}
