/*
 * Creates ExchangeTimelineDetailsViewModel objects from four dependency factories, which supply a
 * TrackingManager, a HomeRepository, a UserRepository and an ExchangeRepository. The static create
 * method only stores the factories. Each get call then pulls one value from every factory and
 * hands them to newInstance, which runs the view model constructor.
 */
package com.gardevel.android.ui.exchangestimeline.exchangedetails;

import dagger.internal.Factory;

import tracking.TrackingManager;

import repository2.HomeRepository;

import user.repository.UserRepository;

import repository.ExchangeRepository;

public final class ExchangeTimelineDetailsViewModel_Factory implements Factory {
  private final Factory<TrackingManager> trackingManagerProvider;

  private final Factory<HomeRepository> homeRepositoryProvider;

  private final Factory<UserRepository> userRepositoryProvider;

  private final Factory<ExchangeRepository> exchangeRepositoryProvider;

  public ExchangeTimelineDetailsViewModel_Factory(Factory<TrackingManager> trackingManagerProvider,
      Factory<HomeRepository> homeRepositoryProvider,
      Factory<UserRepository> userRepositoryProvider,
      Factory<ExchangeRepository> exchangeRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.exchangeRepositoryProvider = exchangeRepositoryProvider;
  }

  @Override
  public ExchangeTimelineDetailsViewModel get() {
    // A new view model is built on every call; whether its dependencies are shared between view
    // models depends on the stored factories. The argument order must match the constructor's
    // parameter order.
    return newInstance(trackingManagerProvider.get(), homeRepositoryProvider.get(), userRepositoryProvider.get(), exchangeRepositoryProvider.get());
  }

  public static ExchangeTimelineDetailsViewModel_Factory create(
      Factory<TrackingManager> trackingManagerProvider,
      Factory<HomeRepository> homeRepositoryProvider,
      Factory<UserRepository> userRepositoryProvider,
      Factory<ExchangeRepository> exchangeRepositoryProvider) {
    return new ExchangeTimelineDetailsViewModel_Factory(trackingManagerProvider, homeRepositoryProvider, userRepositoryProvider, exchangeRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model without any
   * factory.
   */
  public static ExchangeTimelineDetailsViewModel newInstance(TrackingManager trackingManager,
      HomeRepository homeRepository, UserRepository userRepository,
      ExchangeRepository exchangeRepository) {
    return new ExchangeTimelineDetailsViewModel(trackingManager, homeRepository, userRepository, exchangeRepository);
  }
}
