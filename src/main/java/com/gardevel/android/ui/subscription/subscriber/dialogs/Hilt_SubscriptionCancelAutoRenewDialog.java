/*
 * Lets a bottom sheet dialog take part in Hilt without a shared fragment base. It owns its
 * FragmentComponentManager, created lazily under a lock and reached through componentManager,
 * getComponentManager and generatedComponent; inject casts that component to the dialog's
 * injector. Both onAttach overloads wrap the host context once and then inject once, and
 * getContext, the inflater and the default view model factory all go through the same component.
 */
package com.gardevel.android.ui.subscription.subscriber.dialogs;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class Hilt_SubscriptionCancelAutoRenewDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager published by one thread is seen fully built by others without taking
   * the lock.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * A private lock object, so outside code that synchronizes on the fragment cannot block manager
   * creation.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Package-private constructors: only classes in this package can extend this one. The second
   * passes a content layout id on to BottomSheetDialogFragment.
   */
  Hilt_SubscriptionCancelAutoRenewDialog() {
  }

  Hilt_SubscriptionCancelAutoRenewDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // The wrapper is built once; later attaches reuse it instead of replacing it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the same manager as getComponentManager, typed as the general
   * GeneratedComponentManager interface.
   */
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Called at most once, by getComponentManager; a subclass may override it to supply another
   * manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // The first call here also creates the manager, because it goes through getComponentManager.
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach this returns null, as a plain fragment would, unless the fix was turned off
    // when the context was first set up.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to DefaultViewModelFactories as the delegate, so view
    // models of this dialog are built through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag makes injection run at most once, even though both onAttach overloads call this
    // method.
    if (!injected) {
      // Set before the injector runs, so a failure there is not retried by the other attach
      // overload.
      injected = true;
      ((SubscriptionCancelAutoRenewDialog_GeneratedInjector) generatedComponent()).injectSubscriptionCancelAutoRenewDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Copied to a local before the check; it is still null on the first attach, which therefore
    // always passes.
    ContextWrapper componentContext = this.componentContext;
    // A second attach is allowed only to the same activity the stored wrapper was built from;
    // anything else fails here.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get the component-aware context instead of the raw activity context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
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
