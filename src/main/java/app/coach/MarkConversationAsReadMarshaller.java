package app.coach;

/**
 * Writes a payload back field by field in the same index order as its $responseFields.
 */
public final class MarkConversationAsReadMarshaller implements zc.l_2 {
   public final MarkConversationAsReadMutation.MarkConversationAsReadPayload data;

   @Override
   public final void a(zc.n_2 writer) {
      zc.j_2[] fields = MarkConversationAsReadMutation.MarkConversationAsReadPayload.$responseFields;
      jd.b_2 responseWriter = (jd.b_2)writer;
      responseWriter.i(fields[0], this.data.__typename);
      responseWriter.i(fields[1], this.data.identityId);
      // lastMessage may be null; it is written as a null value rather than skipped.
      responseWriter.i(fields[2], this.data.lastMessage);
      // The primitive is boxed to match the writer's overload.
      responseWriter.i(fields[3], this.data.lastMessageReadByUser);
      responseWriter.i(fields[4], this.data.pusherRoomId);
   }

   public MarkConversationAsReadMarshaller(MarkConversationAsReadMutation.MarkConversationAsReadPayload data) {
      this.data = data;
   }
}
