// Stand-in for the Apollo GraphQL 1.x client copy that ships inside the AWS AppSync Android SDK
// (com.amazonaws:aws-android-sdk-appsync), which no registry reachable here serves. Only the members
// the app calls; written from the app's callers.
package com.apollographql.apollo.api;

/** The answer to an operation: its data, or null when there is none. */
public final class Response<T> {
    private final Operation operation;
    private final T data;

    public Response(Operation operation, T data) {
        this.operation = operation;
        this.data = data;
    }

    public Operation operation() {
        return operation;
    }

    public T data() {
        return data;
    }

    public boolean hasErrors() {
        return false;
    }
}
