package app.coach;

public final class OperationName implements zc.g_2 {
    @Override // zc.g_2
    public final String name() {
        // Must equal the operation name in the query text.
        return "GetQuitCoachConversation";
    }
}
