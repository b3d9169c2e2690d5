/*
 * Dagger module that exposes MelvaRexReminderViewModel as a plain ViewModel; its private
 * constructor means Dagger only reads the abstract binding.
 */
package app.melvarex;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.medication.nrt.MelvaRexReminderViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MelvaRexReminderViewModelBindingModule {
    private MelvaRexReminderViewModelBindingModule() {
    }

    @Binds
    public abstract ViewModel bindMelvaRexReminderViewModel(MelvaRexReminderViewModel viewModel);
}
