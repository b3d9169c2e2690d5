/*
 * Merges three mappers, so binding classes from the app module and from two more packages are all
 * found through the one class DataBindingUtil loads.
 */
package androidx.databinding;

/** DataBindingUtil instantiates this class by name; the data-binding compiler normally generates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new co.talvivia.v2.quitgenius.DataBinderMapperImpl());
        addMapper(new app.databinding.ActivityDataBinderMapper());
        addMapper(new app.databinding.OnboardingDataBinderMapper());
    }
}
