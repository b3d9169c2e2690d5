/*
 * Describes a GraphQL mutation that takes no variables and converts its response between
 * reader/writer form and immutable value objects. The operation hands out a data mapper, which
 * reads the single markConversationAsRead object through MarkConversationAsReadDataReader. That
 * reader calls back into the payload mapper held by the data mapper, which builds the payload from
 * five fields. Writing goes the other way: the Data marshaller passes the payload to
 * MarkConversationAsReadMarshaller. Both value classes cache their toString and hashCode in
 * volatile fields after first use.
 */
package app.coach;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public final class MarkConversationAsReadMutation implements Mutation {
   public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
      @Override
      public String name() {
         return "MarkConversationAsRead";
      }
   };
   /**
    * The mutation sends no variables, so this holds the library's shared empty variables object,
    * and variables returns it unchanged.
    */
   public final Operation.Variables optimizer = Operation.EMPTY_VARIABLES;

   @Override
   public String operationId() {
      return "6999c50079d7f26268f909d554b22e688f1c658c7b3051e28ed6519f93de252d";
   }

   @Override
   public String queryDocument() {
      // The selection asks for five fields of markConversationAsRead, the same five listed in
      // MarkConversationAsReadPayload.$responseFields.
      return "mutation MarkConversationAsRead {\n  markConversationAsRead {\n    __typename\n    identityId\n    lastMessage\n    lastMessageReadByUser\n    pusherRoomId\n  }\n}";
   }

   @Override
   public Object wrapData(Operation.Data data) {
      // The library passes the parsed Data back in, and this only narrows it to the mutation's own
      // Data type, so a Data from another operation fails the cast with ClassCastException.
      return (MarkConversationAsReadMutation.MarkConversationAsReadData)data;
   }

   @Override
   public Operation.Variables variables() {
      return this.optimizer;
   }

   @Override
   public ResponseFieldMapper<MarkConversationAsReadMutation.MarkConversationAsReadData> responseFieldMapper() {
      // Each call creates a new data mapper, and with it a new payload mapper; neither keeps state
      // between reads.
      return new MarkConversationAsReadMutation.MarkConversationAsReadData.MarkConversationAsReadDataMapper();
   }

   @Override
   public com.apollographql.apollo.api.OperationName name() {
      return OPERATION_NAME;
   }

   public static final class MarkConversationAsReadData implements Operation.Data {
      /**
       * A single entry, the non-optional markConversationAsRead object with no arguments. Index 0
       * is used by both the mapper and the marshaller.
       */
      public static final ResponseField[] $responseFields = new ResponseField[]{
         ResponseField.forObject("markConversationAsRead", "markConversationAsRead", null, false, Collections.emptyList())
      };
      public final MarkConversationAsReadMutation.MarkConversationAsReadPayload markConversationAsRead;
      /**
       * These are lazy caches for toString and hashCode, and they stay valid because the one data
       * field is final.
       */
      public volatile String $toString;
      public volatile int $hashCode;
      public volatile boolean $hashCodeMemoized;

      public MarkConversationAsReadData(MarkConversationAsReadMutation.MarkConversationAsReadPayload markConversationAsRead) {
         // Rejects a null payload, so a response whose markConversationAsRead is null fails here
         // during mapping.
         Utils.checkNotNull(markConversationAsRead, "markConversationAsRead == null");
         this.markConversationAsRead = markConversationAsRead;
      }

      @Override
      public ResponseFieldMarshaller marshaller() {
         // The returned marshaller writes the payload object under field 0 and leaves its five
         // fields to MarkConversationAsReadMarshaller.
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               ((ResponseWriter) writer).writeObject(
                  MarkConversationAsReadMutation.MarkConversationAsReadData.$responseFields[0],
                  new MarkConversationAsReadMarshaller(MarkConversationAsReadMutation.MarkConversationAsReadData.this.markConversationAsRead)
               );
            }
         };
      }

      @Override
      public String toString() {
         // Two threads may both build the string on first use, but both produce equal text, so
         // either write gives the same result.
         if (this.$toString == null) {
            this.$toString = "Data{" + "markConversationAsRead=" + this.markConversationAsRead + "}";
         }

         return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof MarkConversationAsReadMutation.MarkConversationAsReadData) {
               MarkConversationAsReadMutation.MarkConversationAsReadData that = (MarkConversationAsReadMutation.MarkConversationAsReadData)o;
               // The constructor's null check guarantees markConversationAsRead is set, so this
               // call never has a null receiver.
               return this.markConversationAsRead.equals(that.markConversationAsRead);
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            // h starts at 1 and is multiplied by 1000003 before the payload hash is XOR-ed in, so
            // the result is 1000003 ^ markConversationAsRead.hashCode().
            int h = 1;
            h *= 1000003;
            h ^= this.markConversationAsRead.hashCode();
            // The hash is stored before the flag is set; with the opposite order, another thread
            // could see the flag true and return the default 0.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      public static final class MarkConversationAsReadDataMapper implements ResponseFieldMapper {
         /**
          * Created once per data mapper. MarkConversationAsReadDataReader reaches the payload
          * mapper through this field, so renaming it means changing that reader too.
          */
         public final MarkConversationAsReadMutation.MarkConversationAsReadPayload.MarkConversationAsReadPayloadMapper markConversationAsReadPayloadFieldMapper = new MarkConversationAsReadMutation.MarkConversationAsReadPayload.MarkConversationAsReadPayloadMapper();

         @Override
         public Object map(ResponseReader reader) {
            // readObject gives a nested reader to MarkConversationAsReadDataReader, which maps it
            // with the payload mapper above. The cast is needed because that reader's read returns
            // Object.
            MarkConversationAsReadMutation.MarkConversationAsReadPayload markConversationAsReadPayload = (MarkConversationAsReadMutation.MarkConversationAsReadPayload)((ResponseReader) reader).readObject(
               MarkConversationAsReadData.$responseFields[0], new MarkConversationAsReadDataReader(this)
            );
            return new MarkConversationAsReadMutation.MarkConversationAsReadData(markConversationAsReadPayload);
         }
      }
   }

   public static final class MarkConversationAsReadPayload {
      /**
       * The order fixes the indexes used by the mapper and the marshaller: 0 __typename, 1
       * identityId, 2 lastMessage, 3 lastMessageReadByUser, 4 pusherRoomId. Only lastMessage is
       * flagged optional.
       */
      public static final ResponseField[] $responseFields = new ResponseField[]{
         ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
         ResponseField.forString("identityId", "identityId", null, false, Collections.emptyList()),
         ResponseField.forString("lastMessage", "lastMessage", null, true, Collections.emptyList()),
         ResponseField.forBoolean("lastMessageReadByUser", "lastMessageReadByUser", null, false, Collections.emptyList()),
         ResponseField.forString("pusherRoomId", "pusherRoomId", null, false, Collections.emptyList())
      };
      public volatile String $toString;
      public volatile int $hashCode;
      public volatile boolean $hashCodeMemoized;
      public final String __typename;
      public final String identityId;
      public final String lastMessage;
      /**
       * This is a primitive with no null state, and field 3 is declared non-optional to match.
       */
      public final boolean lastMessageReadByUser;
      public final String pusherRoomId;

      /**
       * Every string except lastMessage is null-checked. lastMessage may be null, so equals,
       * hashCode and toString all handle it null-aware.
       */
      public MarkConversationAsReadPayload(String __typename, String identityId, String lastMessage, boolean lastMessageReadByUser, String pusherRoomId) {
         Utils.checkNotNull(__typename, "__typename == null");
         this.__typename = __typename;
         Utils.checkNotNull(identityId, "identityId == null");
         this.identityId = identityId;
         this.lastMessage = lastMessage;
         this.lastMessageReadByUser = lastMessageReadByUser;
         Utils.checkNotNull(pusherRoomId, "pusherRoomId == null");
         this.pusherRoomId = pusherRoomId;
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            // A null lastMessage appears as the text null.
            this.$toString = "MarkConversationAsRead{"
               + "__typename="
               + this.__typename
               + ", "
               + "identityId="
               + this.identityId
               + ", "
               + "lastMessage="
               + this.lastMessage
               + ", "
               + "lastMessageReadByUser="
               + this.lastMessageReadByUser
               + ", "
               + "pusherRoomId="
               + this.pusherRoomId
               + "}";
         }

         return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof MarkConversationAsReadMutation.MarkConversationAsReadPayload) {
               MarkConversationAsReadMutation.MarkConversationAsReadPayload that = (MarkConversationAsReadMutation.MarkConversationAsReadPayload)o;
               // Only lastMessage can be null, so it alone needs the null-aware comparison; the
               // other strings rely on the constructor's checks.
               return this.__typename.equals(that.__typename)
                  && this.identityId.equals(that.identityId)
                  && (this.lastMessage == null ? that.lastMessage == null : this.lastMessage.equals(that.lastMessage))
                  && this.lastMessageReadByUser == that.lastMessageReadByUser
                  && this.pusherRoomId.equals(that.pusherRoomId);
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            // Each step multiplies h by 1000003, with int overflow wrapping, then XORs in one
            // field's hash. A null lastMessage adds 0, and the boolean adds 1231 for true or 1237
            // for false, as Boolean.hashCode gives.
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.identityId.hashCode();
            h *= 1000003;
            h ^= this.lastMessage == null ? 0 : this.lastMessage.hashCode();
            h *= 1000003;
            h ^= Boolean.valueOf(this.lastMessageReadByUser).hashCode();
            h *= 1000003;
            h ^= this.pusherRoomId.hashCode();
            // The value is stored before the flag, in the same order as in the Data class and for
            // the same reason.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      public static final class MarkConversationAsReadPayloadMapper implements ResponseFieldMapper<MarkConversationAsReadMutation.MarkConversationAsReadPayload> {
         @Override
         public MarkConversationAsReadMutation.MarkConversationAsReadPayload map(ResponseReader reader) {
            ResponseReader responseReader = (ResponseReader)reader;
            // Arguments are read in the constructor's parameter order, each using the field at the
            // matching index. The Boolean from readBoolean is unboxed into the primitive
            // parameter.
            return new MarkConversationAsReadMutation.MarkConversationAsReadPayload(
               responseReader.readString(MarkConversationAsReadPayload.$responseFields[0]),
               responseReader.readString(MarkConversationAsReadPayload.$responseFields[1]),
               responseReader.readString(MarkConversationAsReadPayload.$responseFields[2]),
               responseReader.readBoolean(MarkConversationAsReadPayload.$responseFields[3]),
               responseReader.readString(MarkConversationAsReadPayload.$responseFields[4])
            );
         }
      }
   }

   public static final class Builder {
   }
}
