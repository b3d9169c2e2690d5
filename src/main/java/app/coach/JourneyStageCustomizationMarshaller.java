package app.coach;

/**
 * Writes every field at its FIELDS index. The id goes through the custom-scalar writer because its
 * field is a c_2.
 */
public final class JourneyStageCustomizationMarshaller implements zc.l_2 {
    public final JourneyStageCustomizationsSubscription.JourneyStageCustomization journeyStageCustomization;

    public JourneyStageCustomizationMarshaller(JourneyStageCustomizationsSubscription.JourneyStageCustomization journeyStageCustomization) {
        this.journeyStageCustomization = journeyStageCustomization;
    }

    @Override
    public final void a(zc.n_2 writer) {
        jd.b_2 responseWriter = (jd.b_2) writer;
        zc.j_2[] fields = JourneyStageCustomizationsSubscription.JourneyStageCustomization.FIELDS;
        responseWriter.i(fields[0], this.journeyStageCustomization.typename);
        responseWriter.i(fields[1], this.journeyStageCustomization.content);
        // The cast must match FIELDS[2] being built as c_2.
        responseWriter.f((zc.j_2.c_2) fields[2], this.journeyStageCustomization.id);
        responseWriter.i(fields[3], this.journeyStageCustomization.identityId);
        responseWriter.i(fields[4], this.journeyStageCustomization.isLocked);
        responseWriter.i(fields[5], this.journeyStageCustomization.showSteps);
        responseWriter.i(fields[6], this.journeyStageCustomization.subtitle);
    }
}
