/*
 * Picks the EncryptionKeyManager once per component based on the API level. From API 23, where the
 * Android Keystore gained AES key support, it uses the Keystore-based manager. Below 23 it uses a
 * manager backed by a private preferences file. DatabaseModule uses the chosen manager's key to
 * wrap the database passphrase.
 */
package co.talvivia.v2.quitgenius.di.module

import android.content.Context
import android.os.Build
import dagger.Module
import dagger.Provides
import encryption.EncryptionKeyManager
import encryption.KeystoreEncryptionKeyManager
import encryption.PrefsEncryptionKeyManager
import javax.inject.Singleton

@Module
class EncryptionKeyModule {
    @Provides
    @Singleton
    fun provideEncryptionKeyManager(
        context: Context,
    ): EncryptionKeyManager =
        if (Build.VERSION.SDK_INT >= 23) {
            KeystoreEncryptionKeyManager()
        } else {
            PrefsEncryptionKeyManager(
                context,
                context.getSharedPreferences(
                    "encryption_key",
                    Context.MODE_PRIVATE,
                ),
            )
        }
}
