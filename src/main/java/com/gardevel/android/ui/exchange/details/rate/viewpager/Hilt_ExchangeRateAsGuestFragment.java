/*
 * Connects ExchangeRateAsGuestFragment to Hilt; the cast in inject() requires this object to be
 * that fragment. It sits on BaseViewModelFragment with FragmentRateAsGuestBinding and the shared
 * ExchangeRateViewModel. On the first attach, the host context is wrapped once into
 * componentContext and the fragment's component injects the subclass. From then on, getContext
 * returns the wrapper instead of the host. The fields are filled during attach and shared by both
 * overloads. The ordering is fixed: super.onAttach first, so super.getContext() already holds the
 * host when the wrapper is made from it.
 */
package com.gardevel.android.ui.exchange.details.rate.viewpager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.gardevel.android.databinding.FragmentRateAsGuestBinding;
import com.gardevel.android.ui.exchange.details.rate.ExchangeRateViewModel;
import com.gardevel.android.ui.global.base.BaseViewModelFragment;

public abstract class Hilt_ExchangeRateAsGuestFragment extends BaseViewModelFragment<FragmentRateAsGuestBinding, ExchangeRateViewModel> {
  /**
   * Assigned on the first attach and never reset, so after detach it still refers to that first
   * host.
   */
  private ContextWrapper componentContext;

  private boolean injected = false;

  /**
   * Taken once, from the same context as the wrapper, and from then on it decides whether
   * getContext returns null while detached.
   */
  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // While detached, super.getContext() is null, and null is returned unless the fix was turned
    // off when the wrapper was made; in that case the stale wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Wrapped once and then reused; later calls never re-wrap, even after a new attach.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    // The guard keeps injection to one time even though both onAttach overloads call inject().
    if (!injected) {
      // Set ahead of the component call, so a nested inject() does nothing and a throwing
      // injection is not repeated.
      injected = true;
      ((ExchangeRateAsGuestFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.<GeneratedComponentManager>unsafeCast(this)).generatedComponent()).injectExchangeRateAsGuestFragment((ExchangeRateAsGuestFragment) UnsafeCasts.<ExchangeRateAsGuestFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Cloning the inflater with a Hilt-wrapped context lets views inflated in this fragment
    // resolve their injections.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Asks for a new wrapper on each call, made from the inflater rather than reusing
    // componentContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @Deprecated
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach to a different activity fails, because componentContext stays bound to the
    // first activity.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Only the first onAttach overload to run does the work; the other one finds the wrapper built
    // and the flag set.
    initializeComponentContext();
    inject();
  }
}
