package app.coach;

import b1.v0_2;

import java.util.Collections;
import java.util.Objects;

/**
 * Query with no variables that fetches the quit-coach conversation. The parsed shape is fixed by
 * the query text and the field tables below, so the three must change together.
 */
public final class GetQuitCoachConversationQuery implements zc.h_2 {

    public static final OperationName operationName = new OperationName();
    public final zc.f_2.b_2 variables = zc.f_2.a;

    @Override
    public final String a() {
        // Hash sent in place of the query text. It must be recomputed whenever the text returned
        // by c() changes, or the server will not match it.
        return "3b7dfff4bb4e8a3e9bb48715cda81606a2d5eb9c7ff4ce16d7127ac51373478d";
    }

    @Override
    public final zc.k_2<Data> b() {
        return new Data.DataFactory();
    }

    @Override
    public final zc.g_2 name() {
        return operationName;
    }

    @Override
    public final String c() {
        // The fields here must match QuitCoachConversation.FIELDS in name and order, because the
        // mapper and marshaller read them by index.
        return "query GetQuitCoachConversation {\n  getQuitCoachConversation {\n    __typename\n    identityId\n    lastMessage\n    lastMessageReadByUser\n    pusherRoomId\n  }\n}";
    }

    @Override
    public final Object d(zc.f_2.a_2 data) {
        // The parser has already built a Data, so this only narrows the type.
        return (Data) data;
    }

    @Override
    public final zc.f_2.b_2 e() {
        return this.variables;
    }

    public static final class Companion {
    }

    /**
     * Response root. Its single field cannot be null, which the constructor enforces.
     */
    public static final class Data implements zc.f_2.a_2 {
        public static final zc.j_2[] FIELDS = {zc.j_2.b("getQuitCoachConversation", "getQuitCoachConversation", null, false, Collections.emptyList())};
        public final QuitCoachConversation getQuitCoachConversation;
        public volatile int hashCode;
        public volatile boolean hashCodeMemoized;
        public volatile String toString;

        public static final class DataFactory implements zc.k_2 {
            public final QuitCoachConversation.Mapper mapper = new QuitCoachConversation.Mapper();

            @Override
            public final Object a(zc.m_2 reader) {
                // The child object is read through the adapter, which passes the nested reader to
                // the shared mapper.
                zc.j_2 field = Data.FIELDS[0];
                DataFactoryAdapter dataFactoryAdapter = new DataFactoryAdapter(this);
                od.d_2 responseReader = (od.d_2) reader;
                return new Data((QuitCoachConversation) responseReader.e(field, dataFactoryAdapter));
            }
        }

        public Data(QuitCoachConversation quitCoachConversation) {
            // FIELDS marks this field as not nullable, so a missing conversation is rejected here
            // rather than later.
            bd.f_2.a(quitCoachConversation, "getQuitCoachConversation == null");
            this.getQuitCoachConversation = quitCoachConversation;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            return this.getQuitCoachConversation.equals(((Data) obj).getQuitCoachConversation);
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                // The value is cached in volatile fields. Two threads may both compute it, but
                // they get the same result, so that race is harmless.
                this.hashCode = this.getQuitCoachConversation.hashCode() ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            // Built lazily and cached. Concurrent first calls may each build the string, which
            // gives the same text.
            if (this.toString == null) {
                StringBuilder builder = v0_2.a("Data{getQuitCoachConversation=");
                builder.append(this.getQuitCoachConversation);
                builder.append("}");
                this.toString = builder.toString();
            }
            return this.toString;
        }

        @Override
        public final zc.l_2 a() {
            return new zc.l_2() {
                @Override
                public final void a(zc.n_2 writer) {
                    zc.j_2 field = Data.FIELDS[0];
                    QuitCoachConversation quitCoachConversation = Data.this.getQuitCoachConversation;
                    // Always holds, because the constructor rejects null.
                    Objects.requireNonNull(quitCoachConversation);
                    QuitCoachConversationMarshaller marshaller = new QuitCoachConversationMarshaller(quitCoachConversation);
                    jd.b_2 responseWriter = (jd.b_2) writer;
                    responseWriter.h(field, marshaller);
                }
            };
        }
    }

    public static final class QuitCoachConversation {
        /**
         * The index order is the contract for Mapper and QuitCoachConversationMarshaller. Only
         * lastMessage is nullable, and lastMessageReadByUser is the one boolean field.
         */
        public static final zc.j_2[] FIELDS = {zc.j_2.c("__typename", "__typename", false, Collections.emptyList()), zc.j_2.c("identityId", "identityId", false, Collections.emptyList()), zc.j_2.c("lastMessage", "lastMessage", true, Collections.emptyList()), zc.j_2.a("lastMessageReadByUser", "lastMessageReadByUser", false, Collections.emptyList()), zc.j_2.c("pusherRoomId", "pusherRoomId", false, Collections.emptyList())};
        public final String identityId;
        public final String lastMessage;
        public final boolean lastMessageReadByUser;
        public final String pusherRoomId;
        public final String typename;
        public volatile int hashCode;
        public volatile boolean hashCodeMemoized;
        public volatile String toString;

        public static final class Mapper implements zc.k_2<QuitCoachConversation> {
            @Override // zc.k_2
            public final QuitCoachConversation a(zc.m_2 reader) {
                zc.j_2[] fields = QuitCoachConversation.FIELDS;
                od.d_2 responseReader = (od.d_2) reader;
                // booleanValue() unboxes the result, so a null lastMessageReadByUser in the
                // response throws here.
                return new QuitCoachConversation(responseReader.f(fields[0]), responseReader.f(fields[1]), responseReader.f(fields[2]), responseReader.c(fields[3]).booleanValue(), responseReader.f(fields[4]));
            }
        }

        public QuitCoachConversation(String typename, String identityId, String lastMessage, boolean lastMessageReadByUser, String pusherRoomId) {
            bd.f_2.a(typename, "__typename == null");
            this.typename = typename;
            bd.f_2.a(identityId, "identityId == null");
            this.identityId = identityId;
            // lastMessage is the only field allowed to be null, so it is not checked.
            this.lastMessage = lastMessage;
            this.lastMessageReadByUser = lastMessageReadByUser;
            bd.f_2.a(pusherRoomId, "pusherRoomId == null");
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
            if (!this.typename.equals(quitCoachConversation.typename) || !this.identityId.equals(quitCoachConversation.identityId)) {
                return false;
            }
            String lastMessage = this.lastMessage;
            String otherLastMessage = quitCoachConversation.lastMessage;
            // lastMessage is compared with null-safety because it may be absent. The other fields
            // are non-null by construction.
            return (lastMessage == null ? otherLastMessage == null : lastMessage.equals(otherLastMessage)) && this.lastMessageReadByUser == quitCoachConversation.lastMessageReadByUser && this.pusherRoomId.equals(quitCoachConversation.pusherRoomId);
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                // The fields are folded in declaration order. Each step XORs in the next field's
                // hash and then multiplies by 1000003, and ints wrap on overflow.
                int hashCode = (this.identityId.hashCode() ^ ((this.typename.hashCode() ^ 1000003) * 1000003)) * 1000003;
                String lastMessage = this.lastMessage;
                // A null lastMessage contributes 0. Keep this consistent with equals if fields are
                // added.
                this.hashCode = ((((lastMessage == null ? 0 : lastMessage.hashCode()) ^ hashCode) * 1000003) ^ Boolean.valueOf(this.lastMessageReadByUser).hashCode()) * 1000003 ^ this.pusherRoomId.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            if (this.toString == null) {
                StringBuilder builder = v0_2.a("GetQuitCoachConversation{__typename=");
                builder.append(this.typename);
                builder.append(", identityId=");
                builder.append(this.identityId);
                builder.append(", lastMessage=");
                builder.append(this.lastMessage);
                builder.append(", lastMessageReadByUser=");
                builder.append(this.lastMessageReadByUser);
                builder.append(", pusherRoomId=");
                this.toString = j.m_2.c(builder, this.pusherRoomId, "}");
            }
            return this.toString;
        }
    }
}
