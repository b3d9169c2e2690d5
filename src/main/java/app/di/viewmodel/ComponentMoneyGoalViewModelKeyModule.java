/*
 * Supplies ComponentMoneyGoalViewModel's fully qualified class name as an unqualified String
 * binding, produced by a static method that needs no module instance.
 */
package app.di.viewmodel;

import dagger.Module;
import dagger.Provides;

@Module
public final class ComponentMoneyGoalViewModelKeyModule {
    private ComponentMoneyGoalViewModelKeyModule() {
        // Only static members
    }

    @Provides
    public static String provideComponentMoneyGoalViewModelKey() {
        return "co.talvivia.v2.quitgenius.modelview.progress.ComponentMoneyGoalViewModel";
    }
}
