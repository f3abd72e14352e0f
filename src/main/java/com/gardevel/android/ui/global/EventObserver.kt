/*
 * Runs the callback with an event's content only when getContentIfNotHandled returns it; otherwise
 * the change is ignored.
 */
package com.gardevel.android.ui.global

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) :
    Observer<Event<out T>> {
    override fun onChanged(event: Event<out T>) {
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
