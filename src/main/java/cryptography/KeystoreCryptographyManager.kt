/*
 * Implements CryptoManager on the Android keystore with AES-GCM. encrypt and decrypt handle string
 * data with keys that need no authentication, and pack the IV and ciphertext into one text value.
 * The cipher-based methods use authentication-bound keys: createEncryptCipher or
 * createDecryptCipher prepares a Cipher, which is then passed to encryptWithCipher or
 * decryptWithCipher. The resulting CiphertextWrapper is kept as JSON in BiometricStorage, which
 * also holds the user-auth flag.
 */
package cryptography

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import app.keystore.CryptoManager
import app.result.Result
import biometric.store.BiometricStorage
import cipher.CiphertextWrapper
import cipher.KeyInvalidatedError
import com.gardevel.core.data.errors.models.StandardError
import com.google.gson.Gson
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject
import javax.inject.Singleton

/**
 * AES/GCM with keys in the Android keystore. The biometric keys need the user's authentication
 * for each use; the token keys do not. A ciphertext string is "base64(iv):base64(ciphertext)".
 */
@Singleton
class KeystoreCryptographyManager @Inject constructor(
    private val biometricStorage: BiometricStorage,
    private val gson: Gson,
) : CryptoManager {

    override fun encrypt(keyAlias: String, plaintext: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // Calling init without parameters lets the cipher pick a fresh IV, which is read back
        // afterwards through cipher.iv.
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey(keyAlias, false))
        val ciphertext = cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8))
        // "hello" is 5 UTF-8 bytes, so doFinal returns 21 bytes including the 16-byte tag, and
        // that part becomes 28 base64 characters.
        return Base64.encodeToString(cipher.iv, Base64.NO_WRAP) + SEPARATOR +
            Base64.encodeToString(ciphertext, Base64.NO_WRAP)
    }

    override fun decrypt(keyAlias: String, ciphertext: String): String {
        // Splits at the separator, which base64 never contains. A string without it makes the
        // destructuring throw, and any parts after the second are ignored.
        val (iv, data) = ciphertext.split(SEPARATOR).map { Base64.decode(it, Base64.NO_WRAP) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The IV must be the one written by encrypt; a wrong key, a wrong IV or altered data makes
        // doFinal throw because the GCM tag does not match.
        cipher.init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(keyAlias, false), GCMParameterSpec(TAG_LENGTH, iv))
        return String(cipher.doFinal(data), Charsets.UTF_8)
    }

    override fun createEncryptCipher(keyName: String): Result<Cipher, StandardError> = runCatchingKey(keyName) {
        Cipher.getInstance(TRANSFORMATION).apply {
            init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey(keyName, true))
        }
    }

    override fun createDecryptCipher(
        keyName: String,
        initializationVector: ByteArray
    ): Result<Cipher, StandardError> = runCatchingKey(keyName) {
        Cipher.getInstance(TRANSFORMATION).apply {
            init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(keyName, true), GCMParameterSpec(TAG_LENGTH, initializationVector))
        }
    }

    override fun encryptWithCipher(plaintext: String, cipher: Cipher): Result<CiphertextWrapper, StandardError> =
        try {
            val ciphertext = cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8))
            // The IV is read after doFinal and must be kept with the ciphertext so it can later go
            // to createDecryptCipher.
            Result.Success(CiphertextWrapper(ciphertext, cipher.iv))
        } catch (e: Exception) {
            Result.Error(e)
        }

    override fun decryptWithCipher(
        keyName: String,
        ciphertext: ByteArray,
        cipher: Cipher
    ): Result<String, StandardError> = runCatchingKey(keyName) {
        String(cipher.doFinal(ciphertext), Charsets.UTF_8)
    }

    override fun storeCiphertextWrapper(ciphertextWrapper: CiphertextWrapper) {
        biometricStorage.setCiphertext(gson.toJson(ciphertextWrapper))
    }

    override fun loadCiphertextWrapper(): CiphertextWrapper? =
        biometricStorage.getCiphertext()?.let { gson.fromJson(it, CiphertextWrapper::class.java) }

    /**
     * isUserAuthEnabled and setUserAuthEnabled share the activation-prompt flag in
     * BiometricStorage.
     */
    override fun isUserAuthEnabled(): Boolean = biometricStorage.shouldShowActivationPrompt()

    override fun setUserAuthEnabled(enabled: Boolean) {
        biometricStorage.setShowActivationPrompt(enabled)
    }

    override fun clearCache() {
        biometricStorage.clearCiphertext()
    }

    /**
     * An invalidated key is deleted, so the next use creates a new one, and reported as
     * [KeyInvalidatedError].
     */
    private fun <T> runCatchingKey(keyName: String, block: () -> T): Result<T, StandardError> =
        try {
            Result.Success(block())
        } catch (e: KeyPermanentlyInvalidatedException) {
            // Deleting the entry lets the next getOrCreateSecretKey call create a new key; data
            // encrypted under the old key can no longer be decrypted.
            keyStore().deleteEntry(keyName)
            Result.Error(KeyInvalidatedError(e))
        } catch (e: Exception) {
            Result.Error(e)
        }

    /**
     * The Android keystore must be loaded, with null parameters, before any lookup; a new handle
     * is made on each call.
     */
    private fun keyStore(): KeyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }

    /**
     * An existing key is returned as is, so requireAuthentication only matters when a key is first
     * created under that name.
     */
    private fun getOrCreateSecretKey(keyName: String, requireAuthentication: Boolean): SecretKey {
        (keyStore().getKey(keyName, null) as? SecretKey)?.let { return it }

        val spec = KeyGenParameterSpec.Builder(
            keyName,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(KEY_SIZE)
            .setUserAuthenticationRequired(requireAuthentication)
            .build()
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
        keyGenerator.init(spec)
        return keyGenerator.generateKey()
    }

    companion object {
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val KEY_SIZE = 256
        /**
         * The GCM tag length in bits; 128 bits add 16 bytes to each ciphertext.
         */
        private const val TAG_LENGTH = 128
        private const val SEPARATOR = ":"
    }
}
