/*
 * Keystore encryption offered in two forms. encrypt and decrypt turn strings into strings under a
 * key alias. The cipher methods return a Result carrying StandardError: a cipher is created for a
 * key name, then used by encryptWithCipher or decryptWithCipher. The resulting CiphertextWrapper
 * is stored and loaded beside a user-auth flag.
 */
package app.keystore

import app.result.Result
import cipher.CiphertextWrapper
import com.gardevel.core.data.errors.models.StandardError
import javax.crypto.Cipher

/**
 * Encrypts with keys kept in the Android keystore: the stored tokens, and the biometric sign-in
 * credentials through a cipher the biometric prompt unlocks.
 */
interface CryptoManager {

    fun encrypt(keyAlias: String, plaintext: String): String

    fun decrypt(keyAlias: String, ciphertext: String): String

    fun createEncryptCipher(keyName: String): Result<Cipher, StandardError>

    /**
     * This must be the vector used when encrypting, or decryption will not give back the
     * plaintext.
     */
    fun createDecryptCipher(keyName: String, initializationVector: ByteArray): Result<Cipher, StandardError>

    fun encryptWithCipher(plaintext: String, cipher: Cipher): Result<CiphertextWrapper, StandardError>

    fun decryptWithCipher(keyName: String, ciphertext: ByteArray, cipher: Cipher): Result<String, StandardError>

    fun storeCiphertextWrapper(ciphertextWrapper: CiphertextWrapper)

    /**
     * The return is nullable, so callers must handle the case where no wrapper is stored.
     */
    fun loadCiphertextWrapper(): CiphertextWrapper?

    fun isUserAuthEnabled(): Boolean

    fun setUserAuthEnabled(enabled: Boolean)

    /**
     * Forgets the stored biometric credentials.
     */
    fun clearCache()
}
