package com.gardevel.android.ui.search.map;

import fh.a_2;

import tracking.TrackingManager;

import search.SearchRepository;

/**
 * Builds a SearchMapViewModel, resolving both dependencies on each get() call.
 */
public final class SearchMapViewModel_Factory implements a_2<SearchMapViewModel> {
  private final a_2<TrackingManager> trackingManagerProvider;

  private final a_2<SearchRepository> searchRepositoryProvider;

  public SearchMapViewModel_Factory(a_2<TrackingManager> trackingManagerProvider,
      a_2<SearchRepository> searchRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchMapViewModel get() {
    // Every call builds a new SearchMapViewModel from fresh provider lookups.
    return newInstance(trackingManagerProvider.get(), searchRepositoryProvider.get());
  }

  public static SearchMapViewModel_Factory create(
      a_2<TrackingManager> trackingManagerProvider,
      a_2<SearchRepository> searchRepositoryProvider) {
    return new SearchMapViewModel_Factory(trackingManagerProvider, searchRepositoryProvider);
  }

  /**
   * Argument order follows the SearchMapViewModel constructor.
   */
  public static SearchMapViewModel newInstance(TrackingManager trackingManager,
      SearchRepository searchRepository) {
    return new SearchMapViewModel(trackingManager, searchRepository);
  }
}
