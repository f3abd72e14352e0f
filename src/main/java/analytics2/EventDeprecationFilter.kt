/*
 * Strips deprecated analytics events and per-event parameters according to rules read from the
 * app's server settings JSON. enable marks the filter as loaded, then parses the rules into a set
 * of event names and a list of per-event parameter rules. The two remove methods then change
 * caller-supplied collections in place, and do nothing before enable has run. Every entry point
 * first checks CrashGuard and reports throwables to it instead of throwing.
 */
package analytics2

import app.crash.CrashGuard
import analytics.AnalyticsEvent
import org.json.JSONObject
import app.core.CrashSettings
import settings.JsonUtils
import settings.ServerConfigManager

/**
 * Filters deprecated parameters and events by fetching
 * deprecation rules from ServerConfigManager.
 */
object EventDeprecationFilter {

    /**
     * Gates both remove methods. It is set before loading, so it stays true even when the config
     * is absent or fails to parse, leaving the rule collections as they were.
     */
    private var isLoaded = false

    /**
     * One event's rule: any parameter key listed in deprecatedParams is dropped from that event's
     * parameter map.
     */
    class DeprecatedParamRule(
        val eventName: String,
        var deprecatedParams: List<String>
    )

    private val deprecatedEvents = HashSet<String>()
    private val deprecatedParamRules = ArrayList<DeprecatedParamRule>()

    @JvmStatic
    fun enable() {
        if (CrashGuard.isIgnored(EventDeprecationFilter::class.java)) return
        try {
            isLoaded = true
            loadConfig()
        } catch (e: Throwable) {
            CrashGuard.report(e, EventDeprecationFilter::class.java)
        }
    }

    /** Loads deprecation rules from server config. */
    @Synchronized
    private fun loadConfig() {
        if (CrashGuard.isIgnored(this)) return
        try {
            // Fetch remote config via ServerConfigManager
            val config = ServerConfigManager
                .getAppSettings(CrashSettings.getAppId(), false)
                ?: return
            val json = config.getRawJson()
            if (json.isNullOrEmpty()) return

            val jsonObject = JSONObject(json)
            deprecatedParamRules.clear()

            for (eventName in jsonObject.keys()) {
                val ruleJson = jsonObject.getJSONObject(eventName) ?: continue
                // Example: {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}} adds
                // a to deprecatedEvents and a rule b→[x]; an entry with neither field still gets a
                // rule with an empty list.
                if (ruleJson.optBoolean("is_deprecated_event")) {
                    deprecatedEvents += eventName
                } else {
                    val params = ruleJson.optJSONArray("deprecated_param")
                    val rule = DeprecatedParamRule(eventName, ArrayList())
                    if (params != null) {
                        rule.deprecatedParams = JsonUtils.toStringList(params)
                    }
                    deprecatedParamRules += rule
                }
            }
        } catch (e: Exception) {
            // Errors parsing or missing config are ignored.
        } catch (e: Throwable) {
            CrashGuard.report(e, this)
        }
    }

    /** Removes any deprecated parameter for the given event. */
    @JvmStatic
    fun removeDeprecatedParams(params: MutableMap<String, String>, eventName: String) {
        if (CrashGuard.isIgnored(EventDeprecationFilter::class.java)) return
        try {
            if (!isLoaded) return

            // Keys are copied so removing from params inside the loop does not disturb iteration,
            // and rules are walked from a copy rather than the shared list that loadConfig clears
            // and refills.
            val keys = ArrayList(params.keys)
            for (rule in ArrayList(deprecatedParamRules)) {
                if (rule.eventName != eventName) continue
                for (key in keys) {
                    if (rule.deprecatedParams.contains(key)) {
                        params.remove(key)
                    }
                }
            }
        } catch (e: Throwable) {
            CrashGuard.report(e, EventDeprecationFilter::class.java)
        }
    }

    /** Removes events flagged as deprecated. */
    @JvmStatic
    fun removeDeprecatedEvents(analyticsEvents: MutableList<AnalyticsEvent>) {
        if (CrashGuard.isIgnored(EventDeprecationFilter::class.java)) return
        try {
            if (!isLoaded) return
            // Removing through the iterator allows deletion while walking the list; the caller's
            // list must support removal.
            val iterator = analyticsEvents.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (event.name in deprecatedEvents) {
                    iterator.remove()
                }
            }
        } catch (e: Throwable) {
            CrashGuard.report(e, EventDeprecationFilter::class.java)
        }
    }
}
