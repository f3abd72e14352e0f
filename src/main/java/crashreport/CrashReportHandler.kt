/*
 * Installs a process-wide uncaught-exception handler. For reportable throwables, it analyzes the
 * throwable and saves a crash report, then passes the throwable on to the handler that was the
 * default before it. enable is the entry point. When uploading is enabled, it first sends stored
 * reports, then installs the handler once, guarded by instance.
 */
package crashreport

import app.core.CrashSettings
import app.util.Environment
import app.report.CrashReport
import app.reports.CrashReporting
import reporting.ExceptionAnalyzer
import android.util.Log
import org.json.JSONArray
import org.json.JSONException
import kotlin.math.min

class CrashReportHandler : Thread.UncaughtExceptionHandler {
    /**
     * Default handler captured at enable time; when it is null, the throwable is not passed on.
     */
    private val previousHandler: Thread.UncaughtExceptionHandler?

    private constructor(previousHandler: Thread.UncaughtExceptionHandler?) {
        this.previousHandler = previousHandler
    }

    /**
     * The report is saved before the previous handler gets control.
     */
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // Non-reportable throwables skip analysis and saving but are still passed on.
        if (CrashReporting.isReportable(ex)) {
            ExceptionAnalyzer.analyze(ex)

            CrashReport.CrashReportFactory.create(ex, CrashReport.CrashReportType.CrashReport).save()
        }

        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, ex)
        }
    }

    companion object Installer {
        private val tag: String = CrashReportHandler::class.java.canonicalName
        private var instance: CrashReportHandler? = null

        private fun uploadReports() {
            // Returning here leaves all stored files on disk.
            if (Environment.isUploadRestricted()) return

            val reports = CrashReporting.listReportFiles()
                .map {
                    CrashReport.CrashReportFactory.load(it)
                }
                .filter {
                    // Reports that fail validation are never deleted by this method.
                    it.isValid()
                }

            // sort the reports
            val sortedReports = reports.sortedWith { o1, o2 -> o1.compareWith(o2) }

            // make JSONArray
            val crashReportsArray = JSONArray()
            val maxReports = 5

            // With 8 valid reports, indices 0 to 4 are sent. With none, the range 0..-1 is empty,
            // yet sendReports still runs with an empty array.
            for (i in 0..min(sortedReports.size, maxReports) - 1) {
                crashReportsArray.put(sortedReports[i])
            }

            CrashReporting.sendReports("crash_reports", crashReportsArray)
            { apiResponse ->
                try {
                    if (apiResponse.error == null) {
                        val res = apiResponse.jsonObject

                        // A null jsonObject or a false flag deletes nothing. A missing success key
                        // throws JSONException, which is swallowed.
                        if (res?.getBoolean("success") == true) {
                            // Every sorted report is deleted, including those beyond the first
                            // five.
                            for (r in sortedReports) {
                                r.delete()
                            }
                        }
                    }
                } catch (ignored: JSONException) {

                }
            }
        }


        /**
         * Synchronized, so concurrent calls cannot both see a null instance.
         */
        @Synchronized
        fun enable() {
            // Uploading runs before the already-enabled check, so repeat calls still send reports.
            if (CrashSettings.isUploadEnabled()) uploadReports()

            if (instance != null) {
                Log.w(CrashReportHandler.tag, "Already enabled!")
                return
            }

            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            instance = CrashReportHandler(defaultHandler)
            Thread.setDefaultUncaughtExceptionHandler(instance)
        }
    }
}
