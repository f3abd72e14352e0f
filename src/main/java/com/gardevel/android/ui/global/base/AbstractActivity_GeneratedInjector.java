package com.gardevel.android.ui.global.base;

/** Injects the members of {@link AbstractActivity}. */
public interface AbstractActivity_GeneratedInjector {
  /**
   * Sets the injected fields on an already constructed activity; called once per instance from its
   * inject step.
   */
  void injectAbstractActivity(AbstractActivity abstractActivity);
}
