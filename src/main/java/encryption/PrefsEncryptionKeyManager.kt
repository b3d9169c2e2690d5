package encryption

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * For devices without a usable keystore (below API 23): the key is made once and kept, Base64
 * encoded, in the given preferences.
 */
class PrefsEncryptionKeyManager(
    context: Context,
    private val preferences: SharedPreferences,
) : EncryptionKeyManager {
    override fun getEncryptionKey(): SecretKey {
        preferences.getString(KEY_NAME, null)?.let {
            return SecretKeySpec(Base64.decode(it, Base64.DEFAULT), "AES")
        }
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        preferences.edit().putString(KEY_NAME, Base64.encodeToString(key.encoded, Base64.DEFAULT)).commit()
        return key
    }

    private companion object {
        const val KEY_NAME = "encryption_key"
    }
}
