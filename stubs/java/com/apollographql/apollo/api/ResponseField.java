// Stand-in for the Apollo GraphQL 1.x client copy that ships inside the AWS AppSync Android SDK
// (com.amazonaws:aws-android-sdk-appsync), which no registry reachable here serves. Only the members
// the app calls; written from the app's callers.
package com.apollographql.apollo.api;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** One field of a response: its kind, the name it is read and written under, and whether it may be null. */
public class ResponseField {
    public enum Type { STRING, BOOLEAN, OBJECT, LIST, CUSTOM }

    public final Type type;
    public final String responseName;
    public final String fieldName;
    public final Map<String, Object> arguments;
    public final boolean optional;
    public final List<Condition> conditions;

    ResponseField(Type type, String responseName, String fieldName, Map<String, Object> arguments,
            boolean optional, List<Condition> conditions) {
        this.type = type;
        this.responseName = responseName;
        this.fieldName = fieldName;
        this.arguments = arguments == null ? Collections.<String, Object>emptyMap() : arguments;
        this.optional = optional;
        this.conditions = conditions == null ? Collections.<Condition>emptyList() : conditions;
    }

    public static ResponseField forString(String responseName, String fieldName, boolean optional, List<Condition> conditions) {
        return new ResponseField(Type.STRING, responseName, fieldName, null, optional, conditions);
    }

    public static ResponseField forBoolean(String responseName, String fieldName, boolean optional, List<Condition> conditions) {
        return new ResponseField(Type.BOOLEAN, responseName, fieldName, null, optional, conditions);
    }

    public static ResponseField forObject(String responseName, String fieldName, Map<String, Object> arguments,
            boolean optional, List<Condition> conditions) {
        return new ResponseField(Type.OBJECT, responseName, fieldName, arguments, optional, conditions);
    }

    public static ResponseField forList(String responseName, String fieldName, Map<String, Object> arguments,
            boolean optional, List<Condition> conditions) {
        return new ResponseField(Type.LIST, responseName, fieldName, arguments, optional, conditions);
    }

    public static CustomTypeField forCustomType(String responseName, String fieldName, Map<String, Object> arguments,
            boolean optional, ScalarType scalarType, List<Condition> conditions) {
        return new CustomTypeField(responseName, fieldName, arguments, optional, scalarType, conditions);
    }

    public static class Condition {
    }

    public static final class CustomTypeField extends ResponseField {
        private final ScalarType scalarType;

        CustomTypeField(String responseName, String fieldName, Map<String, Object> arguments, boolean optional,
                ScalarType scalarType, List<Condition> conditions) {
            super(Type.CUSTOM, responseName, fieldName, arguments, optional, conditions);
            this.scalarType = scalarType;
        }

        public ScalarType scalarType() {
            return scalarType;
        }
    }
}
