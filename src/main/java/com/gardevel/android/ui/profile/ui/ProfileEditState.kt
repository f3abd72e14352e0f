package com.gardevel.android.ui.profile.ui

import app.favorites.model.Group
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
  val groups: List<Group>? = null,
  val clubs: List<Group>? = null
) : ProfileState()
