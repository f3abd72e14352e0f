package com.gardevel.android.ui.home.ui.blocker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Why a member cannot contact a host (or publish a home) yet, and what the blocker screen offers
 * to fix it. Passed to [HomeBlockerDialogFragment] through its arguments, hence Parcelable.
 */
sealed class HomeBlocker : Parcelable {
    /** Contact is open. */
    @Parcelize
    data object None : HomeBlocker()

    /** Older screens' name for an open contact. */
    @Parcelize
    data object Ok : HomeBlocker()

    /** The member has no home yet. */
    @Parcelize
    data class NoHome(val origin: HomeBlockerOrigin) : HomeBlocker()

    /** The member's home [homeToCompleteId] is [homeToCompleteRate] % complete, below the bar. */
    @Parcelize
    data class Incomplete(
        val homeToCompleteId: Int,
        val homeToCompleteRate: Int,
        val origin: HomeBlockerOrigin,
    ) : HomeBlocker()

    /** The member's home [homeId] is offline. */
    @Parcelize
    data class Offline(val homeId: Int) : HomeBlocker()

    /** The host's home is offline. */
    @Parcelize
    data object HostOffline : HomeBlocker()

    @Parcelize
    data object NoAvailabilities : HomeBlocker()

    @Parcelize
    data object VerifiedMemberOnly : HomeBlocker()

    @Parcelize
    data object CollectionOnly : HomeBlocker()

    @Parcelize
    data object CollectionMemberWithUnverifiedHomes : HomeBlocker()
}

/**
 * Function used to update blockers' origin
 * */
fun HomeBlocker.updateOrigin(origin: HomeBlockerOrigin): HomeBlocker =
  if (this is HomeBlocker.NoHome) {
    // NoHome is copied positionally, so origin must stay its first constructor parameter.
    copy(origin)
  } else if (this is HomeBlocker.Incomplete) {
    copy(origin = origin)
  } else {
    // Blocker kinds other than NoHome and Incomplete are returned unchanged.
    this
  }
