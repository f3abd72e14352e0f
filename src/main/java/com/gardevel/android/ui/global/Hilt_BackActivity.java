/*
 * Base activity that performs member injection for a BackActivity exactly once, triggered when the
 * activity first gets a Context. The constructor adds a listener that calls inject(). That method
 * casts the component from generatedComponent() to the BackActivity injector and passes itself in.
 * The component comes from a single ActivityComponentManager that componentManagerInternal()
 * builds on first use, guarded by double-checked locking.
 */
package com.gardevel.android.ui.global;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.gardevel.android.ui.global.base.AbstractActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BackActivity extends AbstractActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked null check in componentManagerInternal() never sees a half-built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Private and read only inside inject(), which the context listener calls.
   */
  private boolean injected = false;

  Hilt_BackActivity() {
    super();
    // Runs during construction so injection is wired up before any Context arrives.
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
    return componentManagerInternal();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory for injected view models
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before the injector runs, so a second context callback does nothing. The
    // casts hold only if the component implements BackActivity_GeneratedInjector and this object
    // is a BackActivity.
    if (!injected) {
      injected = true;
      ((BackActivity_GeneratedInjector) generatedComponent()).injectBackActivity((BackActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  public final ActivityComponentManager componentManagerInternal() {
    // The first null test avoids locking on later calls. The second test, inside the lock, keeps
    // two racing threads from each creating a manager.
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
