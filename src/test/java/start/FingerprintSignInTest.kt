/*
 * Runs fingerprint sign-in end to end with the BiometricPrompt shadowed by FingerprintSensor. The
 * shadow's authenticate does not answer at once: it stores a success call in the shared companion
 * field waiting, and touchSensor runs that call when the test lays the finger down. The test signs
 * in by form, accepts the biometric offer, touches the sensor and reaches MainActivity. It then
 * unregisters, and the new start signs in after a second touch. waiting is static and outlives
 * each test, so tearDown clears it.
 */
package start

import android.content.DialogInterface
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.gardevel.android.ui.navigation.MainActivity
import com.gardevel.android.ui.navigation.MainActivityViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import testing.AppStart
import java.util.concurrent.Executor

/**
 * Fingerprint sign-in: after a form sign-in the app offers it, the fingerprint unlocks the key that keeps
 * the credentials, and after a log-out the next start signs in with the fingerprint alone.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi", shadows = [FingerprintSignInTest.FingerprintSensor::class])
class FingerprintSignInTest {
    /**
     * A fresh AppStart per test object; it is closed in tearDown.
     */
    private val start = AppStart()

    @After
    fun tearDown() {
        // Drops any prompt left unanswered, so a later test cannot run a callback captured by this
        // one.
        FingerprintSensor.waiting = null
        start.close()
    }

    /**
     * The phone's fingerprint sensor behind the system prompt: a matching finger hands the app back the
     * CryptoObject it asked with, unlocked, as a phone does (Robolectric's own prompt hands back none).
     */
    @Implements(BiometricPrompt::class)
    class FingerprintSensor {
        /**
         * Shadows the variant of authenticate that takes a CryptoObject. The success is stored
         * rather than delivered, so the test decides when the finger touches. Delivery goes
         * through the executor the app supplied, and the result carries the same crypto object the
         * app asked with.
         */
        @Implementation
        protected fun authenticate(
            crypto: BiometricPrompt.CryptoObject,
            cancel: CancellationSignal,
            executor: Executor,
            callback: BiometricPrompt.AuthenticationCallback
        ) {
            waiting = { executor.execute { callback.onAuthenticationSucceeded(result(crypto)) } }
        }

        /**
         * Kept in the companion because Robolectric creates the shadow instances, and the test has
         * no other handle on them.
         */
        companion object {
            var waiting: (() -> Unit)? = null

            /**
             * AuthenticationResult has no public constructor, so reflection builds one from the
             * crypto object and the biometric result type.
             */
            fun result(crypto: BiometricPrompt.CryptoObject): BiometricPrompt.AuthenticationResult =
                ReflectionHelpers.callConstructor(
                    BiometricPrompt.AuthenticationResult::class.java,
                    ClassParameter.from(BiometricPrompt.CryptoObject::class.java, crypto),
                    ClassParameter.from(Int::class.javaPrimitiveType, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
                )
        }
    }

    /** Waits for the system prompt and lays the enrolled finger on the sensor. */
    private fun touchSensor() {
        // Waits until the app has opened a prompt, so a touch never runs before authenticate has
        // been called.
        assertTrue(start.idleUntil { FingerprintSensor.waiting != null })
        // Runs the stored success once and clears it, so the next touchSensor waits for a new
        // prompt.
        FingerprintSensor.waiting!!.invoke().also { FingerprintSensor.waiting = null }
    }

    @Test
    fun fingerprintTurnedOnAtSignInSignsInNextTime() {
        val splash = start.launch()
        start.signIn(start.openSignIn(splash), "alice@example.test", "alice-pass-1")
        // The biometric offer is an appcompat AlertDialog shown after the form sign-in. Its
        // positive button turns fingerprint on and leads to the prompt that touchSensor answers.
        assertTrue(start.idleUntil(10) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        touchSensor()
        val main = start.next(splash)
        assertTrue(main is MainActivity)
        start.acceptTermsOfUse(main!!)
        start.idle()

        // Unregistering through MainActivity's view model logs out. The activity started next is
        // the new start, which should open the prompt without the form.
        ViewModelProvider(main)[MainActivityViewModel::class.java].unregister()
        val again = start.next(main)!!
        touchSensor()
        assertTrue(start.next(again) is MainActivity)
    }
}
