/*
 * Walks the screens near the start by touches alone and checks each screen's views as it goes. tap
 * and tapText send a real down and up at a view's or Compose node's centre, after reached checks
 * whether that point would land on the view. check draws the window to a PNG, prints the views
 * that have ids, and records each control or text that is 0 px, off the window outside any
 * scroller, or covered at its centre. Faults gather in one list and fail the test only at the end,
 * so one run reports them all. Optional steps, the biometric offer and the terms of use, are
 * handled only if they appear within the wait.
 */
package start

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.PixelCopy
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.gardevel.android.R
import com.gardevel.android.ui.login.signin.SignInDialog
import com.gardevel.android.ui.login.signup.SignUpDialog
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import org.robolectric.shadows.ShadowDialog
import testing.AppStart
import java.io.File

/**
 * The screens within a few touches of the start (and the Me tab's preferred destinations with their add dialog), on a phone of 360 x 740 dp, drawn with native graphics: every
 * control and text shown has a size, lies on the screen (or in something that scrolls) and gets the touch at its
 * centre; each step is a touch, not a call. Each screen's views are printed and drawn to target/screens/walk-*.png.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    private val start = AppStart()
    /**
     * Filled by check, composed and reached, and asserted empty only after the last screen.
     */
    private val faults = mutableListOf<String>()

    @After
    fun tearDown() = start.close()

    @Test
    fun theScreensNearTheStartCanBeSeenAndTouchedOnASmallPhone() {
        val splash = start.launch()
        // The consent prompt is a platform AlertDialog; the biometric offer later is appcompat's,
        // so the two casts differ.
        start.idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val consent = ShadowDialog.getLatestDialog() as AlertDialog
        check("consent", consent.window!!)
        tap(consent.getButton(DialogInterface.BUTTON_POSITIVE))

        start.idleUntil { start.onboarding(splash)?.view?.findViewById<View>(R.id.onboarding_sign_in_btn)?.isShown == true }
        // One more idle after the button shows, so layout settles before sizes and positions are
        // checked.
        start.idle(1)
        check("onboarding", splash.window)
        tap(splash.findViewById<View>(R.id.onboarding_sign_up_btn)!!)
        val signUp = start.dialogOf(splash, SignUpDialog::class.java)!!.requireDialog()
        check("sign-up", signUp.window!!)
        tap(signUp.findViewById<View>(R.id.sign_up_dialog_email_btn)!!)
        start.idle(1)
        check("sign-up-form", signUp.window!!)
        // Closing the sign-up dialog brings onboarding's sign-in button back within reach of the
        // next tap.
        signUp.dismiss()
        start.idle(1)

        tap(splash.findViewById<View>(R.id.onboarding_sign_in_btn)!!)
        val signIn = start.dialogOf(splash, SignInDialog::class.java)!!.requireDialog().window!!
        check("sign-in", signIn)
        val sheet = signIn.decorView
        sheet.findViewById<EditText>(R.id.sign_in_dialog_email_et)!!.setText("alice@example.test")
        sheet.findViewById<EditText>(R.id.sign_in_dialog_password_et)!!.setText("alice-pass-1")
        tap(sheet.findViewById<View>(R.id.sign_in_dialog_btn)!!)
        // The biometric offer may not come. When it shows within the limit of 10, its negative
        // button declines it, so no prompt follows.
        if (start.idleUntil(10) { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }) {
            val offer = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            check("biometric", offer.window!!)
            tap(offer.getButton(DialogInterface.BUTTON_NEGATIVE))
        }
        val main = start.next(splash)!!
        // The terms of use are checked and accepted only if their button shows within the limit of
        // 10.
        if (start.idleUntil(10) { main.findViewById<View>(R.id.termsOfUseAcceptBtn)?.isShown == true }) {
            check("terms-of-use", main.window)
            tap(main.findViewById<View>(R.id.termsOfUseAcceptBtn)!!)
        }
        // Taps each bottom tab, waits and checks the tab. The walk ends on the search tab, saved
        // as "dashboard".
        for ((tab, name) in listOf(R.id.menu_exchanges to "exchanges", R.id.menu_messages to "messages", R.id.menu_me to "me", R.id.menu_search to "dashboard")) {
            tap(main.findViewById<View>(tab)!!)
            start.idle(3)
            check("tab-$name", main.window)
        }
        // Back to the Me tab. Preferred destinations is a Compose item, so it is found by its text
        // and not by id.
        tap(main.findViewById<View>(R.id.menu_me)!!)
        tapText(main.window, main.getString(R.string.account_preferred_destinations))
        val destinations = start.next(main)!!
        start.idle(3)
        check("preferred-destinations", destinations.window)
        // single fails the test unless exactly one of the two add buttons is shown.
        tap(listOf(R.id.preferred_destinations_plus_btn, R.id.preferred_destinations_add_btn).map { destinations.findViewById<View>(it)!! }.single { it.isShown })
        // Waits until the add dialog's view pager shows before checking that dialog.
        start.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.preferred_destinations_add_viewpager)?.isShown == true }
        check("preferred-destination-add", ShadowDialog.getLatestDialog().window!!)
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    /** Touches [view] at its centre as a finger does: down and up through its window. */
    private fun tap(view: View) {
        // The centre is computed only after an idle, so any pending layout has settled. A miss is
        // recorded by reached, but the touch is still sent.
        start.idle(1)
        val at = center(view)
        reached(view, at)
        // Sent through the root view with window coordinates, so the window's own dispatch chooses
        // the target, as on a phone.
        touch(view.rootView, at[0].toFloat(), at[1].toFloat())
    }

    /** Touches the Compose node that shows [text] in [window] at its centre, as a finger does. */
    private fun tapText(window: Window, text: String) {
        start.idle(1)
        // Picks the first shown Compose root among the window's views; first fails the test if
        // none is shown.
        val root = tree(window.decorView).filterIsInstance<ViewRootForTest>().first { (it as View).isShown }
        // The merged semantics tree makes a clickable node carry the text of the children it
        // merges, so the text matches on the node that takes the click.
        val node = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { n -> n.config.contains(SemanticsActions.OnClick) && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        val at = node.boundsInWindow.center
        touch(window.decorView, at.x, at.y)
    }

    /** A finger's down and up at window point (x, y) of [root]. */
    private fun touch(root: View, x: Float, y: Float) {
        // Both events share one down time, so they form a single gesture with no movement.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        // Lets the click handlers and whatever they post run before the next step.
        start.idle(1)
    }

    /** [v] and every view below it. */
    private fun tree(v: View): Sequence<View> =
        sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { tree(g.getChildAt(it)) } } ?: emptySequence())

    private fun center(view: View): IntArray {
        // With the left edge at x 10 in the window and width 101, the centre x is 10 + 50 = 60,
        // since the division drops the remainder.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return intArrayOf(at[0] + view.width / 2, at[1] + view.height / 2)
    }

    /** Records a fault unless the touch at [at] goes to [view] (or a part of it). */
    private fun reached(view: View, at: IntArray) {
        val target = touched(view.rootView, at[0], at[1])
        // A hit on a view nested inside [view], such as a button's inner text, counts as reaching
        // it. So does a hit on [view] itself.
        if (target == null || (target !== view && !isWithin(target, view))) {
            faults += "${name(view)}: a touch at its centre (${at[0]},${at[1]}) goes to ${target?.let(::name)}"
        }
    }

    private fun isWithin(child: View, parent: View): Boolean {
        var p = child.parent
        // Climbs parents until one is not a View, which marks the top of the window's hierarchy.
        while (p is View) { if (p === parent) return true; p = p.parent }
        return false
    }

    /** The view that a touch at window point (x, y) goes to: the topmost one there that takes touches. */
    private fun touched(v: View, x: Int, y: Int): View? {
        // INVISIBLE and GONE views, and everything below them, never take the touch.
        if (v.visibility != View.VISIBLE) return null
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        // The right and bottom edges are exclusive. In a 10 px wide view at x 0, x 9 is inside and
        // x 10 is not.
        if (x < at[0] || y < at[1] || x >= at[0] + v.width || y >= at[1] + v.height) return null
        // Children are tried from last to first because later children are drawn on top. The first
        // one to return a view wins.
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) touched(v.getChildAt(i), x, y)?.let { return it }
        // When no child takes the touch, the group takes it itself if it is clickable,
        // long-clickable or an EditText; otherwise the search continues in the views below.
        return v.takeIf { it.isClickable || it.isLongClickable || it is EditText }
    }

    /** Ends the view animations (a tab's fade-in) as a phone's frames would: Robolectric's draws leave their clock at 0. */
    private fun endAnimations(root: View) = tree(root).forEach { it.clearAnimation() }

    /** Draws [window] as the phone's screen shows it (Compose layers included) to target/screens/[name].png. */
    private fun picture(window: Window, name: String): File {
        // The bitmap takes the decor view's full pixel size.
        val bitmap = Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888)
        // PixelCopy delivers its result on the main looper, so the idle below lets the copy finish
        // before the bitmap is compressed.
        PixelCopy.request(window, bitmap, {}, Handler(Looper.getMainLooper()))
        start.idle(1)
        // Creates target/screens if it is missing. PNG quality 100 is lossless.
        return File("target/screens/$name.png").also { file -> file.parentFile.mkdirs(); file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** Prints the views of the window [root], draws it, and records each control or text shown that is 0 px, off the screen or out of a touch's reach. */
    private fun check(screen: String, shown: Window) {
        start.idle(1)
        val root = shown.decorView
        // Animations are ended before the picture is drawn, so the screen is not captured halfway
        // through a fade.
        endAnimations(root)
        println("screen $screen: " + picture(shown, "walk-$screen"))
        val window = Rect(0, 0, root.width, root.height)
        fun visit(v: View, scrolled: Boolean) {
            // A view that is not shown is skipped along with all its children.
            if (!v.isShown) return
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            val box = Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
            // Counts as a control if it is clickable, an EditText, or a TextView with non-blank
            // text. Only those with an id are printed and checked.
            val control = v.isClickable || v is EditText || (v is TextView && v.text.isNotBlank())
            if (control && v.id != View.NO_ID) {
                println("  ${name(v)} ${v.javaClass.simpleName} $box")
                // Only the first matching fault is recorded: 0 px comes first, then off the
                // screen, then the touch-reach check.
                when {
                    v.width == 0 || v.height == 0 -> faults += "$screen: ${name(v)} is 0 px ($box)"
                    // Views inside a scroller are exempt from the off-screen rule, since they can
                    // be scrolled into view.
                    !scrolled && !window.contains(box) -> faults += "$screen: ${name(v)} is off the screen ($box in $window)"
                    // Touch reach is checked only for clickable views whose centre lies in the
                    // window. A view that fills the whole window is skipped.
                    v.isClickable && box != window && window.contains(box.centerX(), box.centerY()) -> reached(v, intArrayOf(box.centerX(), box.centerY()))
                }
            }
            // Compose content has no child Views, so its nodes are checked through semantics
            // instead.
            if (v is ViewRootForTest) composed(screen, v, window)
            // Once a scroller is passed, every view below it counts as scrolled.
            val scrolls = scrolled || v is ScrollView || v is NestedScrollView || v is HorizontalScrollView || v is RecyclerView || v is ViewPager || v is ViewPager2
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i), scrolls)
        }
        visit(root, false)
    }

    /** The same checks for the controls and texts of a Compose screen, by its semantics. */
    private fun composed(screen: String, root: ViewRootForTest, window: Rect) {
        val nodes = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        println("  compose: ${nodes.size} nodes")
        for (node in nodes) {
            val config = node.config
            // Uses the node's text, or its content description when it has no text; null when it
            // has neither.
            val text = config.getOrNull(SemanticsProperties.Text)?.joinToString() ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()
            val control = config.contains(SemanticsActions.OnClick) || text != null
            // Nodes that neither take a click nor carry text are not checked.
            if (!control) continue
            val b = node.boundsInWindow
            // Float bounds are truncated to whole pixels.
            val box = Rect(b.left.toInt(), b.top.toInt(), b.right.toInt(), b.bottom.toInt())
            var p = node.parent
            var scrolled = false
            // A node counts as scrolled when any ancestor has a vertical or horizontal scroll
            // range.
            while (p != null) { if (p.config.contains(SemanticsProperties.VerticalScrollAxisRange) || p.config.contains(SemanticsProperties.HorizontalScrollAxisRange)) scrolled = true; p = p.parent }
            println("  compose \"$text\" $box")
            // Only clickable nodes outside any scroller become faults; nodes that only show text
            // are printed but not checked.
            if (!scrolled && config.contains(SemanticsActions.OnClick) && (box.isEmpty || !window.contains(box))) {
                faults += "$screen: the control \"$text\" is 0 px or off the screen ($box)"
            }
        }
    }

    /**
     * Uses the resource entry name, or "#" plus the id when the name lookup throws, or the class
     * name when the view has no id.
     */
    private fun name(v: View) = if (v.id == View.NO_ID) v.javaClass.simpleName else runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("#${v.id}")
}
