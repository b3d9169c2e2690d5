/*
 * Dagger module supplying OrderTrackingViewModel's fully qualified class name as a String,
 * matching OrderTrackingViewModelBindingModule's bound type.
 */
package app.melvarex;

import dagger.Module;
import dagger.Provides;

@Module
public final class OrderTrackingViewModelKeyModule {
    private OrderTrackingViewModelKeyModule() {
    }

    @Provides
    public static String orderTrackingViewModelKey() {
        return "co.talvivia.v2.quitgenius.modelview.medication.nrt.OrderTrackingViewModel";
    }
}
