/*
 * Builds CalendarViewModel instances from two providers, one for TrackingManager and one for
 * HomeRepository. The create method wraps those providers in a factory, and get reads one value
 * from each provider when it is called. It then passes them, tracking manager first, to
 * newInstance, which calls the constructor directly.
 */
package com.gardevel.android.ui.home.ui.calendar;

import dagger.internal.Factory;

import repository2.HomeRepository;

import tracking.TrackingManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarViewModel_Factory implements Factory {
  private final Factory<TrackingManager> trackingManagerProvider;

  private final Factory<HomeRepository> homeRepositoryProvider;

  public CalendarViewModel_Factory(Factory<TrackingManager> trackingManagerProvider,
      Factory<HomeRepository> homeRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public CalendarViewModel get() {
    // Each call constructs a new CalendarViewModel, and whether its dependencies are shared
    // depends on the providers.
    return newInstance(trackingManagerProvider.get(), homeRepositoryProvider.get());
  }

  public static CalendarViewModel_Factory create(
      Factory<TrackingManager> trackingManagerProvider,
      Factory<HomeRepository> homeRepositoryProvider) {
    return new CalendarViewModel_Factory(trackingManagerProvider, homeRepositoryProvider);
  }

  public static CalendarViewModel newInstance(TrackingManager trackingManager,
      HomeRepository homeRepository) {
    return new CalendarViewModel(trackingManager, homeRepository);
  }
}
