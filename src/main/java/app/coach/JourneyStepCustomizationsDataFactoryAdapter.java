/*
 * Lets the response reader parse the nested journeyStepCustomizations object by passing that
 * reader to the data factory's JourneyStepCustomization mapper and returning its result.
 */
package app.coach;

import com.apollographql.apollo.api.ResponseReader;

public final class JourneyStepCustomizationsDataFactoryAdapter implements ResponseReader.ObjectReader {
    public final JourneyStepCustomizationsSubscription.Data.DataFactory factory;

    public JourneyStepCustomizationsDataFactoryAdapter(JourneyStepCustomizationsSubscription.Data.DataFactory dataFactory) {
        this.factory = dataFactory;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return this.factory.mapper.map(reader);
    }
}
