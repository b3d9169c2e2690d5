package app.coach;

import graphql.FieldMapper;
import graphql.FieldMarshaller;
import graphql.FieldReader;
import graphql.FieldWriter;
import graphql.Operation;
import graphql.OperationName;
import graphql.Query;
import graphql.QueryField;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import mapping.RecordFieldReader;
import marshal.MapFieldWriter;
import androidx.core.util.Preconditions;
import util.Values;

public final class GetQuitCoachConversationMessagesQuery implements Query {

    @Override
    public String operationId() {
        // Identifier of the operation; it must change whenever queryDocument changes, or the two
        // fall out of step.
        return "d73393b74818a04efe85cba82a639012b2e9aca4e6c99a8e1ef0e8bb3b7f84da";
    }

    @Override
    public String queryDocument() {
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
    public Object wrapData(Operation.Data data) {
        return (Data) data;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public FieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * This query takes no arguments, so the shared empty variables are returned.
     */
    public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    public static final class Variables {

    }

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetQuitCoachConversationMessages";
        }
    };

    public static final class Data implements Operation.Data {
        /**
         * Single non-optional list field; its response name is the key written by marshaller and
         * read by DataMapper.
         */
        public static final QueryField[] FIELDS = {new QueryField(QueryField.Type.LIST, "getQuitCoachConversationMessages", "getQuitCoachConversationMessages", null, false, Collections.<QueryField.Condition>emptyList())};

        public final List<Message> messages;

        /**
         * Caches are filled lazily; the fields are volatile so a value one thread stores is seen
         * by others, and a race only recomputes the same result.
         */
        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;

        public Data(List<Message> messages) {
            // A null list is rejected, so DataMapper's null result for a skipped or null field
            // fails here rather than later.
            Preconditions.checkNotNull(messages, "getQuitCoachConversationMessages == null");
            this.messages = messages;
        }

        @Override
        public FieldMarshaller marshaller() {
            return new FieldMarshaller() {
                @Override
                public void marshal(FieldWriter writer) {
                    QueryField field = FIELDS[0];
                    List<Message> items = messages;
                    FieldWriter.ListWriter listWriter = new FieldWriter.ListWriter() {
                    };
                    MapFieldWriter mapWriter = (MapFieldWriter) writer;
                    // Runs before the null branch so a null value for this non-optional field is
                    // checked first.
                    MapFieldWriter.checkFieldValue(field, items);
                    if (items == null) {
                        mapWriter.buffer.put(field.responseName, new MapFieldWriter.FieldValue(field, null));
                    } else {
                        List values = mapWriter.toListValue(items, listWriter);
                        mapWriter.buffer.put(field.responseName, new MapFieldWriter.FieldValue(field, values));
                    }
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
                return this.messages.equals(that.messages);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // hashCodeComputed is written after cachedHashCode, so a reader that sees true also
            // sees the stored hash.
            if (!hashCodeComputed) {
                // Starts at 1 and multiplies before each XOR, so field order matters; with one
                // field the result is 1000003 ^ messages.hashCode().
                int h = 1;
                h *= 1000003;
                h ^= messages.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements FieldMapper<Data> {
            public final GetQuitCoachConversationMessagesQuery.Message.MessageMapper messageMapper = new GetQuitCoachConversationMessagesQuery.Message.MessageMapper();

            @Override
            public Data map(FieldReader reader) {
                QueryField field = FIELDS[0];
                RecordFieldReader recordReader = (RecordFieldReader) reader;
                // When the field is skipped, list stays null and the Data constructor rejects it.
                boolean skip = recordReader.shouldSkip(field);
                List list = null;
                if (!skip) {
                    recordReader.willResolve(field);
                    List values = (List) recordReader.valueResolver.valueFor(recordReader.record, field);
                    recordReader.checkValue(field, values);
                    ArrayList items;
                    if (values == null) {
                        recordReader.shadow.didResolveNull();
                        items = null;
                    } else {
                        items = new ArrayList<>();
                        // Each element is bracketed by willResolveElement and didResolveElement so
                        // the shadow records its index, including null entries.
                        for (int i = 0; i < values.size(); i++) {
                            recordReader.shadow.willResolveElement(i);
                            Object value = values.get(i);
                            // Null elements are kept as null so positions match the response list.
                            if (value == null) {
                                items.add(null);
                                recordReader.shadow.didResolveNull();
                            } else {
                                recordReader.shadow.willResolveObject(field, Values.wrap(value));
                                // Each element gets its own reader that shares the variables,
                                // resolver, adapters and shadow of the parent.
                                RecordFieldReader itemReader = new RecordFieldReader<>(recordReader.variables, value, recordReader.valueResolver, recordReader.scalarAdapters, recordReader.shadow);
                                Message message = messageMapper.map(itemReader);
                                recordReader.shadow.didResolveObject(Values.wrap(value));
                                items.add(message);
                            }
                            recordReader.shadow.didResolveElement();
                        }
                        // Reported once, after every element has been resolved.
                        recordReader.shadow.didResolveList(values);
                    }
                    recordReader.didResolve(field);
                    if (items != null) {
                        // Wrapped so callers of messages cannot change the mapped list.
                        list = Collections.unmodifiableList(items);
                    }
                }
                return new Data(list);
            }
        }
    }

    public static final class Message {
        /**
         * Order must match the constructor arguments MessageMapper passes; FIELDS[2] is "id" and
         * fills messageId.
         */
        public static final QueryField[] FIELDS = {QueryField.forString("__typename", "__typename", false, Collections.emptyList()), QueryField.forString("created", "created", false, Collections.emptyList()), QueryField.forString("id", "id", false, Collections.emptyList()), QueryField.forString("identityId", "identityId", false, Collections.emptyList()), QueryField.forString("parts", "parts", false, Collections.emptyList()), QueryField.forString("quitCoach", "quitCoach", false, Collections.emptyList()), QueryField.forString("sender", "sender", false, Collections.emptyList())};

        public final String typeName;
        public final String created;
        public final String messageId;
        public final String identityId;
        public final String parts;
        public final String quitCoach;
        public final String sender;

        public volatile String cachedToString;

        public volatile int cachedHashCode;

        public volatile boolean hashCodeComputed;

        /**
         * Every field is required; a null argument stops construction at the first failing check.
         */
        public Message(String typeName, String created, String messageId, String identityId, String parts, String quitCoach, String sender) {
            Preconditions.checkNotNull(typeName, "__typename == null");
            this.typeName = typeName;
            Preconditions.checkNotNull(created, "created == null");
            this.created = created;
            Preconditions.checkNotNull(messageId, "id == null");
            this.messageId = messageId;
            Preconditions.checkNotNull(identityId, "identityId == null");
            this.identityId = identityId;
            Preconditions.checkNotNull(parts, "parts == null");
            this.parts = parts;
            Preconditions.checkNotNull(quitCoach, "quitCoach == null");
            this.quitCoach = quitCoach;
            Preconditions.checkNotNull(sender, "sender == null");
            this.sender = sender;
        }

        @Override
        public String toString() {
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
                // Every field is compared, and none can be null because the constructor rejects
                // null.
                return this.typeName.equals(that.typeName) && this.created.equals(that.created) && this.messageId.equals(that.messageId) && this.identityId.equals(that.identityId) && this.parts.equals(that.parts) && this.quitCoach.equals(that.quitCoach) && this.sender.equals(that.sender);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Each field is folded in as h = (h * 1000003) ^ field.hashCode(), in declaration
                // order, so reordering the lines changes the hash.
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

        public static final class MessageMapper implements FieldMapper<Message> {
            @Override
            public Message map(FieldReader reader) {
                RecordFieldReader recordReader = (RecordFieldReader) reader;
                // Arguments follow FIELDS order, so each readString result goes to the matching
                // constructor parameter.
                return new Message(recordReader.readString(FIELDS[0]), recordReader.readString(FIELDS[1]), recordReader.readString(FIELDS[2]), recordReader.readString(FIELDS[3]), recordReader.readString(FIELDS[4]), recordReader.readString(FIELDS[5]), recordReader.readString(FIELDS[6]));
            }
        }
    }
}
