/*
 * A JUnit rule that, before each test, points Compose's static main dispatcher and its frame clock
 * at the current test's Choreographer by reflection, and clears the dispatcher's pending-dispatch
 * flags.
 */
package testing

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.robolectric.util.ReflectionHelpers
import kotlin.coroutines.ContinuationInterceptor

/**
 * Compose keeps the main thread's Choreographer in a static (AndroidUiDispatcher.Main) while Robolectric makes a new
 * one for each test: without this, screens composed after the first test of the JVM never get a frame, and their
 * effects never run.
 */
class ResetComposeChoreographerRule : TestWatcher() {
    override fun starting(description: Description) {
        // getInstance returns the Choreographer of the calling thread's looper, here the main
        // thread of the current test.
        val choreographer = Choreographer.getInstance()
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        ReflectionHelpers.setField(dispatcher, "choreographer", choreographer)
        // The frame clock keeps its own reference, so it is replaced as well as the dispatcher's.
        ReflectionHelpers.setField(dispatcher.frameClock, "choreographer", choreographer)
        // Callbacks posted in an earlier test went with its looper's queue.
        ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
        // Left true, these flags would tell the dispatcher a dispatch is already posted, so it
        // would post no new one.
        ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
    }
}
