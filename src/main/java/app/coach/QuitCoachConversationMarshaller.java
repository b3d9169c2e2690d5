/*
 * Writes one QuitCoachConversation back to a ResponseWriter in the order of its FIELDS array;
 * GetQuitCoachConversationQuery.Data's marshaller creates it after checking that the conversation
 * is non-null.
 */
package app.coach;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public final class QuitCoachConversationMarshaller implements ResponseFieldMarshaller {
    public final GetQuitCoachConversationQuery.QuitCoachConversation quitCoachConversation;

    public QuitCoachConversationMarshaller(GetQuitCoachConversationQuery.QuitCoachConversation quitCoachConversation) {
        this.quitCoachConversation = quitCoachConversation;
    }

    @Override // ResponseFieldMarshaller
    public final void marshal(ResponseWriter writer) {
        ResponseWriter responseWriter = (ResponseWriter) writer;
        ResponseField[] fields = GetQuitCoachConversationQuery.QuitCoachConversation.FIELDS;
        // Indexes 0 to 4 match QuitCoachConversation.FIELDS, so any change to that array's order
        // must be copied here.
        responseWriter.writeString(fields[0], this.quitCoachConversation.typename);
        responseWriter.writeString(fields[1], this.quitCoachConversation.identityId);
        responseWriter.writeString(fields[2], this.quitCoachConversation.lastMessage);
        // The primitive flag is boxed because writeBoolean takes a Boolean; Boolean.valueOf never
        // yields null here.
        responseWriter.writeBoolean(fields[3], Boolean.valueOf(this.quitCoachConversation.lastMessageReadByUser));
        responseWriter.writeString(fields[4], this.quitCoachConversation.pusherRoomId);
    }
}
