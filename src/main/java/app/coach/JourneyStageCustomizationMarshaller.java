/*
 * Writes one JourneyStageCustomization to a ResponseWriter field by field, so a parsed
 * subscription result can be turned back into response form. The subscription's Data marshaller
 * creates it only when the nested object is present.
 */
package app.coach;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public final class JourneyStageCustomizationMarshaller implements ResponseFieldMarshaller {
    public final JourneyStageCustomizationsSubscription.JourneyStageCustomization journeyStageCustomization;

    public JourneyStageCustomizationMarshaller(JourneyStageCustomizationsSubscription.JourneyStageCustomization journeyStageCustomization) {
        this.journeyStageCustomization = journeyStageCustomization;
    }

    @Override
    public final void marshal(ResponseWriter writer) {
        ResponseWriter responseWriter = (ResponseWriter) writer;
        ResponseField[] fields = JourneyStageCustomizationsSubscription.JourneyStageCustomization.FIELDS;
        // Indexes follow JourneyStageCustomization.FIELDS; reordering that array without changing
        // these indexes would write values under the wrong names.
        responseWriter.writeString(fields[0], this.journeyStageCustomization.typename);
        responseWriter.writeString(fields[1], this.journeyStageCustomization.content);
        // id is a custom ID scalar, so it needs the custom-type field cast and writeCustom.
        responseWriter.writeCustom((ResponseField.CustomTypeField) fields[2], this.journeyStageCustomization.id);
        responseWriter.writeString(fields[3], this.journeyStageCustomization.identityId);
        responseWriter.writeBoolean(fields[4], this.journeyStageCustomization.isLocked);
        responseWriter.writeBoolean(fields[5], this.journeyStageCustomization.showSteps);
        responseWriter.writeString(fields[6], this.journeyStageCustomization.subtitle);
    }
}
