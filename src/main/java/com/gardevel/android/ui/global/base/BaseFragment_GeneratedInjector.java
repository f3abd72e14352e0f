package com.gardevel.android.ui.global.base;

/** Injects the members of {@link BaseFragment}. */
public interface BaseFragment_GeneratedInjector {
  /**
   * Sets the injected fields on an already attached fragment; called once per instance from its
   * inject step.
   */
  void injectBaseFragment(BaseFragment baseFragment);
}
