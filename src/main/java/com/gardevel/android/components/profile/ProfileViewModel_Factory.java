/*
 * Builds ProfileViewModel objects from four providers: user, home, search and translation
 * repositories. The constructor and create just store the providers. Each get call pulls one value
 * from every provider and passes them to newInstance, the only method that calls the view model
 * constructor. The providers are held in final fields, so a factory keeps the same four sources
 * for its whole life.
 */
package com.gardevel.android.components.profile;

import javax.inject.Provider;
import user.repository.UserRepository;
import repository2.HomeRepository;
import app.search.repository.SearchRepository;
import translation.TranslationRepository;

public final class ProfileViewModel_Factory implements Provider<ProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<TranslationRepository> translationRepositoryProvider;

  public ProfileViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider) {
    // Only references are saved; no repository is created or looked up while the factory is built.
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Repositories are requested left to right, user first and translation last, and each call
    // yields a distinct view model.
    return newInstance(userRepositoryProvider.get(), homeRepositoryProvider.get(), searchRepositoryProvider.get(), translationRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider) {
    return new ProfileViewModel_Factory(userRepositoryProvider, homeRepositoryProvider, searchRepositoryProvider, translationRepositoryProvider);
  }

  /**
   * Usable without the factory when all four repositories are already available; it simply
   * forwards them in order.
   */
  public static ProfileViewModel newInstance(UserRepository userRepository,
      HomeRepository homeRepository, SearchRepository searchRepository,
      TranslationRepository translationRepository) {
    return new ProfileViewModel(userRepository, homeRepository, searchRepository, translationRepository);
  }
}
