package com.gardevel.android.ui.search.request.address;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.gardevel.android.ui.global.base.AbstractActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class that injects SearchAddressActivity once a context is available and gives it the Hilt
 * view model factory.
 */
public abstract class Hilt_SearchAddressActivity extends AbstractActivity implements GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so members injection runs at most once per activity instance.
   */
  private boolean injected = false;

  Hilt_SearchAddressActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred to the context available callback because the component cannot be
    // built before the activity has a context.
    addOnContextAvailableListener(new j.b_2() {
      @Override
      public void onContextAvailable(Context context) {
            inject();
      }
    });
  }

  public GeneratedComponentManagerHolder componentManager() {
    return componentManagerInternal();
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models bound through Hilt are created by Hilt, with the
    // default factory as fallback.
    return tg.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before injecting, so a second callback does nothing even if the first is
    // still in progress.
    if (!injected) {
      injected = true;
      ((SearchAddressActivity_GeneratedInjector) generatedComponent()).injectSearchAddressActivity((SearchAddressActivity) wg.d_2.a(this));
    }
  }

  // Lazily creates the component manager with double-checked locking.
  public final dagger.hilt.android.internal.managers.a_2 componentManagerInternal() {
    // volatile on componentManager is what makes this unlocked check valid; only one manager is
    // ever created.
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
