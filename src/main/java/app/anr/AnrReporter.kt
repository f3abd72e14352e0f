/*
 * Uploads stored crash reports under the anr_reports key, then starts AnrWatchdog's periodic
 * polling. start sends reports only when CrashSettings has reporting enabled. sendReports loads
 * the report files, keeps the valid ones, sorts them and sends at most five. The upload callback
 * deletes the reports passed to it once the server answers with success true. Every method first
 * checks CrashGuard.isDisabled and passes any Throwable to CrashGuard.handleThrowable, so failures
 * do not reach callers.
 */
package app.anr

import app.core.ApiResponse
import app.core.CrashSettings
import app.crash.CrashGuard
import app.report.CrashReport
import app.reports.CrashReport.CrashReportFactory
import app.reports.CrashReporting
import app.util.Environment
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

object AnrReporter {

    private const val MAX_REPORTS = 5
    private const val ANR_BODY_KEY = "anr_reports"

    private val started = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun start() {
        if (CrashGuard.isDisabled(AnrReporter::class.java)) return
        try {
            // getAndSet flips the flag atomically, so any later call returns here without sending
            // or scheduling twice, even if the first run failed after this point.
            if (started.getAndSet(true))
                return
            if (CrashSettings.isReportingEnabled())
                sendReports()
            AnrWatchdog.startMonitoring()
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AnrReporter::class.java)
        }
    }

    @JvmStatic
    fun sendReports() {
        if (CrashGuard.isDisabled(AnrReporter::class.java)) return
        try {
            if (Environment.isReportingRestricted())
                return
            val anrReports = CrashReporting.listReportFiles()
                .map(CrashReportFactory::load)
                .filter(CrashReport::isValid)
                .sortedWith { lhs, rhs -> compareReports(lhs, rhs) }

            val maxReports = MAX_REPORTS
            val entries = JSONArray()
            // With eight valid reports, indices 0 to 4 go into the array; with three, all three go
            // in.
            for (i in 0 until min(anrReports.size, maxReports))
                entries.put(anrReports[i])

            CrashReporting.sendReports(ANR_BODY_KEY, entries) { response ->
                onUploadResponse(anrReports, response)
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AnrReporter::class.java)
        }
    }

    private fun compareReports(
        lhs: CrashReport,
        rhs: CrashReport,
    ): Int {
        if (CrashGuard.isDisabled(AnrReporter::class.java)) return 0
        // If compareTo throws, the pair counts as equal, so the sort goes on instead of aborting
        // the upload.
        return try {
            lhs.compareTo(rhs)
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AnrReporter::class.java)
            0
        }
    }

    private fun onUploadResponse(
        anrReports: List<CrashReport>,
        response: ApiResponse,
    ) {
        if (CrashGuard.isDisabled(AnrReporter::class.java)) return
        try {
            try {
                if (response.error == null) {
                    val success = response
                        .jsonObject
                        ?.getBoolean("success")
                    // A missing or non-boolean success key makes getBoolean throw JSONException,
                    // which the inner catch swallows, so no file is deleted.
                    if (success == true) anrReports.forEach(CrashReport::delete)
                }
            } catch (e: JSONException) { }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, AnrReporter::class.java)
        }
    }

}
