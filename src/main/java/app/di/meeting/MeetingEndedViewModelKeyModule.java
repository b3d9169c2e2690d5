/*
 * Supplies the fully qualified class name of the meeting-ended view model as a String binding for
 * the dependency graph.
 */
package app.di.meeting;

import dagger.Module;
import dagger.Provides;

@Module
public final class MeetingEndedViewModelKeyModule {

    private MeetingEndedViewModelKeyModule() {

    }

    @Provides
    public static String provideMeetingEndedViewModelName() {
        return "co.talvivia.v2.quitgenius.modelview.videocall.meeting.MeetingEndedViewModel";
    }

}
