package app.serialization.journey;

import co.talvivia.v2.quitgenius.model.journey.Customisation;

import ho.m_2;
import ho.n_2;
import ho.o_2;

import ir.l_2;

import java.lang.reflect.Type;

public final class CustomisationDeserializer implements n_2 {

    public static final CustomisationDeserializer INSTANCE = new CustomisationDeserializer();

    @Override
    public Object deserialize(o_2 json, Type typeOfT, m_2 context) {
        // Reads the "__type" discriminator from the JSON object to choose the concrete
        // Customisation subtype.
        String type = json.q().J("__type").C();

        if (l_2.c(type, "stage")) {
            return (Customisation) context.a(json, Customisation.Stage.class);
        } else if (l_2.c(type, "step")) {
            return (Customisation) context.a(json, Customisation.Step.class);
        } else {
            // Any other or unknown type value yields null instead of throwing.
            return null;
        }
    }

}
