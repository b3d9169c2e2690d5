/*
 * Writes a MarkConversationAsReadPayload back out field by field. Each value is paired with the
 * field at the same index of the payload class's field list, and the Data marshaller creates one
 * of these for each write.
 */
package app.coach;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public final class MarkConversationAsReadMarshaller implements ResponseFieldMarshaller {
   public final MarkConversationAsReadMutation.MarkConversationAsReadPayload data;

   @Override
   public final void marshal(ResponseWriter writer) {
      // Indexes 0 to 4 must follow the order of that array; if either side were reordered, a value
      // would be written under the wrong field name.
      ResponseField[] fields = MarkConversationAsReadMutation.MarkConversationAsReadPayload.$responseFields;
      ResponseWriter responseWriter = (ResponseWriter)writer;
      responseWriter.writeString(fields[0], this.data.__typename);
      responseWriter.writeString(fields[1], this.data.identityId);
      responseWriter.writeString(fields[2], this.data.lastMessage);
      responseWriter.writeBoolean(fields[3], this.data.lastMessageReadByUser);
      responseWriter.writeString(fields[4], this.data.pusherRoomId);
   }

   public MarkConversationAsReadMarshaller(MarkConversationAsReadMutation.MarkConversationAsReadPayload data) {
      this.data = data;
   }
}
