package encryption

import javax.crypto.SecretKey

/**
 * Supplies the AES key that wraps the database passphrase kept in the encrypted preferences.
 */
interface EncryptionKeyManager {
    fun getEncryptionKey(): SecretKey
}
