/*
 * Base class for SearchAddressActivity that connects it to Hilt. The constructor registers a
 * context-available listener, so inject() runs once a Context exists. inject() casts the lazily
 * built activity component to SearchAddressActivity_GeneratedInjector and passes it this activity.
 * The default ViewModel factory is replaced with one obtained from Hilt's
 * DefaultViewModelFactories.
 */
package com.gardevel.android.ui.search.request.address;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.gardevel.android.ui.global.base.AbstractActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SearchAddressActivity extends AbstractActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the unsynchronized null check in componentManagerInternal sees a fully
   * constructed manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector call. A later call to inject() therefore does nothing, even if
   * the first injection threw.
   */
  private boolean injected = false;

  Hilt_SearchAddressActivity() {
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

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands this activity and the superclass's own factory to DefaultViewModelFactories, and
    // returns the factory it produces.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchAddressActivity_GeneratedInjector) generatedComponent()).injectSearchAddressActivity((SearchAddressActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  // Lazily creates the component manager with double-checked locking.
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInternal() {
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
