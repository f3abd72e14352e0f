/*
 * Assigns a UiFeedbacks and an AnalyticsManager to a BaseDialogFragment. The two providers given
 * to create or the constructor are kept for the injector's lifetime. Every injectMembers call
 * reads one value from each provider and stores it through a static setter. Injecting the same
 * dialog twice therefore overwrites both fields with whatever the providers return at that time.
 */
package com.gardevel.android.ui.global.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacks;

import analytics.AnalyticsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<UiFeedbacks> uiFeedbacksProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BaseDialogFragment_MembersInjector(Provider<UiFeedbacks> uiFeedbacksProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.uiFeedbacksProvider = uiFeedbacksProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<UiFeedbacks> uiFeedbacksProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BaseDialogFragment_MembersInjector(uiFeedbacksProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // Order matters only if a provider's get has side effects: UI feedbacks are resolved before
    // analytics.
    injectUiFeedbacks(instance, uiFeedbacksProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectUiFeedbacks(BaseDialogFragment instance, UiFeedbacks uiFeedbacks) {
    instance.uiFeedbacks = uiFeedbacks;
  }

  public static void injectAnalyticsManager(BaseDialogFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
