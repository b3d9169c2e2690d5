package app.coach;

/**
 * Routes the nested read to the step customization mapper held by the data mapper.
 */
public final class PackStepCustomizationsDataReader implements zc.m_2.a_2 {
   public final PackStepCustomizationsSubscription.PackStepCustomizationsData.PackStepCustomizationsDataMapper mapper;

   public PackStepCustomizationsDataReader(PackStepCustomizationsSubscription.PackStepCustomizationsData.PackStepCustomizationsDataMapper mapper) {
      this.mapper = mapper;
   }

   @Override
   public final Object a(zc.m_2 reader) {
      // Delegates with the reader positioned on the customization object.
      return this.mapper.packStepCustomizationsFieldMapper.a(reader);
   }
}
