/*
 * Dagger module whose static provider supplies a fixed String naming a view model class.
 */
package keyboard;

import dagger.Provides;

@dagger.Module
public final class CheckInInputNameModule {
    private CheckInInputNameModule() {
    }

    @Provides
    public static String provideCheckInInputViewModelName() {
        return "co.talvivia.v2.quitgenius.view.checkin.standard.CheckInInputViewModel";
    }
}
