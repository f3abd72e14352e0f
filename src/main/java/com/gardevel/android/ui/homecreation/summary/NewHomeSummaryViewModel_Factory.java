/*
 * Builds NewHomeSummaryViewModel instances for Dagger from four providers kept in final fields.
 * Each get() call asks every provider for a value and passes the four results to newInstance in
 * the order the view model constructor expects. Whether those dependencies are shared or new on
 * each call depends on the providers, not on this class. create is a static way to build the
 * factory, and newInstance is the plain constructor call for callers that already hold instances.
 */
package com.gardevel.android.ui.homecreation.summary;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import repository2.HomeRepository;

import tracking.TrackingManager;

import user.repository.UserRepository;

public final class NewHomeSummaryViewModel_Factory implements Factory {
  private final Factory<TrackingManager> trackingManagerProvider;

  private final Factory<SavedStateHandle> savedStateHandleProvider;

  private final Factory<HomeRepository> homeRepositoryProvider;

  private final Factory<UserRepository> userRepositoryProvider;

  public NewHomeSummaryViewModel_Factory(Factory<TrackingManager> trackingManagerProvider,
      Factory<SavedStateHandle> savedStateHandleProvider,
      Factory<HomeRepository> homeRepositoryProvider,
      Factory<UserRepository> userRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Every call builds a new view model, because nothing is cached here; keeping one instance alive
   * is up to the caller.
   */
  @Override
  public NewHomeSummaryViewModel get() {
    return newInstance(trackingManagerProvider.get(), savedStateHandleProvider.get(), homeRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same four providers in the same order.
   */
  public static NewHomeSummaryViewModel_Factory create(
      Factory<TrackingManager> trackingManagerProvider,
      Factory<SavedStateHandle> savedStateHandleProvider,
      Factory<HomeRepository> homeRepositoryProvider,
      Factory<UserRepository> userRepositoryProvider) {
    return new NewHomeSummaryViewModel_Factory(trackingManagerProvider, savedStateHandleProvider, homeRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can be used without any providers.
   */
  public static NewHomeSummaryViewModel newInstance(TrackingManager trackingManager,
      SavedStateHandle savedStateHandle, HomeRepository homeRepository,
      UserRepository userRepository) {
    return new NewHomeSummaryViewModel(trackingManager, savedStateHandle, homeRepository, userRepository);
  }
}
