/*
 * Serves as the base of NewHomeActivity and ties dependency injection to the activity lifecycle.
 * The constructor registers a listener so that inject runs once a context is available. Inject
 * then casts the activity's component to NewHomeActivity_GeneratedInjector and injects this
 * activity. That component comes from an ActivityComponentManager that is created lazily and at
 * most once. The default ViewModel factory is wrapped so view models resolve through the same
 * activity.
 */
package com.gardevel.android.ui.homecreation;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.gardevel.android.ui.global.base.AbstractActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewHomeActivity extends AbstractActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in activityComponentManager sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_NewHomeActivity() {
    super();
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
    return activityComponentManager();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag makes every call after the first a no-op.
    if (!injected) {
      injected = true;
      ((NewHomeActivity_GeneratedInjector) generatedComponent()).injectNewHomeActivity((NewHomeActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // A second check inside the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
