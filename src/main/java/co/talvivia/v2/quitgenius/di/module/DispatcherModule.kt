/*
 * Exposes the standard coroutine dispatchers through Dagger: Default for CPU-bound work, IO for
 * blocking calls, and Main and Main.immediate for UI work. The immediate variant runs a task at
 * once when the caller is already on the main thread instead of posting it again.
 */
package co.talvivia.v2.quitgenius.di.module

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object DispatcherModule {
    @Provides
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    fun provideMainImmediateDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate

    @Provides
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
