// Stand-in for the Apollo GraphQL 1.x client copy that ships inside the AWS AppSync Android SDK
// (com.amazonaws:aws-android-sdk-appsync), which no registry reachable here serves. Only the members
// the app calls; written from the app's callers.
package com.apollographql.apollo.api;

import java.util.List;

/** Reads the fields of one response object. */
public interface ResponseReader {
    String readString(ResponseField field);

    Boolean readBoolean(ResponseField field);

    <T> T readObject(ResponseField field, ObjectReader<T> objectReader);

    <T> List<T> readList(ResponseField field, ListReader<T> listReader);

    <T> T readCustomType(ResponseField.CustomTypeField field);

    interface ObjectReader<T> {
        T read(ResponseReader reader);
    }

    interface ListReader<T> {
        T read(ListItemReader reader);
    }

    interface ListItemReader {
        <T> T readObject(ObjectReader<T> objectReader);
    }
}
