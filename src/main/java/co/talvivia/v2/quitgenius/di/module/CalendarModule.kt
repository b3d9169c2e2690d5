/*
 * Supplies a new Calendar for the default zone and locale on every injection, because the provider
 * has no scope.
 */
package co.talvivia.v2.quitgenius.di.module

import dagger.Module
import dagger.Provides
import java.util.Calendar

@Module
class CalendarModule {
    @Provides
    fun provideCalendar(): Calendar = Calendar.getInstance()
}
