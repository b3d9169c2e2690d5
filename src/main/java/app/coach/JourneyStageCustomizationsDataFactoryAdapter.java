package app.coach;

/**
 * Sends nested-object reads to the DataFactory's single mapper instance.
 */
public final class JourneyStageCustomizationsDataFactoryAdapter implements zc.m_2.a_2 {
    public final JourneyStageCustomizationsSubscription.Data.DataFactory factory;

    public JourneyStageCustomizationsDataFactoryAdapter(JourneyStageCustomizationsSubscription.Data.DataFactory dataFactory) {
        this.factory = dataFactory;
    }

    @Override
    public final Object a(zc.m_2 reader) {
        return this.factory.mapper.a(reader);
    }
}
