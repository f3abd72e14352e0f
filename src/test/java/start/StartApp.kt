/*
 * Runs the start command: launches the app, walks onboarding and the e-mail sign-in form, and
 * writes a screenshot at each step. Each step is followed by an idle, so the screen has settled
 * before AppStart.screenshot draws it. The biometric offer and the terms of use are each answered
 * only if they show up. If no main activity follows the sign-in, the test fails with the server's
 * request log.
 */
package start

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import testing.AppStart

/**
 * The start command (README): the app from its launcher against the stand-in server, signed in as a user does
 * (onboarding, sign in, e-mail and password), with a screenshot of each screen it reaches in target/screens.
 * Left out of the default test run; `mvn test -Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class StartApp {
    private val start = AppStart()

    @After
    fun tearDown() = start.close()

    @Test
    fun start() {
        val email = "alice@example.test"
        val password = "alice-pass-1"
        val splash = start.launch()
        // Lets the splash and the consent prompt draw before the first screenshot.
        start.idle()
        println("splash: " + start.screenshot(splash.window.decorView, "1-splash-consent"))
        val sheet = start.openSignIn(splash)
        println("onboarding: " + start.screenshot(splash.window.decorView, "2-onboarding"))
        start.signIn(sheet, email, password)
        start.idle(1)
        println("sign-in sheet: " + start.screenshot(sheet, "3-sign-in"))
        // declineBiometric answers "not now" when the offer is shown; its result only decides what
        // is printed.
        if (start.declineBiometric()) println("biometric offer: answered \"not now\"")
        val main = start.next(splash) ?: error("no main screen after signing in as $email; the server saw ${start.server.requestLog}")
        start.idle(3)
        // acceptTermsOfUse reports whether the terms were shown. The extra idle lets the main
        // screen settle after they close.
        if (start.acceptTermsOfUse(main)) {
            println("terms of use: " + start.screenshot(main.window.decorView, "4-terms-of-use") + ", accepted")
            start.idle(3)
        }
        println("main screen (${main.javaClass.simpleName}): " + start.screenshot(main.window.decorView, "5-main"))
    }
}
