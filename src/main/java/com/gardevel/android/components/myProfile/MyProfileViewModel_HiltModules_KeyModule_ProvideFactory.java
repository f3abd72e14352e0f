/*
 * Dagger factory of the string from MyProfileViewModel_HiltModules.KeyModule.provide: get
 * delegates to the static provide, which rejects null, and create returns the single instance the
 * holder class builds on first access.
 */
package com.gardevel.android.components.myProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
