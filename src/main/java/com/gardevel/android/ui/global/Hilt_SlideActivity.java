/*
 * Base activity that fills a SlideActivity's injected members a single time, as soon as a Context
 * is attached. A listener registered in the constructor calls inject(). inject() obtains the
 * component through generatedComponent(), casts it to SlideActivity_GeneratedInjector and passes
 * itself in. The shared ActivityComponentManager is made on first request by
 * componentManagerInternal() and reused afterwards, with a volatile field and a private lock
 * keeping creation to one instance.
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

public abstract class Hilt_SlideActivity extends AbstractActivity implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so that seeing a non-null value outside the lock also guarantees seeing the
   * manager fully constructed.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set only in inject(), which the context listener calls.
   */
  private boolean injected = false;

  Hilt_SlideActivity() {
    super();
    // Registering the listener here means injection runs on the first Context, before subclasses
    // can use injected fields.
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
    // Marking the flag first keeps later calls from injecting twice. The cast requires the
    // component to implement SlideActivity_GeneratedInjector and this object to be a
    // SlideActivity.
    if (!injected) {
      injected = true;
      ((SlideActivity_GeneratedInjector) generatedComponent()).injectSlideActivity((SlideActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  public final ActivityComponentManager componentManagerInternal() {
    // The lock is taken only while the field is still null. The repeated null test inside it
    // ensures only the first thread through creates the manager.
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
