/*
 * Base activity that injects an ExchangeTimelineDetailsActivity's dependencies once, as soon as a
 * Context becomes available. The constructor registers a listener whose callback calls inject().
 * inject() checks a flag, asks generatedComponent() for the component, casts it to the activity's
 * injector interface and passes itself in. componentManagerInternal() creates one
 * ActivityComponentManager lazily under a lock, so componentManager(), generatedComponent() and
 * inject() all share that instance.
 */
package com.gardevel.android.ui.exchangestimeline.exchangedetails;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.gardevel.android.ui.global.base.AbstractActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExchangeTimelineDetailsActivity extends AbstractActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread that reads a non-null value without taking the lock also sees a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * A dedicated lock object, so creating the manager never synchronizes on the activity itself.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ExchangeTimelineDetailsActivity() {
    super();
    // Registering here puts the listener in place before the activity can receive a Context, so
    // the injection callback cannot be missed.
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

  /**
   * Subclasses may override this to supply another manager; componentManagerInternal() calls it at
   * most once per activity.
   */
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
    // Setting the flag before injecting turns a repeated call into a no-op. The cast assumes the
    // component implements this activity's injector interface and that this object is an
    // ExchangeTimelineDetailsActivity.
    if (!injected) {
      injected = true;
      ((ExchangeTimelineDetailsActivity_GeneratedInjector) generatedComponent()).injectExchangeTimelineDetailsActivity((ExchangeTimelineDetailsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  public final ActivityComponentManager componentManagerInternal() {
    // The outer check skips the lock once a manager exists. The inner check, made while holding
    // the lock, stops two threads that both saw null from each creating a manager.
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
