/*
 * Drives the member verification screens in Robolectric from a signed-in session: AppStart signs
 * Bruno in, the dashboard's VerifyProfile action opens the hub, and taps on shown texts lead on to
 * the phone and code screens. The tests read the server's account store to learn what was sent,
 * where phoneCodes is keyed by account id and emailTokens maps a token to an account id. They then
 * call VerificationViewModel directly and poll its verificationUiState through start.idleUntil.
 * hub() must run first in every test because it sets main.
 */
package verification

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.gardevel.android.R
import com.gardevel.android.components.dashboard.DashboardFragment
import com.gardevel.android.components.dashboard.DashboardFragmentOnCreateViewItemLambda
import com.gardevel.android.components.dashboard.FillingPanelAction
import com.gardevel.android.components.verification.VerificationEmailFragment
import com.gardevel.android.components.verification.VerificationOptionsFragment
import com.gardevel.android.components.verification.VerificationPhoneCodeFragment
import com.gardevel.android.components.verification.VerificationPhoneFragment
import com.gardevel.android.components.verification.VerificationViewModel
import com.gardevel.android.ui.global.listeners.NavigationListener
import dashboard.tap
import dashboard.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import testing.AppStart
import testing.ResetComposeChoreographerRule

/** The verification hub (phone code, e-mail link) of a signed-in member, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp-mdpi")
class VerificationTest {
    @get:Rule
    val frames = ResetComposeChoreographerRule()

    private val start = AppStart()
    /**
     * Set only in hub(), so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var main: FragmentActivity

    @After
    fun tearDown() = start.close()

    /**
     * A getter, so every use reads account 2 from the server again, and the polls on phoneVerified
     * see fresh values.
     */
    private val bruno get() = start.server.accounts.get(2)

    /** Bruno (phone not verified) opens the hub as the dashboard's "verify your profile" panel does. */
    private fun hub(): VerificationViewModel {
        main = start.signInToMain("bruno@example.test", "bruno-pass-2")
        // Calls the dashboard's panel callback directly rather than tapping the panel.
        DashboardFragmentOnCreateViewItemLambda(start.await<DashboardFragment>(main)).invoke(FillingPanelAction.VerifyProfile)
        start.await<VerificationOptionsFragment>(main)
        // Taken from the activity's ViewModelStore, so the tests act on the activity-scoped
        // instance instead of creating their own.
        val viewModel = ViewModelProvider(main)[VerificationViewModel::class.java]
        // Waits until the state has loaded the signed-in user, where id 2 is the account that
        // bruno reads.
        assertTrue(start.idleUntil { viewModel.verificationUiState.value.user?.id == 2 })
        return viewModel
    }

    /** The hub's phone row, then the phone screen's button: the server "sends" a code and the code screen opens. */
    private fun askForCode(viewModel: VerificationViewModel): String {
        assertFalse(viewModel.verificationUiState.value.isPhoneVerified)
        val hub = start.await<VerificationOptionsFragment>(main).requireView()
        // The phone row offers to verify the number the member gave.
        assertTrue(start.idleUntil { main.getString(R.string.verification_phone_title) in texts(hub) })
        // The row is tapped by profile_verification_phone_title, which is not the string waited
        // for above.
        tap(hub, main.getString(R.string.profile_verification_phone_title))
        val phone = start.await<VerificationPhoneFragment>(main).requireView()
        // Waiting for the button's text keeps the tap from running before the screen shows the
        // button.
        assertTrue(start.idleUntil { main.getString(R.string.verification_phone_button) in texts(phone) })
        tap(phone, main.getString(R.string.verification_phone_button))
        start.await<VerificationPhoneCodeFragment>(main)
        // getValue throws if no code was issued for account 2, the pair must name +33600000002,
        // and only the code is handed back.
        return start.server.accounts.phoneCodes.getValue(2).let { (number, code) ->
            assertEquals("+33600000002", number)
            code
        }
    }

    @Test
    fun theRightPhoneCodeVerifiesThePhone() {
        val viewModel = hub()
        val code = askForCode(viewModel)
        viewModel.sendVerificationPhoneCode(code)
        assertTrue(start.idleUntil { bruno.phoneVerified })
        assertTrue(start.idleUntil { viewModel.verificationUiState.value.isPhoneVerified })
    }

    @Test
    fun aWrongPhoneCodeIsRefused() {
        val viewModel = hub()
        val code = askForCode(viewModel)
        // Picks a code that cannot match: 111111 when the issued code is 000000, otherwise 000000.
        viewModel.sendVerificationPhoneCode(if (code == "000000") "111111" else "000000")
        assertTrue(start.idleUntil { viewModel.verificationUiState.value.errorUi != null })
        assertFalse(bruno.phoneVerified)
        assertFalse(viewModel.verificationUiState.value.isPhoneVerified)
        assertNotNull(start.shown<VerificationPhoneCodeFragment>(main))
    }

    @Test
    fun aPhoneCodeRequestThatFailsStaysOnThePhoneScreen() {
        val viewModel = hub()
        // Repeats askForCode's opening steps but stops before the button, so the server can be
        // shut down in between.
        val hub = start.await<VerificationOptionsFragment>(main).requireView()
        assertTrue(start.idleUntil { main.getString(R.string.verification_phone_title) in texts(hub) })
        tap(hub, main.getString(R.string.profile_verification_phone_title))
        val phone = start.await<VerificationPhoneFragment>(main).requireView()
        assertTrue(start.idleUntil { main.getString(R.string.verification_phone_button) in texts(phone) })
        // The server is gone: no code is sent, so the code screen must not open.
        start.server.shutdown()
        tap(phone, main.getString(R.string.verification_phone_button))
        assertTrue(start.idleUntil { viewModel.verificationUiState.value.errorUi != null })
        // One more idle pass gives a late navigation the chance to happen before checking that it
        // did not.
        start.idle(1)
        assertNull(start.shown<VerificationPhoneCodeFragment>(main))
    }

    @Test
    fun theEmailScreenSendsAVerificationLink() {
        val viewModel = hub()
        // As the hub's e-mail row opens it for an address not yet verified.
        (main as NavigationListener).replaceFragment(VerificationEmailFragment(), addToBackStack = true)
        start.await<VerificationEmailFragment>(main)
        // Opening the screen alone must make the server issue a token for account 2.
        assertTrue(start.idleUntil { start.server.accounts.emailTokens.containsValue(2) })
        // Cleared so that the final check can only pass on a token issued by the resend.
        start.server.accounts.emailTokens.clear()
        // The screen's "send the link again".
        viewModel.sendEmailVerification()
        assertTrue(start.idleUntil { viewModel.verificationUiState.value.isEmailSentSuccess })
        assertTrue(start.server.accounts.emailTokens.containsValue(2))
    }
}
