/*
 * Lets a Dagger component inject dependencies into a given ProfileActivity.
 */
package com.gardevel.android.ui.profile.ui;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
