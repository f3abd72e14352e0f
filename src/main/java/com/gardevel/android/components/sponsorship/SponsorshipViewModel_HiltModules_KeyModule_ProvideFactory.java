/*
 * Dagger Factory<String> for the String from SponsorshipViewModel_HiltModules.KeyModule.provide().
 * create() always returns the one shared instance, whose get() delegates to the static provide().
 */
package com.gardevel.android.components.sponsorship;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SponsorshipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SponsorshipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(SponsorshipViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating INSTANCE until create() first reads it.
     */
    private static final SponsorshipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SponsorshipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
