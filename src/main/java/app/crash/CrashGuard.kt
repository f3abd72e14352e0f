/*
 * Handles throwables caught elsewhere: once enable() has been called, report() remembers the given
 * key, logs and sends a CrashShield report when the crash settings allow it, and then hands the
 * throwable to postCrash(). postCrash() posts a task to the main looper that wraps the throwable
 * in a RuntimeException and reports it with the task itself as the key. Keys are kept in a weak
 * set, so remembering an object does not keep it alive.
 */
package app.crash

import android.os.Handler
import android.os.Looper
import app.report.CrashReport
import app.report.ExceptionLogger
import app.core.CrashSettings
import java.util.Collections
import java.util.WeakHashMap

object CrashGuard {
    private var enabled = false
    /**
     * Backed by a WeakHashMap, so an entry disappears once its key is garbage collected, and
     * lookups use the key's equals and hashCode.
     */
    private val ignoredObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun enable() {
        enabled = true
    }

    @JvmStatic
    fun report(throwable: Throwable?, key: Any) {
        if (!enabled) {
            return
        }
        // The key is recorded even when the settings turn reporting off, so isIgnored() sees it
        // either way.
        ignoredObjects.add(key)
        if (CrashSettings.isCrashReportingEnabled()) {
            ExceptionLogger.logException(throwable)
            CrashReport.Factory.create(
                throwable,
                CrashReport.Type.CrashShield
            ).send()
        }
        postCrash(throwable)
    }

    @JvmStatic
    fun isEnabled(): Boolean {
        return false
    }

    @JvmStatic
    fun isIgnored(key: Any): Boolean {
        return ignoredObjects.contains(key)
    }

    // Rethrows the throwable on the main thread, only when isEnabled() allows it.
    @JvmStatic
    fun postCrash(throwable: Throwable?) {
        if (!isEnabled()) return
        Handler(Looper.getMainLooper())
            .post(object : Runnable {
                override fun run() {
                    // report() below stores this Runnable as its key, so a task that has already
                    // been reported returns here instead of throwing again.
                    if (isIgnored(this)) {
                        return
                    }
                    try {
                        // Throwing and catching right away yields a RuntimeException whose stack
                        // trace comes from this main-thread task, with the original throwable as
                        // its cause.
                        throw RuntimeException(throwable)
                    } catch (t: Throwable) {
                        report(t, this)
                    }
                }
            })
    }
}
