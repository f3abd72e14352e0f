/*
 * Builds PreferredDestinationsViewModel objects from a single SearchRepository. The factory keeps
 * only the provider, and each get() resolves it and passes the result to newInstance(), which
 * calls the constructor.
 */
package com.gardevel.android.ui.preferreddestinations.ui;

import javax.inject.Provider;
import app.search.repository.SearchRepository;

public final class PreferredDestinationsViewModel_Factory implements Provider<PreferredDestinationsViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public PreferredDestinationsViewModel_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Each call asks the provider again and returns a new view model.
   */
  @Override
  public PreferredDestinationsViewModel get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static PreferredDestinationsViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new PreferredDestinationsViewModel_Factory(searchRepositoryProvider);
  }

  public static PreferredDestinationsViewModel newInstance(SearchRepository searchRepository) {
    return new PreferredDestinationsViewModel(searchRepository);
  }
}
