/*
 * Writes one JourneyStepCustomization back to a ResponseWriter in the order of its FIELDS array;
 * the subscription's Data marshaller creates it only for a non-null object.
 */
package app.coach;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public final class JourneyStepCustomizationMarshaller implements ResponseFieldMarshaller {
    public final JourneyStepCustomizationsSubscription.JourneyStepCustomization journeyStepCustomization;

    public JourneyStepCustomizationMarshaller(JourneyStepCustomizationsSubscription.JourneyStepCustomization journeyStepCustomization) {
        this.journeyStepCustomization = journeyStepCustomization;
    }

    @Override
    public final void marshal(ResponseWriter writer) {
        ResponseWriter responseWriter = (ResponseWriter) writer;
        ResponseField[] fields = JourneyStepCustomizationsSubscription.JourneyStepCustomization.FIELDS;
        // Indexes 0 to 3 match JourneyStepCustomization.FIELDS, so reordering that array requires
        // changing them here too.
        responseWriter.writeString(fields[0], this.journeyStepCustomization.typename);
        // id is a custom ID scalar, so it is written through writeCustom with a custom-type field.
        responseWriter.writeCustom((ResponseField.CustomTypeField) fields[1], this.journeyStepCustomization.id);
        responseWriter.writeString(fields[2], this.journeyStepCustomization.identityId);
        responseWriter.writeBoolean(fields[3], this.journeyStepCustomization.isVisible);
    }
}
