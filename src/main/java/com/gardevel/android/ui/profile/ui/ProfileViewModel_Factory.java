/*
 * Builds ProfileViewModel instances for Dagger from five dependency providers. The constructor or
 * create stores the providers, and each get call asks every provider for its current value and
 * passes them to newInstance, which calls the view model constructor directly. The argument order
 * across get, newInstance and the ProfileViewModel constructor must match, since a reorder in only
 * one place would break the call.
 */
package com.gardevel.android.ui.profile.ui;

import javax.inject.Provider;
import app.search.repository.SearchRepository;
import user.repository.UserRepository;
import tracking.TrackingManager;
import repository2.HomeRepository;
import translation.TranslationRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileViewModel_Factory implements Provider<ProfileViewModel> {
  // Providers are kept instead of instances so each dependency is resolved lazily, at get time.
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<TranslationRepository> translationRepositoryProvider;

  public ProfileViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Queries each provider once per call, in constructor-parameter order, so every get returns a
    // new ProfileViewModel.
    return newInstance(trackingManagerProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get(), searchRepositoryProvider.get(), translationRepositoryProvider.get());
  }

  // Static equivalent of the constructor; null providers are not checked here and only fail inside
  // get.
  public static ProfileViewModel_Factory create(Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider) {
    return new ProfileViewModel_Factory(trackingManagerProvider, userRepositoryProvider, homeRepositoryProvider, searchRepositoryProvider, translationRepositoryProvider);
  }

  // Builds the view model from already resolved dependencies, skipping the providers entirely.
  public static ProfileViewModel newInstance(TrackingManager trackingManager,
      UserRepository userRepository, HomeRepository homeRepository,
      SearchRepository searchRepository, TranslationRepository translationRepository) {
    return new ProfileViewModel(trackingManager, userRepository, homeRepository, searchRepository, translationRepository);
  }
}
