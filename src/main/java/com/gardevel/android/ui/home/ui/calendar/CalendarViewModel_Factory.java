package com.gardevel.android.ui.home.ui.calendar;

import fh.a_2;

import repository.HomeRepository;

import tracking.TrackingManager;

/**
 * Builds CalendarViewModel from the two providers it is given. Each get() call makes a new
 * instance, so caching belongs to the caller.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarViewModel_Factory implements a_2 {
  private final a_2<TrackingManager> trackingManagerProvider;

  private final a_2<HomeRepository> homeRepositoryProvider;

  public CalendarViewModel_Factory(a_2<TrackingManager> trackingManagerProvider,
      a_2<HomeRepository> homeRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  // Both providers are read on every call, in constructor order: tracking first, then repository.
  @Override
  public CalendarViewModel get() {
    return newInstance(trackingManagerProvider.get(), homeRepositoryProvider.get());
  }

  // Only wraps the providers; nothing is resolved until get() runs.
  public static CalendarViewModel_Factory create(
      a_2<TrackingManager> trackingManagerProvider,
      a_2<HomeRepository> homeRepositoryProvider) {
    return new CalendarViewModel_Factory(trackingManagerProvider, homeRepositoryProvider);
  }

  // This is the single place the constructor is called, so a change to CalendarViewModel's
  // parameters must be made here too.
  public static CalendarViewModel newInstance(TrackingManager trackingManager,
      HomeRepository homeRepository) {
    return new CalendarViewModel(trackingManager, homeRepository);
  }
}
