package com.gardevel.android.ui.global.base;

/** Injects the members of {@link BaseBottomSheetFragment}. */
public interface BaseBottomSheetFragment_GeneratedInjector {
  /**
   * Sets the injected fields on an already attached bottom sheet; called once per instance from
   * its inject step.
   */
  void injectBaseBottomSheetFragment(BaseBottomSheetFragment baseBottomSheetFragment);
}
