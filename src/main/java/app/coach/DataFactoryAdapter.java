/*
 * Lets the response reader parse the nested conversation object by handing that reader straight to
 * the data factory's conversation mapper.
 */
package app.coach;

import com.apollographql.apollo.api.ResponseReader;

public final class DataFactoryAdapter implements ResponseReader.ObjectReader {
    public final GetQuitCoachConversationQuery.Data.DataFactory factory;

    public DataFactoryAdapter(GetQuitCoachConversationQuery.Data.DataFactory dataFactory) {
        this.factory = dataFactory;
    }

    @Override // ResponseReader.ObjectReader
    public final Object read(ResponseReader reader) {
        return this.factory.mapper.map(reader);
    }
}
