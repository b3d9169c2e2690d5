/*
 * Dagger module that exposes OrderTrackingViewModel as a plain ViewModel; the private constructor
 * leaves only the abstract binding for Dagger.
 */
package app.melvarex;

import androidx.lifecycle.ViewModel;

import co.talvivia.v2.quitgenius.modelview.medication.nrt.OrderTrackingViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderTrackingViewModelBindingModule {
    private OrderTrackingViewModelBindingModule() {
    }

    @Binds
    public abstract ViewModel bindOrderTrackingViewModel(OrderTrackingViewModel viewModel);
}
