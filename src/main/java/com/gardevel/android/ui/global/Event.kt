package com.gardevel.android.ui.global

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled: Boolean = false
        private set

    /**
     * Returns the content if it has not been handled yet, marking it handled when [markHandled] is true.
     */
    fun getContentIfNotHandled(markHandled: Boolean = true): T? {
        // Returns null after the first handled read, so each event is consumed at most once.
        if (hasBeenHandled) return null
        if (markHandled) hasBeenHandled = true
        return content
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content

    /**
     * Lets an observer mark an event handled after deciding, as EventManualObserver does.
     */
    fun setContentHasBeenHandled() {
        hasBeenHandled = true
    }
}
