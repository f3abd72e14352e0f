/*
 * Gives subclasses error mapping and analytics calls. The error helpers turn an Exception or a
 * code string into an ErrorUi through the toErrorUi extensions, or return ErrorUiMapper's default.
 * Each track method passes its arguments unchanged to the injected TrackingManager, so subclasses
 * need no direct reference to it.
 */
package com.gardevel.android.ui.global.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.errors.utils.ErrorUiMapper
import com.gardevel.android.ui.errors.utils.toErrorUi
import tracking.TrackingManager
import org.json.JSONObject

open class BaseViewModel(private val trackingManager: TrackingManager) : ViewModel() {
    fun defaultError(): ErrorUi = ErrorUiMapper.defaultError

    fun retrieveError(exception: Exception): ErrorUi = exception.toErrorUi()
    fun retrieveError(code: String): ErrorUi = code.toErrorUi()

    fun trackBusinessEvent(eventName: String) {
        trackingManager.trackBusinessEvent(eventName)
    }

    /**
     * The fields builder lambda, with a JSONObject receiver, is handed to TrackingManager without
     * being invoked here; trackUxEvent treats its Bundle block the same way.
     */
    fun trackBusinessEvent(eventName: String, fields: JSONObject.() -> Unit) {
        trackingManager.trackBusinessEvent(eventName, fields)
    }

    fun trackMarketingEvent(eventName: String, params: Map<String, Any>) {
        trackingManager.trackMarketingEvent(eventName, params)
    }

    fun trackMarketingEvent(eventName: String) {
        trackingManager.trackMarketingEvent(eventName)
    }

    fun trackUxScreen(tag: String, className: String) {
        trackingManager.trackUxScreen(tag, className)
    }

    fun trackUxEvent(tag: String) {
        trackingManager.trackUxEvent(tag)
    }

    fun trackUxEvent(tag: String, block: Bundle.() -> Unit) {
        trackingManager.trackUxEvent(tag, block)
    }
}
