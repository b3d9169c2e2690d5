/*
 * Declares a GraphQL query with no arguments that fetches a list of conversation messages, plus
 * the Apollo code that turns the response into immutable value objects and writes them back out.
 * The runtime gets a DataMapper from responseFieldMapper. That mapper reads the single list field
 * and passes each element to MessageMapper, and Data.marshaller writes the same shape back in the
 * same field order. Message rejects a null in any of its seven string fields, so a response
 * lacking one fails while it is being built. Both value classes compute toString and hashCode on
 * first use and cache them in volatile fields.
 */
package app.coach;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;

public final class GetQuitCoachConversationMessagesQuery implements Query<GetQuitCoachConversationMessagesQuery.Data, GetQuitCoachConversationMessagesQuery.Data, Operation.Variables> {

    @Override
    public String operationId() {
        // A constant identifier handed to the Apollo runtime along with the query text below.
        return "d73393b74818a04efe85cba82a639012b2e9aca4e6c99a8e1ef0e8bb3b7f84da";
    }

    @Override
    public String queryDocument() {
        // The selection here must match Message.FIELDS, because MessageMapper reads only the
        // fields listed there.
        return "query GetQuitCoachConversationMessages {\n" +
                "  getQuitCoachConversationMessages {\n" +
                "    __typename\n" +
                "    created\n" +
                "    id\n" +
                "    identityId\n" +
                "    parts\n" +
                "    quitCoach\n" +
                "    sender\n" +
                "  }\n" +
                "}";
    }

    @Override
    public Data wrapData(Data data) {
        // Returned unchanged, since both the operation's data type and its wrapped type are Data.
        return data;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The query takes no arguments, so the empty variables object is used and the nested Variables
     * class has no members.
     */
    public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    public static final class Variables {

    }

    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "GetQuitCoachConversationMessages";
        }
    };

    public static final class Data implements Operation.Data {
        /**
         * One list field that is not optional, with the same response and field name, no arguments
         * and no conditions.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forList("getQuitCoachConversationMessages", "getQuitCoachConversationMessages", null, false, Collections.<ResponseField.Condition>emptyList())};

        public final List<Message> messages;

        /**
         * Built on the first toString call and reused afterwards; this works because messages is
         * final.
         */
        public volatile String cachedToString;

        public volatile int cachedHashCode;

        /**
         * A separate flag, so a hash that happens to equal 0 is still treated as cached.
         */
        public volatile boolean hashCodeComputed;

        public Data(List<Message> messages) {
            Utils.checkNotNull(messages, "getQuitCoachConversationMessages == null");
            this.messages = messages;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField field = FIELDS[0];
                    // Each message is written field by field in FIELDS order.
                    writer.writeList(field, messages, (items, listItemWriter) -> {
                        for (Object item : items) {
                            Message message = (Message) item;
                            listItemWriter.writeObject(itemWriter -> {
                                itemWriter.writeString(Message.FIELDS[0], message.typeName);
                                itemWriter.writeString(Message.FIELDS[1], message.created);
                                itemWriter.writeString(Message.FIELDS[2], message.messageId);
                                itemWriter.writeString(Message.FIELDS[3], message.identityId);
                                itemWriter.writeString(Message.FIELDS[4], message.parts);
                                itemWriter.writeString(Message.FIELDS[5], message.quitCoach);
                                itemWriter.writeString(Message.FIELDS[6], message.sender);
                            });
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "getQuitCoachConversationMessages=" + messages
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Equality rests only on the list, which List.equals compares element by element
                // and in order.
                return this.messages.equals(that.messages);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Worked example: for an empty list, whose hashCode is 1, h becomes 1 * 1000003 =
                // 1000003, then 1000003 ^ 1 = 1000002.
                int h = 1;
                h *= 1000003;
                h ^= messages.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * One mapper is shared for every element; it keeps no state between calls.
             */
            public final GetQuitCoachConversationMessagesQuery.Message.MessageMapper messageMapper = new GetQuitCoachConversationMessagesQuery.Message.MessageMapper();

            @Override
            public Data map(ResponseReader reader) {
                ResponseField field = FIELDS[0];
                // Null elements are kept as null so positions match the response list; the list
                // is wrapped so callers of messages cannot change it. A null list stays null and
                // the Data constructor rejects it.
                List<Message> items = reader.readList(field, itemReader -> itemReader.readObject(messageMapper::map));
                List<Message> list = items == null ? null : Collections.unmodifiableList(items);
                return new Data(list);
            }
        }
    }

    public static final class Message {
        /**
         * Seven string fields, none optional. Indexes 0 to 6 set the order of the reads in
         * MessageMapper and the writes in the marshaller, so reordering this array changes both.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("created", "created", null, false, Collections.emptyList()), ResponseField.forString("id", "id", null, false, Collections.emptyList()), ResponseField.forString("identityId", "identityId", null, false, Collections.emptyList()), ResponseField.forString("parts", "parts", null, false, Collections.emptyList()), ResponseField.forString("quitCoach", "quitCoach", null, false, Collections.emptyList()), ResponseField.forString("sender", "sender", null, false, Collections.emptyList())};

        public final String typeName;
        public final String created;
        /**
         * Holds the response field "id"; the accessor id() exposes it.
         */
        public final String messageId;
        public final String identityId;
        public final String parts;
        public final String quitCoach;
        public final String sender;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;

        /**
         * Each check names the GraphQL field in its message, so a null coming from the response is
         * reported by field name.
         */
        public Message(String typeName, String created, String messageId, String identityId, String parts, String quitCoach, String sender) {
            Utils.checkNotNull(typeName, "__typename == null");
            this.typeName = typeName;
            Utils.checkNotNull(created, "created == null");
            this.created = created;
            Utils.checkNotNull(messageId, "id == null");
            this.messageId = messageId;
            Utils.checkNotNull(identityId, "identityId == null");
            this.identityId = identityId;
            Utils.checkNotNull(parts, "parts == null");
            this.parts = parts;
            Utils.checkNotNull(quitCoach, "quitCoach == null");
            this.quitCoach = quitCoach;
            Utils.checkNotNull(sender, "sender == null");
            this.sender = sender;
        }

        public String id() {
            return messageId;
        }

        public String identityId() {
            return identityId;
        }

        public String sender() {
            return sender;
        }

        public String quitCoach() {
            return quitCoach;
        }

        public String parts() {
            return parts;
        }

        public String created() {
            return created;
        }

        @Override
        public String toString() {
            // Concatenated once on the first call; all fields are final, so later calls return the
            // same text.
            if (cachedToString == null) {
                cachedToString = "GetQuitCoachConversationMessage{"
                        + "__typename=" + typeName + ", "
                        + "created=" + created + ", "
                        + "id=" + messageId + ", "
                        + "identityId=" + identityId + ", "
                        + "parts=" + parts + ", "
                        + "quitCoach=" + quitCoach + ", "
                        + "sender=" + sender
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Message) {
                Message that = (Message) o;
                // Calls equals on every field with no null guards, which relies on the constructor
                // having rejected nulls.
                return this.typeName.equals(that.typeName) && this.created.equals(that.created) && this.messageId.equals(that.messageId) && this.identityId.equals(that.identityId) && this.parts.equals(that.parts) && this.quitCoach.equals(that.quitCoach) && this.sender.equals(that.sender);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Each step multiplies by 1000003 and then XORs in the next field, in FIELDS
                // order; int overflow simply wraps.
                int h = 1;
                h *= 1000003;
                h ^= typeName.hashCode();
                h *= 1000003;
                h ^= created.hashCode();
                h *= 1000003;
                h ^= messageId.hashCode();
                h *= 1000003;
                h ^= identityId.hashCode();
                h *= 1000003;
                h ^= parts.hashCode();
                h *= 1000003;
                h ^= quitCoach.hashCode();
                h *= 1000003;
                h ^= sender.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class MessageMapper implements ResponseFieldMapper<Message> {
            @Override
            public Message map(ResponseReader reader) {
                // Arguments are positional, so FIELDS[2] ("id") lands in messageId. FIELDS order
                // and the constructor's parameter order must change together.
                return new Message(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]), reader.readString(FIELDS[2]), reader.readString(FIELDS[3]), reader.readString(FIELDS[4]), reader.readString(FIELDS[5]), reader.readString(FIELDS[6]));
            }
        }
    }
}
