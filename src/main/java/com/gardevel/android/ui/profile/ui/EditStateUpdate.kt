/*
 * Applies an edit-mode profile state to the activity, updating only the user, clubs and groups
 * parts that are non-null.
 */
package com.gardevel.android.ui.profile.ui

internal class EditStateUpdate(
  private val state: ProfileEditState,
  private val activity: ProfileActivity
) : () -> Unit {

  override fun invoke() {
    state.user?.let { activity.updateUI(it) }
    state.clubs?.let { activity.updateClubs(it) }
    state.groups?.let { activity.updateGroups(it) }
  }
}
