package com.gardevel.android.ui.home.ui.blocker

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
