/*
 * Builds ExchangeSummaryViewModel instances. get() takes a SavedStateHandle and a UserRepository
 * from the stored providers and passes them to newInstance, which calls the constructor. create()
 * only wraps the constructor, so no dependency is fetched until get().
 */
package com.gardevel.android.components.exchange.summary;

import javax.inject.Provider;

import user.repository.UserRepository;

import androidx.lifecycle.SavedStateHandle;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeSummaryViewModel_Factory implements Provider {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ExchangeSummaryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ExchangeSummaryViewModel get() {
    // The SavedStateHandle provider is asked first, and again on every call, so each view model
    // gets whatever handle that provider currently returns.
    return newInstance(savedStateHandleProvider.get(), userRepositoryProvider.get());
  }

  public static ExchangeSummaryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ExchangeSummaryViewModel_Factory(savedStateHandleProvider, userRepositoryProvider);
  }

  public static ExchangeSummaryViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository) {
    return new ExchangeSummaryViewModel(savedStateHandle, userRepository);
  }
}
