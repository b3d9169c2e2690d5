package app.coach;

/**
 * The write order follows FIELDS indices. The id uses the custom-scalar writer.
 */
public final class JourneyStepCustomizationMarshaller implements zc.l_2 {
    public final JourneyStepCustomizationsSubscription.JourneyStepCustomization journeyStepCustomization;

    public JourneyStepCustomizationMarshaller(JourneyStepCustomizationsSubscription.JourneyStepCustomization journeyStepCustomization) {
        this.journeyStepCustomization = journeyStepCustomization;
    }

    @Override
    public final void a(zc.n_2 writer) {
        jd.b_2 responseWriter = (jd.b_2) writer;
        zc.j_2[] fields = JourneyStepCustomizationsSubscription.JourneyStepCustomization.FIELDS;
        responseWriter.i(fields[0], this.journeyStepCustomization.typename);
        // The cast relies on FIELDS[1] being a c_2.
        responseWriter.f((zc.j_2.c_2) fields[1], this.journeyStepCustomization.id);
        responseWriter.i(fields[2], this.journeyStepCustomization.identityId);
        responseWriter.i(fields[3], this.journeyStepCustomization.isVisible);
    }
}
