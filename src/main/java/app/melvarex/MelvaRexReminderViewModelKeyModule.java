/*
 * Dagger module supplying MelvaRexReminderViewModel's fully qualified class name as a String,
 * matching the type bound in MelvaRexReminderViewModelBindingModule.
 */
package app.melvarex;

import dagger.Module;
import dagger.Provides;

@Module
public final class MelvaRexReminderViewModelKeyModule {
    private MelvaRexReminderViewModelKeyModule() {
    }

    @Provides
    public static String melvaRexReminderViewModelKey() {
        return "co.talvivia.v2.quitgenius.modelview.medication.nrt.MelvaRexReminderViewModel";
    }
}
