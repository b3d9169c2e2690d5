package app.coach;

/**
 * Writes the fields back in FIELDS index order, using the same order the mapper reads them in.
 */
public final class QuitCoachConversationMarshaller implements zc.l_2 {
    public final GetQuitCoachConversationQuery.QuitCoachConversation quitCoachConversation;

    public QuitCoachConversationMarshaller(GetQuitCoachConversationQuery.QuitCoachConversation quitCoachConversation) {
        this.quitCoachConversation = quitCoachConversation;
    }

    @Override // zc.l_2
    public final void a(zc.n_2 writer) {
        jd.b_2 responseWriter = (jd.b_2) writer;
        zc.j_2[] fields = GetQuitCoachConversationQuery.QuitCoachConversation.FIELDS;
        responseWriter.i(fields[0], this.quitCoachConversation.typename);
        responseWriter.i(fields[1], this.quitCoachConversation.identityId);
        responseWriter.i(fields[2], this.quitCoachConversation.lastMessage);
        // The boolean is boxed because the writer takes objects.
        responseWriter.i(fields[3], Boolean.valueOf(this.quitCoachConversation.lastMessageReadByUser));
        responseWriter.i(fields[4], this.quitCoachConversation.pusherRoomId);
    }
}
