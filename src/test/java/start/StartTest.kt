package start

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.gardevel.android.R
import com.gardevel.android.ui.login.signup.SignUpDialog
import com.gardevel.android.ui.login.signup.emailverification.SignUpEmailVerificationDialog
import com.gardevel.android.ui.maintenance.MaintenanceDialog
import com.gardevel.android.ui.navigation.MainActivity
import com.gardevel.android.ui.navigation.MainActivityViewModel
import com.gardevel.android.ui.splashscreen.SplashScreenActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import testing.AppStart

/** The app from its launcher, through its own Hilt graph, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class StartTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.close()

    @Test
    fun aFirstStartAsksForConsentThenShowsOnboarding() {
        val splash = start.launch()
        start.acceptConsent()
        assertTrue(start.idleUntil { start.onboarding(splash)?.isResumed == true })
    }

    @Test
    fun anEmptyEmailIsRefusedByTheForm() {
        val splash = start.launch()
        val sheet = start.openSignIn(splash)
        start.signIn(sheet, "", "alice-pass-1")
        start.idle()
        assertEquals(splash.getString(R.string.login_error_enter_email),
            sheet.findViewById<TextInputLayout>(R.id.sign_in_dialog_email_til)!!.error)
        assertFalse(start.server.requestLog.any { it.startsWith("POST /v1/oauth/token") })
    }

    @Test
    fun aMaintenanceAnswerShowsTheMaintenanceDialog() {
        start.server.maintenance = true
        val splash = start.launch()
        assertTrue(start.idleUntil { splash.supportFragmentManager.fragments.any { it is MaintenanceDialog } })
    }
}
