/*
 * Dagger module binding ViewModel to MyMedicationViewModel; @Binds only aliases the type, so
 * MyMedicationViewModel needs its own binding elsewhere in the same graph.
 */
package app.di.viewmodel;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.progress.MyMedicationViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyMedicationViewModelBindingModule {
    private MyMedicationViewModelBindingModule() {
    }

    @Binds
    public abstract ViewModel bindMyMedicationViewModel(MyMedicationViewModel viewModel);
}
