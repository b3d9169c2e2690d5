/*
 * Describes the JourneyStepCustomizations GraphQL subscription, which takes one identityId
 * variable, and converts each pushed result into typed objects and back. Variables keeps the
 * identityId given to the constructor both as a field for its input marshaller and in a map for
 * valueMap. On each event, DataFactory reads the optional journeyStepCustomizations object through
 * JourneyStepCustomizationsDataFactoryAdapter and JourneyStepCustomization.Mapper. Data.marshaller
 * and JourneyStepCustomizationMarshaller write it back in the same field order. The value classes
 * are immutable except for a hash code and string cached on first use.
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

public final class JourneyStepCustomizationsSubscription implements Subscription<JourneyStepCustomizationsSubscription.Data, JourneyStepCustomizationsSubscription.Data, JourneyStepCustomizationsSubscription.Variables> {
    /**
     * Shared anonymous name object; name() returns the fixed operation name for every instance.
     */
    public static final com.apollographql.apollo.api.OperationName operationName = new com.apollographql.apollo.api.OperationName() {
        @Override // com.apollographql.apollo.api.OperationName
        public final String name() {
            return "JourneyStepCustomizations";
        }
    };
    /**
     * Built once from the constructor's identityId and returned by variables().
     */
    public final Variables variables;

    public static final class Data implements Operation.Data {
        /**
         * Assigned in the static block, after the argument map it needs has been built.
         */
        public static final ResponseField[] FIELDS;
        /**
         * May be null since the field is declared nullable; each method below handles that case.
         */
        public final JourneyStepCustomization journeyStepCustomizations;
        public volatile int hashCode;
        public volatile boolean hashCodeMemoized;
        public volatile String toString;

        static {
            // The argument entry {kind: Variable, variableName: identityId} makes Apollo take the
            // identityId argument from the operation's variable of that name instead of a literal
            // value.
            HashMap hashMap = new HashMap(1);
            HashMap variableArguments = new HashMap(2);
            variableArguments.put("kind", "Variable");
            variableArguments.put("variableName", "identityId");
            hashMap.put("identityId", Collections.unmodifiableMap(variableArguments));
            // Nullable object field carrying the identityId argument; index 0 is its only entry.
            FIELDS = new ResponseField[]{ResponseField.forObject("journeyStepCustomizations", "journeyStepCustomizations", Collections.unmodifiableMap(hashMap), true, Collections.emptyList())};
        }

        /**
         * Accepts null without a check, as an absent object is a valid result.
         */
        public Data(JourneyStepCustomization journeyStepCustomization) {
            this.journeyStepCustomizations = journeyStepCustomization;
        }

        @Override // Operation.Data
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override // ResponseFieldMarshaller
                public final void marshal(ResponseWriter writer) {
                    ResponseField field = Data.FIELDS[0];
                    // A null object reaches writeObject as a null marshaller rather than being
                    // wrapped.
                    JourneyStepCustomization journeyStepCustomization = Data.this.journeyStepCustomizations;
                    ((ResponseWriter) writer).writeObject(field, journeyStepCustomization != null ? new JourneyStepCustomizationMarshaller(journeyStepCustomization) : null);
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
            JourneyStepCustomization journeyStepCustomization = this.journeyStepCustomizations;
            JourneyStepCustomization otherJourneyStepCustomization = data.journeyStepCustomizations;
            // Both null means equal; otherwise the comparison is by JourneyStepCustomization
            // value.
            return journeyStepCustomization == null ? otherJourneyStepCustomization == null : journeyStepCustomization.equals(otherJourneyStepCustomization);
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                JourneyStepCustomization journeyStepCustomization = this.journeyStepCustomizations;
                // A null object hashes as 0, giving 0 ^ 1000003 = 1000003.
                this.hashCode = (journeyStepCustomization == null ? 0 : journeyStepCustomization.hashCode()) ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            if (this.toString == null) {
                // Built once and cached; a null object appears as "null".
                StringBuilder builder = new StringBuilder("Data{journeyStepCustomizations=");
                builder.append(this.journeyStepCustomizations);
                builder.append("}");
                this.toString = builder.toString();
            }
            return this.toString;
        }

        public static final class DataFactory implements ResponseFieldMapper {
            /**
             * Mapper with no fields, shared by every read this factory performs.
             */
            public final JourneyStepCustomization.Mapper mapper = new JourneyStepCustomization.Mapper();

            @Override // ResponseFieldMapper
            public final Object map(ResponseReader reader) {
                // The reader enters index 0 and calls the adapter, which runs this factory's
                // mapper; the Object result is cast and wrapped, null included, since Data does no
                // check.
                return new Data((JourneyStepCustomization) ((ResponseReader) reader).readObject(Data.FIELDS[0], new JourneyStepCustomizationsDataFactoryAdapter(this)));
            }
        }
    }

    public static final class JourneyStepCustomization {
        /**
         * Four fields addressed by index 0 to 3 in Mapper and JourneyStepCustomizationMarshaller;
         * only isVisible is nullable, and id is a custom ID scalar.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("identityId", "identityId", null, false, Collections.emptyList()), ResponseField.forBoolean("isVisible", "isVisible", null, true, Collections.emptyList())};
        public final String id;
        public final String identityId;
        /**
         * Boxed so that a null from the server stays distinct from false.
         */
        public final Boolean isVisible;
        public final String typename;
        public volatile int hashCode;
        public volatile boolean hashCodeMemoized;
        public volatile String toString;

        public static final class Mapper implements ResponseFieldMapper<JourneyStepCustomization> {
            @Override // ResponseFieldMapper
            public final JourneyStepCustomization map(ResponseReader reader) {
                ResponseField[] fields = JourneyStepCustomization.FIELDS;
                // Arguments follow FIELDS order; the custom ID value is cast to String, and the
                // Boolean is passed through boxed, null included.
                return new JourneyStepCustomization(((ResponseReader) reader).readString(fields[0]), (String) ((ResponseReader) reader).readCustomType((ResponseField.CustomTypeField) fields[1]), ((ResponseReader) reader).readString(fields[2]), ((ResponseReader) reader).readBoolean(fields[3]));
            }
        }

        /**
         * typename, id and identityId must be non-null; isVisible is stored as given.
         */
        public JourneyStepCustomization(String typename, String id, String identityId, Boolean isVisible) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(id, "id == null");
            this.id = id;
            Utils.checkNotNull(identityId, "identityId == null");
            this.identityId = identityId;
            this.isVisible = isVisible;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof JourneyStepCustomization)) {
                return false;
            }
            JourneyStepCustomization journeyStepCustomization = (JourneyStepCustomization) obj;
            // The three non-null fields are compared first; isVisible then uses a null-aware
            // comparison.
            if (this.typename.equals(journeyStepCustomization.typename) && this.id.equals(journeyStepCustomization.id) && this.identityId.equals(journeyStepCustomization.identityId)) {
                Boolean isVisible = this.isVisible;
                Boolean otherIsVisible = journeyStepCustomization.isVisible;
                return isVisible == null ? otherIsVisible == null : isVisible.equals(otherIsVisible);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                // Folds typename, id and identityId in by XOR and then a multiply by 1000003, with
                // int overflow wrapping.
                int hashCode = (this.identityId.hashCode() ^ ((this.id.hashCode() ^ ((this.typename.hashCode() ^ 1000003) * 1000003)) * 1000003)) * 1000003;
                Boolean isVisible = this.isVisible;
                // isVisible adds 0 when null, 1231 when true or 1237 when false, with no final
                // multiply.
                this.hashCode = hashCode ^ (isVisible == null ? 0 : isVisible.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            if (this.toString == null) {
                // The label uses the field name journeyStepCustomizations; the string is built
                // once and cached.
                StringBuilder builder = new StringBuilder("JourneyStepCustomizations{__typename=");
                builder.append(this.typename);
                builder.append(", id=");
                builder.append(this.id);
                builder.append(", identityId=");
                builder.append(this.identityId);
                builder.append(", isVisible=");
                builder.append(this.isVisible);
                builder.append("}");
                this.toString = builder.toString();
            }
            return this.toString;
        }
    }

    /**
     * Holds the single identityId input both as a field for marshaller and in an ordered map for
     * valueMap.
     */
    public static final class Variables extends Operation.Variables {
        public final String identityId;
        /**
         * Marked transient, so Java serialization of this object skips the map.
         */
        public final transient LinkedHashMap variableMap;

        /**
         * identityId is stored without a null check.
         */
        public Variables(String identityId) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            this.variableMap = linkedHashMap;
            this.identityId = identityId;
            linkedHashMap.put("identityId", identityId);
        }

        @Override // Operation.Variables
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override // InputFieldMarshaller
                public final void marshal(InputFieldWriter inputWriter) throws java.io.IOException {
                    // The name matches $identityId in the query text and the variableName in
                    // Data.FIELDS.
                    inputWriter.writeString("identityId", Variables.this.identityId);
                }
            };
        }

        @Override // Operation.Variables
        public final Map<String, Object> valueMap() {
            // Read-only view of the backing map; callers cannot change the variables through it.
            return Collections.unmodifiableMap(this.variableMap);
        }
    }

    public JourneyStepCustomizationsSubscription(String identityId) {
        this.variables = new Variables(identityId);
    }

    @Override // Operation
    public final String operationId() {
        // Fixed identifier string for this operation, returned unchanged on every call.
        return "c7f76d998d43ea353ac5ae64444236d560a2d95d577f4b738e818815184d4430";
    }

    @Override // Operation
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        // New factory per call; its only state is a mapper with no fields.
        return new Data.DataFactory();
    }

    @Override // Operation
    public final String queryDocument() {
        // Declares $identityId and passes it as the field argument; the selected fields match
        // JourneyStepCustomization.FIELDS.
        return "subscription JourneyStepCustomizations($identityId: String!) {\n  journeyStepCustomizations(identityId: $identityId) {\n    __typename\n    id\n    identityId\n    isVisible\n  }\n}";
    }

    @Override // Operation
    public final Data wrapData(Data data) {
        // The cast has no effect; the parsed Data is the final result.
        return (Data) data;
    }

    @Override // Operation
    public final Variables variables() {
        return this.variables;
    }

    @Override // Operation
    public final com.apollographql.apollo.api.OperationName name() {
        return operationName;
    }
}
