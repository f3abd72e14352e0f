package com.gardevel.android.ui.profile.ui

import android.os.Bundle
import user.UserProfile

/**
 * Adds the given [user]'s id and username to the [Bundle].
 */
internal class UserBundleSetter(private val user: UserProfile) : (Bundle) -> Unit {
  /**
   * These keys must match the ones read by the receiving screen. The username is stored under a
   * rating-scoped key.
   */
  override fun invoke(bundle: Bundle) {
    bundle.putInt("com.gardevel.android.id", user.id)
    bundle.putString(
      "com.gardevel.android.rating.username",
      user.firstName
    )
  }
}
