/*
 * Supplies MoneyGoalsViewModel's fully qualified class name as an unqualified String binding; the
 * provider is static, so the module is never instantiated.
 */
package app.di.viewmodel;

import dagger.Module;
import dagger.Provides;

@Module
public final class MoneyGoalsViewModelKeyModule {
    private MoneyGoalsViewModelKeyModule() {
        // Only static members
    }

    @Provides
    public static String provideMoneyGoalsViewModelKey() {
        return "co.talvivia.v2.quitgenius.modelview.progress.MoneyGoalsViewModel";
    }
}
