/*
 * An AbstractActivity base that sets up Hilt injection and Hilt's view model factory for
 * HomeActivity. The constructor only registers a listener, so injection waits until the activity
 * has a context. inject then takes the component from the lazily built ActivityComponentManager,
 * casts it to HomeActivity_GeneratedInjector and injects this activity, at most once.
 * getDefaultViewModelProviderFactory wraps the superclass factory in Hilt's factory.
 */
package com.gardevel.android.ui.home.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.gardevel.android.ui.global.base.AbstractActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_HomeActivity extends AbstractActivity implements GeneratedComponentManager {
  /**
   * Volatile so that a manager created under the lock on one thread is fully visible to other
   * threads at the unlocked first check.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * A lock private to this class, used only to guard creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set once inject runs, so a second context callback does not inject the activity again.
   */
  private boolean injected = false;

  Hilt_HomeActivity() {
    super();
    _initHiltInternal();
  }

  // Injects members as soon as the activity has a context.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the superclass factory, which remains the fallback for view
    // models Hilt does not provide.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((HomeActivity_GeneratedInjector) generatedComponent()).injectHomeActivity(((HomeActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    // The first check skips locking once the manager exists; the second, inside the lock, stops
    // two threads that both saw null from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
