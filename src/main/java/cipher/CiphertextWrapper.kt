package cipher

/**
 * An encrypted payload with the initialization vector needed to decrypt it.
 */
data class CiphertextWrapper(val ciphertext: ByteArray, val initializationVector: ByteArray)
