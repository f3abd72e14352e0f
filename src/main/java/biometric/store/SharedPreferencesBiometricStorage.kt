/*
 * Stores the ciphertext and prompt flag under separate keys of one private SharedPreferences file,
 * with each setter writing its key through the edit extension.
 */
package biometric.store

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class SharedPreferencesBiometricStorage(
    appContext: Context
) : BiometricStorage {

    companion object {
        private const val PREFS_NAME = "com.gardevel.gtgandroid.prefs"
        private const val PREF_CIPHERTEXT = "biometric_ciphertext"
        private const val PREF_SHOW_ACTIVATION_PROMPT = "show_biometric_activation_prompt"
    }

    private var prefs: SharedPreferences =
        appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun clearCiphertext() {
        // Removes only the ciphertext key, leaving the prompt flag in place.
        prefs.edit {remove(PREF_CIPHERTEXT)}
    }

    override fun shouldShowActivationPrompt(): Boolean {
        // Defaults to true until a value is stored, so the prompt shows on first use.
        return prefs.getBoolean(PREF_SHOW_ACTIVATION_PROMPT, true)
    }

    override fun setShowActivationPrompt(show: Boolean) {
        prefs.edit { putBoolean(PREF_SHOW_ACTIVATION_PROMPT, show) }
    }

    override fun getCiphertext(): String? {
        // Returns null when no ciphertext is stored, including after clearCiphertext.
        return prefs.getString(PREF_CIPHERTEXT, null)
    }

    override fun setCiphertext(jsonCiphertext: String) {
        prefs.edit { putString(PREF_CIPHERTEXT, jsonCiphertext) }
    }

}
