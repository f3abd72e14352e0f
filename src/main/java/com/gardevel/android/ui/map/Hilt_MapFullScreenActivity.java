/*
 * Base class that connects MapFullScreenActivity to Hilt. The constructor registers a listener, so
 * inject() runs as soon as the activity has a context. inject() gets the component from a manager
 * that is created on first use, casts the component to MapFullScreenActivity_GeneratedInjector,
 * and passes it this activity. The injected flag makes any later call do nothing. The default
 * ViewModel factory is wrapped so that Hilt view models resolve from this activity.
 */
package com.gardevel.android.ui.map;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.gardevel.android.ui.global.base.AbstractActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MapFullScreenActivity extends AbstractActivity implements GeneratedComponentManagerHolder {
  /**
   * Created lazily; volatile so that a manager set by one thread is fully visible to threads that
   * read it without the lock.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  /**
   * Separate lock object, so the activity instance itself is never used as the monitor.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MapFullScreenActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_MapFullScreenActivity.this.inject();
          }
        });
  }

  /**
   * Double-checked locking: the unlocked check skips the lock once the manager exists, and the
   * second check under the lock stops two threads from each creating one.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      MapFullScreenActivity_GeneratedInjector injector = (MapFullScreenActivity_GeneratedInjector) generatedComponent();
      MapFullScreenActivity mapFullScreenActivity = (MapFullScreenActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.injectMapFullScreenActivity(mapFullScreenActivity);
    }
  }
}
