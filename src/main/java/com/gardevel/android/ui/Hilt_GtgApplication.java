/*
 * Base Application that creates the singleton component on demand and injects the app's own fields
 * before onCreate continues. The component manager builds the component from a supplier that
 * passes this application into ApplicationContextModule. generatedComponent() returns that
 * component, and hiltInternalInject casts it to the injector interface.
 */
package com.gardevel.android.ui;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GtgApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject, so field injection runs once even if the method is called again.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerGtgApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_GtgApplication.this))
          .build();
    }
  });

  /**
   * Returns the component manager that creates the application's singleton component.
   */
  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Injects the application's fields once, through the singleton component.
   */
  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((GtgApplication_GeneratedInjector) generatedComponent()).injectGtgApplication(UnsafeCasts.<GtgApplication>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Fields are injected before super.onCreate() runs, so an overriding onCreate that calls super
    // first already sees them set.
    hiltInternalInject();
    super.onCreate();
  }
}
