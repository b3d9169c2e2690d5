/*
 * Lets the response reader parse the nested journeyStageCustomizations object by passing that
 * reader to the data factory's JourneyStageCustomization mapper and returning its result.
 */
package app.coach;

import com.apollographql.apollo.api.ResponseReader;

public final class JourneyStageCustomizationsDataFactoryAdapter implements ResponseReader.ObjectReader {
    public final JourneyStageCustomizationsSubscription.Data.DataFactory factory;

    public JourneyStageCustomizationsDataFactoryAdapter(JourneyStageCustomizationsSubscription.Data.DataFactory dataFactory) {
        this.factory = dataFactory;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return this.factory.mapper.map(reader);
    }
}
