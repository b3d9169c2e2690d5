/*
 * Describes the JourneyStageCustomizations GraphQL subscription, which takes one identityId
 * variable, and converts each pushed result into typed objects and back. The caller builds it with
 * an identityId. Variables keeps that value both as a map for valueMap and as a field that its
 * input marshaller writes. For each event, DataFactory reads the optional
 * journeyStageCustomizations object through JourneyStageCustomizationsDataFactoryAdapter and
 * JourneyStageCustomization.Mapper. Data.marshaller and JourneyStageCustomizationMarshaller write
 * it back in the same field order. Data may hold null when no object is sent, and the value
 * classes cache their hash code and string after first use.
 */
package app.coach;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.api.internal.Utils;

import schema.CustomType;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class JourneyStageCustomizationsSubscription implements Subscription<JourneyStageCustomizationsSubscription.Data, JourneyStageCustomizationsSubscription.Data, JourneyStageCustomizationsSubscription.Variables> {
    /**
     * Anonymous implementation shared by all instances; name() returns the fixed operation name.
     */
    public static final com.apollographql.apollo.api.OperationName operationName = new com.apollographql.apollo.api.OperationName() {
        @Override // com.apollographql.apollo.api.OperationName
        public final String name() {
            return "JourneyStageCustomizations";
        }
    };
    /**
     * Created once in the constructor from the caller's identityId and returned unchanged by
     * variables().
     */
    public final Variables variables;

    public static final class Data implements Operation.Data {
        /**
         * Assigned in the static block below because the field's argument map has to be built
         * first.
         */
        public static final ResponseField[] FIELDS;
        /**
         * May be null because the field is declared nullable, so equals, hashCode, toString and
         * marshal each handle a missing object.
         */
        public final JourneyStageCustomization journeyStageCustomizations;
        public volatile int hashCode;
        public volatile boolean hashCodeMemoized;
        public volatile String toString;

        /**
         * Declared raw, so map returns Object; responseFieldMapper relies on an unchecked
         * conversion to expose it as a mapper of Data.
         */
        public static final class DataFactory implements ResponseFieldMapper {
            public final JourneyStageCustomization.Mapper mapper = new JourneyStageCustomization.Mapper();

            @Override
            public final Object map(ResponseReader reader) {
                // Reads index 0 as a nested object, and the adapter runs this factory's mapper
                // once the reader is inside it. Whatever readObject returns, null included, goes
                // straight into Data, which does no null check.
                ResponseField field = Data.FIELDS[0];
                JourneyStageCustomizationsDataFactoryAdapter journeyStageCustomizationsDataFactoryAdapter = new JourneyStageCustomizationsDataFactoryAdapter(this);
                ResponseReader responseReader = (ResponseReader) reader;
                return new Data((JourneyStageCustomization) responseReader.readObject(field, journeyStageCustomizationsDataFactoryAdapter));
            }
        }

        static {
            // Builds the argument map {identityId: {kind: Variable, variableName: identityId}},
            // which has Apollo fill the identityId argument from the operation's identityId
            // variable rather than from a literal.
            HashMap hashMap = new HashMap(1);
            HashMap variableArguments = new HashMap(2);
            variableArguments.put("kind", "Variable");
            variableArguments.put("variableName", "identityId");
            hashMap.put("identityId", Collections.unmodifiableMap(variableArguments));
            // Both maps are wrapped as unmodifiable before use, and the field is declared
            // nullable, unlike the query's conversation field.
            FIELDS = new ResponseField[]{ResponseField.forObject("journeyStageCustomizations", "journeyStageCustomizations", Collections.unmodifiableMap(hashMap), true, Collections.emptyList())};
        }

        /**
         * No null check, because a missing object is a valid result for this nullable field.
         */
        public Data(JourneyStageCustomization journeyStageCustomization) {
            this.journeyStageCustomizations = journeyStageCustomization;
        }

        @Override
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public final void marshal(ResponseWriter writer) {
                    ResponseField field = Data.FIELDS[0];
                    // An absent object gives writeObject a null marshaller instead of a
                    // JourneyStageCustomizationMarshaller.
                    JourneyStageCustomization journeyStageCustomization = Data.this.journeyStageCustomizations;
                    ((ResponseWriter) writer).writeObject(field, journeyStageCustomization != null ? new JourneyStageCustomizationMarshaller(journeyStageCustomization) : null);
                }
            };
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            JourneyStageCustomization journeyStageCustomization = this.journeyStageCustomizations;
            JourneyStageCustomization otherJourneyStageCustomization = data.journeyStageCustomizations;
            // Two Data values with null objects are equal; otherwise the comparison falls to
            // JourneyStageCustomization.equals.
            return journeyStageCustomization == null ? otherJourneyStageCustomization == null : journeyStageCustomization.equals(otherJourneyStageCustomization);
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                JourneyStageCustomization journeyStageCustomization = this.journeyStageCustomizations;
                // A null object counts as 0, so an empty Data hashes to 0 ^ 1000003 = 1000003.
                this.hashCode = (journeyStageCustomization == null ? 0 : journeyStageCustomization.hashCode()) ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            if (this.toString == null) {
                // Cached after the first call; a null object prints as "null" through
                // StringBuilder.append.
                StringBuilder builder = new StringBuilder("Data{journeyStageCustomizations=");
                builder.append(this.journeyStageCustomizations);
                builder.append("}");
                this.toString = builder.toString();
            }
            return this.toString;
        }
    }

    public static final class JourneyStageCustomization {
        /**
         * Seven fields addressed by index 0 to 6 in Mapper and
         * JourneyStageCustomizationMarshaller; typename, id and identityId are non-null, and id at
         * index 2 is a custom ID scalar.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("content", "content", null, true, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("identityId", "identityId", null, false, Collections.emptyList()), ResponseField.forBoolean("isLocked", "isLocked", null, true, Collections.emptyList()), ResponseField.forBoolean("showSteps", "showSteps", null, true, Collections.emptyList()), ResponseField.forString("subtitle", "subtitle", null, true, Collections.emptyList())};
        public final String content;
        public final String id;
        public final String identityId;
        /**
         * Boxed Boolean rather than boolean, since isLocked and showSteps are nullable and null
         * must stay distinct from false.
         */
        public final Boolean isLocked;
        public final Boolean showSteps;
        public final String subtitle;
        public final String typename;
        public volatile int hashCode;
        public volatile boolean hashCodeMemoized;
        public volatile String toString;

        public static final class Mapper implements ResponseFieldMapper<JourneyStageCustomization> {
            @Override
            public final JourneyStageCustomization map(ResponseReader reader) {
                ResponseField[] fields = JourneyStageCustomization.FIELDS;
                ResponseReader responseReader = (ResponseReader) reader;
                // Arguments follow FIELDS order; the custom ID value is cast to String, and the
                // readBoolean results stay boxed so that nulls pass through unchanged.
                return new JourneyStageCustomization(responseReader.readString(fields[0]), responseReader.readString(fields[1]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) fields[2]), responseReader.readString(fields[3]), responseReader.readBoolean(fields[4]), responseReader.readBoolean(fields[5]), responseReader.readString(fields[6]));
            }
        }

        /**
         * Only typename, id and identityId are checked for null; the other four fields accept null
         * to match their nullable declarations.
         */
        public JourneyStageCustomization(String typename, String content, String id, String identityId, Boolean isLocked, Boolean showSteps, String subtitle) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.content = content;
            Utils.checkNotNull(id, "id == null");
            this.id = id;
            Utils.checkNotNull(identityId, "identityId == null");
            this.identityId = identityId;
            this.isLocked = isLocked;
            this.showSteps = showSteps;
            this.subtitle = subtitle;
        }

        @Override
        public final boolean equals(Object obj) {
            String content;
            Boolean isLocked;
            Boolean showSteps;
            String subtitle;
            if (obj == this) {
                return true;
            }
            if (obj instanceof JourneyStageCustomization) {
                JourneyStageCustomization journeyStageCustomization = (JourneyStageCustomization) obj;
                // Fields are compared in FIELDS order; nullable ones use a null-aware comparison,
                // so two nulls match and a null never equals a value.
                if (this.typename.equals(journeyStageCustomization.typename) && ((content = this.content) != null ? content.equals(journeyStageCustomization.content) : journeyStageCustomization.content == null) && this.id.equals(journeyStageCustomization.id) && this.identityId.equals(journeyStageCustomization.identityId) && ((isLocked = this.isLocked) != null ? isLocked.equals(journeyStageCustomization.isLocked) : journeyStageCustomization.isLocked == null) && ((showSteps = this.showSteps) != null ? showSteps.equals(journeyStageCustomization.showSteps) : journeyStageCustomization.showSteps == null) && ((subtitle = this.subtitle) != null ? subtitle.equals(journeyStageCustomization.subtitle) : journeyStageCustomization.subtitle == null)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                // Starts from typename and folds in each later field by XOR and then a multiply by
                // 1000003, in FIELDS order; nulls contribute 0, and int overflow wraps.
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                String content = this.content;
                int afterIdentityId = (((((hashCode ^ (content == null ? 0 : content.hashCode())) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.identityId.hashCode()) * 1000003;
                Boolean isLocked = this.isLocked;
                // A Boolean hashes to 1231 for true and 1237 for false, so true, false and null
                // each give a different step here.
                int afterIsLocked = (afterIdentityId ^ (isLocked == null ? 0 : isLocked.hashCode())) * 1000003;
                Boolean showSteps = this.showSteps;
                int afterShowSteps = (afterIsLocked ^ (showSteps == null ? 0 : showSteps.hashCode())) * 1000003;
                String subtitle = this.subtitle;
                // The last field is XORed in with no final multiply, the same pattern the other
                // value classes use.
                this.hashCode = afterShowSteps ^ (subtitle != null ? subtitle.hashCode() : 0);
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            if (this.toString == null) {
                // The label uses the field name journeyStageCustomizations; the string is built
                // once and cached.
                StringBuilder builder = new StringBuilder("JourneyStageCustomizations{__typename=");
                builder.append(this.typename);
                builder.append(", content=");
                builder.append(this.content);
                builder.append(", id=");
                builder.append(this.id);
                builder.append(", identityId=");
                builder.append(this.identityId);
                builder.append(", isLocked=");
                builder.append(this.isLocked);
                builder.append(", showSteps=");
                builder.append(this.showSteps);
                builder.append(", subtitle=");
                this.toString = builder.append(this.subtitle).append("}").toString();
            }
            return this.toString;
        }
    }

    /**
     * Holds the subscription's single input in two forms: a field that the marshaller writes and
     * an ordered map that valueMap exposes.
     */
    public static final class Variables extends Operation.Variables {
        public final String identityId;
        /**
         * Marked transient, so Java serialization of this object leaves the map out.
         */
        public final transient LinkedHashMap variableMap;

        /**
         * identityId is stored as given, null included; no check is made here.
         */
        public Variables(String identityId) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            this.variableMap = linkedHashMap;
            this.identityId = identityId;
            linkedHashMap.put("identityId", identityId);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter inputWriter) throws java.io.IOException {
                    // Writes the variable under the same name that the query text declares as
                    // $identityId.
                    inputWriter.writeString("identityId", Variables.this.identityId);
                }
            };
        }

        @Override
        public final Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or change variables through it.
            return Collections.unmodifiableMap(this.variableMap);
        }
    }

    /**
     * Every subscription instance carries its identityId in variables, built here.
     */
    public JourneyStageCustomizationsSubscription(String identityId) {
        this.variables = new Variables(identityId);
    }

    @Override
    public final String operationId() {
        // Fixed identifier string for this operation, returned unchanged on every call.
        return "011833f20fc36037e551d0eced544edb6370d7db77604db64402050a8d1c0394";
    }

    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataFactory();
    }

    @Override
    public final String queryDocument() {
        // The text declares $identityId and passes it to the field, matching the argument map in
        // Data.FIELDS; the selected fields match JourneyStageCustomization.FIELDS.
        return "subscription JourneyStageCustomizations($identityId: String!) {\n  journeyStageCustomizations(identityId: $identityId) {\n    __typename\n    content\n    id\n    identityId\n    isLocked\n    showSteps\n    subtitle\n  }\n}";
    }

    @Override
    public final Data wrapData(Data data) {
        // The cast has no effect; the parsed Data is returned as the final result.
        return (Data) data;
    }

    @Override
    public final Variables variables() {
        return this.variables;
    }

    @Override
    public final com.apollographql.apollo.api.OperationName name() {
        return operationName;
    }
}
