/*
 * Writes a PackStageCustomizationsCustomization back out, pairing each of its seven values with
 * the field at the same index of that class's field list. The Data marshaller creates one of these
 * only when the customization is non-null.
 */
package app.coach;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public final class PackStageCustomizationsMarshaller implements ResponseFieldMarshaller {
   public final PackStageCustomizationsSubscription.PackStageCustomizationsCustomization data;

   @Override
   public final void marshal(ResponseWriter writer) {
      ResponseField[] fields = PackStageCustomizationsSubscription.PackStageCustomizationsCustomization.$responseFields;
      ResponseWriter responseWriter = (ResponseWriter)writer;
      responseWriter.writeString(fields[0], this.data.typename);
      responseWriter.writeString(fields[1], this.data.content);
      // Field 2 was declared with forCustomType and CustomType.ID, so it is cast to
      // CustomTypeField and written through writeCustom rather than writeString.
      responseWriter.writeCustom((ResponseField.CustomTypeField)fields[2], this.data.id);
      responseWriter.writeString(fields[3], this.data.identityId);
      responseWriter.writeBoolean(fields[4], this.data.isLocked);
      responseWriter.writeBoolean(fields[5], this.data.showSteps);
      responseWriter.writeString(fields[6], this.data.subtitle);
   }

   public PackStageCustomizationsMarshaller(PackStageCustomizationsSubscription.PackStageCustomizationsCustomization data) {
      this.data = data;
   }
}
