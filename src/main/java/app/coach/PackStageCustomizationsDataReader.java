package app.coach;

/**
 * Routes the nested read to the customization mapper held by the data mapper.
 */
public final class PackStageCustomizationsDataReader implements zc.m_2.a_2 {
   public final PackStageCustomizationsSubscription.PackStageCustomizationsData.PackStageCustomizationsDataMapper mapper;

   public PackStageCustomizationsDataReader(PackStageCustomizationsSubscription.PackStageCustomizationsData.PackStageCustomizationsDataMapper mapper) {
      this.mapper = mapper;
   }

   @Override
   public final Object a(zc.m_2 reader) {
      // Delegates with the reader positioned on the customization object.
      return this.mapper.packStageCustomizationsFieldMapper.a(reader);
   }
}
