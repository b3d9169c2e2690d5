/*
 * Lets the subscription's data mapper read its nested packStepCustomizations object: read hands
 * the nested reader to the customization mapper held by the data mapper that created this
 * instance.
 */
package app.coach;

import com.apollographql.apollo.api.ResponseReader;

public final class PackStepCustomizationsDataReader implements ResponseReader.ObjectReader {
   public final PackStepCustomizationsSubscription.PackStepCustomizationsData.PackStepCustomizationsDataMapper mapper;

   public PackStepCustomizationsDataReader(PackStepCustomizationsSubscription.PackStepCustomizationsData.PackStepCustomizationsDataMapper mapper) {
      this.mapper = mapper;
   }

   @Override
   public final Object read(ResponseReader reader) {
      return this.mapper.packStepCustomizationsFieldMapper.map(reader);
   }
}
