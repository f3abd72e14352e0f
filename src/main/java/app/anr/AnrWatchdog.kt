/*
 * Polls the system every 500 ms on one background thread for processes in an error state. When
 * this app's own process is marked not responding, it saves a report. startMonitoring schedules
 * pollRunnable, which runs runAnrCheck to fetch the ActivityManager and hand it to
 * reportProcessErrors. Each report holds the system's short message and the main thread's stack
 * text. lastThreadState keeps the last saved stack, so an unchanged hang is not saved on every
 * poll.
 */
package app.anr

import app.core.CrashSettings
import app.crash.CrashGuard
import app.reports.CrashReport.CrashReportFactory
import app.reports.CrashReporting
import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object AnrWatchdog {

    private const val CHECK_ANR_INTERVAL = 500L

    private val appUid = Process.myUid()
    private val scheduler = Executors.newSingleThreadScheduledExecutor()

    private var lastThreadState: String = ""

    @JvmStatic
    private fun runAnrCheck() {
        if (CrashGuard.isDisabled(AnrWatchdog::class.java)) return
        try {
            try {
                val activityManager = CrashSettings.getContext()
                    .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                reportProcessErrors(activityManager)
            } catch (e: Exception) {
                // a failed poll is skipped; the next one runs on schedule
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AnrWatchdog::class.java)
        }
    }

    @JvmStatic
    fun reportProcessErrors(
        activityManager: ActivityManager?,
    ) {
        if (CrashGuard.isDisabled(AnrWatchdog::class.java)) return
        try {
            // Both safe calls matter: the manager may be null, and Android returns null rather
            // than an empty list when no process is in error.
            activityManager?.processesInErrorState
                ?.forEach { error ->
                    if (error.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                        && error.uid == appUid
                    ) {
                        val mainThread = Looper.getMainLooper().thread
                        val threadState = CrashReporting.getStackTrace(mainThread)
                        // report each distinct main-thread state only once
                        if (lastThreadState != threadState && CrashReporting.isReportableThread(mainThread)) {
                            lastThreadState = threadState
                            CrashReportFactory
                                .build(error.shortMsg, threadState)
                                .save()
                        }
                    }
                }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AnrWatchdog::class.java)
        }
    }

    @JvmStatic
    fun startMonitoring() {
        if (CrashGuard.isDisabled(AnrWatchdog::class.java)) return
        try {
            // An initial delay of 0 runs the first check at once. The task body catches everything
            // because a scheduled task that throws stops all its later runs.
            scheduler.scheduleAtFixedRate(
                pollRunnable,
                0,
                CHECK_ANR_INTERVAL,
                TimeUnit.MILLISECONDS,
            )
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AnrWatchdog::class.java)
        }
    }

    private val pollRunnable = Runnable { runAnrCheck() }

}
