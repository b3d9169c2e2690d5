/*
 * Writes a PackStepCustomizationsCustomization back out, pairing its four values with the same
 * indexes of that class's field list. Field 1 goes through writeCustom because it was declared as
 * the ID custom type.
 */
package app.coach;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public final class PackStepCustomizationsMarshaller implements ResponseFieldMarshaller {
   public final PackStepCustomizationsSubscription.PackStepCustomizationsCustomization data;

   @Override
   public final void marshal(ResponseWriter writer) {
      ResponseField[] fields = PackStepCustomizationsSubscription.PackStepCustomizationsCustomization.$responseFields;
      ResponseWriter responseWriter = (ResponseWriter)writer;
      responseWriter.writeString(fields[0], this.data.typename);
      responseWriter.writeCustom((ResponseField.CustomTypeField)fields[1], this.data.id);
      responseWriter.writeString(fields[2], this.data.identityId);
      responseWriter.writeBoolean(fields[3], this.data.isVisible);
   }

   public PackStepCustomizationsMarshaller(PackStepCustomizationsSubscription.PackStepCustomizationsCustomization data) {
      this.data = data;
   }
}
