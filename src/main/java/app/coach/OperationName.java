/*
 * Supplies the fixed name that GetQuitCoachConversationQuery reports through its name() method.
 */
package app.coach;

public final class OperationName implements com.apollographql.apollo.api.OperationName {
    @Override // com.apollographql.apollo.api.OperationName
    public final String name() {
        return "GetQuitCoachConversation";
    }
}
