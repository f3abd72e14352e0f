/*
 * Populates a BaseFragment's uiFeedbacks and analyticsManager fields from Dagger providers. create
 * wraps the two providers in an injector. injectMembers fetches a value from each provider and
 * passes it to the static setter for that field.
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
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<UiFeedbacks> uiFeedbacksProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BaseFragment_MembersInjector(Provider<UiFeedbacks> uiFeedbacksProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.uiFeedbacksProvider = uiFeedbacksProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<UiFeedbacks> uiFeedbacksProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BaseFragment_MembersInjector(uiFeedbacksProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Both providers are queried on every call.
    injectUiFeedbacks(instance, uiFeedbacksProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // Writes the field directly, with no null check. It is static, so it can be used with a value
  // obtained outside this injector.
  public static void injectUiFeedbacks(BaseFragment instance, UiFeedbacks uiFeedbacks) {
    instance.uiFeedbacks = uiFeedbacks;
  }

  public static void injectAnalyticsManager(BaseFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
