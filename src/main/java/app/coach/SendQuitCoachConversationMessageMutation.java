/*
 * Describes the GraphQL mutation that sends one message to the quit coach, for the Apollo client.
 * It is built directly from parts, or through Builder, and both routes reach the constructor,
 * which rejects a null parts. The client sends parts through Variables, then parses the reply with
 * Data.Mapper, which reads the one nullable root object and passes its nested reader to
 * SentMessage.Mapper. SentMessage holds the seven required strings in a values array ordered like
 * FIELDS, and its marshaller writes them back in that same order.
 */
package app.coach;

import com.apollographql.apollo.api.Mutation;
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
 * Sends one message to the quit coach; parts is the JSON list of message parts. The answer is the
 * stored message.
 */
public final class SendQuitCoachConversationMessageMutation implements Mutation<SendQuitCoachConversationMessageMutation.Data, SendQuitCoachConversationMessageMutation.Data, SendQuitCoachConversationMessageMutation.Variables> {
    /**
     * A lambda implementing OperationName. It matches the operation name in queryDocument.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = () -> "SendQuitCoachConversationMessage";
    public final Variables variables;

    public SendQuitCoachConversationMessageMutation(String parts) {
        // A null parts, including one left unset in Builder, fails here.
        Utils.checkNotNull(parts, "parts == null");
        this.variables = new Variables(parts);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The builder only collects parts. build() hands it to the constructor, so calling build()
     * before parts(...) throws.
     */
    public static final class Builder {
        private String parts;

        public Builder parts(String parts) {
            this.parts = parts;
            return this;
        }

        public SendQuitCoachConversationMessageMutation build() {
            return new SendQuitCoachConversationMessageMutation(parts);
        }
    }

    @Override
    public String operationId() {
        // SHA-256 of queryDocument(); it must change with the text.
        return "5ef51c6f8c7de4ff5ab31cd8bde745e9e239abb5b7807e2498f7453c2dc50625";
    }

    @Override
    public String queryDocument() {
        // The selection set returns the same seven fields that SentMessage.FIELDS reads, in the
        // same order. Changing one means changing FIELDS, the values array and the mapper
        // together.
        return "mutation SendQuitCoachConversationMessage($parts: String!) {\n  sendQuitCoachConversationMessage(parts: $parts) {\n    __typename\n    created\n    id\n    identityId\n    parts\n    quitCoach\n    sender\n  }\n}";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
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
     * Holds the single parts variable. valueMap and marshaller must emit the same "parts" key.
     */
    public static final class Variables extends Operation.Variables {
        public final String parts;

        Variables(String parts) {
            this.parts = parts;
        }

        @Override
        public Map<String, Object> valueMap() {
            // LinkedHashMap keeps insertion order. The unmodifiable wrapper stops callers from
            // changing the variables afterwards.
            Map<String, Object> values = new LinkedHashMap<>();
            values.put("parts", parts);
            return Collections.unmodifiableMap(values);
        }

        @Override
        public com.apollographql.apollo.api.InputFieldMarshaller marshaller() {
            return writer -> writer.writeString("parts", parts);
        }
    }

    /**
     * Response root: the sendQuitCoachConversationMessage object, null when the answer holds none.
     */
    public static final class Data implements Operation.Data {
        /**
         * The response name is sendQuitCoachConversationMessage, although the Java field is
         * message. The last boolean marks it optional, so message may be null.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forObject("sendQuitCoachConversationMessage", "sendQuitCoachConversationMessage", null, true, Collections.emptyList())};
        public final SentMessage message;

        public Data(SentMessage message) {
            this.message = message;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // A null message is written as a null object instead of being asked for its
            // marshaller.
            return writer -> writer.writeObject(FIELDS[0], message == null ? null : message.marshaller());
        }

        @Override
        public boolean equals(Object o) {
            // Equality depends only on message, and two null messages are equal.
            return o instanceof Data && java.util.Objects.equals(message, ((Data) o).message);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(message);
        }

        @Override
        public String toString() {
            return "Data{sendQuitCoachConversationMessage=" + message + "}";
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One nested mapper is made per Mapper and reused for every read.
             */
            private final SentMessage.Mapper mapper = new SentMessage.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the root field under its response name and maps the nested reader into a
                // SentMessage.
                return new Data(reader.readObject(FIELDS[0], mapper::map));
            }
        }
    }

    /**
     * One chat message. Every field is required; FIELDS order is the order the mapper reads and
     * the marshaller writes.
     */
    public static final class SentMessage {
        /**
         * Every field is non-optional. The position in this array is the index into values and the
         * order of reads and writes.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("created", "created", null, false, Collections.emptyList()), ResponseField.forString("id", "id", null, false, Collections.emptyList()), ResponseField.forString("identityId", "identityId", null, false, Collections.emptyList()), ResponseField.forString("parts", "parts", null, false, Collections.emptyList()), ResponseField.forString("quitCoach", "quitCoach", null, false, Collections.emptyList()), ResponseField.forString("sender", "sender", null, false, Collections.emptyList())};
        /**
         * Indexes: 0 __typename, 1 created, 2 id, 3 identityId, 4 parts, 5 quitCoach, 6 sender.
         * Index 0 has no accessor.
         */
        public final String[] values;

        public SentMessage(String typename, String created, String id, String identityId, String parts, String quitCoach, String sender) {
            this.values = new String[]{typename, created, id, identityId, parts, quitCoach, sender};
            // Each null is reported by its field name; a missing created, for example, fails with
            // "created == null".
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
                // Writes values[i] under FIELDS[i], matching the mapper's read order.
                for (int i = 0; i < FIELDS.length; i++) {
                    writer.writeString(FIELDS[i], values[i]);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            // Element-by-element comparison of the seven strings.
            return o instanceof SentMessage && Arrays.equals(values, ((SentMessage) o).values);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(values);
        }

        @Override
        public String toString() {
            // The printed prefix is the operation name, not the class name SentMessage.
            return "SendQuitCoachConversationMessage" + Arrays.toString(values);
        }

        public static final class Mapper implements ResponseFieldMapper<SentMessage> {
            @Override
            public SentMessage map(ResponseReader reader) {
                // The reads follow FIELDS order into the constructor's parameters. A null from any
                // read makes the constructor throw.
                return new SentMessage(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]), reader.readString(FIELDS[2]), reader.readString(FIELDS[3]), reader.readString(FIELDS[4]), reader.readString(FIELDS[5]), reader.readString(FIELDS[6]));
            }
        }
    }
}
