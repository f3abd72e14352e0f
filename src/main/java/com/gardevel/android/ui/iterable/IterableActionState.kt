/*
 * Holds whether the current user is subscribed, as published by IterableActionManager.
 */
package com.gardevel.android.ui.iterable

data class IterableActionState(val isCurrentUserSubscribed: Boolean)
