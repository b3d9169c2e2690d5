package app.coach;

/**
 * Writes a step customization in $responseFields index order.
 */
public final class PackStepCustomizationsMarshaller implements zc.l_2 {
   public final PackStepCustomizationsSubscription.PackStepCustomizationsCustomization data;

   @Override
   public final void a(zc.n_2 writer) {
      zc.j_2[] fields = PackStepCustomizationsSubscription.PackStepCustomizationsCustomization.$responseFields;
      jd.b_2 responseWriter = (jd.b_2)writer;
      responseWriter.i(fields[0], this.data.typename);
      // id goes through the custom-scalar writer, matching the mapper's custom-type read.
      responseWriter.f((zc.j_2.c_2)fields[1], this.data.id);
      responseWriter.i(fields[2], this.data.identityId);
      responseWriter.i(fields[3], this.data.isVisible);
   }

   /**
    * Only created for non-null data, so data is never null here.
    */
   public PackStepCustomizationsMarshaller(PackStepCustomizationsSubscription.PackStepCustomizationsCustomization data) {
      this.data = data;
   }
}
