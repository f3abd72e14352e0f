package com.gardevel.android.ui.global.base;

import C8.b_2;

import W8.a_2;

import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacks;

import analytics.AnalyticsManager;

/**
 * Copies one provider value into each injected field of the bottom sheet instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseBottomSheetFragment_MembersInjector implements b_2<BaseBottomSheetFragment> {
  // Queried once per injectMembers call, so each injected bottom sheet gets whatever this provider
  // returns at that time.
  private final a_2<UiFeedbacks> uiFeedbacksProvider;

  private final a_2<AnalyticsManager> analyticsManagerProvider;

  public BaseBottomSheetFragment_MembersInjector(a_2<UiFeedbacks> uiFeedbacksProvider,
      a_2<AnalyticsManager> analyticsManagerProvider) {
    this.uiFeedbacksProvider = uiFeedbacksProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static b_2<BaseBottomSheetFragment> create(
      a_2<UiFeedbacks> uiFeedbacksProvider, a_2<AnalyticsManager> analyticsManagerProvider) {
    return new BaseBottomSheetFragment_MembersInjector(uiFeedbacksProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetFragment instance) {
    // The UI feedbacks field is set before the analytics manager; neither setter reads the other
    // field.
    injectUiFeedbacks(instance, uiFeedbacksProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // Writes the field directly, so it must stay visible to this package and not be private.
  public static void injectUiFeedbacks(BaseBottomSheetFragment instance, UiFeedbacks uiFeedbacks) {
    instance.uiFeedbacks = uiFeedbacks;
  }

  public static void injectAnalyticsManager(BaseBottomSheetFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
