/*
 * Returns MoneyGoalAddViewModel's fully qualified class name as a String binding, from a static
 * provider that needs no module instance.
 */
package app.di.viewmodel;

import dagger.Module;
import dagger.Provides;

@Module
public final class MoneyGoalAddViewModelKeyModule {
    private MoneyGoalAddViewModelKeyModule() {
        // Only static members
    }

    @Provides
    public static String provideMoneyGoalAddViewModelKey() {
        return "co.talvivia.v2.quitgenius.modelview.progress.MoneyGoalAddViewModel";
    }
}
