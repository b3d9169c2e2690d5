/*
 * Dagger module that binds the check-in input view model to the ViewModel type; it cannot be
 * instantiated.
 */
package keyboard;

import androidx.lifecycle.ViewModel;

import co.talvivia.quitgenius.view.checkin.standard.CheckInInputViewModel;

import dagger.Binds;

@dagger.Module
public abstract class CheckInInputModule {
    private CheckInInputModule() {
    }

    @Binds
    public abstract ViewModel bindCheckInInputViewModel(CheckInInputViewModel viewModel);
}
