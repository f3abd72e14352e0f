/*
 * Supplies ProfileGroupsViewModel, which takes no dependencies. get only delegates to newInstance,
 * and create returns one factory shared by every caller.
 */
package com.gardevel.android.ui.profile.ui.groups;

import javax.inject.Provider;

/**
 * A creation class for {@link ProfileGroupsViewModel}.
 */
public final class ProfileGroupsViewModel_Factory implements Provider<ProfileGroupsViewModel> {
  @Override
  public ProfileGroupsViewModel get() {
    return newInstance();
  }

  public static ProfileGroupsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileGroupsViewModel newInstance() {
    return new ProfileGroupsViewModel();
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialized, which happens on the first create
   * call. JVM class initialization guarantees this occurs once, even when create is called
   * concurrently.
   */
  private static final class InstanceHolder {
    private static final ProfileGroupsViewModel_Factory INSTANCE = new ProfileGroupsViewModel_Factory();
  }
}
