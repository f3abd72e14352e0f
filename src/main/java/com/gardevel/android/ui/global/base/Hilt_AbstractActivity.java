package com.gardevel.android.ui.global.base;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.gardevel.android.ui.global.LokaliseActivity;

public abstract class Hilt_AbstractActivity extends LokaliseActivity implements N8.c_2 {
  private volatile K8.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AbstractActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits until a context is available, because the component cannot be built any
    // earlier.
    addOnContextAvailableListener(new l.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public N8.b_2 componentManager() {
    return getComponentManager();
  }

  protected K8.a_2 createComponentManager() {
    return new K8.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return J8.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag makes injection run at most once, even if the context becomes available again.
    if (!injected) {
      injected = true;
      ((AbstractActivity_GeneratedInjector) generatedComponent()).injectAbstractActivity(N8.e_2.a(this));
    }
  }

  public final K8.a_2 getComponentManager() {
    // Double-checked locking: the volatile field lets later reads skip the lock, and the second
    // null check stops two threads from both creating a manager.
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
