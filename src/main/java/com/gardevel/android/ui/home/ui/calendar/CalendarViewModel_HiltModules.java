/*
 * Pairs CalendarViewModel with two holders: BindsModule exposes it as a ViewModel, and KeyModule
 * returns its fully qualified class name as a key.
 */
package com.gardevel.android.ui.home.ui.calendar;

import androidx.lifecycle.ViewModel;

public final class CalendarViewModel_HiltModules {
  private CalendarViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CalendarViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.home.ui.calendar.CalendarViewModel";
    }
  }
}
