/*
 * Lets the subscription's data mapper read its nested packStageCustomizations object: read hands
 * the nested reader to the customization mapper held by the data mapper that created this
 * instance.
 */
package app.coach;

import com.apollographql.apollo.api.ResponseReader;

public final class PackStageCustomizationsDataReader implements ResponseReader.ObjectReader {
   public final PackStageCustomizationsSubscription.PackStageCustomizationsData.PackStageCustomizationsDataMapper mapper;

   public PackStageCustomizationsDataReader(PackStageCustomizationsSubscription.PackStageCustomizationsData.PackStageCustomizationsDataMapper mapper) {
      this.mapper = mapper;
   }

   @Override
   public final Object read(ResponseReader reader) {
      return this.mapper.packStageCustomizationsFieldMapper.map(reader);
   }
}
