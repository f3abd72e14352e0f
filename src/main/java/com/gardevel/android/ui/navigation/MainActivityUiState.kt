/*
 * Holds the main screen's state in one immutable value and changes it only through copies: update
 * merges new fields and appends an event, consumeEvent strips a handled one, and both read and
 * write the same MutableLiveData.
 */
package com.gardevel.android.ui.navigation

import androidx.lifecycle.MutableLiveData
import app.conversation.ConversationsStats

/**
 * State of the main screen. lastCompatibleAppVersion is the lowest version code the backend still
 * accepts; events stay queued until consumeEvent removes them.
 */
data class MainActivityUiState(
    val userId: Int? = null,
    val isLoading: Boolean = false,
    val isInMaintenance: Boolean = false,
    val lastCompatibleAppVersion: Int? = null,
    val isUpdateRequired: Boolean = false,
    val isShowTermsOfUse: Boolean = false,
    val isThemeCollection: Boolean? = null,
    val isSubscribed: Boolean? = null,
    val messagesStats: ConversationsStats = ConversationsStats(),
    val events: List<MainActivityEvent>? = null,
)

/**
 * Null arguments keep the current values; a non-null event is appended to the pending events. The
 * first call creates the state.
 */
internal fun MutableLiveData<MainActivityUiState>.update(
    userId: Int? = null,
    isLoading: Boolean? = null,
    lastCompatibleAppVersion: Int? = null,
    isUpdateRequired: Boolean? = null,
    isShowTermsOfUse: Boolean? = null,
    isThemeCollection: Boolean? = null,
    isSubscribed: Boolean? = null,
    event: MainActivityEvent? = null,
) {
    /**
     * Null cannot clear a field, since null means keep: once userId or lastCompatibleAppVersion is
     * set, update cannot set it back to null, while a Boolean is reset by passing false.
     */
    val state = value ?: MainActivityUiState()
    /**
     * Setting value is allowed only on the main thread. Events keep call order: with events [A],
     * update(event = B) gives [A, B]. isInMaintenance and messagesStats have no parameter here and
     * pass through unchanged.
     */
    value = state.copy(
        userId = userId ?: state.userId,
        isLoading = isLoading ?: state.isLoading,
        lastCompatibleAppVersion = lastCompatibleAppVersion ?: state.lastCompatibleAppVersion,
        isUpdateRequired = isUpdateRequired ?: state.isUpdateRequired,
        isShowTermsOfUse = isShowTermsOfUse ?: state.isShowTermsOfUse,
        isThemeCollection = isThemeCollection ?: state.isThemeCollection,
        isSubscribed = isSubscribed ?: state.isSubscribed,
        events = event?.let { state.events.orEmpty() + it } ?: state.events,
    )
}

/**
 * Removes only the event whose uniqueId matches, so other pending events stay queued. Does nothing
 * before the first state is set.
 */
internal fun MutableLiveData<MainActivityUiState>.consumeEvent(event: MainActivityEvent) {
    // Removing the last event leaves an empty list rather than null.
    value?.let { state ->
        value = state.copy(events = state.events?.filterNot { it.uniqueId == event.uniqueId })
    }
}
