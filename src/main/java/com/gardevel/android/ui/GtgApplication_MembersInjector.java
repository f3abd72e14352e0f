/*
 * Sets the sessionManager and accessManager fields of a GtgApplication. injectMembers pulls one
 * value from each provider and assigns it through the static inject methods, which callers can
 * also use to set a single field directly. The fields are written in a fixed order, session
 * manager first.
 */
package com.gardevel.android.ui;

import javax.inject.Provider;

import com.gardevel.android.ui.session.SessionManager;

import access.AccessManager;
import dagger.MembersInjector;

public final class GtgApplication_MembersInjector implements MembersInjector<GtgApplication> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccessManager> accessManagerProvider;

  public GtgApplication_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<AccessManager> accessManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.accessManagerProvider = accessManagerProvider;
  }

  public static MembersInjector<GtgApplication> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccessManager> accessManagerProvider) {
    return new GtgApplication_MembersInjector(sessionManagerProvider, accessManagerProvider);
  }

  @Override
  public void injectMembers(GtgApplication instance) {
    // If this provider call throws, injection stops before accessManager is set, leaving that
    // field at its prior value.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAccessManager(instance, accessManagerProvider.get());
  }

  /**
   * Injects the sessionManager field.
   */
  public static void injectSessionManager(GtgApplication instance,
      SessionManager sessionManager) {
    // A plain field write with no null check, so a null from the provider is stored as is.
    instance.sessionManager = sessionManager;
  }

  /**
   * Injects the accessManager field.
   */
  public static void injectAccessManager(GtgApplication instance, AccessManager accessManager) {
    instance.accessManager = accessManager;
  }
}
