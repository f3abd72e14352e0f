package com.gardevel.android.ui.profile.ui

import community.Community
import user.UserProfile

/**
 * Profile edit state.
 *
 * @property user Profile user, if available.
 * @property groups Groups, if available.
 * @property clubs Clubs, if available.
 */
data class ProfileEditState(
  val user: UserProfile? = null,
  val groups: List<Community>? = null,
  val clubs: List<Community>? = null
) : ProfileState()
