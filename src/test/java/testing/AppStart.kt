/*
 * Plays the phone and the user for full-app tests. It prepares the clock, choreographer, key
 * store, network and providers. It starts activities through Robolectric and records each one so
 * idleUntil can draw their windows. Every wait goes through idleUntil, which advances the main
 * looper in 100 ms steps while real time passes, so background threads and the server can answer
 * between steps. The helpers are layered: openSignIn uses acceptConsent and dialogOf, and
 * signInToMain chains launch, openSignIn, signIn, declineBiometric, next and acceptTermsOfUse.
 */
package testing

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.gardevel.android.R
import com.gardevel.android.ui.login.signin.SignInDialog
import com.gardevel.android.ui.onboarding.OnboardingFragment
import com.gardevel.android.ui.splashscreen.SplashScreenActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import standin.StandInServer
import standin.unpointApp
import java.io.File
import java.time.Duration

/**
 * The app started as a phone starts it, from its launcher, against the stand-in server. The app's base URLs
 * point at the server before the application is made, so test classes use `@LazyApplication(ON)`. As a phone
 * would, it has a network, its key store and Firebase's init provider.
 */
class AppStart(val server: StandInServer = StandInServer().start().loadData()) {
    init {
        // Frames as often as a phone draws them: animations that never end (loaders) stay affordable.
        ShadowChoreographer.setPaused(true)
        // At 16 ms a frame, each 100 ms looper step of idleUntil runs about six frames.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // A phone has been on for a while: the app's double-tap guards measure from boot.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        // This must come before app is read below, because reading it creates the application.
        preparePhone(server)
    }

    /**
     * Reading the application here creates it, with the clock, key store and URLs already in
     * place.
     */
    val app = RuntimeEnvironment.getApplication()
    /**
     * Filled from any thread by the default handler, so every access locks on the list itself.
     */
    private val uncaught = mutableListOf<Throwable>()

    init {
        // Crashlytics ends the process on an uncaught exception: here the test fails on it instead.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(uncaught) { uncaught += e } }
        // Robolectric returns no binder for a bound service; Firebase sessions then gets "cannot bind".
        shadowOf(app).declareComponentUnbindable(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService")
        )
        // Firebase's provider starts only once the application exists, and before any activity is
        // launched.
        startProviders()
        goOnline(app)
    }

    /**
     * Holds every activity made by launch, destroyed ones included; idleUntil skips destroyed ones
     * when drawing.
     */
    private val started = mutableListOf<Activity>()
    /**
     * A 1×1 bitmap is enough: drawing runs the views' draw code, and the pixels are thrown away.
     */
    private val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

    /** Starts the launcher activity, as the home screen does, or the activity of [intent]. */
    fun launch(intent: Intent = Intent(app, SplashScreenActivity::class.java)): FragmentActivity {
        // The class comes from the intent's component, so intents the app starts (through next)
        // become the activity they name; an intent with no component throws.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out FragmentActivity>
        // setup takes the activity through create, start and resume and makes its window visible
        // before it is recorded.
        return Robolectric.buildActivity(type, intent).setup().get().also { started += it }
    }

    /**
     * Runs the main looper in steps of 100 ms until [done] holds or [seconds] of real time have passed. After each
     * step the activities' windows are drawn, as a phone draws them (Robolectric draws none): a MotionLayout moves
     * its transition on when it is drawn.
     */
    fun idleUntil(seconds: Int = 30, done: () -> Boolean = { false }): Boolean {
        // The wall clock bounds the loop, not looper time: with seconds = 30 it stops after 30 000
        // real milliseconds, however many 100 ms looper steps that took.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            started.filterNot { it.isDestroyed }.forEach { it.window.decorView.draw(frame) }
            if (done()) return true
            // The short sleep gives real threads, such as network, Room and the server, time to
            // post results between looper steps.
            Thread.sleep(20)
        }
        // One last check after the deadline, so a condition met during the final sleep still
        // counts; with the default done it returns false.
        return done()
    }

    /**
     * With no condition given, this idles the full time and always returns false.
     */
    fun idle(seconds: Int = 2) = idleUntil(seconds)

    /** The consent banner of a first start, answered with "accept all". */
    fun acceptConsent() {
        // Waits up to 30 seconds; if no AlertDialog appears, the cast on the next line throws.
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Looked up by its class name as tag; null before onboarding is added.
     */
    fun onboarding(splash: FragmentActivity): OnboardingFragment? =
        splash.supportFragmentManager.findFragmentByTag(OnboardingFragment::class.java.name) as? OnboardingFragment

    /** The dialog fragment of type [type] that onboarding shows, once it is up. */
    fun <T : DialogFragment> dialogOf(splash: FragmentActivity, type: Class<T>): T? {
        // Dialogs are tagged with their class name in onboarding's child fragment manager; the
        // result is null if one is not there after 30 seconds.
        idleUntil { onboarding(splash)?.childFragmentManager?.findFragmentByTag(type.name)?.isResumed == true }
        return type.cast(onboarding(splash)?.childFragmentManager?.findFragmentByTag(type.name))
    }

    /** The fragment of type [T] that [main] shows, when it is resumed. */
    inline fun <reified T : Fragment> shown(main: FragmentActivity): T? =
        main.supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()?.takeIf { it.isResumed }

    /** The fragment of type [T] that [main] shows, once it is resumed. */
    inline fun <reified T : Fragment> await(main: FragmentActivity): T {
        // The simple name is the failure message, so a timeout says which fragment never resumed.
        assertTrue(T::class.java.simpleName, idleUntil { shown<T>(main) != null })
        // shown is asked again here, so a fragment that left between the wait and this call
        // throws; two fragments of T also give null, because of singleOrNull.
        return shown<T>(main)!!
    }

    /** First start up to the sign-in sheet: consent, onboarding, "sign in". Returns the sheet's views. */
    fun openSignIn(splash: FragmentActivity): View {
        acceptConsent()
        // Waits for the button to be shown, not just present, before clicking it.
        idleUntil { onboarding(splash)?.view?.findViewById<View>(R.id.onboarding_sign_in_btn)?.isShown == true }
        splash.findViewById<View>(R.id.onboarding_sign_in_btn)!!.performClick()
        // The sheet's views are in the dialog's window, so callers search its decor view rather
        // than the activity.
        return dialogOf(splash, SignInDialog::class.java)!!.requireDialog().window!!.decorView
    }

    /** Types [email] and [password] in the sign-in sheet and taps "sign in". */
    fun signIn(sheet: View, email: String, password: String) {
        sheet.findViewById<EditText>(R.id.sign_in_dialog_email_et)!!.setText(email)
        sheet.findViewById<EditText>(R.id.sign_in_dialog_password_et)!!.setText(password)
        sheet.findViewById<View>(R.id.sign_in_dialog_btn)!!.performClick()
    }

    /**
     * Answers "not now" when the app offers to sign in with a fingerprint next time (Robolectric's phone
     * has a strong biometric sensor). Returns whether it was offered.
     */
    fun declineBiometric(): Boolean {
        // Only the AppCompat AlertDialog counts here, unlike the platform AlertDialog used for
        // consent.
        val offered = idleUntil(10) { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        if (offered) {
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        }
        return offered
    }

    /** The activity [from] started, made as Android makes it, or null when none was started in [seconds]. */
    fun next(from: Activity, seconds: Int = 20): FragmentActivity? {
        var intent: Intent? = null
        // The activity's own started intents are checked before the application's; Robolectric
        // removes each one it returns, so an intent is taken only once.
        idleUntil(seconds) { intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity; intent != null }
        // Launching the found intent is how the next activity gets created and recorded in
        // started.
        return intent?.let { launch(it) }
    }

    /** Accepts the terms of use when the main screen asks for them first. Returns whether it asked. */
    fun acceptTermsOfUse(main: Activity): Boolean {
        // Waits up to 10 seconds; when the terms screen never shows, it returns false and clicks
        // nothing.
        val asked = idleUntil(10) { main.findViewById<View>(R.id.termsOfUseAcceptBtn)?.isShown == true }
        if (asked) main.findViewById<View>(R.id.termsOfUseAcceptBtn)!!.performClick()
        return asked
    }

    /** Signs in through onboarding and returns the main screen it opens, its terms of use accepted. */
    fun signInToMain(email: String = "alice@example.test", password: String = "alice-pass-1"): FragmentActivity {
        val splash = launch()
        signIn(openSignIn(splash), email, password)
        declineBiometric()
        // The result of acceptTermsOfUse is ignored, so accounts with no pending terms also work;
        // idle then lets the main screen settle for two seconds.
        return next(splash)!!.also { acceptTermsOfUse(it); idle() }
    }

    /** Whether [screen] is laid out below [bar] (a host's toolbar), at its window's full width and within it. */
    fun laidOutBelow(bar: View, screen: View): Boolean {
        // The top is in window pixels, taken from getLocationInWindow's y.
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        val window = screen.rootView
        // Example: a bar at top 0 with height 56, and a screen at top 56 with height 664 in a
        // 720-high window, give 56 ≥ 56 and 720 ≤ 720, so true; a zero height always gives false.
        return bar.height > 0 && screen.height > 0 && screen.width == window.width &&
            top(screen) >= top(bar) + bar.height && top(screen) + screen.height <= window.height
    }

    /** Writes a PNG of [view] (an activity's or a dialog's window) to target/screens/[name].png. */
    fun screenshot(view: View, name: String): File {
        // Width and height are kept at least 1, so a view not yet laid out still makes a valid
        // bitmap instead of throwing.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory; mkdirs creates target/screens when it is
        // absent.
        val file = File("target/screens/$name.png").also { it.parentFile.mkdirs() }
        // use closes the stream even when compression throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * Stops the server, restores the base URLs, then fails the test with the first uncaught
     * exception, if any.
     */
    fun close() {
        server.shutdown()
        unpointApp()
        // Thrown last, so the server and URLs are already cleaned up when a test fails this way;
        // only the first exception becomes the cause.
        synchronized(uncaught) { uncaught.firstOrNull()?.let { throw AssertionError("uncaught in the app", it) } }
    }
}
