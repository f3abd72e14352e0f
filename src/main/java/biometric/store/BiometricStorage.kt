/*
 * Declares storage for an optional ciphertext string and a boolean activation-prompt flag.
 */
package biometric.store

interface BiometricStorage {
    fun clearCiphertext()
    fun shouldShowActivationPrompt(): Boolean
    fun setShowActivationPrompt(show: Boolean)
    fun getCiphertext(): String?
    fun setCiphertext(jsonCiphertext: String)
}
