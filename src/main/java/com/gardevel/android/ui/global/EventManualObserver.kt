/*
 * Observer that hands unhandled event content to the callback without marking it, and marks the
 * event handled only when the callback returns true, so later observers can still receive it.
 */
package com.gardevel.android.ui.global

import androidx.lifecycle.Observer

class EventManualObserver<T>(
		private val onEventUnhandledContent: (T) -> Boolean
) : Observer<Event<out T>> {
	override fun onChanged(event: Event<out T>) {
		event.getContentIfNotHandled(false)?.let { content ->
			val markAsHandled = onEventUnhandledContent(content)
			if (markAsHandled) {
				event.setContentHasBeenHandled()
			}
		}
	}
}
