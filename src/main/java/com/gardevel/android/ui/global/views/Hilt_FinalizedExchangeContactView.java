/*
 * A FrameLayout base that injects FinalizedExchangeContactView during construction. Every
 * constructor calls inject, which gets the component from the lazily built ViewComponentManager,
 * casts it to FinalizedExchangeContactView_GeneratedInjector and injects this view. Subclasses can
 * change how the manager is built by overriding createComponentManager.
 */
package com.gardevel.android.ui.global.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FinalizedExchangeContactView extends FrameLayout implements GeneratedComponentManager {
  /**
   * Null until getComponentManager first runs; created there without any locking.
   */
  private ViewComponentManager componentManager;

  /**
   * Starts false on each new instance; once set, later calls to inject do nothing.
   */
  private boolean injected;

  Hilt_FinalizedExchangeContactView(Context context) {
    super(context);
    inject();
  }

  Hilt_FinalizedExchangeContactView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_FinalizedExchangeContactView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  /**
   * The four-argument FrameLayout constructor exists only from API level 21, which is why this
   * constructor carries TargetApi.
   */
  @TargetApi(21)
  Hilt_FinalizedExchangeContactView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  /**
   * Returns the same manager instance as getComponentManager, typed as the interface.
   */
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    // Delegates to the manager, which creates the manager on first call if needed.
    return getComponentManager().generatedComponent();
  }

  // Injects the view's members only once, even if several constructors run it.
  protected void inject() {
    if (!injected) {
        injected = true;
        ((FinalizedExchangeContactView_GeneratedInjector) generatedComponent()).injectFinalizedExchangeContactView(((FinalizedExchangeContactView) UnsafeCasts.unsafeCast(this)));
    }
  }

  public final ViewComponentManager getComponentManager() {
    // A null check with no lock, so two threads calling this at once could each build a manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }
}
