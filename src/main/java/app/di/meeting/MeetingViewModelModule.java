/*
 * Binds the concrete meeting view model to the ViewModel type, so consumers receive it as a plain
 * ViewModel.
 */
package app.di.meeting;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.videocall.meeting.MeetingViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MeetingViewModelModule {

    private MeetingViewModelModule() {

    }

    @Binds
    public abstract ViewModel bindMeetingViewModel(MeetingViewModel viewModel);

}
