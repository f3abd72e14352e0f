package com.gardevel.android.ui.global.base;

/** Injects the members of {@link BaseDialogFragment}. */
public interface BaseDialogFragment_GeneratedInjector {
  /**
   * Sets the injected fields on an already attached dialog; called once per instance from its
   * inject step.
   */
  void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment);
}
