/*
 * Keeps the dashboard's sections in one immutable state held by a MutableLiveData. Each section
 * stays null until its data arrives. Callers feed sections in one or a few at a time through
 * postUpdate, which merges them into the current state. Readers use the accessors and the two
 * checks to decide whether enough has loaded.
 */
package com.gardevel.android.ui.search.content.model

import app.alert.model.Alert
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.favorites2.FavoriteHomes
import app.home2.HomeResponse

data class DashboardState(
    val alerts: List<Alert>? = null,
    val reverseSearchHomes: List<HomeResponse>? = null,
    val favoriteHomes: FavoriteHomes? = null,
    val newHomes: List<HomeResponse>? = null,
    val fansHomes: List<HomeResponse>? = null,
    val dreamHomes: List<HomeResponse>? = null,
    val fillingPanelAction: FillingPanelAction? = null,
    val displayLhsWelcomeBanner: Boolean = false,
)

/**
 * Copies the current state, or a fresh default one, and replaces only the fields passed as
 * non-null. A null argument keeps the old value, so no section can be reset to null here. It
 * assigns value directly, so callers must be on the main thread.
 */
internal fun MutableLiveData<DashboardState>.postUpdate(
    alerts: List<Alert>? = null,
    reverseSearchHomes: List<HomeResponse>? = null,
    favoriteHomes: FavoriteHomes? = null,
    newHomes: List<HomeResponse>? = null,
    fansHomes: List<HomeResponse>? = null,
    dreamHomes: List<HomeResponse>? = null,
    fillingPanelAction: FillingPanelAction? = null,
    displayLhsWelcomeBanner: Boolean? = null,
) {
    value = (value ?: DashboardState()).copy(
        alerts = alerts ?: value?.alerts,
        reverseSearchHomes = reverseSearchHomes ?: value?.reverseSearchHomes,
        favoriteHomes = favoriteHomes ?: value?.favoriteHomes,
        newHomes = newHomes ?: value?.newHomes,
        fansHomes = fansHomes ?: value?.fansHomes,
        dreamHomes = dreamHomes ?: value?.dreamHomes,
        fillingPanelAction = fillingPanelAction ?: value?.fillingPanelAction,
        displayLhsWelcomeBanner = displayLhsWelcomeBanner ?: value?.displayLhsWelcomeBanner
        ?: false,
    )
}

internal fun MutableLiveData<DashboardState>.reverseSearchHomes(): List<HomeResponse>? =
    value?.reverseSearchHomes

internal fun MutableLiveData<DashboardState>.fansHomes(): List<HomeResponse>? = value?.fansHomes

internal fun MutableLiveData<DashboardState>.newHomes(): List<HomeResponse>? = value?.newHomes

internal fun MutableLiveData<DashboardState>.dreamHomes(): List<HomeResponse>? = value?.dreamHomes

/**
 * True when at least two of the six sections are non-null and non-empty, or when all six are
 * non-null even if empty. For example, alerts [a] and newHomes [b] with the rest null gives true.
 * fillingPanelAction and the banner flag are ignored.
 */
internal fun DashboardState.hasLoadedAllOrTwoNonEmpty() = listOf(
    alerts,
    reverseSearchHomes,
    favoriteHomes?.homes,
    newHomes,
    fansHomes,
    dreamHomes,
).filter { it != null && it.isNotEmpty() }.size >= 2 || listOf(
    alerts,
    reverseSearchHomes,
    favoriteHomes?.homes,
    newHomes,
    fansHomes,
    dreamHomes,
).all { it != null }

/**
 * True when no state exists yet or none of the six sections has arrived; an empty list counts as
 * arrived.
 */
internal fun LiveData<DashboardState>.isEmpty() =
    value?.alerts == null && value?.reverseSearchHomes == null && value?.favoriteHomes == null && value?.fansHomes == null && value?.newHomes == null && value?.dreamHomes == null
