/*
 * Base class for ProfileActivity that performs Hilt field injection. The constructor registers a
 * context-available listener, so inject runs as soon as the activity receives its context, and the
 * injected flag turns any later call into a no-op. The component manager is created lazily under
 * double-checked locking, and the default view model factory is wrapped so Hilt can supply view
 * models.
 */
package com.gardevel.android.ui.profile.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.gardevel.android.ui.global.base.AbstractActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileActivity extends AbstractActivity implements GeneratedComponentManager
 {
  /**
   * volatile is needed for the double-checked locking in componentManagerInternal to publish a
   * fully built manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ProfileActivity() {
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

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated context callback or subclass call never
      // injects twice.
      injected = true;
      ((ProfileActivity_GeneratedInjector) generatedComponent()).injectProfileActivity((ProfileActivity) UnsafeCasts.<ProfileActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt can create its view models, keeping the superclass
    // factory as the delegate.
    return HiltViewModelFactory.createInternal(this, super.getDefaultViewModelProviderFactory());
  }
}
