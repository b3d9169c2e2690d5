/*
 * Sets up encrypted local storage: a SQLCipher-backed Room database, the passphrase that unlocks
 * it, a Preferences DataStore and an EncryptedSharedPreferences file. The passphrase is generated
 * once, encrypted with AES-GCM under the key from EncryptionKeyManager, and stored as Base64
 * ciphertext and IV entries in the injected SharedPreferences. Later launches decrypt it from
 * those entries. provideDatabase passes that passphrase to the SQLCipher open-helper factory, so
 * the key, the stored entries and the database file have to agree, or the open fails.
 */
package co.talvivia.v2.quitgenius.di.module

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase
import dagger.Module
import dagger.Provides
import encryption.EncryptionKeyManager
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Named
import javax.inject.Singleton
import kotlin.random.asKotlinRandom
import logging.Logger

@Module
class DatabaseModule {
    @Provides
    @Singleton
    fun provideDatabase(
        context: Context,
        @Named("DbPassphrase") passphrase: ByteArray,
    ): QuitGeniusDatabase {
        // SQLCipher library
        System.loadLibrary("sqlcipher")

        val instance =
            Room
                .databaseBuilder(
                    context,
                    QuitGeniusDatabase::class.java,
                    "pelago-encrypted.db",
                ).openHelperFactory(net.zetetic.database.sqlcipher.SupportOpenHelperFactory(passphrase))
                .fallbackToDestructiveMigration()
                .build()

        // Check if database can be accessed. If not, delete and recreate it
        try {
            // Reading writableDatabase forces the file to open with the passphrase now rather than
            // on the first DAO call, so a passphrase that does not match the file shows up here as
            // SQLiteException.
            instance.openHelper.writableDatabase
        } catch (exception: android.database.sqlite.SQLiteException) {
            Logger.logException(exception, Logger.LogLevel.Warning)
            // Only the file is removed here; the same instance is still returned to callers.
            context.deleteDatabase("pelago-encrypted.db")
        }
        return instance
    }

    /**
     * Unscoped, so every injection runs this method again. After the first run it takes the
     * decrypt branch and gives back the same bytes.
     */
    @Provides
    @Named("DbPassphrase")
    fun provideDbPassphrase(
        encryptionKeyManager: EncryptionKeyManager,
        sharedPreferences: SharedPreferences,
    ): ByteArray {
        // This one key both decrypts a stored passphrase and encrypts a new one.
        val key = encryptionKeyManager.getEncryptionKey()
        // Try to retrieve the stored database passphrase
        var passphrase: ByteArray
        val existingEncodedPassphrase = sharedPreferences.getString("pelago_db_passphrase", null)
        val existingEncodedIv = sharedPreferences.getString("pelago_db_iv", null)

        // Decrypt the passphrase if we have previous passphrase and IV
        if (existingEncodedPassphrase != null && existingEncodedIv != null) {
            val encryptedPassphrase =
                Base64.decode(
                    existingEncodedPassphrase,
                    Base64.DEFAULT,
                )
            val iv =
                Base64.decode(
                    existingEncodedIv,
                    Base64.DEFAULT,
                )
            Logger.log("Room encryption: Loading existing passphrase", null)
            Logger.log("Room encryption: Passphrase length: ${encryptedPassphrase.size} - IV length: ${iv.size}", null)
            Logger.log("Room encryption: Passphrase[0]: ${encryptedPassphrase[0].toInt()} - IV[0]: ${iv[0].toInt()}", null)
            Logger.log(
                "Room encryption: Passphrase[last]: ${
                    encryptedPassphrase.last().toInt()
                } - IV[last]: ${iv.last().toInt()}",
                null,
            )

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // 128 is the GCM tag length in bits. The IV must be the one saved next to the
            // ciphertext, and doFinal throws if the key or the data do not match the tag.
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
            passphrase = cipher.doFinal(encryptedPassphrase)

            return passphrase
        } else {
            // Generate and store a new passphrase
            Logger.log("Room encryption: Generating new passphrase", null)
            // The pool has 62 characters, and each encodes to one UTF-8 byte, so 16 picks give a
            // 16-byte passphrase.
            val charPool: List<Char> = ('A'..'Z') + ('a'..'z') + ('0'..'9')
            val random = SecureRandom().asKotlinRandom()

            passphrase =
                List(16) {
                    charPool.random(random)
                }.joinToString("").toByteArray(Charsets.UTF_8)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // No IV is passed, so the cipher picks a random one. It is read back from cipher.iv
            // and stored with the ciphertext, because decryption needs it.
            cipher.init(Cipher.ENCRYPT_MODE, key)
            val encryptedPassphrase = cipher.doFinal(passphrase)
            val iv = cipher.iv

            // Store the encrypted passphrase and its IV
            val editor = sharedPreferences.edit()
            editor.putString(
                "pelago_db_passphrase",
                Base64.encodeToString(encryptedPassphrase, Base64.DEFAULT),
            )
            editor.putString("pelago_db_iv", Base64.encodeToString(iv, Base64.DEFAULT))
            // commit writes synchronously, so both entries are saved before the returned
            // passphrase creates the database.
            editor.commit()

            return passphrase
        }
    }

    /**
     * The corruption handler swaps a preferences file that cannot be read for empty preferences
     * instead of throwing, and the values it held are lost.
     */
    @Provides
    @Singleton
    fun provideDataStore(
        context: Context,
    ): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            corruptionHandler =
                ReplaceFileCorruptionHandler(
                    produceNewData = { emptyPreferences() },
                ),
            produceFile = {
                context.preferencesDataStoreFile("user_preferences")
            },
        )

    @Provides
    @Singleton
    fun provideEncryptedPreferences(
        context: Context,
    ): SharedPreferences {
        // MasterKey holds its AES-256 key in the Android Keystore and uses it to protect the
        // preference file's own keys.
        val masterKey =
            MasterKey
                .Builder(context)
                .setKeyScheme(
                    MasterKey.KeyScheme.AES256_GCM,
                ).build()

        // This is the SharedPreferences that provideDbPassphrase receives, so the passphrase and
        // IV entries are stored encrypted too. AES256_SIV encrypts entry names deterministically,
        // which keeps lookup by name working, and values use AES256_GCM.
        return EncryptedSharedPreferences.create(
            context,
            "encrypted-pelago",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    companion object
}
