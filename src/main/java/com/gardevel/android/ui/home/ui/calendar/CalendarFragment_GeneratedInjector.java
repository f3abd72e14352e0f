/*
 * Declares one method that injects dependencies into a CalendarFragment.
 */
package com.gardevel.android.ui.home.ui.calendar;

public interface CalendarFragment_GeneratedInjector {
  void injectCalendarFragment(CalendarFragment calendarFragment);
}
