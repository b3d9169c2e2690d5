/*
 * Gson deserializer that picks the concrete Customisation subtype from the __type field of a JSON
 * object and hands the field mapping back to Gson through the context.
 */
package app.serialization.journey;

import co.talvivia.v2.quitgenius.model.journey.Customisation;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public final class CustomisationDeserializer implements JsonDeserializer<Customisation> {

    public static final CustomisationDeserializer INSTANCE = new CustomisationDeserializer();

    @Override
    public Customisation deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // The element must be a JSON object carrying a string __type; values other than stage and
        // step produce null rather than an error.
        String type = json.getAsJsonObject().get("__type").getAsString();

        if ("stage".equals(type)) {
            return (Customisation) context.deserialize(json, Customisation.Stage.class);
        } else if ("step".equals(type)) {
            return (Customisation) context.deserialize(json, Customisation.Step.class);
        } else {
            return null;
        }
    }

}
