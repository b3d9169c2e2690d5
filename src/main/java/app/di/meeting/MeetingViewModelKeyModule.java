/*
 * Supplies the fully qualified class name of the meeting view model as a String binding.
 */
package app.di.meeting;

import dagger.Module;
import dagger.Provides;

@Module
public final class MeetingViewModelKeyModule {

    private MeetingViewModelKeyModule() {

    }

    @Provides
    public static String provideMeetingViewModelName() {
        return "co.talvivia.v2.quitgenius.modelview.videocall.meeting.MeetingViewModel";
    }

}
