/*
 * Builds SubscriptionPlanViewModel objects from providers for tracking, the user repository, the
 * home repository and the subscription repository. The providers are stored on construction and
 * resolved only when get() runs. get() asks each one for a value and passes the four results to
 * newInstance. Its new call makes every get() return a distinct view model.
 */
package com.gardevel.android.ui.subscription.plan;

import javax.inject.Provider;
import tracking.TrackingManager;
import user.repository.UserRepository;
import repository2.HomeRepository;
import subscription.repository.SubscriptionRepository;

public final class SubscriptionPlanViewModel_Factory implements Provider<SubscriptionPlanViewModel> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * Stores the providers exactly as passed, with no null check; a null provider surfaces as an
   * exception only at the first get().
   */
  public SubscriptionPlanViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public SubscriptionPlanViewModel get() {
    // Argument order must match the parameters of newInstance: tracking, user, home, subscription.
    return newInstance(trackingManagerProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get(), subscriptionRepositoryProvider.get());
  }

  public static SubscriptionPlanViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new SubscriptionPlanViewModel_Factory(trackingManagerProvider, userRepositoryProvider, homeRepositoryProvider, subscriptionRepositoryProvider);
  }

  /**
   * Usable without providers, for example to build the view model from dependencies already at
   * hand.
   */
  public static SubscriptionPlanViewModel newInstance(TrackingManager trackingManager,
      UserRepository userRepository, HomeRepository homeRepository,
      SubscriptionRepository subscriptionRepository) {
    return new SubscriptionPlanViewModel(trackingManager, userRepository, homeRepository, subscriptionRepository);
  }
}
