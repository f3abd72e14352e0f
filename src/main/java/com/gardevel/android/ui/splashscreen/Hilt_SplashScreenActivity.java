/*
 * Base for SplashScreenActivity that fills in its dependencies once a Context is ready. The
 * constructor registers a listener that calls inject(). inject() casts the component from the
 * lazily built ActivityComponentManager to SplashScreenActivity_GeneratedInjector and injects the
 * activity. One manager is shared by componentManager(), generatedComponent() and inject(). The
 * default view model factory is wrapped by Hilt's activity factory.
 */
package com.gardevel.android.ui.splashscreen;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.gardevel.android.ui.global.base.AbstractActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SplashScreenActivity extends AbstractActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so that a thread seeing a non-null value also sees a fully built manager, which the
   * lock-free first check in lazyComponentManager relies on.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read and written only in inject(), where it limits injection to a single run.
   */
  private boolean injected = false;

  Hilt_SplashScreenActivity() {
    super();
    // Registering in the constructor, before any context exists, lets injection run as soon as the
    // context becomes available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  /**
   * Protected so a subclass can supply a different manager; in this class it is called only from
   * lazyComponentManager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a repeated or nested call to inject() returns
      // without injecting twice.
      injected = true;
      ((SplashScreenActivity_GeneratedInjector) generatedComponent()).injectSplashScreenActivity(((SplashScreenActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  // Created on first use, guarded by double-checked locking.
  public final ActivityComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
