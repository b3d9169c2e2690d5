/*
 * Describes one GraphQL subscription for the Apollo client: its query text, its id, its single
 * identityId variable and how to turn each response into objects. The client reads variables() to
 * send identityId, then uses responseFieldMapper() on every pushed payload.
 * SubscriptionData.Mapper reads the one nullable root object and hands its nested reader to
 * QuitCoachConversation.Mapper, which reads seven required strings in FIELDS order. The
 * marshallers write the same fields back in the same order, so reading and writing stay symmetric.
 */
package app.coach;

import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Subscription to the messages of the quit-coach conversation of one identityId.
 */
public final class QuitCoachConversationSubscription implements Subscription<QuitCoachConversationSubscription.SubscriptionData, QuitCoachConversationSubscription.SubscriptionData, QuitCoachConversationSubscription.Variables> {
    /**
     * A lambda implementing OperationName. It returns the same name as the operation declared in
     * queryDocument.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = () -> "QuitCoachConversation";
    public final Variables variables;

    public QuitCoachConversationSubscription(String identityId) {
        // A null identityId fails here, before any Variables or request exists.
        Utils.checkNotNull(identityId, "identityId == null");
        this.variables = new Variables(identityId);
    }

    @Override
    public String operationId() {
        // SHA-256 of queryDocument(); it must change with the text.
        return "2f724e4459b40ae77d75679c2efe8e418c1a2ad5c3b3af4c6692de26eab7aad9";
    }

    @Override
    public String queryDocument() {
        // The selection set lists the seven fields that QuitCoachConversation.FIELDS reads, in the
        // same order. Adding or removing one here means changing FIELDS, the values array and the
        // mapper together.
        return "subscription QuitCoachConversation($identityId: String!) {\n  quitCoachConversation(identityId: $identityId) {\n    __typename\n    created\n    id\n    identityId\n    parts\n    quitCoach\n    sender\n  }\n}";
    }

    @Override
    public ResponseFieldMapper<SubscriptionData> responseFieldMapper() {
        return new SubscriptionData.Mapper();
    }

    @Override
    public SubscriptionData wrapData(SubscriptionData data) {
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the single identityId variable. valueMap and marshaller must emit the same key,
     * because one builds the variables map and the other writes them into the request.
     */
    public static final class Variables extends Operation.Variables {
        public final String identityId;

        Variables(String identityId) {
            this.identityId = identityId;
        }

        @Override
        public Map<String, Object> valueMap() {
            // LinkedHashMap keeps insertion order. Wrapping the map as unmodifiable stops callers
            // from changing the variables after the operation is built.
            Map<String, Object> values = new LinkedHashMap<>();
            values.put("identityId", identityId);
            return Collections.unmodifiableMap(values);
        }

        @Override
        public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
            return writer -> writer.writeString("identityId", identityId);
        }
    }

    /**
     * Response root: the quitCoachConversation object, null when the answer holds none.
     */
    public static final class SubscriptionData implements Operation.Data {
        /**
         * The last boolean marks the root field optional, which is why quitCoachConversation may
         * be null.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forObject("quitCoachConversation", "quitCoachConversation", null, true, Collections.emptyList())};
        public final QuitCoachConversation quitCoachConversation;

        public SubscriptionData(QuitCoachConversation quitCoachConversation) {
            this.quitCoachConversation = quitCoachConversation;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // A null message is written as a null object rather than asking a missing instance for
            // its marshaller.
            return writer -> writer.writeObject(FIELDS[0], quitCoachConversation == null ? null : quitCoachConversation.marshaller());
        }

        @Override
        public boolean equals(Object o) {
            // Two instances are equal when their messages are equal, or when both are null.
            return o instanceof SubscriptionData && java.util.Objects.equals(quitCoachConversation, ((SubscriptionData) o).quitCoachConversation);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(quitCoachConversation);
        }

        @Override
        public String toString() {
            return "Data{quitCoachConversation=" + quitCoachConversation + "}";
        }

        public static final class Mapper implements ResponseFieldMapper<SubscriptionData> {
            /**
             * One nested mapper is made per Mapper and reused for every read.
             */
            private final QuitCoachConversation.Mapper mapper = new QuitCoachConversation.Mapper();

            @Override
            public SubscriptionData map(ResponseReader reader) {
                // Reads the root object and maps its nested reader into a QuitCoachConversation.
                return new SubscriptionData(reader.readObject(FIELDS[0], mapper::map));
            }
        }
    }

    /**
     * One chat message. Every field is required; FIELDS order is the order the mapper reads and
     * the marshaller writes.
     */
    public static final class QuitCoachConversation {
        /**
         * Every field is declared non-optional. The position in this array is the index into
         * values and the order of reads and writes.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("created", "created", null, false, Collections.emptyList()), ResponseField.forString("id", "id", null, false, Collections.emptyList()), ResponseField.forString("identityId", "identityId", null, false, Collections.emptyList()), ResponseField.forString("parts", "parts", null, false, Collections.emptyList()), ResponseField.forString("quitCoach", "quitCoach", null, false, Collections.emptyList()), ResponseField.forString("sender", "sender", null, false, Collections.emptyList())};
        /**
         * Indexes: 0 __typename, 1 created, 2 id, 3 identityId, 4 parts, 5 quitCoach, 6 sender.
         * Index 0 has no accessor.
         */
        public final String[] values;

        public QuitCoachConversation(String typename, String created, String id, String identityId, String parts, String quitCoach, String sender) {
            this.values = new String[]{typename, created, id, identityId, parts, quitCoach, sender};
            // Checks every slot, so the error names the missing field; a null sender, for example,
            // fails with "sender == null".
            for (int i = 0; i < FIELDS.length; i++) {
                Utils.checkNotNull(values[i], FIELDS[i].responseName() + " == null");
            }
        }

        public String created() {
            return values[1];
        }

        public String id() {
            return values[2];
        }

        public String identityId() {
            return values[3];
        }

        public String parts() {
            return values[4];
        }

        public String quitCoach() {
            return values[5];
        }

        public String sender() {
            return values[6];
        }

        public ResponseFieldMarshaller marshaller() {
            return writer -> {
                // Writes values[i] under FIELDS[i], in the same order the mapper reads.
                for (int i = 0; i < FIELDS.length; i++) {
                    writer.writeString(FIELDS[i], values[i]);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            // Compares the arrays element by element, so two messages with the same seven strings
            // are equal.
            return o instanceof QuitCoachConversation && Arrays.equals(values, ((QuitCoachConversation) o).values);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(values);
        }

        @Override
        public String toString() {
            // Prints the class name followed by the seven strings in FIELDS order.
            return "QuitCoachConversation" + Arrays.toString(values);
        }

        public static final class Mapper implements ResponseFieldMapper<QuitCoachConversation> {
            @Override
            public QuitCoachConversation map(ResponseReader reader) {
                // The arguments follow FIELDS order, so FIELDS[0] fills typename and FIELDS[6]
                // fills sender. A null from any read makes the constructor throw.
                return new QuitCoachConversation(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]), reader.readString(FIELDS[2]), reader.readString(FIELDS[3]), reader.readString(FIELDS[4]), reader.readString(FIELDS[5]), reader.readString(FIELDS[6]));
            }
        }
    }
}
