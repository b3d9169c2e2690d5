// Stand-in for the Apollo GraphQL 1.x client copy that ships inside the AWS AppSync Android SDK
// (com.amazonaws:aws-android-sdk-appsync), which no registry reachable here serves. Only the members
// the app calls; written from the app's callers.
package com.apollographql.apollo.api;

/** A custom scalar of the schema (the generated CustomType enum implements it). */
public interface ScalarType {
    String typeName();

    Class javaType();
}
