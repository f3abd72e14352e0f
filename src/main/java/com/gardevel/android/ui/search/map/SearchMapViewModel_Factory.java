/*
 * Builds SearchMapViewModel instances from a TrackingManager factory and a SearchRepository
 * factory. get() asks both factories for a value and passes the two values through newInstance to
 * the constructor. create is a static form of the constructor.
 */
package com.gardevel.android.ui.search.map;

import dagger.internal.Factory;

import tracking.TrackingManager;

import app.search.repository.SearchRepository;

public final class SearchMapViewModel_Factory implements Factory<SearchMapViewModel> {
  private final Factory<TrackingManager> trackingManagerProvider;

  private final Factory<SearchRepository> searchRepositoryProvider;

  public SearchMapViewModel_Factory(Factory<TrackingManager> trackingManagerProvider,
      Factory<SearchRepository> searchRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchMapViewModel get() {
    // Both dependencies are resolved on each call, so the supplied factories decide whether
    // instances are shared. Each call returns a new SearchMapViewModel.
    return newInstance(trackingManagerProvider.get(), searchRepositoryProvider.get());
  }

  public static SearchMapViewModel_Factory create(
      Factory<TrackingManager> trackingManagerProvider,
      Factory<SearchRepository> searchRepositoryProvider) {
    return new SearchMapViewModel_Factory(trackingManagerProvider, searchRepositoryProvider);
  }

  public static SearchMapViewModel newInstance(TrackingManager trackingManager,
      SearchRepository searchRepository) {
    return new SearchMapViewModel(trackingManager, searchRepository);
  }
}
