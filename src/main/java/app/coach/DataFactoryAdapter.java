package app.coach;

/**
 * Bridges the reader's object callback to the factory's shared mapper, so each read does not need
 * a new mapper.
 */
public final class DataFactoryAdapter implements zc.m_2.a_2 {
    public final GetQuitCoachConversationQuery.Data.DataFactory factory;

    public DataFactoryAdapter(GetQuitCoachConversationQuery.Data.DataFactory dataFactory) {
        this.factory = dataFactory;
    }

    @Override // zc.m_2.a_2
    public final Object a(zc.m_2 reader) {
        return this.factory.mapper.a(reader);
    }
}
