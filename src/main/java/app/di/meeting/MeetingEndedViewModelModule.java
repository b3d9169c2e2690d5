/*
 * Binds the concrete meeting-ended view model to the ViewModel type, so the graph hands it out as
 * a plain ViewModel.
 */
package app.di.meeting;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.videocall.meeting.MeetingEndedViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MeetingEndedViewModelModule {

    private MeetingEndedViewModelModule() {

    }

    @Binds
    public abstract ViewModel bindMeetingEndedViewModel(MeetingEndedViewModel viewModel);

}
