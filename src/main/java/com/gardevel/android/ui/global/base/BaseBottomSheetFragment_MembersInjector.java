/*
 * Fills a BaseBottomSheetFragment's uiFeedbacks and analyticsManager fields. Dagger obtains the
 * injector through create, passing one provider per dependency. injectMembers pulls a value from
 * each provider and routes it through the static setters, which assign the fields with no checks
 * and store whatever value they receive.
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
public final class BaseBottomSheetFragment_MembersInjector implements MembersInjector<BaseBottomSheetFragment> {
  private final Provider<UiFeedbacks> uiFeedbacksProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BaseBottomSheetFragment_MembersInjector(Provider<UiFeedbacks> uiFeedbacksProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.uiFeedbacksProvider = uiFeedbacksProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<BaseBottomSheetFragment> create(
      Provider<UiFeedbacks> uiFeedbacksProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BaseBottomSheetFragment_MembersInjector(uiFeedbacksProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetFragment instance) {
    // Feedbacks are set first, then analytics, and each call queries both providers again.
    injectUiFeedbacks(instance, uiFeedbacksProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // Static, so a caller that already holds the values can fill an instance without an injector
  // object.
  public static void injectUiFeedbacks(BaseBottomSheetFragment instance, UiFeedbacks uiFeedbacks) {
    instance.uiFeedbacks = uiFeedbacks;
  }

  public static void injectAnalyticsManager(BaseBottomSheetFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
