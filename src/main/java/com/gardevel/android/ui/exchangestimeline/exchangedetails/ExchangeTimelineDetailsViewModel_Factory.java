package com.gardevel.android.ui.exchangestimeline.exchangedetails;

import fh.a_2;

import tracking.TrackingManager;

import home.HomeRepository;

import user.UserRepository;

import exchange.ExchangeRepository;

/**
 * Builds ExchangeTimelineDetailsViewModel from four dependency sources held for the factory's
 * lifetime.
 */
public final class ExchangeTimelineDetailsViewModel_Factory implements a_2 {
  private final a_2<TrackingManager> trackingManagerProvider;

  private final a_2<HomeRepository> homeRepositoryProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<ExchangeRepository> exchangeRepositoryProvider;

  public ExchangeTimelineDetailsViewModel_Factory(a_2<TrackingManager> trackingManagerProvider,
      a_2<HomeRepository> homeRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<ExchangeRepository> exchangeRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.exchangeRepositoryProvider = exchangeRepositoryProvider;
  }

  /**
   * Each call creates a new view model and reads every dependency from its source again at that
   * moment, so it does not reuse the values from earlier calls.
   */
  @Override
  public ExchangeTimelineDetailsViewModel get() {
    // The argument order must match the view model constructor: tracking, home, user, then
    // exchange.
    return newInstance(trackingManagerProvider.get(), homeRepositoryProvider.get(), userRepositoryProvider.get(), exchangeRepositoryProvider.get());
  }

  /**
   * This static entry point is equivalent to the constructor. It stores the sources as given and
   * does not read them yet.
   */
  public static ExchangeTimelineDetailsViewModel_Factory create(
      a_2<TrackingManager> trackingManagerProvider,
      a_2<HomeRepository> homeRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<ExchangeRepository> exchangeRepositoryProvider) {
    return new ExchangeTimelineDetailsViewModel_Factory(trackingManagerProvider, homeRepositoryProvider, userRepositoryProvider, exchangeRepositoryProvider);
  }

  /**
   * Builds the view model directly from ready instances and skips the sources. Tests or callers
   * that already hold the dependencies can use it.
   */
  public static ExchangeTimelineDetailsViewModel newInstance(TrackingManager trackingManager,
      HomeRepository homeRepository, UserRepository userRepository,
      ExchangeRepository exchangeRepository) {
    return new ExchangeTimelineDetailsViewModel(trackingManager, homeRepository, userRepository, exchangeRepository);
  }
}
