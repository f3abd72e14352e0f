/*
 * Wraps the AndroidX BiometricPrompt for two flows that use a Cipher. The opt-in flow shows a
 * Material confirmation dialog first. It then runs a strong-biometric prompt bound to the cipher
 * and returns the credentials string paired with the authentication result. The sign-in flow runs
 * the same prompt and returns only the result. Both flows build their prompt through the same
 * private callback and prompt-info helpers. A hard error reports null, while a rejected biometric
 * only logs and leaves the prompt open. A path that cannot go ahead reports null to the caller's
 * callback: no cipher, no context, an unsupported device, or a declined dialog.
 */
package com.gardevel.android.ui.login.biometric

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.util.Log
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gardevel.android.R
import javax.crypto.Cipher

object BiometricUiUtils {

    // region Private

    /**
     * Creates the [BiometricPrompt] object used to show the biometric authentication dialog.
     * @param [processSuccess] Action executed with the result on success, or with null on error.
     */
    private fun Fragment.createBiometricPrompt(
        processSuccess: (BiometricPrompt.AuthenticationResult?) -> Unit
    ): BiometricPrompt {
        // Callbacks run on the main thread, so processSuccess and the caller's handlers can update
        // UI directly.
        val executor = ContextCompat.getMainExecutor(requireContext())

        val callback = object : BiometricPrompt.AuthenticationCallback() {

            // Cancellation and the negative "use app password" button arrive here as well as
            // hardware errors, and all of them become a null result.
            override fun onAuthenticationError(errCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errCode, errString)
                Log.e(BiometricUiUtils::class.java.name, "errCode is $errCode and errString is $errString")
                processSuccess(null)
            }

            // A non-matching biometric is not final because the prompt stays up, so processSuccess
            // is not called and the caller keeps waiting.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Log.e(BiometricUiUtils::class.java.name, "User biometric rejected")
            }

            override fun onAuthenticationSucceeded(
                result: BiometricPrompt.AuthenticationResult
            ) {
                super.onAuthenticationSucceeded(result)
                processSuccess(result)
            }
        }

        // Passing the fragment lets the library tie the prompt to that fragment's lifecycle.
        return BiometricPrompt(this, executor, callback)
    }

    /**
     * Creates the [BiometricPrompt.PromptInfo] object used to show the biometric
     * authentication dialog.
     */
    private fun Context.createPromptInfo(): BiometricPrompt.PromptInfo {
        val builder = BiometricPrompt.PromptInfo.Builder().apply {
            setTitle(getString(R.string.biometric_prompt_info_title))
            setSubtitle(
                getString(R.string.biometric_prompt_info_subtitle)
            )
            setDescription(
                getString(R.string.biometric_prompt_info_description)
            )
            // Skips the extra confirm tap after a passive biometric such as face.
            setConfirmationRequired(false)
            // The library needs a negative button when device credential is not an allowed
            // authenticator, and tapping it ends in onAuthenticationError and so a null result.
            setNegativeButtonText(
                getString(R.string.biometric_prompt_info_use_app_password)
            )
        }

        return builder.build()
    }

    /**
     * Credentials are read only after a cipher and context exist, and are captured before the
     * prompt. On success the pair holds the value read at this moment. For example, a null cipher
     * reports null without ever calling credentialsRequest.
     */
    private fun Fragment.showBiometricPromptForEncryption(
        credentialsRequest: () -> String,
        cipherRequest: () -> Cipher?,
        onFinish: (Pair<String, BiometricPrompt.AuthenticationResult>?) -> Unit
    ) = cipherRequest()?.let { cipher ->
        context?.let { context ->
            val credentials = credentialsRequest()

            val biometricPrompt = createBiometricPrompt {
                if (it != null) {
                    onFinish(credentials to it)
                } else {
                    onFinish(null)
                }
            }
            // The CryptoObject binds the cipher to this authentication, and the success result's
            // cryptoObject carries the cipher for the caller's next step.
            biometricPrompt.authenticate(
                context.createPromptInfo(), BiometricPrompt.CryptoObject(cipher)
            )
        } ?: onFinish(null)
    } ?: onFinish(null)

    // endregion

    // region Public

    /**
     * Asks for biometric activation.
     * @param [onCredentialsRequest] Credentials to encrypt in case of
     * affirmative answer.
     * @param [onCipherRequest] Cipher created to try to use for the
     * authentication.
     * @param [onFinish] Action to be executed upon success, failure
     * or cancellation of the process.
     */
    fun showBiometricActivationPrompt(
        fragment: Fragment,
        onCredentialsRequest: () -> String,
        onCipherRequest: () -> Cipher?,
        onFinish: (Pair<String, BiometricPrompt.AuthenticationResult>?) -> Unit
    ) {
        // Only BIOMETRIC_STRONG is checked, because a crypto-bound prompt needs it. A device with
        // weaker sensors or no enrolled biometric goes to the else branch and reports null without
        // showing any dialog.
        fragment.context?.let { context ->
            if ((BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
                    BiometricManager.BIOMETRIC_SUCCESS) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                MaterialAlertDialogBuilder(context)
                    .setTitle(context.getString(R.string.biometric_enable_title))
                    .setMessage(
                        context.getString(R.string.biometric_enable_description)
                    )
                    .setNegativeButton(
                        R.string.biometric_enable_not_now,
                        DialogInterface.OnClickListener { dialogInterface, _ ->
                            onFinish(null)
                            dialogInterface.dismiss()
                        }
                    )
                    .setPositiveButton(
                        R.string.biometric_enable_enable,
                        DialogInterface.OnClickListener { dialogInterface, _ ->
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                // The dialog closes right away, and onFinish is then called later
                                // from the prompt callback instead of from this listener.
                                fragment.showBiometricPromptForEncryption(
                                    onCredentialsRequest, onCipherRequest, onFinish
                                )
                            dialogInterface.dismiss()
                        }
                    )
                    .setOnCancelListener {
                        // A back press or a tap outside the dialog counts as declining.
                        onFinish(null)
                    }
                    .create()
                    .apply {
                        // Stretches the dialog to full width, and its height follows the content.
                        window?.apply {
                            attributes = attributes?.apply {
                                width = ViewGroup.LayoutParams.MATCH_PARENT
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                        }
                        show()
                    }
            } else onFinish(null)
        } ?: onFinish(null)
    }

    /**
     * Tries to authenticate user using biometric information.
     * @param [onCipherRequest] Cipher created to try to use for the
     * authentication.
     * @param [onResult] Action to be executed upon authentication
     * success or failure.
     */
    fun showBiometricAuthentication(
        fragment: Fragment,
        onCipherRequest: () -> Cipher?,
        onResult: (BiometricPrompt.AuthenticationResult?) -> Unit
    ) = onCipherRequest()?.let { cipher ->
        fragment.context?.let { context ->
            val biometricPrompt = fragment.createBiometricPrompt {
                onResult(it)
            }
            // Unlike activation, no confirmation dialog or capability check comes before this
            // prompt, so a cipher and an attached context are the only preconditions.
            biometricPrompt.authenticate(context.createPromptInfo(), BiometricPrompt.CryptoObject(cipher))
        } ?: onResult(null)
    } ?: onResult(null)

    // endregion
}
