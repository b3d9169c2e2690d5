package app.coach;

/**
 * Passes nested reads to the factory's mapper.
 */
public final class JourneyStepCustomizationsDataFactoryAdapter implements zc.m_2.a_2 {
    public final JourneyStepCustomizationsSubscription.Data.DataFactory factory;

    public JourneyStepCustomizationsDataFactoryAdapter(JourneyStepCustomizationsSubscription.Data.DataFactory dataFactory) {
        this.factory = dataFactory;
    }

    @Override
    public final Object a(zc.m_2 reader) {
        return this.factory.mapper.a(reader);
    }
}
