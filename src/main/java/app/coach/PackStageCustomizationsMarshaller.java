package app.coach;

/**
 * Writes a customization in $responseFields index order; nulls are passed through.
 */
public final class PackStageCustomizationsMarshaller implements zc.l_2 {
   public final PackStageCustomizationsSubscription.PackStageCustomizationsCustomization data;

   @Override
   public final void a(zc.n_2 writer) {
      zc.j_2[] fields = PackStageCustomizationsSubscription.PackStageCustomizationsCustomization.$responseFields;
      jd.b_2 responseWriter = (jd.b_2)writer;
      responseWriter.i(fields[0], this.data.typename);
      responseWriter.i(fields[1], this.data.content);
      // id goes through the custom-scalar writer, matching the custom-type read in the mapper.
      responseWriter.f((zc.j_2.c_2)fields[2], this.data.id);
      responseWriter.i(fields[3], this.data.identityId);
      responseWriter.i(fields[4], this.data.isLocked);
      responseWriter.i(fields[5], this.data.showSteps);
      // Only called for non-null data; the data marshaller passes null instead of creating one.
      responseWriter.i(fields[6], this.data.subtitle);
   }

   public PackStageCustomizationsMarshaller(PackStageCustomizationsSubscription.PackStageCustomizationsCustomization data) {
      this.data = data;
   }
}
