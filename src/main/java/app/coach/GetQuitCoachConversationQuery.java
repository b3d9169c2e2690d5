/*
 * Describes the GetQuitCoachConversation GraphQL query for the Apollo client and converts its JSON
 * response into typed objects and back. The query takes no variables. On reply the client calls
 * responseFieldMapper, whose DataFactory reads the single getQuitCoachConversation object through
 * DataFactoryAdapter and QuitCoachConversation.Mapper into a QuitCoachConversation, which it wraps
 * in Data. Data.marshaller and QuitCoachConversationMarshaller run the reverse path, writing the
 * same fields in the same order to a ResponseWriter. Each value class is immutable apart from a
 * hash code and string that it computes lazily and then caches.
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
import java.util.Objects;

public final class GetQuitCoachConversationQuery implements Query<GetQuitCoachConversationQuery.Data, GetQuitCoachConversationQuery.Data, Operation.Variables> {

    /**
     * Shared instance reported by name(); it holds no state, so one copy serves every query
     * object.
     */
    public static final OperationName operationName = new OperationName();
    /**
     * The query takes no arguments, so it reports Apollo's empty variables object.
     */
    public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public final String operationId() {
        // Fixed identifier string, returned unchanged on every call; the client can send it in
        // place of the full query text when persisted queries are used.
        return "3b7dfff4bb4e8a3e9bb48715cda81606a2d5eb9c7ff4ce16d7127ac51373478d";
    }

    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        // Creates a fresh factory on each call; the factory's only state is a mapper with no
        // fields, so any instance gives the same result.
        return new Data.DataFactory();
    }

    @Override
    public final com.apollographql.apollo.api.OperationName name() {
        return operationName;
    }

    @Override
    public final String queryDocument() {
        // Every field selected here has an entry in QuitCoachConversation.FIELDS; a field added to
        // this text but not to that array is never read.
        return "query GetQuitCoachConversation {\n  getQuitCoachConversation {\n    __typename\n    identityId\n    lastMessage\n    lastMessageReadByUser\n    pusherRoomId\n  }\n}";
    }

    @Override
    public final Data wrapData(Data data) {
        // The parser has already built a Data, so it is returned as it is.
        return data;
    }

    @Override
    public final Operation.Variables variables() {
        return this.variables;
    }

    /**
     * The builder takes no settings because the query has no variables; build returns a new query
     * each time.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public GetQuitCoachConversationQuery build() {
            return new GetQuitCoachConversationQuery();
        }
    }

    public static final class Companion {
    }

    public static final class Data implements Operation.Data {
        /**
         * One non-null object field with no arguments; index 0 is the entry that map and marshal
         * read and write.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forObject("getQuitCoachConversation", "getQuitCoachConversation", null, false, Collections.emptyList())};
        public final QuitCoachConversation getQuitCoachConversation;
        /**
         * The flag marks the cached hash as computed, so a real hash that happens to be 0 is not
         * recomputed on every call.
         */
        public volatile int hashCode;
        public volatile boolean hashCodeMemoized;
        /**
         * Cached result of toString, null until it is first requested.
         */
        public volatile String toString;

        public static final class DataFactory implements ResponseFieldMapper<Data> {
            public final QuitCoachConversation.Mapper mapper = new QuitCoachConversation.Mapper();

            @Override
            public final Data map(ResponseReader reader) {
                // readObject positions the reader on the nested object and calls the adapter,
                // which delegates to this factory's mapper; the result is cast because the adapter
                // returns Object.
                ResponseField field = Data.FIELDS[0];
                DataFactoryAdapter dataFactoryAdapter = new DataFactoryAdapter(this);
                ResponseReader responseReader = (ResponseReader) reader;
                // A null nested object reaching the Data constructor fails its not-null check,
                // which matches the field's non-null declaration in FIELDS.
                return new Data((QuitCoachConversation) responseReader.readObject(field, dataFactoryAdapter));
            }
        }

        public Data(QuitCoachConversation quitCoachConversation) {
            // Rejects null with this message, so every Data holds a conversation and equals,
            // hashCode and toString can dereference it without checks.
            Utils.checkNotNull(quitCoachConversation, "getQuitCoachConversation == null");
            this.getQuitCoachConversation = quitCoachConversation;
        }

        public QuitCoachConversation getQuitCoachConversation() {
            return this.getQuitCoachConversation;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            // Equality is by the wrapped conversation's value, not by object identity.
            return this.getQuitCoachConversation.equals(((Data) obj).getQuitCoachConversation);
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                // XOR with 1000003 mixes the inner hash; for example, an inner hash of 0 yields
                // 1000003. If two threads race here, both store the same value, because it comes
                // from a final field.
                this.hashCode = this.getQuitCoachConversation.hashCode() ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            // Built once and reused; the conversation's own toString is cached as well, so later
            // calls do no string work.
            if (this.toString == null) {
                StringBuilder builder = new StringBuilder("Data{getQuitCoachConversation=");
                builder.append(this.getQuitCoachConversation);
                builder.append("}");
                this.toString = builder.toString();
            }
            return this.toString;
        }

        @Override
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public final void marshal(ResponseWriter writer) {
                    // Writes index 0 as a nested object and leaves the inner fields to
                    // QuitCoachConversationMarshaller.
                    ResponseField field = Data.FIELDS[0];
                    QuitCoachConversation quitCoachConversation = Data.this.getQuitCoachConversation;
                    // The constructor already refuses null, so this check repeats that rule before
                    // the value is handed on.
                    Objects.requireNonNull(quitCoachConversation);
                    QuitCoachConversationMarshaller marshaller = new QuitCoachConversationMarshaller(quitCoachConversation);
                    ResponseWriter responseWriter = (ResponseWriter) writer;
                    responseWriter.writeObject(field, marshaller);
                }
            };
        }
    }

    public static final class QuitCoachConversation {
        /**
         * Five fields in a fixed order that Mapper and QuitCoachConversationMarshaller address by
         * index 0 to 4; only lastMessage at index 2 is declared nullable.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("identityId", "identityId", null, false, Collections.emptyList()), ResponseField.forString("lastMessage", "lastMessage", null, true, Collections.emptyList()), ResponseField.forBoolean("lastMessageReadByUser", "lastMessageReadByUser", null, false, Collections.emptyList()), ResponseField.forString("pusherRoomId", "pusherRoomId", null, false, Collections.emptyList())};
        public final String identityId;
        public final String lastMessage;
        /**
         * Primitive because the field is declared non-null; Mapper unboxes the reader's Boolean
         * into it.
         */
        public final boolean lastMessageReadByUser;
        public final String pusherRoomId;
        public final String typename;
        public volatile int hashCode;
        public volatile boolean hashCodeMemoized;
        public volatile String toString;

        public static final class Mapper implements ResponseFieldMapper<QuitCoachConversation> {
            @Override // ResponseFieldMapper
            public final QuitCoachConversation map(ResponseReader reader) {
                ResponseField[] fields = QuitCoachConversation.FIELDS;
                ResponseReader responseReader = (ResponseReader) reader;
                // Arguments follow FIELDS order: typename, identityId, lastMessage, read flag,
                // pusherRoomId. booleanValue() unboxes the flag, so a missing flag fails here with
                // a NullPointerException before the constructor runs.
                return new QuitCoachConversation(responseReader.readString(fields[0]), responseReader.readString(fields[1]), responseReader.readString(fields[2]), responseReader.readBoolean(fields[3]).booleanValue(), responseReader.readString(fields[4]));
            }
        }

        /**
         * Null checks cover the three non-null strings; lastMessage may be null, matching its
         * nullable declaration in FIELDS.
         */
        public QuitCoachConversation(String typename, String identityId, String lastMessage, boolean lastMessageReadByUser, String pusherRoomId) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(identityId, "identityId == null");
            this.identityId = identityId;
            this.lastMessage = lastMessage;
            this.lastMessageReadByUser = lastMessageReadByUser;
            Utils.checkNotNull(pusherRoomId, "pusherRoomId == null");
            this.pusherRoomId = pusherRoomId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof QuitCoachConversation)) {
                return false;
            }
            QuitCoachConversation quitCoachConversation = (QuitCoachConversation) obj;
            // The non-null fields are compared directly; lastMessage below gets a null-aware
            // comparison because it is the one field that may be null.
            if (!this.typename.equals(quitCoachConversation.typename) || !this.identityId.equals(quitCoachConversation.identityId)) {
                return false;
            }
            String lastMessage = this.lastMessage;
            String otherLastMessage = quitCoachConversation.lastMessage;
            return (lastMessage == null ? otherLastMessage == null : lastMessage.equals(otherLastMessage)) && this.lastMessageReadByUser == quitCoachConversation.lastMessageReadByUser && this.pusherRoomId.equals(quitCoachConversation.pusherRoomId);
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                // Each step XORs in one field and multiplies by 1000003, in the order typename,
                // identityId, lastMessage, flag, pusherRoomId, and int overflow wraps. A null
                // lastMessage contributes 0, and the flag adds Boolean's 1231 for true or 1237 for
                // false.
                int hashCode = (this.identityId.hashCode() ^ ((this.typename.hashCode() ^ 1000003) * 1000003)) * 1000003;
                String lastMessage = this.lastMessage;
                this.hashCode = ((((lastMessage == null ? 0 : lastMessage.hashCode()) ^ hashCode) * 1000003) ^ Boolean.valueOf(this.lastMessageReadByUser).hashCode()) * 1000003 ^ this.pusherRoomId.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            if (this.toString == null) {
                // The label uses the operation name rather than the class name; the string is
                // cached after the first call.
                StringBuilder builder = new StringBuilder("GetQuitCoachConversation{__typename=");
                builder.append(this.typename);
                builder.append(", identityId=");
                builder.append(this.identityId);
                builder.append(", lastMessage=");
                builder.append(this.lastMessage);
                builder.append(", lastMessageReadByUser=");
                builder.append(this.lastMessageReadByUser);
                builder.append(", pusherRoomId=");
                this.toString = builder.append(this.pusherRoomId).append("}").toString();
            }
            return this.toString;
        }
    }
}
