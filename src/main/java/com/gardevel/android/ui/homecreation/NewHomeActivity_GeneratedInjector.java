package com.gardevel.android.ui.homecreation;

/**
 * The activity component implements this, and Hilt_NewHomeActivity.inject() casts to it.
 */
public interface NewHomeActivity_GeneratedInjector {
  void injectNewHomeActivity(NewHomeActivity newHomeActivity);
}
