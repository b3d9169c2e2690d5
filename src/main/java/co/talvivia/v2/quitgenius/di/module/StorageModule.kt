/*
 * Tells Dagger which concrete SharedPreferences-backed store to supply for each Store type. The
 * Binds methods map store classes that Dagger constructs itself. The companion's Provides methods
 * build the customisation-list stores by hand, because each one needs its own preferences key.
 */
package co.talvivia.v2.quitgenius.di.module

import android.content.SharedPreferences
import app.serialization.journey.CheckinStore
import app.serialization.journey.CustomisationListStore
import app.serialization.journey.ProgramStore
import app.serialization.journey.ServiceDirectoryStore
import app.serialization.journey.Store
import app.serialization.journey.UserJourneyStore
import co.talvivia.v2.quitgenius.model.api.APIServiceDirectory
import co.talvivia.v2.quitgenius.model.journey.Customisation
import co.talvivia.v2.quitgenius.model.journey.UserJourney
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.Date
import javax.inject.Named

@Module
abstract class StorageModule {

    @Binds
    abstract fun bindDateCache(store: CheckinStore): Store<Date>

    /**
     * The Packs and Stages qualifiers each appear on both a Store<UserJourney> and a
     * Store<List<Customisation>>. Dagger keys a binding by type plus qualifier, so all four remain
     * separate bindings.
     */
    @Binds
    @Named("Packs")
    abstract fun bindPacksCache(store: UserJourneyStore): Store<UserJourney>

    /**
     * ProgramStore and UserJourneyStore are both Store<UserJourney>, so an injection site must
     * name Stages or Packs to pick one.
     */
    @Binds
    @Named("Stages")
    abstract fun bindStagesCache(store: ProgramStore): Store<UserJourney>

    @Binds
    abstract fun bindServiceDirectoryCache(store: ServiceDirectoryStore): Store<APIServiceDirectory>

    companion object {
        // These methods are unscoped, so each injection gets a new CustomisationListStore over the
        // same preferences. Packs and stages stay apart only through their distinct keys.
        @Provides
        @Named("Packs")
        fun providePacksCache(sharedPreferences: SharedPreferences): Store<List<Customisation>> =
            CustomisationListStore(sharedPreferences, "packs")

        @Provides
        @Named("Stages")
        fun provideStagesCache(sharedPreferences: SharedPreferences): Store<List<Customisation>> =
            CustomisationListStore(sharedPreferences, "stages")
    }
}
