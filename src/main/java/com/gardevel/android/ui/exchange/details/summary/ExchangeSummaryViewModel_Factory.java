/*
 * Builds ExchangeSummaryViewModel objects from four dependency providers. The constructor, or the
 * static create wrapper, only stores the providers. Each get() call then asks every provider for a
 * value and passes the four values to newInstance, which calls the view model constructor, so each
 * get() yields a separate view model. Callers that already hold the dependencies can call
 * newInstance directly and skip the providers.
 */
package com.gardevel.android.ui.exchange.details.summary;

import androidx.lifecycle.SavedStateHandle;

import repository.ExchangeRepository;
import javax.inject.Provider;
import user.repository.UserRepository;
import tracking.TrackingManager;

public final class ExchangeSummaryViewModel_Factory implements Provider<ExchangeSummaryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ExchangeRepository> exchangeRepositoryProvider;

  public ExchangeSummaryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.exchangeRepositoryProvider = exchangeRepositoryProvider;
  }

  @Override
  public ExchangeSummaryViewModel get() {
    // Values are read in the view model constructor's parameter order: saved state handle,
    // tracking manager, user repository, exchange repository. The providers are consulted again on
    // every call and not cached here.
    return newInstance(savedStateHandleProvider.get(), trackingManagerProvider.get(), userRepositoryProvider.get(), exchangeRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, so a factory can be obtained without writing new.
   */
  public static ExchangeSummaryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider) {
    return new ExchangeSummaryViewModel_Factory(savedStateHandleProvider, trackingManagerProvider, userRepositoryProvider, exchangeRepositoryProvider);
  }

  public static ExchangeSummaryViewModel newInstance(SavedStateHandle savedStateHandle,
      TrackingManager trackingManager, UserRepository userRepository,
      ExchangeRepository exchangeRepository) {
    return new ExchangeSummaryViewModel(savedStateHandle, trackingManager, userRepository, exchangeRepository);
  }
}
